/*
 * A value holding one navigation gesture sample: touch point, progress, swipe edge and frame time.
 * Its toString prints the name NavigationEvent.
 */
package unnamed;

public final class NavigationEventData {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses are never equal, because the exact class is compared. Float fields use ==, so
        // a NaN field makes the instance unequal to any other, including a copy.
        if (obj != null && NavigationEventData.class == obj.getClass()) {
            NavigationEventData other = (NavigationEventData) obj;
            return this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress && this.swipeEdge == other.swipeEdge && this.frameTimeMillis == other.frameTimeMillis;
        }
        return false;
    }

    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, ending with the frame time.
        return Long.hashCode(this.frameTimeMillis) + ShaderBuilder.hashInt(this.swipeEdge, ShaderBuilder.hashFloat(this.progress, ShaderBuilder.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}

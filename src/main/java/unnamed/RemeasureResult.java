package unnamed;

import java.lang.reflect.Field;

/**
 * Undoes a label remeasure: writes the native width back into the animated target after its
 * layout ran.
 */
public final class RemeasureResult {
    public final int kind;
    public ContentAnimationStabilizer stabilizer;
    public Object target;
    public int previousWidth;

    public RemeasureResult(int kind) {
        this.kind = kind;
    }

    public final void restore() {
        try {
            ((Field) this.stabilizer.widthField).setInt(this.target, this.previousWidth);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stands in for androidx.window: Bounds, a window's edges in pixels (a left, b top, c right,
// d bottom).
package unnamed;

/** A window's bounds. */
public class WindowBounds {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public WindowBounds(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}

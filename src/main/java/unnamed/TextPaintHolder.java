/*
 * Holds one TextPaint, plus a static ThreadLocal that gives each thread its own value slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {

    public TextPaint textPaint;

    public static final ThreadLocal threadLocalPaint = new ThreadLocal<>();
}

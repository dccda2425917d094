package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The kit's colours (LocalSettings.KEY, and ThemeTokens.colors()): primary, secondary and accent
 * as states of Color2, and the content colour that texts take (content, read as value()). The
 * activity makes them from its window theme.
 */
public final class SettingsProvider {
    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState accent;
    public final SolidColorBrush content;

    public SettingsProvider(long primary, long secondary, long accent, long content) {
        this.primary = new MutableState(Color2.of(primary), null);
        this.secondary = new MutableState(Color2.of(secondary), null);
        this.accent = new MutableState(Color2.of(accent), null);
        this.content = new SolidColorBrush(content);
    }

    /** The colours of context's theme: colorPrimary, colorSecondary (else primary), colorAccent, textColorPrimary. */
    public static SettingsProvider of(Context context) {
        // In ascending id order, as obtainStyledAttributes needs them.
        TypedArray values = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary,
                android.R.attr.colorPrimary, android.R.attr.colorAccent, android.R.attr.colorSecondary});
        try {
            int primary = values.getColor(1, 0);
            return new SettingsProvider(pack(primary), pack(values.getColor(3, primary)), pack(values.getColor(2, 0)),
                    pack(values.getColor(0, 0)));
        } finally {
            values.recycle();
        }
    }

    /** The packed Compose colour of an ARGB int. */
    static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The content colour. */
    public long value() {
        return content.value;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon inside a card icon (kind 2, CardIconContent's): a box tinted by the theme, in its
 * disabled tint while not enabled, showing the icon's level.
 */
public final class CardIconParams implements Function2 {
    public final int kind;
    public int level;
    public boolean enabled;
    public IconTheme theme;

    public CardIconParams(int kind) {
        this.kind = kind;
    }

    /** The tint and level an icon is drawn with. */
    public static final class Tint implements Modifier2 {
        public final long color;
        public final int level;

        public Tint(long color, int level) {
            this.color = color;
            this.level = level;
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BoxLayouts.box(new Tint(enabled ? theme.tint : theme.disabledTint, level), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

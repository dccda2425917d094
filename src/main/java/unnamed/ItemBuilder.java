package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda: a group key, whether it is tracked, and the block it runs. It is called
 * with the composer and changed flags last, after none, one or four arguments of its own
 * (slider: the slider rows' key, title, format and enabled flag).
 */
public class ItemBuilder implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ItemBuilder(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Runs the block inside its own group keyed by key. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.end(false);
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function3) block).invoke(scope, c, changed);
        c.end(false);
        return result;
    }

    public final Object slider(Object first, Object second, Object third, Object fourth, Composer composer, int changed) {
        composer.startReplaceGroup(key);
        Object result = ((Function6) block).invoke(first, second, third, fourth, composer, changed);
        composer.end(false);
        return result;
    }
}

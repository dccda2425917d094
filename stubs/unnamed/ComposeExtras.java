// Stands in for the Compose UI and runtime: Modifier.drawBehind (the stand-in draws nothing) and
// rememberCoroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** drawBehind and rememberCoroutineScope. */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    public static Modifier2 drawBehind(Modifier2 modifier, Callback2 onDraw) {
        return modifier;
    }

    /** A coroutine scope of its own for the call site, made once and remembered. */
    public static CoroutineScope rememberPointer(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined().plus(new ComposeUtils.ImmediateFrameClock()));
            composer.updateRememberedValue(remembered);
        }
        return (CoroutineScope) remembered;
    }
}

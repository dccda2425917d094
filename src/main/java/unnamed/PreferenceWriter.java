/*
 * Suspend lambda with three modes picked by kind. Kinds 0 and 1 call TransitionRunner.update with
 * the bounds from two Lazy values and a flip flag taken from the layout direction. Any other kind
 * writes a PreferenceUpdate to SharedPreferences, commits it, reads the preferences back and logs
 * a rejection or error. invoke always builds a fresh copy through create and runs it at once.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.SharedPreferences;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object host;
    public final Object target;
    public final Object direction;
    /**
     * Holds the TransitionRunner for kinds 0 and 1. For the preference mode it stays unset until
     * create stores the coroutine scope in the copy.
     */
    public Object owner;

    public PreferenceWriter(TransitionRunner transitionRunner, LayoutDirection layoutDirection, Lazy targetState, Lazy directionState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = transitionRunner;
        this.host = layoutDirection;
        this.target = targetState;
        this.direction = directionState;
    }

    /**
     * This constructor always selects the preference mode, kind 2.
     */
    public PreferenceWriter(SharedPreferences sharedPreferences, PreferenceUpdate update, TerraMoorApp app, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.host = sharedPreferences;
        this.target = update;
        this.direction = app;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call runs on a new copy from create, so this instance's state is never changed by a
        // run. Kinds 0 and 1 return Unit, and other kinds return the result of the preference
        // write.
        switch (kind) {
            case 0: {
                ((PreferenceWriter) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((PreferenceWriter) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((PreferenceWriter) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object owner) {
        // The scope argument matters only for the preference mode. The transition kinds copy their
        // four references and drop it.
        switch (this.kind) {
            case 0:
                return new PreferenceWriter((TransitionRunner) this.owner, (LayoutDirection) this.host, (Lazy) this.target, (Lazy) this.direction, continuation, 0);
            case 1:
                return new PreferenceWriter((TransitionRunner) this.owner, (LayoutDirection) this.host, (Lazy) this.target, (Lazy) this.direction, continuation, 1);
            default: {
                PreferenceWriter writer = new PreferenceWriter((SharedPreferences) this.host, (PreferenceUpdate) this.target, (TerraMoorApp) this.direction, continuation);
                writer.owner = owner;
                return writer;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object directionKey = this.direction;
        Object targetKey = this.target;
        Object obj2 = this.host;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here before any work starts. No branch
                // suspends, so each call runs straight through.
                ResultUtils.throwOnFailure(obj);

                boolean needsFlip;
                // Kind 0 flips for Ltr, and kind 1 below flips for Rtl. With the same inputs the
                // two kinds pass opposite flags.
                if (obj2 == LayoutDirection.Ltr) {
                    needsFlip = true;
                } else {
                    needsFlip = false;
                }

                ((TransitionRunner) this.owner).update((LayoutBounds) ((Lazy) targetKey).getValue(), (LayoutBounds) ((Lazy) directionKey).getValue(), needsFlip);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);

                boolean needsFlip;
                if (obj2 == LayoutDirection.Rtl) {
                    needsFlip = true;
                } else {
                    needsFlip = false;
                }

                ((TransitionRunner) this.owner).update((LayoutBounds) ((Lazy) targetKey).getValue(), (LayoutBounds) ((Lazy) directionKey).getValue(), needsFlip);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.owner;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                SharedPreferences sharedPreferences = (SharedPreferences) obj2;
                PreferenceUpdate update = (PreferenceUpdate) targetKey;
                Logger logger = ((TerraMoorApp) directionKey).logger;
                Object result;
                try {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The update stages its changes on the editor, and commit writes them
                    // synchronously and reports success.
                    update.writer.applyTo(editor);

                    if (editor.commit()) {
                        Object mode = ConstantsHolder.instance;
                        result = ConstantsHolder.readPreferences(sharedPreferences);
                    } else {
                        logger.log("I", "LSPosed preference commit rejected");
                        result = null;
                    }
                } catch (Throwable th) {
                    // Any throwable from editing, committing or reading is wrapped as a failure
                    // value instead of escaping.
                    result = ResultUtils.createFailure(th);
                }
                // A wrapped error is logged, and the final line turns that failure into null.
                // Callers therefore see the read-back preferences or null, never an exception from
                // this block.
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    logger.error("Write LSPosed preferences", error);
                }

                return !(result instanceof kotlin.Result.Failure) ? result : null;
            }
        }
    }
}

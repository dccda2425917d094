/*
 * Packs many one-argument callbacks into one class: the int fixed at construction picks a branch
 * of invoke, and the untyped $workingMAddition field holds the object that branch casts and acts
 * on. Kinds 0 to 14 test views, forward events and touches, snap a scroller, shut down a
 * Recomposer, step a selection, copy layer properties or record watched objects. The remaining
 * kinds write or remove SharedPreferences entries on the editor passed in. applyTo, the
 * WriteAction entry point, routes the editor through invoke, so one kind value governs both
 * interfaces.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.collection.ScatterSet;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class ActionHandler implements Callback2, WriteAction {
    /**
     * Never changes after construction. Values 0 to 19 select a named case; any other value, 20
     * included, falls to the default branch, which removes one preference key.
     */
    public final int $kind;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it. Every branch
     * of invoke casts and dereferences it, so a null or a wrong type throws at call time.
     */
    public Object $workingMAddition;

    public ActionHandler(int i) {
        this.$kind = i;
    }

    /**
     * Kinds 15 to 20 are preference writes: the editor is the argument.
     */
    @Override // unnamed.WriteAction
    public final void applyTo(SharedPreferences.Editor editor) {
        // The result is discarded. Only kinds 15 and above cast the argument to an editor; with a
        // lower kind the editor reaches a branch that casts it to some other type.
        invoke(editor);
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                CapsuleViewLocator capsuleViewLocator = (CapsuleViewLocator) this.$workingMAddition;
                View view = (View) obj;
                // True only when the view is an instance of the locator's capsuleContainerClass,
                // subclasses included, as Class.isInstance decides.
                return Boolean.valueOf(capsuleViewLocator.capsuleContainerClass.isInstance(view));
            }
            case 1:
                ((EventSink) this.$workingMAddition).dispatchToHandlers((EventData) obj);
                // Reports the event as handled whatever the handlers did.
                return Boolean.TRUE;
            case 2: {
                FlingSettleHandler flingSettleHandler = (FlingSettleHandler) this.$workingMAddition;
                float floatValue = ((Float) obj).floatValue();
                // Turns the float into a whole number of items by dividing by controller.range();
                // a zero range gives a delta of 0 instead of a division by zero. Example: 300 with
                // a range of 100 gives 3, so the target is indexFor(offset + 3).
                int iDelta = ComposeUtilsKt.roundToIntOrZero(flingSettleHandler.controller.range() != 0 ? floatValue / flingSettleHandler.controller.range() : 0.0f);
                int iIndex = flingSettleHandler.controller.indexFor(flingSettleHandler.controller.offset() + iDelta);
                // The scroller gets the index that indexFor maps offset plus delta to, not the raw
                // sum.
                flingSettleHandler.controller.scroller.scrollTo(iIndex);
                return Unit.INSTANCE;
            }
            case 3:
                ((TouchHandler) ((TouchSource) this.$workingMAddition).handler()).handle((MotionEvent) obj);
                return Unit.INSTANCE;
            case 4:
                ((Receiver) this.$workingMAddition).accept(obj);
                return Unit.INSTANCE;
            case 5: {
                Recomposer recomposer = (Recomposer) this.$workingMAddition;
                // The completed job's throwable becomes the cause, so whoever sees the
                // cancellation can reach the original failure.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause((Throwable) obj);
                Object objAcquireRef = recomposer.lock;
                // Job, state, workerJob and closeCause are read and written below only while
                // holding recomposer.lock, so neither shutdown path interleaves with other holders
                // of that lock.
                synchronized (objAcquireRef) {
                    Job job2 = recomposer.job;
                    // With a live job the state moves to ShuttingDown and the job is cancelled;
                    // the rest is left to the completion callback, which receives the owner and
                    // the original error.
                    if (job2 != null) {
                        Recomposer.ExtendedRecomposerState extendedRecomposerState = recomposer.state;
                        Recomposer.RecomposerState recomposerState = Recomposer.RecomposerState.ShuttingDown;
                        extendedRecomposerState.set(null, recomposerState);
                        job2.cancel(cancellationException);
                        recomposer.workerJob = null;
                        RecomposerEvent$ReadyForPending recomposerEvent$ReadyForPendingFm = new RecomposerEvent$ReadyForPending(8);
                        recomposerEvent$ReadyForPendingFm.owner = recomposer;
                        recomposerEvent$ReadyForPendingFm.error = (Throwable) obj;
                        // Orders the stores to owner and error before the callback object is
                        // handed to invokeOnCompletion, which may run it on another thread.
                        VarHandle.storeStoreFence();
                        job2.invokeOnCompletion(recomposerEvent$ReadyForPendingFm);
                    } else {
                        // Without a job there is nothing to wait for, so the close cause is kept
                        // and the state goes straight to ShutDown.
                        recomposer.closeCause = cancellationException;
                        Recomposer.ExtendedRecomposerState extendedRecomposerState2 = recomposer.state;
                        Recomposer.RecomposerState recomposerState2 = Recomposer.RecomposerState.ShutDown;
                        extendedRecomposerState2.set(null, recomposerState2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                EntryRegistry entryRegistry = ((EntryHolder) this.$workingMAddition).registry;
                // A holder with no registry accepts every object; otherwise registry membership
                // decides.
                return entryRegistry != null ? entryRegistry.contains(obj) : Boolean.TRUE;
            }
            case 7: {
                Pointer pointer = (Pointer) this.$workingMAddition;
                float floatValue = ((Float) obj).floatValue();
                // Sums the current selection, the incoming delta and the fraction left over from
                // the last call; only whole steps reach the selection and the rest stays in
                // remainder. Example with nothing clamped: current 10, delta 2.7, remainder 0.4
                // give 13.1, f2 is 3.1, the selection moves by 3 to 13, remainder becomes about
                // 0.1, and 2.7 is returned.
                float fFloatValue = pointer.selection.current() + floatValue + pointer.remainder;
                float clamped = MathHelper.coerceIn(fFloatValue, 0.0f, pointer.config.maxValue());
                // 1 when coerceIn with bounds 0 and maxValue left the sum unchanged; then the
                // caller's full delta is reported, otherwise only f2, the change actually applied.
                int i2 = fFloatValue == clamped ? 1 : 0;
                float f2 = clamped - pointer.selection.current();
                int iRoundToInt = Math.round(f2);
                pointer.selection.setCurrent(pointer.selection.current() + iRoundToInt);
                pointer.remainder = f2 - iRoundToInt;
                return Float.valueOf(i2 == 0 ? f2 : floatValue);
            }
            case 8:
                // Passes the listener target to SyntheticOwner.dispatch together with the holder's
                // owner.
                SyntheticOwner.dispatch((ListenerTarget) obj, ((ListenerHolder) this.$workingMAddition).owner);
                return Unit.INSTANCE;
            case 9:
                ((List) obj).add((Float) ((ValueHolder) this.$workingMAddition).value());
                return Boolean.TRUE;
            case 10:
                return ((ValueSupplier) this.$workingMAddition).get();
            case 11:
                // Maps a position to the name of the ModeEnum at that position; an out-of-range
                // position fails in get.
                return ((ModeEnum) ((ModeList) ((ListWrapper) this.$workingMAddition)).get(((Integer) obj).intValue())).name();
            case 12: {
                LayerProperties layerProperties = (LayerProperties) this.$workingMAddition;
                LayerTransformScope layerScope = (LayerTransformScope) obj;
                layerScope.setTranslationX(layerProperties.translationX);
                layerScope.setTranslationY(layerProperties.translationY);
                layerScope.setTranslationZ(layerProperties.translationZ);
                layerScope.setScaleX(0.0f);
                layerScope.setScaleY(layerProperties.scaleY);
                float f3 = layerProperties.scaleX;
                // scaleX, both shadow colors, blend mode and render effect are written straight to
                // fields. Each one sets its dirty bit (2048, 64, 128, 524288, 1048576) only when
                // the new value differs, so an unchanged value leaves dirtyFlags alone.
                if (layerScope.scaleX != f3) {
                    layerScope.dirtyFlags |= 2048;
                    layerScope.scaleX = f3;
                }
                layerScope.setRotationX(layerProperties.rotationX);
                layerScope.setRotationY(layerProperties.rotationY);
                layerScope.setCameraDistance(layerProperties.cameraDistance);
                long j2 = layerProperties.ambientShadowColor;
                if (!ColorOps.equal(layerScope.ambientShadowColor, j2)) {
                    layerScope.dirtyFlags |= 64;
                    layerScope.ambientShadowColor = j2;
                }
                long j3 = layerProperties.spotShadowColor;
                if (!ColorOps.equal(layerScope.spotShadowColor, j3)) {
                    layerScope.dirtyFlags |= 128;
                    layerScope.spotShadowColor = j3;
                }
                // Compositing strategy is always set to 0, whatever the properties hold.
                layerScope.setCompositingStrategy(0);
                int i3 = layerProperties.blendMode;
                if (layerScope.blendMode != i3) {
                    layerScope.dirtyFlags |= 524288;
                    layerScope.blendMode = i3;
                }
                ScrollSession renderEffect = layerProperties.renderEffect;
                if (!ColorTransformFactory.sameValue(layerScope.renderEffect, renderEffect)) {
                    layerScope.dirtyFlags |= 1048576;
                    layerScope.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContinuationSnapshot continuationSnapshot = (ContinuationSnapshot) this.$workingMAddition;
                Object channel = continuationSnapshot.channel;
                if (!ColorTransformFactory.sameValue(continuationSnapshot.channel, channel)) {
                    Diagnostics.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are kept in one of two shapes: a single soleWatched slot while
                // only one is known, then watchSet once a second arrives. soleWatched stays null
                // whenever watchSet is not. Example: A fills the slot; B moves A and B into a new
                // set and clears the slot; C is simply added.
                MutableScatterSet objectSetEmptySet = continuationSnapshot.watchSet;
                Object obj2 = continuationSnapshot.soleWatched;
                if (objectSetEmptySet == null) {
                    if (obj2 == null) {
                        continuationSnapshot.soleWatched = obj;
                    } else {
                        ScatterSet objectSetEmptySet2 = ScatterSetKt.emptyScatterSet();
                        MutableScatterSet objectSet = new MutableScatterSet();
                        objectSet.add(obj2);
                        objectSet.add(obj);
                        continuationSnapshot.watchSet = objectSet;
                        continuationSnapshot.soleWatched = null;
                    }
                } else {
                    if (obj2 != null) {
                        Diagnostics.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    objectSetEmptySet.add(obj);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Object objAcquireRef2 = ((SnapshotHolder) this.$workingMAddition).lock;
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.$workingMAddition;
                synchronized (objAcquireRef2) {
                    // Under the holder's lock the node's ValueList is created on first use and put
                    // into owner() under node.key before record runs, so later calls for the same
                    // node reuse that list.
                    WatchNode watchNode = snapshotHolder.node;
                    Object objObj = watchNode.key;
                    int iCount = watchNode.count;
                    ValueList valueList = watchNode.list;
                    if (valueList == null) {
                        valueList = new ValueList();
                        watchNode.list = valueList;
                        watchNode.owner().put(objObj, valueList);
                    }
                    watchNode.record(obj, iCount, objObj, valueList);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Map map = (Map) this.$workingMAddition;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                int i4 = TerraMoorApp.DEFAULT_MODE;
                // Each entry writes its value's int under the key's prefKey. An empty map writes
                // nothing, and a fractional Number is truncated by intValue.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    editor.putInt(((DimensionKey) entry.getKey()).prefKey, ((Number) entry.getValue()).intValue());
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SettingsState settingsState = (SettingsState) this.$workingMAddition;
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) obj;
                int i5 = TerraMoorApp.DEFAULT_MODE;
                // Saves the whole settings object at once: booleans as they are, enums by name(),
                // and one int per DimensionKey in ALL. Nothing is stored until the caller commits
                // or applies the editor.
                editor2.putBoolean("enabled", settingsState.enabled);
                editor2.putBoolean("translation", settingsState.translation);
                editor2.putBoolean("artwork", settingsState.artwork);
                editor2.putBoolean("show_cover", settingsState.showCover);
                editor2.putBoolean("show_waveform", settingsState.showWaveform);
                // camera_shape is removed, not written, so any stored value under that key is
                // dropped on commit.
                editor2.remove("camera_shape");
                editor2.putString("lyric_alignment", settingsState.lyricAlignment.name());
                editor2.putBoolean("camera_fade", settingsState.cameraFade);
                editor2.putString("line_motion", settingsState.lineMotion.name());
                editor2.putString("no_lyrics_mode", settingsState.noLyricsMode.name());
                for (DimensionKey dimensionKey : (Iterable<DimensionKey>) DimensionKey.ALL) {
                    editor2.putInt(dimensionKey.prefKey, settingsState.getInt(dimensionKey));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LineMotion lineMotion = (LineMotion) this.$workingMAddition;
                SharedPreferences.Editor editor3 = (SharedPreferences.Editor) obj;
                int i6 = TerraMoorApp.DEFAULT_MODE;
                // Kinds 17 to 19 each write one enum by name under the same key the full save
                // uses, so a single change and a full save are read back the same way.
                editor3.putString("line_motion", lineMotion.name());
                return Unit.INSTANCE;
            }
            case 18: {
                LyricAlignment lyricAlignment = (LyricAlignment) this.$workingMAddition;
                SharedPreferences.Editor editor4 = (SharedPreferences.Editor) obj;
                int i7 = TerraMoorApp.DEFAULT_MODE;
                editor4.putString("lyric_alignment", lyricAlignment.name());
                return Unit.INSTANCE;
            }
            case 19: {
                NoLyricsMode noLyricsMode = (NoLyricsMode) this.$workingMAddition;
                SharedPreferences.Editor editor5 = (SharedPreferences.Editor) obj;
                int i8 = TerraMoorApp.DEFAULT_MODE;
                editor5.putString("no_lyrics_mode", noLyricsMode.name());
                return Unit.INSTANCE;
            }
            default: {
                DimensionKey dimensionKey = (DimensionKey) this.$workingMAddition;
                SharedPreferences.Editor editor6 = (SharedPreferences.Editor) obj;
                int i9 = TerraMoorApp.DEFAULT_MODE;
                // Removing the key drops the stored int on commit, so a later getInt returns the
                // default the reader passes.
                editor6.remove(dimensionKey.prefKey);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A two-argument callback whose behavior is chosen by kind. Kinds 0 and 1 react to focus changes
 * on a node: gaining focus pins the node through a handle found while reads are observed, and
 * losing focus releases that handle. Kind 1 also notifies a callback, launches a coroutine,
 * invalidates semantics and emits focus interactions. Kind 2 reports a failed optional hook
 * through the module. Any other kind installs a required draw hook and up to three optional hooks,
 * returns their handles, and unhooks every installed one if a throwable escapes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;

import shop.terramoor.github.io.systemui.TerraMoorModule;

public final class HookTask extends Delegate implements Function2 {

  public final int kind;

  public HookTask(int arity, Object hook, Class handlerType, String id, String handler, int it, int kind) {
    super(arity, it, handlerType, hook, id, handler);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    switch (this.kind) {
      // Kind 0 keeps a focusable node pinned while it holds focus.
      case 0 -> {
        PinHandle pinnedHandle = null;
        FocusStatus previousState = (FocusStatus) o;
        FocusStatus state = (FocusStatus) o2;
        PinnableFocusNode node = (PinnableFocusNode) receiver;
        // Detached nodes, and changes that leave the focused flag the same, are ignored, so each
        // retain on gaining focus pairs with one release on losing it.
        if (!node.isAttached) {
          break;
        }
        boolean isFocused = state.isFocused();
        if (isFocused == previousState.isFocused()) {
          break;
        }
        if (isFocused) {
          // The handler fills the holder while reads on the node are observed. A non-null handle
          // is retained and stored, so the later loss of focus releases exactly that handle; when
          // none is found, the stored handle becomes null.
          final AnchorHolder newAnchorProvider = new AnchorHolder(0);
          ObfuscatedHandler handler = new ObfuscatedHandler(8);
          handler.first = newAnchorProvider;
          handler.second = node;
          VarHandle.storeStoreFence();
          UnsignedMath.observeReads(node, handler);
          final PinHandle anchor = (PinHandle) newAnchorProvider.value;
          if (anchor != null) {
            anchor.retain();
            pinnedHandle = anchor;
          }
          node.pinnedHandle = pinnedHandle;
        } else {
          // Releases the handle retained on gaining focus, then forgets it.
          final PinHandle anchorHandle = node.pinnedHandle;
          if (anchorHandle != null) {
            anchorHandle.release();
          }
          node.pinnedHandle = null;
        }
      }
      // Kind 1 pins the node the same way as kind 0 and adds the side effects below.
      case 1 -> {
        PinHandle pinnedHandle = null;
        FocusStatus previousState2 = (FocusStatus) o;
        FocusStatus newState = (FocusStatus) o2;
        ValueAnimator2 valueAnimator2 = (ValueAnimator2) receiver;
        if (!valueAnimator2.isAttached) {
          break;
        }
        boolean focused = newState.isFocused();
        if (focused == previousState2.isFocused()) {
          break;
        }
        // The callback receives the new focus flag before any other state changes.
        Callback2 callback2 = valueAnimator2.onFocusChanged;
        if (callback2 != null) {
          callback2.invoke(focused);
        }
        if (focused) {
          TaskScope scope = valueAnimator2.getCoroutineScope();
          CoroutineStart startMode = CoroutineStart.DEFAULT;
          // A coroutine is launched on the node's scope only when focus is gained.
          ColorTransformFactory.launch(scope, null, new TaskCoroutine(5, 0, valueAnimator2), 1);
          final AnchorHolder newAnchorProvider2 = new AnchorHolder(0);
          ObfuscatedHandler handler2 = new ObfuscatedHandler(10);
          handler2.first = newAnchorProvider2;
          handler2.second = valueAnimator2;
          VarHandle.storeStoreFence();
          UnsignedMath.observeReads(valueAnimator2, handler2);
          PinHandle anchor = (PinHandle) newAnchorProvider2.value;
          if (anchor != null) {
            anchor.retain();
            pinnedHandle = anchor;
          }
          valueAnimator2.pinnedHandle = pinnedHandle;
        } else {
          pinnedHandle = valueAnimator2.pinnedHandle;
          if (pinnedHandle != null) {
            pinnedHandle.release();
          }
          valueAnimator2.pinnedHandle = null;
        }
        // Semantics are invalidated on both gaining and losing focus.
        UnsignedMath.invalidateSemantics(valueAnimator2);
        LoaderInternalFactory hostConnection = valueAnimator2.interactionSource;
        // On gaining focus, any remembered interaction first gets an unfocus, then a new focus
        // interaction is emitted and remembered. On losing focus, the remembered one gets an
        // unfocus and is forgotten, so at most one focus interaction is open at a time.
        if (hostConnection != null) {
          FocusInteraction previousInteraction = valueAnimator2.focusedInteraction;
          if (focused) {
            if (previousInteraction != null) {
              valueAnimator2.emitWithFallback(hostConnection, new UnfocusInteraction(previousInteraction));
              valueAnimator2.focusedInteraction = null;
            }
            FocusInteraction interaction = new FocusInteraction();
            valueAnimator2.emitWithFallback(hostConnection, interaction);
            valueAnimator2.focusedInteraction = interaction;
          } else if (previousInteraction != null) {
            valueAnimator2.emitWithFallback(hostConnection, new UnfocusInteraction(previousInteraction));
            valueAnimator2.focusedInteraction = null;
          }
        }
      }
      // Kind 2 reports a failure with the item's name prefixed by "Optional ".
      case 2 -> {
        String name = (String) o;
        ShaderStateException exception = (ShaderStateException) o2;
        TerraMoorModule module = (TerraMoorModule) receiver;
        module.reportError("Optional ".concat(name), exception);
        return Unit.INSTANCE;
      }
      // Default kind installs the hooks for a capsule controller and returns their handles.
      default -> {
        CapsuleViewLocator dispatcher = (CapsuleViewLocator) o;
        CapsuleController element = (CapsuleController) o2;
        TerraMoorModule module = (TerraMoorModule) receiver;
        // Holds every hook installed so far, so the outer catch can undo them all.
        ArrayList handles = new ArrayList();
        try {
          Method drawMethod = dispatcher.drawMethod;
          CapsuleCallback drawCallback = new CapsuleCallback(8);
          drawCallback.capsule = element;
          VarHandle.storeStoreFence();
          // The draw hook is required: if it fails, no optional hook is tried and the rollback
          // below runs.
          handles.add(module.hookMethod(drawMethod, drawCallback));
          Logger logger = module.logger;
          if (logger != null) {
            logger.log("I", "Required plugin hook installed: " + drawMethod.getDeclaringClass().getName() + "#" + drawMethod.getName());
          }
          ContentAnimationStabilizer contentStabilizer = dispatcher.contentStabilizer;
          if (contentStabilizer != null) {
            try {
              // Unlike the other hooks, this one is built with the module's hook builder in
              // protective exception mode rather than through hookMethod.
              final XposedInterface.HookBuilder newBuilder = ((XposedModule) module).hook((Method) contentStabilizer.method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
              final MediaContentLayoutHook advanced = new MediaContentLayoutHook();
              advanced.helper = element;
              advanced.module = module;
              VarHandle.storeStoreFence();
              XposedInterface.HookHandle contentHookHandle = newBuilder.intercept(advanced);
              ((Object) contentHookHandle).getClass();
              handles.add(contentHookHandle);
              Logger logger3 = module.logger;
              if (logger3 != null) {
                logger3.log("I", "Optional Content animation hook installed");
              }
            } catch (Throwable throwable) {
              // Non-fatal failures of an optional hook are reported and skipped, keeping the hooks
              // already installed; fatal ones propagate and reach the rollback.
              if (!ChannelUtils.isNonFatal(throwable)) {
                throw throwable;
              }

              module.reportError("Optional Content animation hook", throwable);
            }
          }

          // Each optional method is hooked only when it was located, that is, when it is non-null.
          Method contentUpdateMethod = dispatcher.contentUpdateMethod;
          if (contentUpdateMethod != null) {
            try {
              CapsuleCallback updateCallback = new CapsuleCallback(9);
              updateCallback.capsule = element;
              VarHandle.storeStoreFence();
              handles.add(module.hookMethod(contentUpdateMethod, updateCallback));
              Logger logger4 = module.logger;
              if (logger4 != null) {
                logger4.log("I", "Optional Early content update hook installed");
              }
            } catch (Throwable throwable) {
              if (!ChannelUtils.isNonFatal(throwable)) {
                throw throwable;
              }

              module.reportError("Optional Early content update hook", throwable);
            }
          }

          Method layoutMethod = dispatcher.layoutMethod;
          if (layoutMethod != null) {
            try {
              CapsuleCallback layoutCallback = new CapsuleCallback(0);
              layoutCallback.capsule = element;
              VarHandle.storeStoreFence();
              handles.add(module.hookMethod(layoutMethod, layoutCallback));
              Logger logger5 = module.logger;
              if (logger5 != null) {
                logger5.log("I", "Optional Plugin layout hook installed");
              }
            } catch (Throwable throwable) {
              if (!ChannelUtils.isNonFatal(throwable)) {
                throw throwable;
              }

              module.reportError("Optional Plugin layout hook", throwable);
            }
          }

          // The list holds the required handle first, then each optional handle that succeeded, in
          // install order.
          return handles;
        } catch (Throwable throwable) {
          // Undo every hook installed so far before rethrowing.
          int size = handles.size();
          // Handles are undone in the order they were installed.
          int index = 0;
          while (index < size) {
            Object installed = handles.get(index);
            index++;
            ((XposedInterface.HookHandle) installed).unhook();
          }
          throw throwable;
        }
      }
    }
    // Kinds 0 and 1, including their early exits, end here.
    return Unit.INSTANCE;
  }

}

/*
 * Installs method hooks in the SystemUI process through the Xposed API and routes each hooked host
 * method to one shared CapsuleController through a CapsuleCallback. onModuleLoaded records whether
 * the process is SystemUI. onPackageReady then builds the logger and resolves host methods through
 * SeedlingReflectionCache. It hooks view attach and detach, the optional plugin added and removed
 * methods, a media publication method and an optional release method. Every hook goes through
 * hookMethod, and all handles collect in one list, so a failure can unhook everything installed so
 * far.
 */
package shop.terramoor.github.io.systemui;

import android.service.notification.StatusBarNotification;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import shop.terramoor.github.io.diagnostics.DiagnosticProvider;

import unnamed.ChannelUtils;
import unnamed.TripleFunction;
import unnamed.CapsuleCallback;
import unnamed.CapsuleController;
import unnamed.CoroutineRunner;
import unnamed.DispatchHandler;
import unnamed.HookInterceptor;
import unnamed.HookTask;
import unnamed.Logger;
import unnamed.ModuleHooks;
import unnamed.SeedlingReflectionCache;
import unnamed.ReflectUtils;

public final class TerraMoorModule extends XposedModule {
    public static final int INITIAL_FLAG;
    /**
     * Set by onModuleLoaded and read by onPackageReady; it stays false outside SystemUI, so
     * onPackageReady returns before installing anything there.
     */
    public boolean systemUiProcess;
    /**
     * Null until onPackageReady creates it, which is why reportError and the optional hook
     * branches check it before use.
     */
    public Logger logger;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Wraps callback in a HookInterceptor that also holds this module and the target method, then
     * registers it in PROTECTIVE exception mode; the handle returned is the one onPackageReady
     * unhooks on rollback.
     */
    public final XposedInterface.HookHandle hookMethod(final Method hooked, final TripleFunction callback) {
        final HookInterceptor interceptor = new HookInterceptor();
        interceptor.module = this;
        interceptor.method = hooked;
        interceptor.callback = callback;
        // Orders the three field writes before any later store that hands the interceptor to the
        // hook framework, so code reaching it through the hook sees the fields filled in.
        VarHandle.storeStoreFence();
        final XposedInterface.HookHandle handle = hook(hooked)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(interceptor);
        // A null handle becomes a NullPointerException here instead of a null entry in a caller's
        // handle list.
        return Objects.requireNonNull(handle);
    }

    /**
     * Hooks sendLiveAlertDataMethod when the cache resolved it, otherwise sendDataToPlugin on
     * liveAlertClass, then appends the handle to the caller's rollback list and returns the hooked
     * method. Failures on the fallback path are not caught and propagate to the caller.
     */
    public final Method installMediaHook(
            final SeedlingReflectionCache anchor,
            final CapsuleController controller,
            final ArrayList<XposedInterface.HookHandle> handles) {
        final Method preferred = anchor.sendLiveAlertDataMethod;
        if (preferred != null) {
            try {
                final CapsuleCallback callback = new CapsuleCallback(1);
                callback.capsule = controller;
                VarHandle.storeStoreFence();
                final XposedInterface.HookHandle handle = this.hookMethod(preferred, callback);
                handles.add(handle);
                return preferred;
            } catch (final Throwable throwable) {
                // Throwables that isNonFatal rejects are rethrown unchanged; only the rest are
                // reported, and control then falls through to the fallback lookup.
                if (!ChannelUtils.isNonFatal(throwable)) {
                    throw throwable;
                }
                this.reportError("Primary media publication hook", throwable);
            }
        }
        // Falls back to the data handler's sendDataToPlugin(boolean, String, StatusBarNotification).
        final Method fallback = ReflectUtils.findMethod(
                anchor.liveAlertClass,
                "sendDataToPlugin",
                boolean.class,
                String.class,
                StatusBarNotification.class);
        // Each hook site in this class passes a distinct number to CapsuleCallback, 1 through 7,
        // and the fallback uses 2 while the preferred path uses 1.
        final CapsuleCallback callback = new CapsuleCallback(2);
        callback.capsule = controller;
        VarHandle.storeStoreFence();
        final XposedInterface.HookHandle handle = this.hookMethod(fallback, callback);
        handles.add(handle);
        return fallback;
    }

    /**
     * Always logs through ChannelUtils.logFailure and also forwards to the module logger once it
     * exists, so a failure before onPackageReady creates the logger still reaches one log.
     */
    public final void reportError(final String stage, final Throwable throwable) {
        ChannelUtils.logFailure(stage, throwable);
        final Logger localLogger = this.logger;
        if (localLogger != null) {
            localLogger.logError(stage, throwable);
        }
    }

    /**
     * Compares the process name with com.android.systemui and keeps the result for onPackageReady;
     * only a SystemUI process logs its pid here.
     */
    @Override
    public void onModuleLoaded(final XposedModuleInterface.ModuleLoadedParam param) {
        Objects.requireNonNull(param);
        this.systemUiProcess = CoroutineRunner.areEqual(param.getProcessName(), "com.android.systemui");
        if (this.systemUiProcess) {
            Log.i("TerraMoor", "onModuleLoaded: SystemUI pid=" + android.os.Process.myPid());
        }
    }

    /**
     * Acts only in SystemUI and only when the first package is com.android.systemui; for example,
     * a later package loaded into the SystemUI process logs first=false and returns without
     * hooking.
     */
    @Override
    public void onPackageReady(final XposedModuleInterface.PackageReadyParam packageParam) {
        Objects.requireNonNull(packageParam);
        if (!this.systemUiProcess) {
            return;
        }
        if (!packageParam.isFirstPackage()
                || !CoroutineRunner.areEqual(packageParam.getPackageName(), "com.android.systemui")) {
            Log.i(
                    "TerraMoor",
                    "onPackageReady filtered: first="
                            + packageParam.isFirstPackage()
                            + ", systemUi="
                            + CoroutineRunner.areEqual(packageParam.getPackageName(), "com.android.systemui"));
            return;
        }

        // Holds every handle in installation order, including the media hook added inside
        // installMediaHook, so the outer catch can unhook them all.
        ArrayList<XposedInterface.HookHandle> installedHooks = new ArrayList<>();
        try {
            final int zeroCount = DiagnosticProvider.ZERO_COUNT;
            final ModuleHooks settingsRepository = new ModuleHooks(0);
            settingsRepository.module = this;
            VarHandle.storeStoreFence();
            final Object instanceTag = Logger.INSTANCE_TAG;
            // The logger dispatches through a DispatchHandler whose target is a ModuleHooks in
            // mode 0 bound to this module; it must exist before the optional hooks below, which
            // log through this.logger.
            final DispatchHandler handler = new DispatchHandler(17);
            handler.target = settingsRepository;
            VarHandle.storeStoreFence();
            this.logger = new Logger("SystemUI", handler);
            final Logger logger = this.logger;
            logger.log(
                    "I",
                    "onModuleLoaded reached, SystemUI pid="
                            + android.os.Process.myPid()
                            + "; onPackageReady first=true; Xposed API "
                            + this.getApiVersion());
            Log.i("TerraMoor", "TerraMoor module entered SystemUI, pid=" + android.os.Process.myPid());

            final ClassLoader loader = Objects.requireNonNull(packageParam.getClassLoader());
            // Built with this module's optionalMissing name and JVM descriptor and handed to the
            // reflection cache constructed next.
            final HookTask optionalMissing = new HookTask(
                    2,
                    this,
                    TerraMoorModule.class,
                    "optionalMissing",
                    "optionalMissing(Ljava/lang/String;Lshop/terramoor/github/io/systemui/NativeContract$Mismatch;)V",
                    0,
                    2);
            // The constructor fills the method fields read just below; a nonfatal failure here
            // reaches the outer catch while installedHooks is still empty.
            final SeedlingReflectionCache contract = new SeedlingReflectionCache(loader, optionalMissing);
            final Method onViewDetached = contract.onViewDetachedMethod;
            final Method onViewAttached = contract.onViewAttachedMethod;
            final Method onPluginAdded = contract.onPluginAddedMethod;
            final Method onPluginRemoved = contract.onPluginRemovedMethod;
            final Method releaseHandler = contract.releaseMethod;
            logger.log(
                    "I",
                    "Required host contract resolved: classes="
                            + "com.oplus.systemui.statusbar.seeding.CapsulePluginContainerController"
                            + ',' + "com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController"
                            + "; media fields and methods verified");

            // A second ModuleHooks, in mode 1, goes to the controller together with a HookTask
            // naming installPlugin by its descriptor.
            final ModuleHooks settingsBoundary = new ModuleHooks(1);
            settingsBoundary.module = this;
            VarHandle.storeStoreFence();
            final HookTask installPlugin = new HookTask(
                    2,
                    this,
                    TerraMoorModule.class,
                    "installPlugin",
                    "installPlugin("
                            + "Lshop/terramoor/github/io/systemui/NativeContract$Plugin;"
                            + "Lshop/terramoor/github/io/systemui/CapsuleRuntime;"
                            + ")Ljava/util/List;",
                    0,
                    3);
            // One controller instance is shared by every CapsuleCallback created below, so all
            // hooked host methods reach the same object.
            final CapsuleController controller =
                    new CapsuleController(contract, logger, settingsBoundary, installPlugin);

            final CapsuleCallback attachCallback = new CapsuleCallback(3);
            attachCallback.capsule = controller;
            VarHandle.storeStoreFence();
            // Attach and detach are hooked with no null check or local catch: any failure here
            // skips the remaining hooks and triggers the rollback in the outer catch.
            installedHooks.add(this.hookMethod(onViewAttached, attachCallback));
            logger.log(
                    "I",
                    "Required hook installed: "
                            + onViewAttached.getDeclaringClass().getName()
                            + "#"
                            + onViewAttached.getName());

            final CapsuleCallback detachCallback = new CapsuleCallback(4);
            detachCallback.capsule = controller;
            VarHandle.storeStoreFence();
            installedHooks.add(this.hookMethod(onViewDetached, detachCallback));
            logger.log(
                    "I",
                    "Required hook installed: "
                            + onViewDetached.getDeclaringClass().getName()
                            + "#"
                            + onViewDetached.getName());

            // Each optional hook is attempted only when its method was resolved; a nonfatal
            // failure is reported and installation goes on, keeping the handles already installed
            // active.
            if (onPluginAdded != null) {
                try {
                    final CapsuleCallback pluginAddedCallback = new CapsuleCallback(5);
                    pluginAddedCallback.capsule = controller;
                    VarHandle.storeStoreFence();
                    installedHooks.add(this.hookMethod(onPluginAdded, pluginAddedCallback));
                    final Logger localLogger = this.logger;
                    if (localLogger != null) {
                        localLogger.log("I", "Optional Plugin-added hook installed");
                    }
                } catch (final Throwable throwable) {
                    if (!ChannelUtils.isNonFatal(throwable)) {
                        throw throwable;
                    }
                    this.reportError("Optional Plugin-added hook", throwable);
                }
            }
            if (onPluginRemoved != null) {
                try {
                    final CapsuleCallback pluginRemovedCallback = new CapsuleCallback(6);
                    pluginRemovedCallback.capsule = controller;
                    VarHandle.storeStoreFence();
                    installedHooks.add(this.hookMethod(onPluginRemoved, pluginRemovedCallback));
                    final Logger localLogger = this.logger;
                    if (localLogger != null) {
                        localLogger.log("I", "Optional Plugin-removed hook installed");
                    }
                } catch (final Throwable throwable) {
                    if (!ChannelUtils.isNonFatal(throwable)) {
                        throw throwable;
                    }
                    this.reportError("Optional Plugin-removed hook", throwable);
                }
            }
            // Runs between the plugin and release hooks; unlike the optional ones, a failure on
            // its fallback path aborts the whole installation and rolls back every earlier hook.
            final Method mediaHook = this.installMediaHook(contract, controller, installedHooks);
            if (releaseHandler != null) {
                try {
                    final CapsuleCallback releaseCallback = new CapsuleCallback(7);
                    releaseCallback.capsule = controller;
                    VarHandle.storeStoreFence();
                    installedHooks.add(this.hookMethod(releaseHandler, releaseCallback));
                    final Logger localLogger = this.logger;
                    if (localLogger != null) {
                        localLogger.log("I", "Optional Media release hook installed");
                    }
                } catch (final Throwable throwable) {
                    if (!ChannelUtils.isNonFatal(throwable)) {
                        throw throwable;
                    }
                    this.reportError("Optional Media release hook", throwable);
                }
            }
            logger.log(
                    "I",
                    "Required media publication hook installed: "
                            + mediaHook.getDeclaringClass().getName()
                            + "#"
                            + mediaHook.getName());
            Log.i("TerraMoor", "SystemUI hooks ready");
            logger.log("I", "SystemUI host hooks installed");
        } catch (final Throwable throwable) {
            // A throwable that isNonFatal rejects is rethrown before the rollback loop, so hooks
            // installed up to that point stay registered.
            if (!ChannelUtils.isNonFatal(throwable)) {
                throw throwable;
            }
            // Roll back every hook installed before the failure.
            final Iterator<XposedInterface.HookHandle> iterator = installedHooks.iterator();
            while (iterator.hasNext()) {
                iterator.next().unhook();
            }
            this.reportError("Host contract", throwable);
        }
    }
}

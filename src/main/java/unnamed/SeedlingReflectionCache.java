/*
 * Looks up three classes by name through the given class loader, then finds fields and methods on
 * them and keeps the results in final fields. Some lookups are required, and any exception from
 * them leaves the constructor. The others are optional: a ShaderStateException is reported to
 * hookTask with a short label, and the field is left null. Callers must therefore null-check
 * lastPlayerIdField, storedNotificationField, getArtworkIconMethod, onPluginAddedMethod,
 * onPluginRemovedMethod, sendLiveAlertDataMethod and releaseMethod.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.session.MediaSession;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class SeedlingReflectionCache {

    public final Class capsuleControllerClass;

    public final Field capsulePluginContainerField;

    public final Method getArtworkIconMethod;

    public final Method getPackageNameMethod;

    public final Method getPlayerIdMethod;

    public final Method getTokenMethod;

    public final Class liveAlertClass;

    public final Field lastPlayerIdField;

    public final Class mediaDataClass;

    public final Field mediaDataListField;

    public final Method onPluginAddedMethod;

    public final Method onPluginRemovedMethod;

    public final Method onViewAttachedMethod;

    public final Method onViewDetachedMethod;

    public final Method releaseMethod;

    public final Method sendLiveAlertDataMethod;

    public final Field storedNotificationField;

    public SeedlingReflectionCache(ClassLoader classLoader, HookTask hookTask) {
        Field declaredField;
        Field field;
        Method method;
        Method method2;
        Method method3;
        Method method4;
        Method method5 = null;
        Class clsFindClass = ReflectUtils.findClass(classLoader, "com.oplus.systemui.statusbar.seeding.CapsulePluginContainerController");
        this.capsuleControllerClass = clsFindClass;
        Class clsFindClass2 = ReflectUtils.findClass(classLoader, "com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController");
        this.liveAlertClass = clsFindClass2;
        Class clsFindClass3 = ReflectUtils.findClass(classLoader, "com.oplus.systemui.seedlingservice.mediaControl.SeedlingMediaData");
        this.mediaDataClass = clsFindClass3;
        // These are required lookups: no try surrounds them, so a failure here aborts
        // construction.
        this.capsulePluginContainerField = ReflectUtils.findField(clsFindClass, "capsulePluginContainer", ViewGroup.class);
        this.mediaDataListField = ReflectUtils.findField(clsFindClass2, "mediaDataList", List.class);
        try {
            field = ReflectUtils.findField(clsFindClass2, "lastStatusBarPlayerId", String.class);
        } catch (ShaderStateException e) {
            // The label and the exception go to hookTask, and null marks the player ID field as
            // absent.
            hookTask.invoke("active player ID", e);
            field = null;
        }
        this.lastPlayerIdField = field;
        try {
            // The field comes straight from getDeclaredField, so only this class's own declaration
            // counts, not one inherited from a superclass. Both failures below become a
            // ShaderStateException carrying the class name joined with #sbn, so the catch handles
            // them alike.
            String str = clsFindClass2 + "#sbn";
            try {
                declaredField = clsFindClass2.getDeclaredField("sbn");
            } catch (NoSuchFieldException e2) {
                String message = "missing field ".concat(str);
                ShaderStateException failure = new ShaderStateException(message, e2);
                failure.detail = message;
                throw failure;
            }
            // isAssignableFrom accepts a field declared as StatusBarNotification or any subtype of
            // it; any other declared type is rejected.
            if (!StatusBarNotification.class.isAssignableFrom(declaredField.getType())) {
                String message = "field type ".concat(str);
                ShaderStateException failure = new ShaderStateException(message, null);
                failure.detail = message;
                throw failure;
            }
            // setAccessible lets later reflective reads reach the field even when it is not
            // public.
            declaredField.setAccessible(true);
        } catch (ShaderStateException e3) {
            hookTask.invoke("stored media notification", e3);
            declaredField = null;
        }
        this.storedNotificationField = declaredField;
        this.getPlayerIdMethod = ReflectUtils.findMethod(clsFindClass3, "getPlayerId", String.class);
        this.getTokenMethod = ReflectUtils.findMethod(clsFindClass3, "getToken", MediaSession.Token.class);
        this.getPackageNameMethod = ReflectUtils.findMethod(clsFindClass3, "getPackageName", String.class);
        try {
            method = ReflectUtils.findMethod(clsFindClass3, "getArtworkIcon", Icon.class);
        } catch (ShaderStateException e4) {
            hookTask.invoke("notification artwork", e4);
            method = null;
        }
        this.getArtworkIconMethod = method;
        Class cls = void.class;
        this.onViewAttachedMethod = ReflectUtils.findMethod(clsFindClass, "onViewAttached", cls);
        this.onViewDetachedMethod = ReflectUtils.findMethod(clsFindClass, "onViewDetached", cls);
        try {
            // The plugin class is looked up inside the try, so a ShaderStateException from that
            // lookup also leaves this optional method null instead of aborting construction.
            method2 = ReflectUtils.findMethod(clsFindClass, "onPluginAdded", cls, ReflectUtils.findClass(classLoader, "com.android.systemui.plugins.statusbar.SeedlingPlugin"), Context.class);
        } catch (ShaderStateException e5) {
            hookTask.invoke("plugin-added callback", e5);
            method2 = null;
        }
        this.onPluginAddedMethod = method2;
        try {
            method3 = ReflectUtils.findMethod(clsFindClass, "onPluginRemove", cls, ReflectUtils.findClass(classLoader, "com.android.systemui.plugins.statusbar.SeedlingPlugin"));
        } catch (ShaderStateException e6) {
            hookTask.invoke("plugin-removed callback", e6);
            method3 = null;
        }
        this.onPluginRemovedMethod = method3;
        // sendLiveAlertData is looked up only when the sbn field was found; otherwise it is set to
        // null without any report to hookTask.
        if (this.storedNotificationField != null) {
            try {
                method4 = ReflectUtils.findMethod(clsFindClass2, "sendLiveAlertData", Boolean.TYPE, String.class);
            } catch (ShaderStateException e7) {
                hookTask.invoke("media send callback", e7);
                method4 = null;
            }
        } else {
            method4 = null;
        }
        this.sendLiveAlertDataMethod = method4;
        try {
            // method5 starts as null, so the catch only has to report the failure.
            method5 = ReflectUtils.findMethod(clsFindClass2, "release", cls);
        } catch (ShaderStateException e8) {
            hookTask.invoke("media release callback", e8);
        }
        this.releaseMethod = method5;
    }
}

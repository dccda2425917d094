package unnamed;

import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * The plugin's capsule content animation, by reflection: the method that lays the content out for
 * an animated width, the animator's holder field, the holder's label ({@code content}) and
 * available width, and the animator's target width. Every lookup is required; a failure throws
 * ShaderStateException, and the content hook is then left out.
 */
public final class ContentAnimationStabilizer {
    public static final String ANIMATOR_CLASS = "com.oplus.systemui.plugins.seedling.capsule.ui.anim.CapsuleContentAnimator";
    public static final String HOLDER_CLASS = "com.oplus.systemui.plugins.seedling.capsule.ui.anim.CapsuleContentHolder";

    public final Object method;
    public final Object holderField;
    public final Object contentField;
    public final Object widthField;
    public final Object availableWidthField;

    public ContentAnimationStabilizer(ClassLoader classLoader) {
        Class animator = ReflectUtils.findClass(classLoader, ANIMATOR_CLASS);
        Class holder = ReflectUtils.findClass(classLoader, HOLDER_CLASS);
        this.method = ReflectUtils.findMethodReturning(animator, "layoutContent", void.class);
        Field holderField = ReflectUtils.findField(animator, "holder", holder);
        this.holderField = holderField;
        this.contentField = ReflectUtils.findField(holder, "content", ViewGroup.class);
        this.availableWidthField = ReflectUtils.findField(holder, "availableWidth", int.class);
        this.widthField = ReflectUtils.findField(animator, "targetWidth", int.class);
    }
}

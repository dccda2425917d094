package unnamed;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reflective lookups into host and plugin classes. Every failed lookup throws
 * ShaderStateException with its detail set, so a caller can treat the member as missing. It also
 * holds the packed size helpers and the cube root that the graphics code calls under this name.
 */
public final class ReflectUtils {
    /** The package whose resources hold the capsule plugin's view ids. */
    public static final String PLUGIN_PACKAGE = "com.oplus.systemui.plugins";

    private ReflectUtils() {
    }

    private static ShaderStateException mismatch(String message, Throwable cause) {
        ShaderStateException failure = new ShaderStateException(message, cause);
        failure.detail = message;
        return failure;
    }

    /** Loads a class through the given loader without initialising it. */
    public static Class findClass(ClassLoader classLoader, String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            throw mismatch("missing class " + name, e);
        }
    }

    /** Same as {@link #findClass}. */
    public static Class loadClass(ClassLoader classLoader, String name) {
        return findClass(classLoader, name);
    }

    /** A field declared by the class whose type is the given type or a subtype, made accessible. */
    public static Field findField(Class owner, String name, Class type) {
        String where = owner.getName() + "#" + name;
        Field field;
        try {
            field = owner.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw mismatch("missing field " + where, e);
        }
        if (!type.isAssignableFrom(field.getType())) {
            throw mismatch("field type " + where, null);
        }
        field.setAccessible(true);
        return field;
    }

    /** A method without parameters declared by the class, whatever it returns, made accessible. */
    public static Method findMethod(Class owner, String name) {
        String where = owner.getName() + "#" + name + "()";
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw mismatch("missing method " + where, e);
        }
    }

    /**
     * A method declared by the class with exactly these parameter types, whose return type is the
     * given type (or a subtype of it), made accessible.
     */
    public static Method findMethod(Class owner, String name, Class returnType, Class... parameterTypes) {
        String where = owner.getName() + "#" + name + Arrays.toString(parameterTypes);
        Method method;
        try {
            method = owner.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw mismatch("missing method " + where, e);
        }
        if (!returnType.isAssignableFrom(method.getReturnType())) {
            throw mismatch("return type " + where, null);
        }
        method.setAccessible(true);
        return method;
    }

    /** Same as {@link #findMethod(Class, String, Class, Class...)}. */
    public static Method findMethodReturning(Class owner, String name, Class returnType, Class... parameterTypes) {
        return findMethod(owner, name, returnType, parameterTypes);
    }

    /** The id of the plugin view named {@code name} in the given resources. */
    public static int resolveId(Resources resources, String name) {
        int id = resources.getIdentifier(name, "id", PLUGIN_PACKAGE);
        if (id == 0) {
            throw mismatch("missing id " + PLUGIN_PACKAGE + ":id/" + name, null);
        }
        return id;
    }

    /** The real cube root of value, negative for a negative value. */
    public static final float cubeRoot(float value) {
        return (float) Math.cbrt(value);
    }

    /** The packed size (width in the high 32 bits, height in the low, as float bits). */
    public static long a(float width, float height) {
        return JobUtils.packFloats(width, height);
    }

    /** The packed float size of a packed int size (width high, height low). */
    public static long toSize(long intSize) {
        return a((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    /** The packed offset of the centre of a packed size. */
    public static long center(long size) {
        return a(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) size) / 2.0F);
    }

    /** Copies the frame's value into the animation's state (AnimationScope.updateState). */
    public static final void attach(AnimationFrame frame, AnimationStateHolder state) {
        state.valueState.setValue(frame.value.getValue());
    }

    /** The view that hosts the composition of the attached node. */
    public static final android.view.View hostView(ModifierNode node) {
        return node.owner.getView();
    }

    /**
     * The overscroll accumulated on an axis that FlingController's eased offset came from: the
     * inverse of offset = max * f(p), f(p) = p - p^2 + p^3 / 3 = (1 - (1 - p)^3) / 3, p = accumulated / max.
     * For max 300 and offset 87.5 (p = 0.5) it gives 150.
     */
    public static final float computeDecay(float offset, float max) {
        float fraction = Math.min(1.0f, 3.0f * Math.abs(offset) / max);
        return (1.0f - (float) Math.cbrt(1.0f - fraction)) * max;
    }

    /**
     * Searches target's focusable children for the next one after focused in direction (the
     * two-dimensional focus search run inside a beyond-bounds layout). Targets here have no bounds
     * to compare (FocusTargetNode.focusRect gives none), so no child is found.
     */
    public static final boolean searchNext(FocusTargetNode target, FocusTargetNode focused, int direction, FocusDirection focusDirection) {
        return false;
    }
}

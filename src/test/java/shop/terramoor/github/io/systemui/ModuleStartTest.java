/*
 * Loads the module under different process names and host class loaders, then checks which host
 * methods end up hooked and what the module logs. The registry is cleared before and after each
 * test so counts never carry over. HostWithout gives the module a host whose
 * MediaLiveAlertController lacks named methods, which lets a test check that a missing method
 * undoes every hook that was already installed.
 */
package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.oplus.systemui.media.seedling.livealert.MediaLiveAlertController;

import io.github.libxposed.api.HookRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The module start: LSPosed loads the module into SystemUI and it installs its hooks, or rolls them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleStartTest {
    @Before
    public void clearHooks() {
        HookRegistry.clear();
    }

    @After
    public void clearHooksAfter() {
        HookRegistry.clear();
    }

    @Test
    public void installsEveryHostHookInSystemUi() throws Exception {
        LsposedStart.load("com.android.systemui", "com.android.systemui", getClass().getClassLoader());

        Set<String> hooked = new HashSet<>();
        for (Executable method : HookRegistry.hookedMethods()) {
            hooked.add(method.getDeclaringClass().getSimpleName() + "#" + method.getName());
        }
        // The set must match exactly, so adding or removing a hook in the module fails this test
        // until the list is updated.
        assertEquals(Set.of("CapsulePluginContainerController#onViewAttached",
                "CapsulePluginContainerController#onViewDetached", "CapsulePluginContainerController#onPluginAdded",
                "CapsulePluginContainerController#onPluginRemove", "MediaLiveAlertController#sendLiveAlertData",
                "MediaLiveAlertController#release"), hooked);
        List<String> lines = moduleLines();
        // The install message must be the module's last SystemUI line, so nothing may log after
        // it.
        assertTrue(lines.get(lines.size() - 1).endsWith("[SystemUI/I] SystemUI host hooks installed"));
    }

    @Test
    public void anotherProcessInstallsNothing() throws Exception {
        // The first argument names a process that is not SystemUI, and that alone must keep every
        // hook out.
        LsposedStart.load("com.android.phone", "com.android.systemui", getClass().getClassLoader());

        assertTrue(HookRegistry.hookedMethods().isEmpty());
    }

    @Test
    public void aHostWithoutItsMediaPublicationRollsBackEveryHook() throws Exception {
        // Both publishing methods are removed from MediaLiveAlertController. The module resolves
        // that class through this loader, so it sees the stripped copy.
        ClassLoader host = new HostWithout(getClass().getClassLoader(), MediaLiveAlertController.class,
                "sendLiveAlertData", "sendDataToPlugin");

        LsposedStart.load("com.android.systemui", "com.android.systemui", host);

        assertTrue(HookRegistry.hookedMethods().isEmpty());
        // The rollback must log its reason and must not also log the success line.
        assertTrue(moduleLines().stream().anyMatch(line -> line.contains("Host contract")));
        assertTrue(moduleLines().stream().noneMatch(line -> line.endsWith("SystemUI host hooks installed")));
    }

    private static List<String> moduleLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only lines tagged "[SystemUI/" are kept, which drops application and framework
            // lines.
            if (item.msg.contains("[SystemUI/")) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    /** A SystemUI class loader whose copy of one host class lacks the named methods. */
    private static final class HostWithout extends ClassLoader {
        private final String className;
        private final List<String> dropped;

        HostWithout(ClassLoader parent, Class<?> hostClass, String... dropped) {
            super(parent);
            this.className = hostClass.getName();
            this.dropped = List.of(dropped);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Every class except the target is delegated to the parent, so the module and the
            // other host classes load as usual.
            if (!name.equals(className)) {
                return super.loadClass(name, resolve);
            }
            // Under the per-name lock, a class that is already defined is returned, because
            // defining the same name twice in one loader throws LinkageError.
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes = strip(name);
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                return loaded;
            }
        }

        private byte[] strip(String name) throws ClassNotFoundException {
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                // Flags of 0 keep the original frames and stack sizes. This is enough because
                // whole methods are removed and none of the remaining methods is changed.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String method, String descriptor,
                            String signature, String[] exceptions) {
                        // Returning null leaves the method out of the output. The match is by name
                        // only, so every overload with that name is dropped.
                        return dropped.contains(method) ? null
                                : super.visitMethod(access, method, descriptor, signature, exceptions);
                    }
                }, 0);
                return writer.toByteArray();
            } catch (IOException e) {
                // An IOException while reading is reported as ClassNotFoundException for the class
                // name, the failure that loadClass is declared to throw.
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}

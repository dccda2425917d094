package shop.terramoor.github.io.systemui;

import io.github.libxposed.api.StandInFramework;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.lsposed.lspd.service.RemotePreferenceStore;

/**
 * LSPosed's part of a module start, and no more: it reads the module's entry from
 * META-INF/xposed/java_init.list, creates it, hands it the framework, and tells it which process
 * and package it was loaded into.
 */
final class LsposedStart {
    private LsposedStart() {
    }

    static XposedModule load(String processName, String packageName, ClassLoader hostLoader) throws Exception {
        ClassLoader own = LsposedStart.class.getClassLoader();
        String entry;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                own.getResourceAsStream("META-INF/xposed/java_init.list"), StandardCharsets.UTF_8))) {
            entry = reader.readLine().trim();
        }
        XposedModule module = (XposedModule) Class.forName(entry, true, own).getDeclaredConstructor().newInstance();
        module.attachFramework(new StandInFramework(RemotePreferenceStore::preferences));
        module.onModuleLoaded(() -> processName);
        module.onPackageReady(new XposedModuleInterface.PackageReadyParam() {
            @Override
            public String getPackageName() {
                return packageName;
            }

            @Override
            public ClassLoader getClassLoader() {
                return hostLoader;
            }

            @Override
            public boolean isFirstPackage() {
                return true;
            }
        });
        return module;
    }
}

// Stand-in for the libxposed API 101 interface io.github.libxposed.api.XposedModuleInterface (not
// served here): the two lifecycle callbacks and their parameters, with the members the module reads.
package io.github.libxposed.api;

/**
 * Callbacks that the framework sends a module as it enters a process and as packages load.
 */
public interface XposedModuleInterface {

    /** Sent once when the module is loaded into a process. */
    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    /** Sent when a package in the module's scope has its class loader ready. */
    default void onPackageReady(PackageReadyParam param) {
    }

    /** Describes the process that loaded the module. */
    interface ModuleLoadedParam {
        String getProcessName();
    }

    /** Describes a package that is ready. */
    interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();

        /** True for the first package loaded in the process. */
        boolean isFirstPackage();
    }
}

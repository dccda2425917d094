// Stand-in for the Resources of ColorOS's seedling plugin package (not available off a device): the
// host's resources, which also answer the plugin's view ids by name.
package com.oplus.systemui.plugins;

import android.content.res.Resources;

import java.lang.reflect.Field;

/**
 * Resources that resolve the ids in {@link R.id} for the package {@link #PACKAGE}.
 */
public class PluginResources extends Resources {
    public static final String PACKAGE = "com.oplus.systemui.plugins";

    public PluginResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        if ("id".equals(defType) && PACKAGE.equals(defPackage)) {
            try {
                Field field = R.id.class.getField(name);
                return field.getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
        return super.getIdentifier(name, defType, defPackage);
    }
}

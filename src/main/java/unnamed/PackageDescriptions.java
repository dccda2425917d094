package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Describes an installed package for the diagnostics report.
 */
public final class PackageDescriptions {
    private PackageDescriptions() {
    }

    /** "versionName (versionCode)" of the package, or "not installed". */
    public static String describe(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            String versionName = info.versionName == null ? "" : info.versionName;
            return ResultUtils.sanitize(versionName) + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "not installed";
        }
    }
}

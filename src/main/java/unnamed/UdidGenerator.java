package unnamed;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.PopularAppsApplication;

import java.util.Locale;
import java.util.UUID;

/**
 * The device id sent as "udid" (callers keep it in UdidCache, so one process sends one value), and
 * the cached old-device answer of TerminalInfo.
 */
public final class UdidGenerator {
    /** Null until TerminalInfo has worked it out. */
    public static Boolean honorOldDevice;

    /** A new random id: 64 upper-case hex digits. */
    public static String generate() {
        String id = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        return id.toUpperCase(Locale.ROOT);
    }

    /** A foldable: the platform reports a hinge angle sensor. */
    public static boolean isFoldDevice() {
        PopularAppsApplication app = PopularAppsApplication.instance;
        return app != null && app.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
    }

    /** A tablet: ro.build.characteristics says "tablet". */
    public static boolean isTabletDevice() {
        return DeviceUtil.INSTANCE.getTerminalType() == DeviceUtil.TerminalType.Tablet;
    }
}

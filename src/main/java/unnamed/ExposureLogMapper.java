package unnamed;

import com.hihonor.popularapps.aidl.AppExposureInfo;

import java.util.function.Function;

/**
 * One exposure item as written to the log: masked package name, position and area.
 */
public final class ExposureLogMapper implements Function {

    public final int kind;

    public ExposureLogMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AppExposureInfo info = (AppExposureInfo) obj;
        if (info == null) {
            return null;
        }
        // Same form as ExposureFailLogMapper without the code, so the two logs match item by item.
        return AreaIdProvider.format(info.getPackageName()) + "-" + info.getPosition() + "-" + info.getArea();
    }
}

package unnamed;

import com.hihonor.popularapps.aidl.AppExposureFailInfo;

import java.util.function.Function;

/**
 * One failed exposure item as written to the log: masked package name, position, area and code.
 */
public final class ExposureFailLogMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        AppExposureFailInfo info = (AppExposureFailInfo) obj;
        // A null item maps to null, so a stream of items needs no null filter before this.
        if (info == null) {
            return null;
        }
        // The package name is masked before the fields are joined with "-", so the log holds no
        // plain name.
        return AreaIdProvider.format(info.getPackageName()) + "-" + info.getPosition() + "-" + info.getArea()
                + "-" + info.getCode();
    }
}

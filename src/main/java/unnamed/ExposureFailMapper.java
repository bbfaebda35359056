/*
 * A Function that turns an AppExposureFailData into a new AppExposureFailInfo by copying package
 * name, position, area, code, message and show time field by field. The owner is held, but apply
 * only null-checks it.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppExposureFailData;
import com.hihonor.popularapps.aidl.AppExposureFailInfo;

import java.util.function.Function;

public final class ExposureFailMapper implements Function {

    public final ExposureFailOwner owner;

    public ExposureFailMapper(ExposureFailOwner exposureFailOwner) {
        owner = exposureFailOwner;
    }

    @Override
    public final Object apply(Object obj) {
        // Any other input type throws ClassCastException, and a null input fails at the first
        // getter.
        AppExposureFailData appExposureFailData = (AppExposureFailData) obj;
        owner.getClass();
        AppExposureFailInfo appExposureFailInfo = new AppExposureFailInfo();
        appExposureFailInfo.setPackageName(appExposureFailData.getPackageName());
        appExposureFailInfo.setPosition(appExposureFailData.getPosition());
        appExposureFailInfo.setArea(appExposureFailData.getArea());
        appExposureFailInfo.setCode(appExposureFailData.getCode());
        appExposureFailInfo.setMsg(appExposureFailData.getMsg());
        appExposureFailInfo.setShowTime(appExposureFailData.getShowTime());
        return appExposureFailInfo;
    }
}

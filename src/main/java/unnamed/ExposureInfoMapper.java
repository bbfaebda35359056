/*
 * Works as a raw Function that turns one AppExposureData into a new AppExposureInfo, so a list of
 * exposure items can be mapped element by element.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppExposureData;
import com.hihonor.popularapps.aidl.AppExposureInfo;

import java.util.function.Function;

/**
 * Converts AIDL exposure data into info objects field by field.
 */
public final class ExposureInfoMapper implements Function {

    public final ExposureFailOwner owner;

    public ExposureInfoMapper(ExposureFailOwner exposureFailOwner) {
        owner = exposureFailOwner;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast fails with ClassCastException for any other element type.
        AppExposureData appExposureData = (AppExposureData) obj;
        AppExposureInfo appExposureInfo = new AppExposureInfo();
        // Copies package, position, area, width, height and show time; nothing else is set on the
        // new object.
        appExposureInfo.setPackageName(appExposureData.getPackageName());
        appExposureInfo.setPosition(appExposureData.getPosition());
        appExposureInfo.setArea(appExposureData.getArea());
        appExposureInfo.setWidth(appExposureData.getWidth());
        appExposureInfo.setHeight(appExposureData.getHeight());
        appExposureInfo.setShowTime(appExposureData.getShowTime());
        return appExposureInfo;
    }
}

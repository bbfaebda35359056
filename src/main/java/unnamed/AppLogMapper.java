package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.function.Function;

/**
 * One app of a folder list as written to the log: masked package name and source.
 */
public final class AppLogMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        AppInfoDTO appInfoDTO = (AppInfoDTO) obj;
        // A null entry maps to null rather than throwing, so a list with holes still logs.
        if (appInfoDTO == null) {
            return null;
        }
        // For example "a.b.c.d" with its source gives "a.*.d-" followed by the source.
        return AreaIdProvider.format(appInfoDTO.getPackageName()) + "-" + appInfoDTO.getAppSource();
    }
}

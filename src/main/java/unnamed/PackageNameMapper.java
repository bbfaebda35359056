/*
 * Casts its input to AppInfoDTO and returns its package name; any other input type throws
 * ClassCastException.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.function.Function;

public final class PackageNameMapper implements Function {
    @Override
    public final Object apply(Object o) {
        return ((AppInfoDTO) o).getPackageName();
    }
}

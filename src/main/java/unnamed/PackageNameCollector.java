/*
 * Consumer that casts each item to AppInfoDTO and appends its package name to the list it was
 * given, so a forEach over DTOs fills that list.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PackageNameCollector implements Consumer {
  public final ArrayList packageNames;
  
  public PackageNameCollector(ArrayList paramArrayList) {
    this.packageNames = paramArrayList;
  }
  
  @Override
  public final void accept(Object paramObject) {
    // An item that is not an AppInfoDTO throws ClassCastException.
    paramObject = ((AppInfoDTO)paramObject).getPackageName();
    this.packageNames.add(paramObject);
  }
}

// Stand-in for one of the app market SDK's task states (com.hihonor.dlinstall).
package com.hihonor.dlinstall.state;

public final class DIDownloadSuccessState extends DIState {
    public DIDownloadSuccessState(String pkgName) {
        super(pkgName);
    }
}

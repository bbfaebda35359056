// Stand-in for one of the app market SDK's task states (com.hihonor.dlinstall).
package com.hihonor.dlinstall.state;

public final class DIInstallingState extends DIState {
    public DIInstallingState(String pkgName) {
        super(pkgName);
    }
}

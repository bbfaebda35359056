// Stand-in for the app market SDK's task states (com.hihonor.dlinstall): the package a state is of.
package com.hihonor.dlinstall.state;

public abstract class DIState {
    private final String pkgName;

    protected DIState(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }
}

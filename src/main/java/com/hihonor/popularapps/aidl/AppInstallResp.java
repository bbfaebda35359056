/*
 * Empty result type with only a public no-argument constructor and no state.
 */
package com.hihonor.popularapps.aidl;

/**
 * Description: 应用安装结果
 */
public class AppInstallResp{

    public AppInstallResp() {
    }
}

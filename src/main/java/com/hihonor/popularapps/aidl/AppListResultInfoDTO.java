/*
 * Holds an app list result: a code, a message and a list of AppInfoDTO entries. The Keep
 * annotation guards the class against shrinking.
 */
package com.hihonor.popularapps.aidl;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Description: 应用列表结果
 */
@Keep
public final class AppListResultInfoDTO {

    private int code;

    /**
     * Starts as Kotlin's shared EmptyList, so getList returns an empty list rather than null until
     * setList is called.
     */
    private List<? extends AppInfoDTO> list = EmptyList.INSTANCE;

    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final List<AppInfoDTO> getList() {
        return (List<AppInfoDTO>) this.list;
    }

    public final void setList(List<? extends AppInfoDTO> list) {
        this.list = list;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}

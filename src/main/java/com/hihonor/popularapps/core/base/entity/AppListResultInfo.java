/*
 * Carries a list response: a numeric code, an optional message and a list of AppInfo that starts
 * empty and can't be set to null. Callers can therefore size or iterate the list without a null
 * check. toString reports the list's size rather than its items; for example code 0, msg "ok" and
 * three apps give "AppListResultInfo(code=0, msg=ok, list=3)".
 */
package com.hihonor.popularapps.core.base.entity;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppListResultInfo {
    private int code;

    private String msg;

    /**
     * Kotlin's shared immutable empty list; adding to it throws, so replace the whole list through
     * setList instead.
     */
    private List<AppInfo> list = EmptyList.INSTANCE;

    public AppListResultInfo() {
    }

    public final int getCode() {
        return this.code;
    }

    public final List<AppInfo> getList() {
        return this.list;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setList(List<AppInfo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        int code = this.code;
        String msg = this.msg;
        int size = this.list.size();
        StringBuilder sb = new StringBuilder("AppListResultInfo(code=");
        sb.append(code);
        sb.append(", msg=");
        sb.append(msg);
        sb.append(", list=");
        return sb.append(size).append(")").toString();
    }
}

/*
 * Mutable record pairing an app id and package name with a timestamp; both strings start as "" and
 * their setters reject null, so neither getter returns null.
 */
package com.hihonor.apprepo.database.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RemoveRecordPO {

    private String appId = "";

    private String packageName = "";
    /**
     * 0 until setTimestamp is called; the class does not check its sign or range.
     */
    private long timestamp;

    public final String getAppId() {
        return this.appId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

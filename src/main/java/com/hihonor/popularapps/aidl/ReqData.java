/*
 * Carries one launcher command between processes as three parcelled fields: the command string, a
 * Bundle of parameters and a trace id.
 */
package com.hihonor.popularapps.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command from the launcher: the command string, its parameters and a trace id.
 */
public class ReqData implements Parcelable {

    public static final Parcelable.Creator<ReqData> CREATOR =
            new Parcelable.Creator<ReqData>() {
                @Override
                public ReqData createFromParcel(Parcel in) {
                    return new ReqData(in);
                }

                @Override
                public ReqData[] newArray(int size) {
                    return new ReqData[size];
                }
            };

    public String cmd;

    private Bundle body;

    private String traceId;

    public ReqData(String cmd, Bundle body, String traceId) {
        this.cmd = cmd;
        this.body = body;
        this.traceId = traceId;
    }

    /**
     * The fields are read in the order writeToParcel writes them (cmd, body, traceId); changing
     * one order without the other shifts every field.
     */
    protected ReqData(Parcel in) {
        cmd = in.readString();
        // The class loader lets the Bundle rebuild any Parcelable values the launcher put into it.
        body = in.readBundle(getClass().getClassLoader());
        traceId = in.readString();
    }

    public Bundle getBody() {
        return body;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeBundle(body);
        dest.writeString(traceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

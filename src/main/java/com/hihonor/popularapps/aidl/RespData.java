/*
 * Carries the reply to one launcher command: the command it answers, an int result code and a
 * Bundle body. The body is created with the object and is never replaced, so callers only add to
 * it.
 */
package com.hihonor.popularapps.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reply to the launcher: the command it answers, a result code and the result body.
 */
public class RespData implements Parcelable {

    public static final Parcelable.Creator<RespData> CREATOR =
            new Parcelable.Creator<RespData>() {
                @Override
                public RespData createFromParcel(Parcel in) {
                    return new RespData(in);
                }

                @Override
                public RespData[] newArray(int size) {
                    return new RespData[size];
                }
            };

    public String cmd;

    /**
     * Stays 0 until the handler sets it.
     */
    public int code;

    /**
     * Created here and never reassigned, so getBody never returns null.
     */
    private final Bundle body = new Bundle();

    public RespData(String cmd) {
        this.cmd = cmd;
    }

    protected RespData(Parcel in) {
        cmd = in.readString();
        code = in.readInt();
        // The received bundle is merged into the existing one, because the final field cannot be
        // reassigned.
        body.putAll(in.readBundle(getClass().getClassLoader()));
    }

    /**
     * Merges keys into the body; a key that is already present takes the new value, so adding
     * {a:1} and then {a:2} leaves a=2.
     */
    public void addBody(Bundle bundle) {
        body.putAll(bundle);
    }

    public Bundle getBody() {
        return body;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmd);
        dest.writeInt(code);
        dest.writeBundle(body);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

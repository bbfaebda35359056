/*
 * Moves an event's string fields between processes as a single parcelled map, keeping the order in
 * which they were written.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of an analytics event the launcher hands over for reporting, in their order.
 */
public class ReportData implements Parcelable {

    public static final Parcelable.Creator<ReportData> CREATOR =
            new Parcelable.Creator<ReportData>() {
                @Override
                public ReportData createFromParcel(Parcel in) {
                    return new ReportData(in);
                }

                @Override
                public ReportData[] newArray(int size) {
                    return new ReportData[size];
                }
            };

    private Map<String, String> map;

    public ReportData(Map<String, String> map) {
        this.map = map;
    }

    protected ReportData(Parcel in) {
        // A LinkedHashMap keeps entries in the order readMap delivers them, which is the sender's
        // iteration order.
        map = new LinkedHashMap<>();
        // This class's loader is passed so readMap can rebuild the values it finds in the parcel.
        in.readMap(map, getClass().getClassLoader());
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a generic map, which the parcel constructor reads back with readMap.
        dest.writeMap(map);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ReportData" + map;
    }
}

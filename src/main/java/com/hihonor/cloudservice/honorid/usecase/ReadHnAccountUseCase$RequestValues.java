/*
 * Request values for reading the account, which parcel a single boolean flag as one byte.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.os.Parcel;

import com.hihonor.honorid.UseCase;

/**
 * RequestValues
 */
public final class ReadHnAccountUseCase$RequestValues extends UseCase.RequestValues {

    public static final Creator<ReadHnAccountUseCase$RequestValues> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            ReadHnAccountUseCase$RequestValues readHnAccountUseCase$RequestValues =
                    new ReadHnAccountUseCase$RequestValues();
            // Only a byte equal to 1 reads as true, and since writeToParcel writes 1 for true and
            // 0 for false, the flag survives a round trip unchanged.
            readHnAccountUseCase$RequestValues.flag = parcel.readByte() == (byte) 1;
            return readHnAccountUseCase$RequestValues;
        }

        public final Object[] newArray(int i) {
            return new ReadHnAccountUseCase$RequestValues[i];
        }
    };

    public boolean flag;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.flag ? 1 : 0));
    }
}

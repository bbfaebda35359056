package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    public ConnectionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        str = null;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag5 = false;
        boolean flag6 = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            char c = (char) i;
            if (c == '\u0001') {
                str = SafeParcelReader.createString(parcel, i);
            } else if (c == '\u0002') {
                flag2 = SafeParcelReader.readBoolean(parcel, i);
            } else if (c == '\u0003') {
                flag3 = SafeParcelReader.readBoolean(parcel, i);
            } else if (c == '\u0004') {
                iBinder = SafeParcelReader.readIBinder(parcel, i);
            } else if (c == '\u0005') {
                flag5 = SafeParcelReader.readBoolean(parcel, i);
            } else if (c != '\u0006') {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                flag6 = SafeParcelReader.readBoolean(parcel, i);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzo(str, flag2, flag3, iBinder, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}

/*
 * Rebuilds a ConnectionTelemetryConfiguration from a SafeParcel-encoded parcel. It reads field
 * headers until the object's end position and fills locals that start as null, 0 or false. Unknown
 * field ids are skipped, so absent fields keep those defaults when the locals are passed to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader yields the end position that bounds the loop and that ensureAtEnd
        // checks afterwards.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] iArr = null;
        int[] iArr2 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < j) {
            int readInt = parcel.readInt();
            // The (char) cast keeps only the low 16 bits of the header, and the switch treats them
            // as the field id.
            switch ((char) readInt) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4: {
                    int size = SafeParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A zero-length array field decodes as null, not as an empty array.
                    if (size == 0) {
                        iArr = null;
                        break;
                    }
                    iArr = parcel.createIntArray();
                    // Jumping to the field's start plus its size leaves the parcel at the field's
                    // end, whatever createIntArray consumed.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 5:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6: {
                    int size = SafeParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        iArr2 = null;
                        break;
                    }
                    iArr2 = parcel.createIntArray();
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, j);
        // The values of fields 1 to 6 are passed in id order: the root configuration, the two
        // booleans, array 4, the int of field 5 and array 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}

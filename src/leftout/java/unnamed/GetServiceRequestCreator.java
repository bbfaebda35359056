/*
 * Rebuilds a GetServiceRequest from a parcel by reading tagged fields until the parcel position
 * reaches end, starting from default values and overwriting those whose field ids appear. Each tag
 * int selects the field and is passed on to the SafeParcelReader call that reads it, and the
 * collected values go to the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.j(parcel);
        Scope[] scopes = GetServiceRequest.o;
        Bundle extras = new Bundle();
        // Both feature arrays start from the same default array, so a parcel without field 10 or
        // 11 leaves that array shared.
        Feature[] defaultFeatures = GetServiceRequest.p;
        Feature[] apiFeatures = defaultFeatures;
        int version = 0;
        IBinder binder = null;
        Account account = null;
        String callingPackage = null;
        String attributionTag = null;
        int serviceId = 0;
        int clientVersion = 0;
        int requestId = 0;
        boolean supportsConnectionInfo = false;
        boolean requestingTelemetry = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the tag to select the field, while the full int
            // still goes to each reader.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                version = SafeParcelReader.g(parcel, readInt);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    clientVersion = SafeParcelReader.g(parcel, readInt);
                } else if (fieldId == 4) {
                    callingPackage = SafeParcelReader.b(parcel, readInt);
                } else if (fieldId == 5) {
                    binder = SafeParcelReader.f(parcel, readInt);
                } else if (fieldId == 6) {
                    scopes = SafeParcelReader.c(parcel, readInt, Scope.CREATOR);
                } else if (fieldId == 7) {
                    // When size is 0, extras becomes null instead of the empty Bundle set above;
                    // otherwise the bundle is read and the position is set to the field start plus
                    // size, skipping anything the bundle read left behind.
                    int size = SafeParcelReader.h(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        extras = parcel.readBundle();
                        parcel.setDataPosition(dataPosition + size);
                    } else {
                        extras = null;
                    }
                } else if (fieldId == 8) {
                    account = SafeParcelReader.a(parcel, readInt, Account.CREATOR);
                } else if (fieldId == 10) {
                    defaultFeatures = SafeParcelReader.c(parcel, readInt, Feature.CREATOR);
                } else if (fieldId == 11) {
                    apiFeatures = SafeParcelReader.c(parcel, readInt, Feature.CREATOR);
                } else if (fieldId == 12) {
                    supportsConnectionInfo = SafeParcelReader.e(parcel, readInt);
                } else if (fieldId == 13) {
                    requestId = SafeParcelReader.g(parcel, readInt);
                } else if (fieldId == 14) {
                    requestingTelemetry = SafeParcelReader.e(parcel, readInt);
                } else if (fieldId != 15) {
                    SafeParcelReader.i(parcel, readInt);
                } else {
                    attributionTag = SafeParcelReader.b(parcel, readInt);
                }
            } else {
                serviceId = SafeParcelReader.g(parcel, readInt);
            }
        }
        SafeParcelReader.d(parcel, end);
        // Arguments follow field-id order from 1 to 15, with 9 absent.
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, supportsConnectionInfo, requestId, requestingTelemetry, attributionTag);
    }

    /**
     * Returns an array of i null slots, as Parcelable.Creator requires for typed arrays.
     */
    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}

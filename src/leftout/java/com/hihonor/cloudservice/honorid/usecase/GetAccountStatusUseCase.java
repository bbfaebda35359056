/*
 * Reads the account status from a content provider and passes it on through the inherited
 * callback. execute queries the provider URI and takes the accountstatus column of the first row,
 * if there is one. It closes the cursor on every path and then calls onSuccess with a bundle that
 * holds the value under the same key, even when the query failed with an Exception. The nested
 * RequestValues carries no data, so nothing is written to or read from its parcel.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.hihonor.honorid.UseCase;

import unnamed.LogHelper;

public final class GetAccountStatusUseCase extends UseCase {
    private static final String KEY_ACCOUNT_STATUS = "accountstatus";
    private static final String ACCOUNT_STATUS_URI = "content://com.hihonor.id.api.provider/honor_id_account_status";
    private static final String TAG = "GetAccountStatusUseCase";
    /**
     * Must be assigned before execute, because the content resolver is taken from it outside the
     * try block.
     */
    public Context context;

    public static final class RequestValues extends UseCase.RequestValues {
        public static final Creator<RequestValues> CREATOR = new Creator() {
            public final Object createFromParcel(Parcel parcel) {
                // Reads nothing from the parcel, which matches writeToParcel writing nothing.
                return new RequestValues(0);
            }

            public final Object[] newArray(int i) {
                return new RequestValues[i];
            }
        };

        public RequestValues() {
        }

        public RequestValues(int i) {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
        }
    }

    @Override
    public final void execute(UseCase.RequestValues requestValues) {
        LogHelper.logInfoIf(TAG, "GetAccountStatusUseCase", true);
        Bundle bundle = new Bundle();
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri parse = Uri.parse(ACCOUNT_STATUS_URI);
        Cursor cursor = null;
        // Stays null when the cursor is null or empty, or when the query throws an Exception, so
        // the bundle then carries a null status instead of reporting an error.
        String string = null;
        try {
            cursor = contentResolver.query(parse, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_STATUS));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (RuntimeException unused) {
            LogHelper.logError(TAG, "RuntimeException");
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception unused2) {
            LogHelper.logError(TAG, "Exception");
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            // A Throwable that is not an Exception still closes the cursor, but it is rethrown, so
            // the bundle is never built and onSuccess is skipped.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        bundle.putString(KEY_ACCOUNT_STATUS, string);
        this.callback.onSuccess(bundle);
    }
}

/*
 * Holds a SQLiteOpenHelper subclass whose openDatabase call always ends in a SQLiteException. If
 * AppContextHolder2.get() returns null, the getClass() call throws a NullPointerException first.
 * The constructor passes a null context, a null name and version 0. The create and upgrade hooks
 * do nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 0;

    public static SQLiteDatabase openDatabase() throws SQLiteException {
        AppContextHolder2.get().getClass();
        throw new SQLiteException("Can't access database");
    }

    protected AppDatabaseHelper() {
        super((Context) null, (String) null, 0, (SQLiteDatabase.OpenParams) null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.hihonor.apprepo.database.dao.AbstractAppDataBase;
import com.hihonor.apprepo.database.dao.DataBaseOperator;

import org.koin.java.KoinJavaComponent;

/**
 * Builds the app's Room database once and keeps it in DataBaseOperator.appDataBase; every later
 * call returns that instance.
 */
public final class PopularAppDataBase {
    /**
     * The file name on disk. Renaming it opens an empty database and leaves the old file in place.
     */
    public static final String DATABASE_NAME = "popular_apps.db";

    private PopularAppDataBase() {
    }

    /**
     * Opens the database with the application context from Koin on first use.
     */
    public static AbstractAppDataBase getInstance() {
        DataBaseOperator operator = DataBaseOperator.INSTANCE;
        // Both overloads lock the same operator, so two threads cannot build the database twice.
        synchronized (operator) {
            if (operator.appDataBase == null) {
                // Java monitors are reentrant, so the overload can take the same lock again.
                return getInstance((Context) KoinJavaComponent.get(Context.class));
            }
            return operator.getAppDataBase();
        }
    }

    /**
     * Opens the database with this context on first use; PopularAppLocalDataSource.get(context)
     * comes here.
     */
    static AbstractAppDataBase getInstance(Context context) {
        // Only the first call's context is used. Later contexts are ignored.
        DataBaseOperator operator = DataBaseOperator.INSTANCE;
        synchronized (operator) {
            if (operator.appDataBase == null) {
                // Old versions are brought up by the migrations; a version with no path (a newer
                // schema, a gap) is dropped and created anew, which the callback logs.
                operator.appDataBase = Room.databaseBuilder(context.getApplicationContext(), AbstractAppDataBase.class, DATABASE_NAME)
                        .addMigrations(DataBaseOperator.MIGRATION_1_2, DataBaseOperator.MIGRATION_2_3,
                                DataBaseOperator.MIGRATION_3_4, DataBaseOperator.MIGRATION_4_5,
                                DataBaseOperator.MIGRATION_5_6, DataBaseOperator.MIGRATION_6_7,
                                DataBaseOperator.MIGRATION_7_8)
                        .fallbackToDestructiveMigration()
                        .addCallback(DataBaseOperator.databaseCallback)
                        // The detail card and its prompt read app details on the main thread
                        // (the pager's bind, FlowReminderActivity).
                        .allowMainThreadQueries()
                        .build();
            }
            // The database built now or by an earlier call.
            return operator.getAppDataBase();
        }
    }
}

/*
 * Inserts a list of EventRecord rows into the events table inside one transaction, storing each
 * returned row id back on its record, then logs the elapsed time. It runs as a DbOperation whose
 * call returns Boolean.TRUE once every insert has been committed.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

public final class EventInsertTask implements DbOperation {
   public final int conflictAlgorithm;
   public final List events;
   public final boolean isConflictReplace;
   public final int size;
   public final EventSqliteHandler sqliteHandler;

   public EventInsertTask(EventSqliteHandler sqliteHandler, List events, int conflictAlgorithm, int size) {
      this.sqliteHandler = sqliteHandler;
      this.events = events;
      this.conflictAlgorithm = conflictAlgorithm;
      // Set to true regardless of conflictAlgorithm; it and size are only written to the debug
      // log.
      this.isConflictReplace = true;
      this.size = size;
   }

   @Override
   public final Object call() {
      List events = this.events;
      int conflictAlgorithm = this.conflictAlgorithm;
      EventSqliteHandler handler = this.sqliteHandler;
      long startNanos = SystemClock.elapsedRealtimeNanos();
      DbHelper dbHelper = handler.dbHelper;
      SQLiteDatabase database = dbHelper.openDatabase(true);
      database.beginTransaction();

      try {
         Iterator iterator = events.iterator();

         while(iterator.hasNext()) {
            EventRecord record = (EventRecord)iterator.next();
            // The handler's single ContentValues is refilled for each record instead of allocating
            // one per row.
            ContentValues values = handler.contentValues;
            record.writeTo(values);
            // insertWithOnConflict returns -1 when a row is not inserted, so rowId may be -1.
            record.rowId = database.insertWithOnConflict("events", null, values, conflictAlgorithm);
         }

         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         dbHelper.closeDatabase();
      }

      Logger2.debug("EventSqliteHandler", "insertEvents spendTime=" + TimeUtil.elapsedSince(startNanos) + ",isConflictReplace=" + this.isConflictReplace + ",size=" + this.size);
      return Boolean.TRUE;
   }
}

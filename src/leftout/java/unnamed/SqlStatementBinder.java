/*
 * Adapts an Android SQLiteProgram to the SqlBinder interface, forwarding each bind and close call
 * unchanged; indices are 1-based as SQLiteProgram requires.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqlStatementBinder implements SqlBinder {
    public final SQLiteProgram statement;

    public SqlStatementBinder(SQLiteProgram sQLiteProgram) {
        this.statement = sQLiteProgram;
    }

    @Override // unnamed.SqlBinder
    public final void bindDouble(double d, int i) {
        this.statement.bindDouble(i, d);
    }

    @Override // unnamed.SqlBinder
    public final void bindLong(int i, long j) {
        this.statement.bindLong(i, j);
    }

    @Override // unnamed.SqlBinder
    public final void bindNull(int i) {
        this.statement.bindNull(i);
    }

    @Override // unnamed.SqlBinder
    public final void bindBlob(int i, byte[] bArr) {
        this.statement.bindBlob(i, bArr);
    }

    @Override // unnamed.SqlBinder
    public final void bindString(int i, String str) {
        this.statement.bindString(i, str);
    }

    @Override // unnamed.SqlBinder
    public final void close() {
        this.statement.close();
    }
}

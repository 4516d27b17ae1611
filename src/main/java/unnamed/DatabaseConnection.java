/*
 * Defines an SQLite database connection over androidx.sqlite types: begin, mark-successful and end
 * calls for transactions, compiled statements, SQL execution with or without bound arguments, and
 * raw, SupportSQLiteQuery or cancellable queries returning a Cursor. It also exposes the path,
 * open and write-ahead-logging state and attached databases, and is Closeable.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface DatabaseConnection extends Closeable {

    void beginTransaction();

    boolean isWriteAheadLoggingEnabled();

    SupportSQLiteStatement compileStatement(String sql);

    void endTransaction();

    boolean isOpen();

    void execSQL(String sql);

    void setTransactionSuccessful();

    void execSQL(String sql, Object[] bindArgs);

    Cursor rawQuery(String sql);

    String getPath();

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery sql, CancellationSignal signal);

    List<Pair<String, String>> getAttachedDatabases();

}

package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface DatabaseConnection extends Closeable {

    void beginTransaction();

    boolean isWriteAheadLoggingEnabled();

    SizedResource compileStatement(String sql);

    void endTransaction();

    boolean isOpen();

    void execSQL(String sql);

    void setTransactionSuccessful();

    void execSQL(String sql, Object[] bindArgs);

    Cursor rawQuery(String sql);

    String getPath();

    Cursor query(DatabaseQuery query);

    Cursor query(DatabaseQuery sql, CancellationSignal signal);

    List<Pair<String, String>> getAttachedDatabases();

}

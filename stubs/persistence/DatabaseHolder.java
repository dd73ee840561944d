/*
 * Stand-in: Room's connection manager under a renamed name (Room works on the framework's SQLite itself, see
 * X1.t_2): its configuration, whether the database is configured or being configured, and the open callback.
 */
package persistence;

import android.content.Context;
import database.DatabaseConnection;
import sql.SqlRunner;

public final class DatabaseHolder {
    public final Config config;
    public final OpenCallback openCallback;
    public boolean configured;
    public boolean initializing;

    public DatabaseHolder(Config config, OpenCallback openCallback) {
        this.config = config;
        this.openCallback = openCallback;
    }

    /** The first connection sets the journal mode, then the per-connection settings, then the callback runs. */
    public static void configure(DatabaseHolder holder, DatabaseConnection connection) {
        boolean wal = holder.config.journalMode == JournalingMode.WRITE_AHEAD_LOGGING;
        SqlRunner.execute(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        SqlRunner.execute(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        configureConnection(connection);
        holder.configured = true;
        holder.openCallback.onOpen(connection);
    }

    public static void configureConnection(DatabaseConnection connection) {
        SqlRunner.execute(connection, "PRAGMA busy_timeout = 3000");
    }

    public static final class Config {
        public final Context context;
        public final JournalingMode journalMode;

        public Config(Context context, JournalingMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    public interface OpenCallback {
        void onOpen(DatabaseConnection connection);
    }
}

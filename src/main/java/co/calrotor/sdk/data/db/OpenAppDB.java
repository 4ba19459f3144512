/*
 * Room database for locks, access logs and door lock type records, shared through a single static
 * instance. Each abstract accessor hands out the DAO for its group of tables.
 */
package co.calrotor.sdk.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.calrotor.sdk.data.db.dao.AccessLogDao;
import co.calrotor.sdk.data.db.dao.DoorLockTypeDao;
import co.calrotor.sdk.data.db.dao.OpenAppDao;
import co.calrotor.sdk.data.db.entity.DoorLockType;
import co.calrotor.sdk.data.db.entity.Lock;
import co.calrotor.sdk.data.model.sync.AccessLog;
import co.calrotor.sdk.utils.Constants;

/**
 * The three entities define the tables. Version 7 must equal the version passed to the
 * RoomOpenHelper delegate in OpenAppDB_Impl.
 */
@Database(entities = {Lock.class, AccessLog.class, DoorLockType.class}, version = 7, exportSchema = false)
public abstract class OpenAppDB extends RoomDatabase {

    public abstract OpenAppDao openAppDao();

    public abstract AccessLogDao accessLogDao();

    public abstract DoorLockTypeDao doorLockTypeDao();

    private static OpenAppDB INSTANCE = null;

    // Lazy singleton built on the application context so no Activity is retained. Synchronized, so
    // two threads calling first at once get the same instance.
    public static synchronized OpenAppDB getDatabase(final Context context) {
        if (INSTANCE == null) {
            // fallbackToDestructiveMigration drops and recreates every table when no migration
            // path exists, so stored locks and logs are lost on such a version change.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    OpenAppDB.class, Constants.DB_NAME).fallbackToDestructiveMigration().build();
        }
        return INSTANCE;
    }
}

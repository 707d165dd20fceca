/*
 * Defines the greenDAO database schema at version 4 over four entity tables and opens sessions on
 * it. The constructor registers each DAO class so that its config enters daoConfigMap, which
 * newSession passes on to DaoSession. createAllTables and dropAllTables work through the same four
 * DAOs. OpenHelper creates the tables on a new database. DevOpenHelper handles any version change
 * by dropping all four tables and creating them again, so stored rows are lost on an upgrade.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.brimetec.chat.kit.bean.RedPackDataDao;
import cn.brimetec.chat.kit.bean.SendMessageFailDataDao;
import cn.sollator.com.kit.bean.DiyExpressionDataDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to both the open helper and the superclass; raising it for an existing
     * database makes onUpgrade run.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SendGiftDataDao.createTable(db, ifNotExists);
        RedPackDataDao.createTable(db, ifNotExists);
        SendMessageFailDataDao.createTable(db, ifNotExists);
        DiyExpressionDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SendGiftDataDao.dropTable(db, ifExists);
        RedPackDataDao.dropTable(db, ifExists);
        SendMessageFailDataDao.dropTable(db, ifExists);
        DiyExpressionDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate passes false because it runs only on a new database; with false, creating a
            // table that already exists makes the SQL fail.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even when an old database lacks one of the four
            // tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file called name and runs onCreate or onUpgrade as
        // needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors go
        // through one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // These registrations must match DaoSession, which looks up the four configs by class and
        // fails if one is missing.
        registerDaoClass(SendGiftDataDao.class);
        registerDaoClass(RedPackDataDao.class);
        registerDaoClass(SendMessageFailDataDao.class);
        registerDaoClass(DiyExpressionDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use a session-wide identity scope, so a row loaded twice in one session
        // comes back as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}

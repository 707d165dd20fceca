/*
 * greenDAO data-access class for SendMessageFailData, stored in a one-column table whose only
 * column, MESSAGE_ID, is the string primary key. Writing binds that id at index 1 and reading
 * takes it from cursor offset 0, so the table works as a set of message ids.
 */
package cn.brimetec.chat.kit.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.sollator.com.app.sendgift.bean.greedao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEND_MESSAGE_FAIL_DATA".
*/
public class SendMessageFailDataDao extends AbstractDao<SendMessageFailData, String> {

    /**
     * The same name is also written literally into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SEND_MESSAGE_FAIL_DATA";

    /**
     * Properties of entity SendMessageFailData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: cursor offset 0, bind index 1.
         */
        public final static Property MessageId = new Property(0, String.class, "messageId", true, "MESSAGE_ID");
    }


    public SendMessageFailDataDao(DaoConfig config) {
        super(config);
    }
    
    public SendMessageFailDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because the only column is the primary key, each message id can be stored at most once;
        // a second insert of the same id fails, and a null id is rejected by NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_MESSAGE_FAIL_DATA\" (" + //
                "\"MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE );"); // 0: messageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_MESSAGE_FAIL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SendMessageFailData entity) {
        // Clearing before binding means a null id binds as SQL NULL and is not left over from a
        // previous entity.
        stmt.clearBindings();
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(1, messageId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SendMessageFailData entity) {
        stmt.clearBindings();
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(1, messageId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the start of this entity's columns in the cursor row; a NULL column reads back
        // as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SendMessageFailData readEntity(Cursor cursor, int offset) {
        SendMessageFailData entity = new SendMessageFailData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // messageId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SendMessageFailData entity, int offset) {
        entity.setMessageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /**
     * The key is set by the app, so the SQLite rowId is ignored and the entity's id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(SendMessageFailData entity, long rowId) {
        return entity.getMessageId();
    }
    
    @Override
    public String getKey(SendMessageFailData entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMessageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SendMessageFailData entity) {
        // This method dereferences entity, so a null argument throws NullPointerException, unlike
        // getKey.
        return entity.getMessageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * greenDAO data-access class that maps RedPackData to the RED_PACK_DATA table, keyed by the string
 * redPackId. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and
 * the 0-based cursor offsets all describe the same twelve columns in the same order, so adding or
 * moving a column means changing all four together. Null strings are left unbound on write and
 * read back as null. The four int fields map to NOT NULL columns and are always bound.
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
 * DAO for table "RED_PACK_DATA".
*/
public class RedPackDataDao extends AbstractDao<RedPackData, String> {

    /**
     * The same name is also written literally into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "RED_PACK_DATA";

    /**
     * Properties of entity RedPackData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes redPackId the entity key; the ordinal must
         * equal the cursor offset used for it in readEntity.
         */
        public final static Property RedPackId = new Property(0, String.class, "redPackId", true, "RED_PACK_ID");
        public final static Property User_nickname = new Property(1, String.class, "user_nickname", false, "USER_NICKNAME");
        public final static Property Portrait = new Property(2, String.class, "portrait", false, "PORTRAIT");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property Expire = new Property(4, String.class, "expire", false, "EXPIRE");
        /**
         * int properties map to NOT NULL INTEGER columns, so these fields never hold null.
         */
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Receive_status = new Property(6, int.class, "receive_status", false, "RECEIVE_STATUS");
        public final static Property User_id = new Property(7, String.class, "user_id", false, "USER_ID");
        public final static Property Im_uid = new Property(8, String.class, "im_uid", false, "IM_UID");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property RedPackToken = new Property(10, String.class, "redPackToken", false, "RED_PACK_TOKEN");
        public final static Property Position = new Property(11, int.class, "position", false, "POSITION");
    }


    public RedPackDataDao(DaoConfig config) {
        super(config);
    }
    
    public RedPackDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RED_PACK_ID is TEXT PRIMARY KEY NOT NULL, so the database rejects an insert with a null
        // id or with an id that is already stored.
        db.execSQL("CREATE TABLE " + constraint + "\"RED_PACK_DATA\" (" + //
                "\"RED_PACK_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: redPackId
                "\"USER_NICKNAME\" TEXT," + // 1: user_nickname
                "\"PORTRAIT\" TEXT," + // 2: portrait
                "\"REMARK\" TEXT," + // 3: remark
                "\"EXPIRE\" TEXT," + // 4: expire
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"RECEIVE_STATUS\" INTEGER NOT NULL ," + // 6: receive_status
                "\"USER_ID\" TEXT," + // 7: user_id
                "\"IM_UID\" TEXT," + // 8: im_uid
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"RED_PACK_TOKEN\" TEXT," + // 10: redPackToken
                "\"POSITION\" INTEGER NOT NULL );"); // 11: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RED_PACK_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RedPackData entity) {
        // Clearing first matters when a prepared statement is reused: a null field that is skipped
        // below then binds as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The key goes to index 1; if it is null it stays NULL and the NOT NULL key column rejects
        // the row.
        String redPackId = entity.getRedPackId();
        if (redPackId != null) {
            stmt.bindString(1, redPackId);
        }
 
        String user_nickname = entity.getUser_nickname();
        if (user_nickname != null) {
            stmt.bindString(2, user_nickname);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(3, portrait);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(5, expire);
        }
        // Ints are bound unconditionally, each at its property ordinal plus one, for example
        // status with ordinal 5 at index 6.
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getReceive_status());
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(8, user_id);
        }
 
        String im_uid = entity.getIm_uid();
        if (im_uid != null) {
            stmt.bindString(9, im_uid);
        }
        stmt.bindLong(10, entity.getType());
 
        String redPackToken = entity.getRedPackToken();
        if (redPackToken != null) {
            stmt.bindString(11, redPackToken);
        }
        stmt.bindLong(12, entity.getPosition());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the raw SQLiteStatement path; both
     * overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RedPackData entity) {
        stmt.clearBindings();
 
        String redPackId = entity.getRedPackId();
        if (redPackId != null) {
            stmt.bindString(1, redPackId);
        }
 
        String user_nickname = entity.getUser_nickname();
        if (user_nickname != null) {
            stmt.bindString(2, user_nickname);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(3, portrait);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        String expire = entity.getExpire();
        if (expire != null) {
            stmt.bindString(5, expire);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getReceive_status());
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(8, user_id);
        }
 
        String im_uid = entity.getIm_uid();
        if (im_uid != null) {
            stmt.bindString(9, im_uid);
        }
        stmt.bindLong(10, entity.getType());
 
        String redPackToken = entity.getRedPackToken();
        if (redPackToken != null) {
            stmt.bindString(11, redPackToken);
        }
        stmt.bindLong(12, entity.getPosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RedPackData readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order;
        // swapping two String columns would still compile but would mix up the fields.
        RedPackData entity = new RedPackData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // redPackId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // portrait
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // expire
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // receive_status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // user_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // im_uid
            cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // redPackToken
            cursor.getInt(offset + 11) // position
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RedPackData entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setRedPackId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_nickname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPortrait(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExpire(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read without a null check because the column is NOT NULL.
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setReceive_status(cursor.getInt(offset + 6));
        entity.setUser_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIm_uid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setRedPackToken(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPosition(cursor.getInt(offset + 11));
     }
    
    /**
     * The key is set by the app rather than generated by SQLite, so rowId is ignored and the
     * entity's own id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RedPackData entity, long rowId) {
        return entity.getRedPackId();
    }
    
    @Override
    public String getKey(RedPackData entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getRedPackId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RedPackData entity) {
        // Unlike getKey, this method dereferences entity, so passing null throws
        // NullPointerException.
        return entity.getRedPackId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

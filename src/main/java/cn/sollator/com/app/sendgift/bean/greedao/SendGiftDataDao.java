/*
 * Maps SendGiftData entities to rows of the SEND_GIFT_DATA SQLite table through greenDAO's
 * AbstractDao, keyed by a string ID. Writes go through bindValues, which fills statement
 * parameters 1 to 11 in column order. Reads go through readEntity, which takes columns offset+0 to
 * offset+10 in that same order. The config_list field is stored as text and converted in both
 * directions by one ConfigListConverter owned by the DAO. The Property ordinals, the CREATE TABLE
 * column order, the bind indexes and the cursor offsets must stay aligned, so adding or moving a
 * column means changing all four together.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.sollator.com.app.sendgift.bean.ConfigList;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEND_GIFT_DATA".
*/
public class SendGiftDataDao extends AbstractDao<SendGiftData, String> {

    public static final String TABLENAME = "SEND_GIFT_DATA";

    /**
     * Properties of entity SendGiftData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 equal the cursor offsets used in readEntity. Only Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Gift_name = new Property(1, String.class, "gift_name", false, "GIFT_NAME");
        public final static Property Cover_url = new Property(2, String.class, "cover_url", false, "COVER_URL");
        public final static Property Preview_url = new Property(3, String.class, "preview_url", false, "PREVIEW_URL");
        public final static Property Gift_url = new Property(4, String.class, "gift_url", false, "GIFT_URL");
        /**
         * The int properties map to INTEGER NOT NULL columns, because primitive getters can never
         * supply null. The String properties map to nullable TEXT columns.
         */
        public final static Property Coin_price = new Property(5, int.class, "coin_price", false, "COIN_PRICE");
        public final static Property Version_code = new Property(6, String.class, "version_code", false, "VERSION_CODE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Gift_num = new Property(9, int.class, "gift_num", false, "GIFT_NUM");
        public final static Property Config_list = new Property(10, String.class, "config_list", false, "CONFIG_LIST");
    }

    /**
     * The same instance serves both bindValues variants and both readEntity variants, turning the
     * ArrayList<ConfigList> into one string and back.
     */
    private final ConfigListConverter config_listConverter = new ConfigListConverter();

    public SendGiftDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form attaches the DAO to a DaoSession. The one-argument form above passes no session.
     */
    public SendGiftDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against a schema that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_GIFT_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: id
                "\"GIFT_NAME\" TEXT," + // 1: gift_name
                "\"COVER_URL\" TEXT," + // 2: cover_url
                "\"PREVIEW_URL\" TEXT," + // 3: preview_url
                "\"GIFT_URL\" TEXT," + // 4: gift_url
                "\"COIN_PRICE\" INTEGER NOT NULL ," + // 5: coin_price
                "\"VERSION_CODE\" TEXT," + // 6: version_code
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"GIFT_NUM\" INTEGER NOT NULL ," + // 9: gift_num
                "\"CONFIG_LIST\" TEXT);"); // 10: config_list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not present is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_GIFT_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SendGiftData entity) {
        // Statements are reused between entities. Clearing first makes a skipped null field bind
        // as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, one above the Property ordinal: ordinal 0 (id) binds at
        // 1. A null String is left unbound, so its column is stored as NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String gift_name = entity.getGift_name();
        if (gift_name != null) {
            stmt.bindString(2, gift_name);
        }
 
        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(3, cover_url);
        }
 
        String preview_url = entity.getPreview_url();
        if (preview_url != null) {
            stmt.bindString(4, preview_url);
        }
 
        String gift_url = entity.getGift_url();
        if (gift_url != null) {
            stmt.bindString(5, gift_url);
        }
        // Primitive fields are always bound, so their NOT NULL columns always get a value.
        stmt.bindLong(6, entity.getCoin_price());
 
        String version_code = entity.getVersion_code();
        if (version_code != null) {
            stmt.bindString(7, version_code);
        }
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getGift_num());
 
        // A null list leaves CONFIG_LIST as NULL. Otherwise the converter's string form is stored.
        ArrayList<ConfigList> config_list = entity.getConfig_list();
        if (config_list != null) {
            stmt.bindString(11, config_listConverter.convertToDatabaseValue(config_list));
        }
    }

    /**
     * Same binding for the platform SQLiteStatement type. Both copies must change together, or the
     * two write paths would store rows differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SendGiftData entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String gift_name = entity.getGift_name();
        if (gift_name != null) {
            stmt.bindString(2, gift_name);
        }
 
        String cover_url = entity.getCover_url();
        if (cover_url != null) {
            stmt.bindString(3, cover_url);
        }
 
        String preview_url = entity.getPreview_url();
        if (preview_url != null) {
            stmt.bindString(4, preview_url);
        }
 
        String gift_url = entity.getGift_url();
        if (gift_url != null) {
            stmt.bindString(5, gift_url);
        }
        stmt.bindLong(6, entity.getCoin_price());
 
        String version_code = entity.getVersion_code();
        if (version_code != null) {
            stmt.bindString(7, version_code);
        }
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getGift_num());
 
        ArrayList<ConfigList> config_list = entity.getConfig_list();
        if (config_list != null) {
            stmt.bindString(11, config_listConverter.convertToDatabaseValue(config_list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the ID column is read. Offset lets an entity's columns start partway through a
        // wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SendGiftData readEntity(Cursor cursor, int offset) {
        // Arguments must follow the SendGiftData constructor's parameter order, which matches the
        // column order.
        SendGiftData entity = new SendGiftData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gift_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // preview_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gift_url
            cursor.getInt(offset + 5), // coin_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // version_code
            cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // type
            cursor.getInt(offset + 9), // gift_num
            cursor.isNull(offset + 10) ? null : config_listConverter.convertToEntityProperty(cursor.getString(offset + 10)) // config_list
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SendGiftData entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructing
        // variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGift_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPreview_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGift_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoin_price(cursor.getInt(offset + 5));
        entity.setVersion_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setGift_num(cursor.getInt(offset + 9));
        // A NULL column yields a null list, not an empty one.
        entity.setConfig_list(cursor.isNull(offset + 10) ? null : config_listConverter.convertToEntityProperty(cursor.getString(offset + 10)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SendGiftData entity, long rowId) {
        // The key is the application-supplied ID, so the SQLite rowId from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(SendGiftData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SendGiftData entity) {
        // True only when an ID is set. Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

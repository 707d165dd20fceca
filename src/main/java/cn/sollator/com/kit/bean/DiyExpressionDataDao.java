/*
 * Maps DiyExpressionData to the DIY_EXPRESSION_DATA SQLite table through greenDAO's AbstractDao,
 * keyed by the string expression_id. createTable and dropTable manage the schema. bindValues
 * writes an entity's four fields into a statement, and readEntity and readKey read them back from
 * a cursor row. Properties, the CREATE TABLE text, the bind indexes (1 to 4) and the cursor
 * offsets (0 to 3) share one column order, so all four must change together.
 */
package cn.sollator.com.kit.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.sollator.com.app.sendgift.bean.greedao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DiyExpressionDataDao extends AbstractDao<DiyExpressionData, String> {
    public static final String TABLENAME = "DIY_EXPRESSION_DATA";

    /**
     * Properties of entity DiyExpressionData.<br/>
     * 属性相关.<br/>
     * Can be used for QueryBuilder and for referencing column names.<br/>
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal and the fourth marks the primary
         * key; only Expression_id sets it.
         */
        public final static Property Expression_id = new Property(0, String.class, "expression_id", true, "EXPRESSION_ID");
        public final static Property Expression_url = new Property(1, String.class, "expression_url", false, "EXPRESSION_URL");
        public final static Property Width = new Property(2, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(3, int.class, "height", false, "HEIGHT");
    }


    public DiyExpressionDataDao(DaoConfig config) {
        super(config);
    }
    
    public DiyExpressionDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     * 创建表.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIY_EXPRESSION_DATA\" (" + //
                "\"EXPRESSION_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: expression_id
                "\"EXPRESSION_URL\" TEXT," + // 1: expression_url
                "\"WIDTH\" INTEGER NOT NULL ," + // 2: width
                "\"HEIGHT\" INTEGER NOT NULL );"); // 3: height
    }

    /**
     * Drops the underlying database table.
     * 删除表.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIY_EXPRESSION_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiyExpressionData entity) {
        // Clearing first matters because a null string is skipped rather than bound. A cleared
        // slot stores NULL, but without the clear a reused statement would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        String expression_id = entity.getExpression_id();
        if (expression_id != null) {
            // EXPRESSION_ID is NOT NULL, so an entity with a null id cannot be inserted.
            stmt.bindString(1, expression_id);
        }
 
        String expression_url = entity.getExpression_url();
        if (expression_url != null) {
            stmt.bindString(2, expression_url);
        }
        stmt.bindLong(3, entity.getWidth());
        stmt.bindLong(4, entity.getHeight());
    }

    /**
     * Binds the same values as the overload above, but into a raw Android SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DiyExpressionData entity) {
        stmt.clearBindings();
 
        String expression_id = entity.getExpression_id();
        if (expression_id != null) {
            stmt.bindString(1, expression_id);
        }
 
        String expression_url = entity.getExpression_url();
        if (expression_url != null) {
            stmt.bindString(2, expression_url);
        }
        stmt.bindLong(3, entity.getWidth());
        stmt.bindLong(4, entity.getHeight());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc 重写读取实体属性 */
    @Override
    public DiyExpressionData readEntity(Cursor cursor, int offset) {
        DiyExpressionData entity = new DiyExpressionData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // expression_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expression_url
            cursor.getInt(offset + 2), // width
            cursor.getInt(offset + 3) // height
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DiyExpressionData entity, int offset) {
        entity.setExpression_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExpression_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWidth(cursor.getInt(offset + 2));
        entity.setHeight(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DiyExpressionData entity, long rowId) {
        // The key is the string id the caller set, so the SQLite rowId is not used.
        return entity.getExpression_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DiyExpressionData entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getExpression_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DiyExpressionData entity) {
        return entity.getExpression_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update existing rows of this entity.
        return true;
    }
    
}

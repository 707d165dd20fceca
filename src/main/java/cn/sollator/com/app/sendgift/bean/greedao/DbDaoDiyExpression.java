/*
 * Wraps DiyExpressionDataDao in a lazily created singleton that opens its own database file for
 * each user, separate from the application's shared session. Every operation runs in a try block
 * that prints any exception and returns a default instead of throwing: -1, null or nothing.
 * Lookups, updates and deletes match on Expression_id. release drops the singleton, so the next
 * getInstance builds a new one for the user id in effect at that time.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.bean.DiyExpressionDataDao;
import cn.sollator.com.kit.utils.SPUtil;

import java.util.List;

/**
 * DiyExpressionData 表的数据库操作类
 */
public class DbDaoDiyExpression {

    public static DbDaoDiyExpression mDbController = null;
    private DiyExpressionDataDao diyExpressionDataDao;

    /**
     * 初始化
     */
    public static DbDaoDiyExpression getInstance(Context context) {
        // The Context is used only when the instance is first created; later calls return the
        // existing instance whatever context they pass.
        if (mDbController == null) {
            synchronized (DbDaoDiyExpression.class) {
                if (mDbController == null) {
                    mDbController = new DbDaoDiyExpression(context);
                }
            }
        }
        return mDbController;
    }

    public DbDaoDiyExpression(Context context) {
        try {
            // A user id of 42 gives the file name expression_42_.db, so each user id gets its own
            // database.
            String dbName = "expression_" + SPUtil.getUserId() + "_" + ".db";
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName);
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            DaoSession daoSession = daoMaster.newSession();
            diyExpressionDataDao = daoSession.getDiyExpressionDataDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long insertOrReplace(DiyExpressionData diyExpressionData) {
        // Stays -1 if the insert throws; otherwise it holds the row id that insertOrReplace
        // returns.
        long id = -1;
        try {
            //存在则直接替换
            id = diyExpressionDataDao.insertOrReplace(diyExpressionData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void insertOrReplaceInTx(List<DiyExpressionData> diyExpressionDataList) {
        try {
            //存在则直接替换
            diyExpressionDataDao.insertOrReplaceInTx(diyExpressionDataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(DiyExpressionData diyExpressionData) {
        try {
            diyExpressionDataDao.insert(diyExpressionData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据收藏的唯一表识Expression_id来更新数据库
    public void update(DiyExpressionData diyExpressionData) {
        try {
            if (diyExpressionData != null) {
                // unique returns null when no row matches and throws when more than one row has
                // this Expression_id; in that case the exception is printed and nothing is
                // updated.
                DiyExpressionData stored = diyExpressionDataDao.queryBuilder().where(DiyExpressionDataDao.Properties.Expression_id.eq(diyExpressionData.getExpression_id())).build().unique();
                if (stored != null) {
                    // The update is written only when a matching row already exists; an unknown
                    // Expression_id leaves the table unchanged instead of inserting a row.
                    diyExpressionDataDao.update(diyExpressionData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据收藏的唯一表识Expression_id来返回数据库的该数据
    public DiyExpressionData searchByWhere(String Expression_id) {
        DiyExpressionData diyExpressionData = null;
        try {
            diyExpressionData = diyExpressionDataDao.queryBuilder().where(DiyExpressionDataDao.Properties.Expression_id.eq(Expression_id)).build().unique();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return diyExpressionData;
    }

    //返回数据库的所有数据
    public List<DiyExpressionData> searchAll() {
        List<DiyExpressionData> list = null;
        try {
            list = diyExpressionDataDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 根据主表删除表记录
     */
    public void delete(String Expression_id) {
        try {
            // The delete runs directly as SQL without detaching entities from the session's
            // identity scope.
            diyExpressionDataDao.queryBuilder().where(DiyExpressionDataDao.Properties.Expression_id.eq(Expression_id)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除多个数据
     */
    public void deleteByKeyInTx(String... Expression_ids) {
        try {
            diyExpressionDataDao.deleteByKeyInTx(Expression_ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除所有的数据
    public void deleteAll() {
        try {
            diyExpressionDataDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void release() {
        if (mDbController != null) {
            // Only the static reference is cleared; the DAO and its database are not closed here.
            mDbController = null;
        }
    }
}

/*
 * Wraps the greenDAO DAO for RedPackData rows behind one shared instance, so callers use
 * getInstance instead of holding their own DAO. Lookup, update and delete all match rows by
 * RedPackId. insert and insertOrReplace pass the entity straight to the DAO.
 */
package cn.brimetec.chat.kit.greendao;

import cn.brimetec.chat.kit.bean.RedPackData;
import cn.brimetec.chat.kit.bean.RedPackDataDao;
import cn.sollator.com.app.MyApp;

import java.util.List;

public class DbDaoRedPack {

    private final RedPackDataDao redPackDataDao;
    private static DbDaoRedPack mDbController;

    /**
     * Creates the shared instance lazily on first call and checks again inside the class lock, so
     * two first callers don't both build it; the session from MyApp must be ready by then.
     */
    public static DbDaoRedPack getInstance() {
        if (mDbController == null) {
            synchronized (DbDaoRedPack.class) {
                if (mDbController == null) {
                    mDbController = new DbDaoRedPack();
                }
            }
        }
        return mDbController;
    }

    public DbDaoRedPack() {
        redPackDataDao = MyApp.getDaoSession().getRedPackDataDao();
    }

    public void insertOrReplace(RedPackData RedPackData) {
        this.redPackDataDao.insertOrReplace(RedPackData);
    }

    /**
     * Returns the row ID that greenDAO assigns to the new row.
     */
    public long insert(RedPackData RedPackData) {
        return this.redPackDataDao.insert(RedPackData);
    }


    /**
     * Writes only when a row with this RedPackId already exists, and does nothing otherwise,
     * unlike insertOrReplace. The DAO's update matches the row by the entity's primary key.
     */
    public void update(RedPackData RedPackData) {
        //查询condition对象
        RedPackData resultInfo = this.redPackDataDao.queryBuilder()
                .where(RedPackDataDao.Properties.RedPackId.eq(RedPackData.getRedPackId()))
                .build()
                .unique();
        if (resultInfo != null) {
            this.redPackDataDao.update(RedPackData);
        }
    }


    /**
     * 通过条件查询
     */
    public RedPackData searchByWhere(String RedPackId) {
        // unique() returns null when nothing matches and throws if more than one row has this
        // RedPackId.
        RedPackData resultInfo = this.redPackDataDao.queryBuilder().where(RedPackDataDao.Properties.RedPackId.eq(RedPackId)).build().unique();
        return resultInfo;
    }

    public List<RedPackData> searchAll() {
        return this.redPackDataDao.queryBuilder().list();
    }

    /**
     * 按红包ID删除
     */
    public void delete(String RedPackId) {
        // Deletes matching rows directly in the database, while entity objects already loaded stay
        // cached in the DAO's identity scope.
        this.redPackDataDao.queryBuilder().where(RedPackDataDao.Properties.RedPackId.eq(RedPackId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除所有信息
     */
    public void deleteAll() {
        this.redPackDataDao.deleteAll();
    }

}

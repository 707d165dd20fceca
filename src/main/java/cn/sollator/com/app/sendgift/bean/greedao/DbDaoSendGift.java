/*
 * Wraps SendGiftDataDao from the application's shared DaoSession in a lazily created singleton.
 * Each method catches and prints exceptions, so a failure shows only as a null result or an
 * unchanged table. Lookups, updates and deletes match the Id property against the value given,
 * which the parameters name sequenceID. searchAll returns only rows whose Status is 1.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import cn.sollator.com.app.MyApp;

import java.util.List;

/**
 * SendGiftData 表的数据库操作类
 */
public class DbDaoSendGift {

    private static DbDaoSendGift mDbController = null;
    private SendGiftDataDao sendGiftDataDao;

    /**
     * 初始化
     */
    public static DbDaoSendGift getInstance() {
        if (mDbController == null) {
            synchronized (DbDaoSendGift.class) {
                if (mDbController == null) {
                    mDbController = new DbDaoSendGift();
                }
            }
        }
        return mDbController;
    }

    public DbDaoSendGift() {
        try {
            // If this call throws, the DAO stays null, and every later method fails inside its own
            // try and prints the error.
            sendGiftDataDao = MyApp.getDaoSession().getSendGiftDataDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplace(SendGiftData sendGiftData) {
        try {
            sendGiftDataDao.insertOrReplace(sendGiftData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplaceInTx(List<SendGiftData> sendGiftDataList) {
        try {
            sendGiftDataDao.insertOrReplaceInTx(sendGiftDataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(SendGiftData sendGiftData) {
        try {
            sendGiftDataDao.insert(sendGiftData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(SendGiftData sendGiftData) {
        try {
            if (sendGiftData != null) {
                // Updates only when a row with the same Id exists, so a missing row leaves the
                // table unchanged. If more than one row matches, unique throws, and the exception
                // is printed.
                SendGiftData stored = sendGiftDataDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(sendGiftData.getId())).build().unique();
                if (stored != null) {
                    sendGiftDataDao.update(sendGiftData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SendGiftData searchByWhere(String sequenceID) {
        // Stays null when no row matches or the query throws.
        SendGiftData sendGiftData = null;
        try {
            sendGiftData = sendGiftDataDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(sequenceID)).build().unique();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendGiftData;
    }

    //返回数据库中 Status 为 1 的数据
    public List<SendGiftData> searchAll() {
        List<SendGiftData> list = null;
        try {
            // Rows with any other Status value are left out; null is returned, not an empty list,
            // if the query throws.
            list = sendGiftDataDao.queryBuilder().where(SendGiftDataDao.Properties.Status.eq(1)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void delete(String sequenceID) {
        try {
            // The delete runs directly as SQL without detaching cached entities from the shared
            // session's identity scope.
            sendGiftDataDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(sequenceID)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除所有的数据
    public void deleteAll() {
        try {
            sendGiftDataDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

package cn.sollator.com.app.sendgift.bean.greedao;

import cn.sollator.com.app.MyApp;

import java.util.List;

/**
 * SendGiftData 表的数据库操作类
 */
public class DbDaoSendGift {

    private static DbDaoSendGift mDbController = null;
    private SendGiftDataDao personInforDao;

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
            personInforDao = MyApp.getDaoSession().getSendGiftDataDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplace(SendGiftData person) {
        try {
            personInforDao.insertOrReplace(person);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplaceInTx(List<SendGiftData> personList) {
        try {
            personInforDao.insertOrReplaceInTx(personList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(SendGiftData personOne) {
        try {
            personInforDao.insert(personOne);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(SendGiftData person) {
        try {
            if (person != null) {
                SendGiftData person01 = personInforDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(person.getId())).build().unique();
                if (person01 != null) {
                    personInforDao.update(person);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SendGiftData searchByWhere(String sequenceID) {
        SendGiftData person = null;
        try {
            person = personInforDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(sequenceID)).build().unique();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return person;
    }

    //返回数据库中 Status 为 1 的数据
    public List<SendGiftData> searchAll() {
        List<SendGiftData> list = null;
        try {
            list = personInforDao.queryBuilder().where(SendGiftDataDao.Properties.Status.eq(1)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void delete(String sequenceID) {
        try {
            personInforDao.queryBuilder().where(SendGiftDataDao.Properties.Id.eq(sequenceID)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除所有的数据
    public void deleteAll() {
        try {
            personInforDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Stores records of messages that failed to send, through a greenDAO DAO reached via one shared
 * instance. Records are matched by MessageId for lookup, update and delete. insertOrReplace,
 * update, searchByWhere and delete catch any exception, print its stack trace and return normally,
 * so a failure is silent to the caller. searchAll and deleteAll are not wrapped and let exceptions
 * reach the caller.
 */
package cn.brimetec.chat.kit.greendao;

import cn.brimetec.chat.kit.bean.SendMessageFailData;
import cn.brimetec.chat.kit.bean.SendMessageFailDataDao;
import cn.sollator.com.app.MyApp;

import java.util.List;

public class DbDaoSendFail {

    private final SendMessageFailDataDao sendMessageFailDataDao;
    private static DbDaoSendFail mDbController;

    /**
     * Builds the single instance on first use and checks again under the class lock, so concurrent
     * first callers create only one; the session from MyApp must already exist.
     */
    public static DbDaoSendFail getInstance() {
        if (mDbController == null) {
            synchronized (DbDaoSendFail.class) {
                if (mDbController == null) {
                    mDbController = new DbDaoSendFail();
                }
            }
        }
        return mDbController;
    }

    public DbDaoSendFail() {
        sendMessageFailDataDao = MyApp.getDaoSession().getSendMessageFailDataDao();
    }

    public void insertOrReplace(SendMessageFailData SendMessageFailData) {
        try {
            this.sendMessageFailDataDao.insertOrReplace(SendMessageFailData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Updates the record only if a row with the same MessageId exists. If more than one row
     * matches, unique() throws, the exception is caught, and nothing is updated.
     */
    public void update(SendMessageFailData SendMessageFailData) {
        //查询condition对象
        try {
            SendMessageFailData resultInfo = this.sendMessageFailDataDao.queryBuilder()
                    .where(SendMessageFailDataDao.Properties.MessageId.eq(SendMessageFailData.getMessageId()))
                    .build()
                    .unique();
            if (resultInfo != null) {
                this.sendMessageFailDataDao.update(SendMessageFailData);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 通过条件查询
     */
    public SendMessageFailData searchByWhere(String SendMessageFailId) {
        try {
            SendMessageFailData resultInfo = this.sendMessageFailDataDao.queryBuilder().where(SendMessageFailDataDao.Properties.MessageId.eq(SendMessageFailId)).build().unique();
            return resultInfo;
        }catch (Exception e){
            e.printStackTrace();
        }
       // Reached only after an exception, so callers get null both when no record matches and when
       // the query fails, and cannot tell the two apart.
       return null;
    }

    public List<SendMessageFailData> searchAll() {
        return this.sendMessageFailDataDao.queryBuilder().list();
    }

    /**
     * 按消息ID删除
     */
    public void delete(String SendMessageFailId) {
        try {
            // An id with no matching row deletes nothing and raises no error. Entities already
            // loaded stay cached in the DAO.
            this.sendMessageFailDataDao.queryBuilder().where(SendMessageFailDataDao.Properties.MessageId.eq(SendMessageFailId))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除所有信息
     */
    public void deleteAll() {
        this.sendMessageFailDataDao.deleteAll();
    }

}

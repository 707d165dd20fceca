/*
 * Holds one DAO for each entity type in a single session over a shared database. The constructor
 * clones each DAO config from the master's map and gives each clone its own identity scope of the
 * requested type. It then builds the DAO on that clone and registers it against its entity class.
 * clear empties the four caches without touching stored rows, and the getters return the DAOs
 * built here.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import cn.brimetec.chat.kit.bean.RedPackData;
import cn.brimetec.chat.kit.bean.RedPackDataDao;
import cn.brimetec.chat.kit.bean.SendMessageFailData;
import cn.brimetec.chat.kit.bean.SendMessageFailDataDao;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.bean.DiyExpressionDataDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sendGiftDataDaoConfig;
    private final DaoConfig redPackDataDaoConfig;
    private final DaoConfig sendMessageFailDataDaoConfig;
    private final DaoConfig diyExpressionDataDaoConfig;

    private final SendGiftDataDao sendGiftDataDao;
    private final RedPackDataDao redPackDataDao;
    private final SendMessageFailDataDao sendMessageFailDataDao;
    private final DiyExpressionDataDao diyExpressionDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made by the same
        // master. If DaoMaster did not register this class, get returns null and the clone call
        // throws.
        sendGiftDataDaoConfig = daoConfigMap.get(SendGiftDataDao.class).clone();
        sendGiftDataDaoConfig.initIdentityScope(type);

        redPackDataDaoConfig = daoConfigMap.get(RedPackDataDao.class).clone();
        redPackDataDaoConfig.initIdentityScope(type);

        sendMessageFailDataDaoConfig = daoConfigMap.get(SendMessageFailDataDao.class).clone();
        sendMessageFailDataDaoConfig.initIdentityScope(type);

        diyExpressionDataDaoConfig = daoConfigMap.get(DiyExpressionDataDao.class).clone();
        diyExpressionDataDaoConfig.initIdentityScope(type);

        sendGiftDataDao = new SendGiftDataDao(sendGiftDataDaoConfig, this);
        redPackDataDao = new RedPackDataDao(redPackDataDaoConfig, this);
        sendMessageFailDataDao = new SendMessageFailDataDao(sendMessageFailDataDaoConfig, this);
        diyExpressionDataDao = new DiyExpressionDataDao(diyExpressionDataDaoConfig, this);

        // Registering maps each entity class to its DAO, so generic session calls such as insert
        // or load can find the right DAO from an entity's class.
        registerDao(SendGiftData.class, sendGiftDataDao);
        registerDao(RedPackData.class, redPackDataDao);
        registerDao(SendMessageFailData.class, sendMessageFailDataDao);
        registerDao(DiyExpressionData.class, diyExpressionDataDao);
    }
    
    public void clear() {
        // Cached entities are dropped, so later queries build fresh objects from the database; the
        // rows themselves are not changed.
        sendGiftDataDaoConfig.clearIdentityScope();
        redPackDataDaoConfig.clearIdentityScope();
        sendMessageFailDataDaoConfig.clearIdentityScope();
        diyExpressionDataDaoConfig.clearIdentityScope();
    }

    public SendGiftDataDao getSendGiftDataDao() {
        return sendGiftDataDao;
    }

    public RedPackDataDao getRedPackDataDao() {
        return redPackDataDao;
    }

    public SendMessageFailDataDao getSendMessageFailDataDao() {
        return sendMessageFailDataDao;
    }

    public DiyExpressionDataDao getDiyExpressionDataDao() {
        return diyExpressionDataDao;
    }

}

/*
 * Holds one DAO per entity for a single database and identity scope. Each DAO's config is cloned
 * from the master's map before its identity scope is set up, so sessions from the same DaoMaster
 * do not share caches. registerDao ties each entity class to its DAO, so the session's generic
 * insert, load and delete calls find the right one.
 */
package com.wellerio.core.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final SetServiceDao setServiceDao;
    private final ARouterModelDao aRouterModelDao;
    private final ImageCacheInfoDao imageCacheInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // get returns null if the master never registered that DAO class, and clone then throws.
        // DaoMaster and DaoSession must therefore list the same DAOs.
        DaoConfig setServiceDaoConfig = daoConfigMap.get(SetServiceDao.class).clone();
        setServiceDaoConfig.initIdentityScope(type);
        DaoConfig aRouterModelDaoConfig = daoConfigMap.get(ARouterModelDao.class).clone();
        aRouterModelDaoConfig.initIdentityScope(type);
        DaoConfig imageCacheInfoDaoConfig = daoConfigMap.get(ImageCacheInfoDao.class).clone();
        imageCacheInfoDaoConfig.initIdentityScope(type);

        setServiceDao = new SetServiceDao(setServiceDaoConfig, this);
        aRouterModelDao = new ARouterModelDao(aRouterModelDaoConfig, this);
        imageCacheInfoDao = new ImageCacheInfoDao(imageCacheInfoDaoConfig, this);

        registerDao(SetService.class, setServiceDao);
        registerDao(ARouterModel.class, aRouterModelDao);
        registerDao(ImageCacheInfo.class, imageCacheInfoDao);
    }

    public SetServiceDao getSetServiceDao() {
        return setServiceDao;
    }

    public ARouterModelDao getARouterModelDao() {
        return aRouterModelDao;
    }

    public ImageCacheInfoDao getImageCacheInfoDao() {
        return imageCacheInfoDao;
    }
}

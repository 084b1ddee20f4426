/*
 * Maps ARouterModel objects to and from the AROUTER_MODEL table. The columns keep a fixed order:
 * id, route name, msg, type, route purpose. Properties, createTable, bindValues and both
 * readEntity methods must all follow that order. Bind indexes are one higher than cursor offsets,
 * because SQLite parameters start at 1. DaoMaster.createAllTables creates the table.
 */
package com.wellerio.core.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AROUTER_MODEL".
 */
public class ARouterModelDao extends AbstractDao<ARouterModel, Long> {

    public static final String TABLENAME = "AROUTER_MODEL";

    public static class Properties {
        /**
         * Each Property ordinal equals the column offset used in readEntity. The id field maps to
         * the _id column and is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RouteName = new Property(1, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property RoutePurpose = new Property(4, String.class, "routePurpose", false, "ROUTE_PURPOSE");
    }

    public ARouterModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the CREATE statement does nothing if the table already exists.
        // DaoMaster.OpenHelper passes false here.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AROUTER_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ROUTE_NAME\" TEXT," +
                "\"MSG\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"ROUTE_PURPOSE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ARouterModel entity) {
        // The statement is reused, and a null field is skipped rather than bound. Clearing first
        // means that field ends up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so AUTOINCREMENT assigns one when the row is inserted.
            stmt.bindLong(1, id);
        }
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
        // type is a primitive int and is therefore always bound, which matches its NOT NULL
        // column.
        stmt.bindLong(4, entity.getType());
        String routePurpose = entity.getRoutePurpose();
        if (routePurpose != null) {
            stmt.bindString(5, routePurpose);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ARouterModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which may hold other columns
        // before them.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ARouterModel readEntity(Cursor cursor, int offset) {
        // type is read with no null check because its column is NOT NULL.
        return new ARouterModel(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, ARouterModel entity, int offset) {
        // This fills an existing entity in place, using the same column order as the constructing
        // variant.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setRouteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setRoutePurpose(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ARouterModel entity, long rowId) {
        // The row id SQLite assigned is copied back into the entity, so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ARouterModel entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ARouterModel entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows by key.
        return true;
    }
}

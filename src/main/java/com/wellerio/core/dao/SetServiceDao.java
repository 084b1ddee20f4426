/*
 * Maps SetService objects to rows of the SET_SERVICE table through greenDAO, keyed by an
 * autoincrement Long id. bindValues writes an entity's fields into statement slots 1 to 6, and
 * readEntity and readKey read them back from a cursor starting at a column offset. After an
 * insert, updateKeyAfterInsert copies the id that SQLite assigned into the entity. The two boolean
 * flags are stored as INTEGER 1 or 0 and turned back into booleans on read, while name, host and
 * port may be null and round-trip as SQL NULL. The column order in createTable, the Property
 * ordinals, the bind slots and the cursor offsets must stay in step.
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
 * DAO for table "SET_SERVICE".
 */
public class SetServiceDao extends AbstractDao<SetService, Long> {

    public static final String TABLENAME = "SET_SERVICE";

    public static class Properties {
        /**
         * The key maps to the column "_id", while the other properties use their field names in
         * upper case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IsDefault = new Property(2, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property IsHttps = new Property(3, boolean.class, "isHttps", false, "IS_HTTPS");
        public final static Property Host = new Property(4, String.class, "host", false, "HOST");
        public final static Property Port = new Property(5, String.class, "port", false, "PORT");
    }

    public SetServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, SQLite hands out ids larger than any id ever used in the table, so
        // ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"SET_SERVICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"IS_DEFAULT\" INTEGER NOT NULL ," +
                "\"IS_HTTPS\" INTEGER NOT NULL ," +
                "\"HOST\" TEXT," +
                "\"PORT\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SetService entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so NULL goes into the INTEGER PRIMARY KEY and SQLite
        // chooses the id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // true is written as 1 and false as 0, which fits the NOT NULL INTEGER columns.
        stmt.bindLong(3, entity.getIsDefault() ? 1L : 0L);
        stmt.bindLong(4, entity.getIsHttps() ? 1L : 0L);
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(5, host);
        }
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(6, port);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SetService entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SetService readEntity(Cursor cursor, int offset) {
        return new SetService(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.getShort(offset + 3) != 0,
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, SetService entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        entity.setIsDefault(cursor.getShort(offset + 2) != 0);
        entity.setIsHttps(cursor.getShort(offset + 3) != 0);
        entity.setHost(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * After an insert with a null id, the row id SQLite chose is written into the entity; for
     * example, if the largest id used so far is 4, both the new row and the entity get 5.
     */
    @Override
    protected final Long updateKeyAfterInsert(SetService entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SetService entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SetService entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

/*
 * Maps ImageCacheInfo objects to rows of the IMAGE_CACHE_INFO SQLite table through greenDAO, keyed
 * by the image URL string. createTable builds the four-column table. bindValues writes an entity's
 * fields into an insert or update statement, and the readEntity overloads and readKey read them
 * back from a cursor starting at a column offset. The column order in createTable, the Property
 * ordinals, the bind positions and the cursor offsets must all agree, so changing one means
 * changing the others. Because the key is the URL itself, nothing from the database is copied back
 * into the entity after an insert.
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
 * DAO for table "IMAGE_CACHE_INFO".
 */
public class ImageCacheInfoDao extends AbstractDao<ImageCacheInfo, String> {

    public static final String TABLENAME = "IMAGE_CACHE_INFO";

    /**
     * Each ordinal is the cursor offset that readEntity adds to its start offset; the ordinal plus
     * one is the statement slot that bindValues fills, so ImageUrl is slot 1 and Size is slot 4.
     */
    public static class Properties {
        public final static Property ImageUrl = new Property(0, String.class, "imageUrl", true, "IMAGE_URL");
        public final static Property Width = new Property(1, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(2, int.class, "height", false, "HEIGHT");
        public final static Property Size = new Property(3, int.class, "size", false, "SIZE");
    }

    public ImageCacheInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing on an existing table; when false it fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_CACHE_INFO\" (" +
                "\"IMAGE_URL\" TEXT PRIMARY KEY NOT NULL ," +
                "\"WIDTH\" INTEGER NOT NULL ," +
                "\"HEIGHT\" INTEGER NOT NULL ," +
                "\"SIZE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageCacheInfo entity) {
        // Statements are reused across entities, so earlier bindings are cleared first; otherwise
        // a slot left unbound below would keep the previous entity's value.
        stmt.clearBindings();
        String imageUrl = entity.getImageUrl();
        // A null URL leaves slot 1 unbound, which SQLite treats as NULL, and the NOT NULL primary
        // key then rejects the row.
        if (imageUrl != null) {
            stmt.bindString(1, imageUrl);
        }
        stmt.bindLong(2, entity.getWidth());
        stmt.bindLong(3, entity.getHeight());
        stmt.bindLong(4, entity.getSize());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageCacheInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public ImageCacheInfo readEntity(Cursor cursor, int offset) {
        return new ImageCacheInfo(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, ImageCacheInfo entity, int offset) {
        entity.setImageUrl(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setWidth(cursor.getInt(offset + 1));
        entity.setHeight(cursor.getInt(offset + 2));
        entity.setSize(cursor.getInt(offset + 3));
    }

    /**
     * The row id is not used because the key is the URL already held by the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(ImageCacheInfo entity, long rowId) {
        return entity.getImageUrl();
    }

    @Override
    public String getKey(ImageCacheInfo entity) {
        return entity != null ? entity.getImageUrl() : null;
    }

    @Override
    public boolean hasKey(ImageCacheInfo entity) {
        return entity.getImageUrl() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

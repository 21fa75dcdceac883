/*
 * Stores string settings as key/value rows in one SQLite table, opened through the application
 * context. db() builds the open helper on first use and rebuilds it whenever BaseApplication
 * returns a different context. get and set both go through db() under the class lock, so reads and
 * writes are serialized. The typed helpers convert the stored text: booleans through
 * Boolean.parseBoolean, longs through BearUtils.getLong with 0 as the fallback.
 */
package com.melvirex.littlebearquaryplatformproject.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;
import com.melvirex.littlebearquaryplatformproject.model.utils.BearUtils;

/**
 * Description: 本地键值存储（SQLite 表 settings: key/value），用 BaseApplication 的 context 打开。
 * 没有的键 get 返回 ""；set 的值按 String.valueOf 保存，null 删除该键。
 */
public class Settings {

    private static final String TABLE = "settings";
    /**
     * Context the current helper was built with; it is compared by identity, so a different
     * application context causes a new helper.
     */
    private static Context openedWith;
    private static SQLiteOpenHelper helper;

    private static synchronized SQLiteDatabase db() {
        Context context = BaseApplication.getContext();
        if (helper == null || openedWith != context) {
            openedWith = context;
            helper = new SQLiteOpenHelper(context, "settings.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // getWritableDatabase creates the file and runs onCreate on first use; SQLiteOpenHelper
        // caches the open database after that.
        return helper.getWritableDatabase();
    }

    public static synchronized String get(String key) {
        // The key is bound as a selection argument rather than concatenated into the SQL.
        Cursor cursor = db().query(TABLE, new String[]{"value"}, "key=?", new String[]{key}, null, null, null);
        try {
            // A missing key gives an empty string, not null.
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        } finally {
            cursor.close();
        }
    }

    public static synchronized void set(String key, Object value) {
        if (value == null) {
            db().delete(TABLE, "key=?", new String[]{key});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", String.valueOf(value));
        // CONFLICT_REPLACE on the primary key overwrites an existing row, so set works as an
        // upsert; for example set("n", 5) stores the text "5".
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean getBoolean(String key) {
        // Only the text "true", in any letter case, gives true; a missing key ("") gives false.
        return Boolean.parseBoolean(get(key));
    }

    public static void setBoolean(String key, boolean value) {
        set(key, value);
    }

    public static long getLong(String key) {
        // Missing or unparsable values give 0; decimal text such as "90.5" gives 90.
        return BearUtils.getLong(get(key), 0L);
    }
}

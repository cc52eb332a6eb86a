/*
 * Opens keyword.db through SQLiteOpenHelper, which creates the table on first use. insert adds one
 * row per call, so a keyword searched twice is stored twice. query reads all rows, newest first.
 * delete empties the table.
 */
package com.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in a local SQLite table: the keywords searched, newest first.
 */
public class SQLKeyWord extends SQLiteOpenHelper {

    private static final String DB_NAME = "keyword.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "keyword";

    public SQLKeyWord(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id records insertion order, which query sorts on.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, search_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table, so all stored history is lost before the table is
        // created again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Every stored keyword, the newest first.
     */
    public List<KeyWordBean> query() {
        List<KeyWordBean> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT keyword, search_id FROM " + TABLE + " ORDER BY id DESC", null);
        try {
            while (cursor.moveToNext()) {
                KeyWordBean bean = new KeyWordBean();
                bean.setKeyword(cursor.getString(0));
                bean.setSearch_id(cursor.getString(1));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void insert(KeyWordBean bean) {
        // The values are passed as bound arguments, so quotes inside a keyword become part of the
        // stored text.
        getWritableDatabase().execSQL("INSERT INTO " + TABLE + " (keyword, search_id) VALUES (?, ?)",
                new Object[]{bean.getKeyword(), bean.getSearch_id()});
    }

    /**
     * Deletes the whole history.
     */
    public void delete() {
        getWritableDatabase().execSQL("DELETE FROM " + TABLE);
    }
}

/*
 * Wraps the SQLite database "ExerciseDateDB" (version 1), which has one table, dates, of unique
 * date strings. open() must run before insertDate or fetchAllDates, since it is what sets the
 * database field. close() closes through the helper. Raising the version drops the table and
 * recreates it empty.
 */
package com.example.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {
    SQLiteDatabase database;
    final Context context;
    DatabaseHelper dbHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "ExerciseDateDB", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // The unique constraint makes a second insert of the same date fail.
                db.execSQL("create table dates (id integer primary key autoincrement, date text not null unique);");
            } catch (SQLException e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade keeps no rows.
            Log.w("DBAdapter", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS dates");
            onCreate(db);
        }
    }

    public DBAdapter(Context ctx) {
        this.context = ctx;
        this.dbHelper = new DatabaseHelper(this.context);
    }

    public DBAdapter open() {
        this.database = this.dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        this.dbHelper.close();
    }

    public long insertDate(String date) {
        ContentValues data = new ContentValues();
        data.put("date", date);
        // Returns the new row id, or -1 when the insert fails, such as for a duplicate date.
        return this.database.insert("dates", null, data);
    }

    public Cursor fetchAllDates() {
        // No ORDER BY, so row order is whatever SQLite returns. The caller owns the Cursor and
        // must close it.
        return this.database.query("dates", new String[]{"id", "date"}, null, null, null, null, null);
    }
}

/*
 * Keeps drafts in a local SQLite table, one row per draft, keyed by textData.date, with the whole
 * draft stored as a JSON string through GsonUtils. Every read, save and delete goes through the
 * lazily built helper, so the database file is opened only on first use. Saving with a date
 * already in the table replaces that row, so a draft edited under its original date stays one row.
 * Deleting uses the same date key, and reading returns every row parsed back into drafts, newest
 * date first.
 */
package com.fenleto.app.util

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.fenleto.app.data.TextAndImagesDraft
import java.util.UUID

/**
 * 本地草稿库。每篇草稿以 json 存一行，以草稿的保存时间 textData.date 为主键
 */
object ContentHelper {
    private const val TABLE_DRAFT = "draft"

    /**
     * Built on first access from the application context, and kept for the life of the process;
     * onCreate runs only when draft.db does not exist yet.
     */
    private val dbHelper by lazy {
        object : SQLiteOpenHelper(Utils.getApp(), "draft.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE $TABLE_DRAFT (date INTEGER PRIMARY KEY, json TEXT NOT NULL)")
            }

            /**
             * The version passed above is 1, so for a database created by this helper this is not
             * called.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /**
     * 新选图片所属草稿的 id
     */
    fun getDraftId(): String = UUID.randomUUID().toString()

    /**
     * 全部草稿，最近保存的在前
     */
    fun getDraftFromDatabase(): List<TextAndImagesDraft> =
        dbHelper.readableDatabase.rawQuery("SELECT json FROM $TABLE_DRAFT ORDER BY date DESC", null).use { cursor ->
            val drafts = ArrayList<TextAndImagesDraft>()
            // Each row holds the JSON of a full draft, so every row's JSON is parsed back into its
            // own TextAndImagesDraft.
            while (cursor.moveToNext()) {
                drafts.add(GsonUtils.fromJson(cursor.getString(0), TextAndImagesDraft::class.java))
            }
            drafts
        }

    /**
     * 同一保存时间的草稿会被覆盖
     */
    fun saveDraftToDatabase(draft: TextAndImagesDraft) {
        val values = ContentValues().apply {
            put("date", draft.textData.date)
            put("json", GsonUtils.toJson(draft))
        }
        // CONFLICT_REPLACE turns a save with an existing date into an overwrite of that row
        // instead of a constraint failure.
        dbHelper.writableDatabase.insertWithOnConflict(TABLE_DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteDraftData(draft: TextAndImagesDraft) {
        // The date is bound as text, and SQLite's integer affinity on the column lets it match the
        // stored number.
        dbHelper.writableDatabase.delete(TABLE_DRAFT, "date = ?", arrayOf(draft.textData.date.toString()))
    }
}

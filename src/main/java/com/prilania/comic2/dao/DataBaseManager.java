/*
 * Room database with three tables, one per listed entity class, opened once per process through
 * getInstance. The first time Room creates the file, the builder callback reads each asset into a
 * list of string maps with Gson and inserts each map as a raw row. Later opens read the stored
 * rows without touching the assets. Room's generated subclass implements the three DAO getters.
 */
package com.prilania.comic2.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.comic2.entitys.GengxinBean;
import com.prilania.comic2.entitys.HuoBaoBean;
import com.prilania.comic2.entitys.RenQiBean;

import java.util.List;
import java.util.Map;

/**
 * The bundled anime database. It is filled from assets/dm/*.json (one JSON array per table, keys
 * are column names) when it is first created. The list screens read it on the main thread.
 */
@Database(entities = {GengxinBean.class, RenQiBean.class, HuoBaoBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // volatile, together with the double-checked lock in getInstance, makes a fully built instance
    // visible to every thread and ensures only one is ever built.
    private static volatile DataBaseManager instance;

    public static DataBaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    // The application context is passed so the process-wide singleton does not
                    // keep alive an Activity given as context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "dongman.db")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                // Room calls onCreate only when the database file is first
                                // created, so each table is filled once; clearing the app's data
                                // makes it run again.
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    fill(db, "GengxinBean", "dm/gengxin.json");
                                    fill(db, "RenQiBean", "dm/renqi.json");
                                    fill(db, "HuoBaoBean", "dm/huobao.json");
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void fill(SupportSQLiteDatabase db, String table, String asset) {
        // Each JSON object becomes one map whose keys must name columns of the target table; an
        // empty array inserts no rows.
        List<Map<String, String>> rows = new Gson().fromJson(ResourceUtils.readAssets2String(asset),
                new TypeToken<List<Map<String, String>>>() {
                }.getType());
        for (Map<String, String> row : rows) {
            ContentValues values = new ContentValues();
            // Every value goes into ContentValues as a String, and SQLite applies the column's
            // type affinity on insert.
            row.forEach(values::put);
            db.insert(table, SQLiteDatabase.CONFLICT_NONE, values);
        }
    }

    public abstract GengXinDao getGengXinDao();

    public abstract RenQiDao getRenQiDao();

    public abstract HuoBaoDao getHuoBaoDao();
}

/*
 * Room database with the ComicEntity table, built once per process by double-checked locking on a
 * volatile field, with getComicDao supplied by Room's generated subclass.
 */
package com.welbeno.rooftop.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welbeno.rooftop.entitys.ComicEntity;

/**
 * The comic database, one instance for the app.
 */
@Database(entities = {ComicEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // There is no allowMainThreadQueries and no create callback, so queries must
                    // run off the main thread and the table starts empty until insert adds rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "comic.db").build();
                }
            }
        }
        return instance;
    }

    public abstract ComicDao getComicDao();
}

/*
 * Lazily built Room singleton over one table. Every caller shares the same instance through
 * getInstance.
 */
package com.prisanex.five.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prisanex.five.entitys.WallpaperEntity;

/**
 * The app's one database, the cache of the data host's lists. Queries are allowed on the main
 * thread, where MainPresenter reads the dao.
 */
@Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    // synchronized so that two threads cannot each build an instance; the application context
    // keeps the singleton from holding an activity.
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // Version 1, with no migrations added to the builder.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "wallpaper.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WallpaperDao getWallpaperDao();
}

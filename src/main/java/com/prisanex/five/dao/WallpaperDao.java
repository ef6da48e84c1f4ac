/*
 * Room queries over WallpaperEntity: read everything, delete and insert in bulk, filter by type,
 * list classes and search by keyword.
 */
package com.prisanex.five.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prisanex.five.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Query("SELECT * FROM WallpaperEntity")
    List<WallpaperEntity> queryAll();

    @Delete
    void delete(List<WallpaperEntity> list);

    /**
     * A row with an id already present replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperEntity> list);

    /**
     * No ORDER BY, so which rows fill the limit is not fixed. For example, a limit of 6 returns
     * any 6 matching rows.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE vtbType = :type LIMIT :limit")
    List<WallpaperEntity> queryTypeAll(String type, int limit);

    /**
     * Each class name appears once, with nulls included as a value.
     */
    @Query("SELECT DISTINCT classes FROM WallpaperEntity WHERE vtbType = :type")
    List<String> queryClasses(String type);

    /**
     * Wallpapers and avatars whose title or class name contains the keyword.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE title LIKE '%' || :keyword || '%' OR classes LIKE '%' || :keyword || '%'")
    List<WallpaperEntity> search(String keyword);
}

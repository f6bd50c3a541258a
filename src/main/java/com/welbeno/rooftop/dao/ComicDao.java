/*
 * Room DAO for the ComicEntity table: it reads rows by count or by vtbType, inserts a batch and
 * counts the stored rows.
 */
package com.welbeno.rooftop.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.rooftop.entitys.ComicEntity;

import java.util.List;

@Dao
public interface ComicDao {
    /**
     * count is bound into LIMIT with no ORDER BY, so which rows come back is not fixed.
     */
    @Query("SELECT * FROM ComicEntity LIMIT :count")
    List<ComicEntity> getFirst(long count);

    @Query("SELECT * FROM ComicEntity WHERE vtbType = :type")
    List<ComicEntity> getByType(String type);

    /**
     * Uses Room's default conflict strategy, ABORT, so a row that clashes on the primary key fails
     * the insert.
     */
    @Insert
    void insert(List<ComicEntity> comics);

    @Query("SELECT COUNT(*) FROM ComicEntity")
    int getCount();
}

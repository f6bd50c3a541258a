package com.welbeno.rooftop.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.rooftop.entitys.ComicEntity;

import java.util.List;

@Dao
public interface ComicDao {
    @Query("SELECT * FROM ComicEntity LIMIT :count")
    List<ComicEntity> a(long count);

    @Query("SELECT * FROM ComicEntity WHERE vtbType = :type")
    List<ComicEntity> b(String type);

    @Insert
    void c(List<ComicEntity> comics);

    @Query("SELECT COUNT(*) FROM ComicEntity")
    int d();
}

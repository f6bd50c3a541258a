/*
 * Room DAO that returns every row of the RenQiBean table as entities, in no guaranteed order.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.comic2.entitys.RenQiBean;

import java.util.List;

@Dao
public interface RenQiDao {
    @Query("SELECT * FROM RenQiBean")
    List<RenQiBean> getAll();
}

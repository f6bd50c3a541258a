/*
 * Room DAO that returns every row of the HuoBaoBean table as entities, in no guaranteed order.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.comic2.entitys.HuoBaoBean;

import java.util.List;

@Dao
public interface HuoBaoDao {
    @Query("SELECT * FROM HuoBaoBean")
    List<HuoBaoBean> getAll();
}

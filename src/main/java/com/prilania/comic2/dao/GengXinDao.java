/*
 * Room DAO that returns every row of the GengxinBean table as entities, in no guaranteed order.
 */
package com.prilania.comic2.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.comic2.entitys.GengxinBean;

import java.util.List;

@Dao
public interface GengXinDao {
    @Query("SELECT * FROM GengxinBean")
    List<GengxinBean> getAll();
}

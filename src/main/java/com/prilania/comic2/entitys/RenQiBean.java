/*
 * Room entity for the RenQiBean table. Each public field is a column of the same name, and the
 * getters only read those fields for CnxhAdapter.
 */
package com.prilania.comic2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class RenQiBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * The column takes this exact name, pciture, so the asset JSON key filling it must be spelled
     * the same way.
     */
    public String pciture;
    public String title;
    public String text_one;
    public String text_two;
    public String text_three;

    public String getPciture() {
        return pciture;
    }

    public String getTitle() {
        return title;
    }

    public String getText_one() {
        return text_one;
    }

    public String getText_two() {
        return text_two;
    }

    public String getText_three() {
        return text_three;
    }
}

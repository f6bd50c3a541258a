package com.welbeno.rooftop.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ComicEntity implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * compatible field changes don't by themselves make older serialized data unreadable.
     */
    private static final long serialVersionUID = 111112222222L;

    /**
     * The key is a boxed Long so that a new object can leave it null, and Room assigns the next
     * value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String banner;
    private String red;
    private String title;
    private String yellow;
    private String title_link;
    private String yellow_link;
    @Ignore
    private String picture;
    private String content;
    private String keyword;
    @Ignore
    private String picture_one;
    @Ignore
    private String picture_two;
    private String time;
    private String vtbType;

    public String getBanner() {
        return banner;
    }

    public String getRed() {
        return red;
    }

    public String getTitle() {
        return title;
    }

    public String getYellow() {
        return yellow;
    }

    public String getTitle_link() {
        return title_link;
    }

    public String getYellow_link() {
        return yellow_link;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPicture_one() {
        return picture_one;
    }

    public String getPicture_two() {
        return picture_two;
    }

    public String getTime() {
        return time;
    }

    public String getVtbType() {
        return vtbType;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }

    public void setYellow_link(String yellow_link) {
        this.yellow_link = yellow_link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPicture_one(String picture_one) {
        this.picture_one = picture_one;
    }

    public void setPicture_two(String picture_two) {
        this.picture_two = picture_two;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}

/*
 * Serializable holder for one tutorial item's strings, accessed through plain getters and setters.
 * TutorialAdapter reads only picture.
 */
package com.welbeno.rooftop.entitys;

import java.io.Serializable;

public class TutorialEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream id stable instead of letting Java derive it from
     * the class members.
     */
    private static final long serialVersionUID = 1111123332222L;

    private String article;
    private String pcon;
    private String picture;
    private String title;
    private String title_link;

    public String getArticle() {
        return article;
    }

    public String getPcon() {
        return pcon;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_link() {
        return title_link;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setPcon(String pcon) {
        this.pcon = pcon;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }
}

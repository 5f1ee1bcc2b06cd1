package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.NonNull;

/**
 * One entry of an article's table of contents, built by DetailDataSet2 while it fills the body:
 * the article title first, then each level-4 heading ("4" paragraphs) of a PGC article.
 */
public class CatalogBean {

    /** Where the entry's row sits in the detail list (0 when not known yet). */
    public int position;

    /** The text shown in the table of contents. */
    public String title;

    public CatalogBean(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        return "CatalogBean{position=" + position + ", title='" + title + "'}";
    }
}

package com.ralrarix.motorfans.common.base.vo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A row of a list grouped into sections (e.g. by pinyin initial): either a section header or an
 * item, with the token of the section it belongs to.
 */
public interface SectionOrderBean {

    int TYPE_ITEM = 0;
    int TYPE_SECTION = 1;

    @IntDef({TYPE_ITEM, TYPE_SECTION})
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {
    }

    @ItemType
    int getItemType();

    String getSectionToken();
}

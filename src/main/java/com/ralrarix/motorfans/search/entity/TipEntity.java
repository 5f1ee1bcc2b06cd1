package com.ralrarix.motorfans.search.entity;

import androidx.annotation.Keep;

/**
 * A "did you mean" hint for a car search: the suggested keywords and the kind of hint.
 */
@Keep
public class TipEntity {
    private String keywords;
    private String type;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

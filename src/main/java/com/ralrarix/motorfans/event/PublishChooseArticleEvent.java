package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.edit.api.bean.RichPublishArticleBean;

/**
 * Posted when an article was chosen in the choose-article dialog (null: dialog closed).
 */
public class PublishChooseArticleEvent {
    private final RichPublishArticleBean richPublishArticleBean;

    public PublishChooseArticleEvent(RichPublishArticleBean richPublishArticleBean) {
        this.richPublishArticleBean = richPublishArticleBean;
    }

    public RichPublishArticleBean getRichPublishArticleBean() {
        return richPublishArticleBean;
    }
}

/*
 * Finishes the download path started by ArticleDetailSubscriber.loadWebDetail. On success, the
 * HTML becomes the bean's webData and is parsed back into its content list. checkAndDeleteOldTopic
 * is applied, and the same subscriber then displays the bean. On failure the error state is shown
 * if a view is attached. Both outcomes clear the presenter's webFileHandler after handling.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLToDataList;
import com.ralrarix.motorfans.modules.detail.handler.WebFileCallback;

public class ArticleWebFileCallback implements WebFileCallback {
    private final ArticleDetailSubscriber subscriber;
    private final ArticleDetailBean articleBean;


    @Override
    public void onSuccess(@NonNull String html) {
        articleBean.webData = html;
        articleBean.content = new EssayHTMLToDataList(html).convert();
        articleBean.checkAndDeleteOldTopic();
        subscriber.showDetailBean(articleBean);
        subscriber.presenter.webFileHandler = null;
    }

    @Override
    public void onFailed(@NonNull String err) {
        if (subscriber.presenter.view != null){
            subscriber.presenter.view.showDetailError();
        }
        subscriber.presenter.webFileHandler = null;
    }

    public ArticleWebFileCallback(ArticleDetailSubscriber subscriber, ArticleDetailBean articleBean) {
        this.subscriber = subscriber;
        this.articleBean = articleBean;
    }
}

/*
 * Connects detail handlers to the article page that hosts them: its data, JavaScript evaluation
 * with a result callback, the author ID, follow results, title height, web view size and
 * large-image display.
 */
package com.ralrarix.motorfans.modules.detail.handler;

import android.graphics.Point;
import android.webkit.ValueCallback;

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;

import org.jetbrains.annotations.NotNull;

public interface DataPipeline {
    @NotNull ArticleDetailBean getDTO();

    void callback(@NotNull String data);


    void webInitEnd();

    void evaluateJavascript(@NotNull String script, @NotNull ValueCallback<String> resultCallback);

    @NotNull String getAuthorId();

    void setTitleHeight(int titleHeight);

    void unfollowSuccess();

    void followSuccess();

    @NotNull Point getWebViewSize(int retriesCount);

    void showBigImage(int position);
}

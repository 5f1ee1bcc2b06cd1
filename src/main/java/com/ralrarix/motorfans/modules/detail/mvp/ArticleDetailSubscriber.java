/*
 * Takes an ArticleDetailBean from a reactive stream and shows it through the presenter's view.
 * onNext branches on the bean's type. For essays, it either downloads remote HTML through
 * WebDetailFileHandler, which finishes later in ArticleWebFileCallback and calls back into
 * showDetailBean, or it builds HTML from the content list. For videos, it moves the single video
 * into pgcContent and puts a title item first. showDetailBean stores the bean on the presenter and
 * shows it, then requests recommendations and the first page of comments for the essayId and
 * zoneId given at construction.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import android.text.TextUtils;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.edit.parser.EssayHTMLTransformer;
import com.ralrarix.motorfans.modules.detail.ZoneUtils;
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.detail.handler.WebDetailFileHandler;
import com.ralrarix.motorfans.modules.detail.voImpl.ArticleDetailVO2;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;

public class ArticleDetailSubscriber extends DisposableSubscriber<ArticleDetailBean> {
    /**
     * Package-private so that ArticleWebFileCallback can reach the presenter's view and
     * webFileHandler.
     */
    final DetailPresenter presenter;
    private final long essayId;
    private final String zoneId;

    @Override
    public void onNext(ArticleDetailBean articleDetailBean) {
        try {
            // With no view attached, the bean is dropped without any processing or error display.
            if (presenter.view == null) return;
            // 处理数据
            articleDetailBean.resetImg();
            switch (articleDetailBean.type) {
                case "essay_detail": {
                    //文章详情：显示内容部分
                    if (articleDetailBean.webHtmlDownloadUrl != null
                        && articleDetailBean.webHtmlDownloadUrl.startsWith("http")) {
                        loadWebDetail(articleDetailBean);
                    } else {
                        // With no downloadable HTML and a null or empty content list there is
                        // nothing to render, so the error state is shown.
                        if (articleDetailBean.content == null || articleDetailBean.content.isEmpty()) {
                            presenter.view.showDetailError();
                        } else {
                            // Fills webData from the content list, so the view gets HTML in this
                            // branch as it does after a download.
                            articleDetailBean.webData = EssayHTMLTransformer.dataListToHTMLStr(articleDetailBean.content);
                            showDetailBean(articleDetailBean);
                        }
                    }

                    break;
                }

                case "video_detail": {
                    presenter.view.dismissStateView();
                    //单视频详情页
                    if (articleDetailBean.getSingleVideo() != null) {
                        articleDetailBean.pgcContent.clear();
                        articleDetailBean.pgcContent = Collections.singletonList(articleDetailBean.getSingleVideo());
                    }

                    if (articleDetailBean.content != null) {
                        // The video is taken out of content. For a non-empty title, a type "1"
                        // item carrying the title is inserted at index 0, so it comes before every
                        // other item.
                        articleDetailBean.content.remove(articleDetailBean.getSingleVideo());
                        if (!TextUtils.isEmpty(articleDetailBean.title)) {
                            ContentBean titleBean = new ContentBean();
                            titleBean.content = articleDetailBean.title;
                            titleBean.type = "1";
                            articleDetailBean.content.add(0, titleBean);
                        }
                    }

                    showDetailBean(articleDetailBean);
                    break;
                }

                // Other types are shown as received, apart from the earlier resetImg.
                default: {
                    showDetailBean(articleDetailBean);
                    break;
                }
            }

        } catch (Exception e) {
            L.e(e);
            if (presenter.view != null) {
                presenter.view.showDetailError();
            }
        }

    }

    private void loadWebDetail(ArticleDetailBean articleDetailBean) {
        // The handler is kept on the presenter until the callback clears it, which it does on both
        // success and failure.
        presenter.webFileHandler = new WebDetailFileHandler(articleDetailBean, new ArticleWebFileCallback(this, articleDetailBean));
        presenter.webFileHandler.start();
    }

    void showDetailBean(ArticleDetailBean articleDetailBean) {
        if (presenter.view == null) return;
        // When ZoneUtils returns false for 0, activationLevel is forced to "0" and activationRank
        // to null before the bean is converted to the VO.
        if (!ZoneUtils.Companion.isZoneDetailGo(0)) {
            articleDetailBean.activationLevel = "0";
            articleDetailBean.activationRank = null;
        }

        L.d("DetailPresenter", "view.getFromFlag():" + presenter.view.getFromFlag());
        // The bean becomes the presenter's current detailBean before the view is updated.
        presenter.detailBean = articleDetailBean;
        presenter.view.dismissStateView();

        ArticleDetailVO2 vo2 = articleDetailBean.toVo2();

        // In the publish-timing flow the more button is removed and the method returns right after
        // showing the detail, so neither recommendations nor comments are requested.
        if(presenter.usePublishTiming()){//如果是发布计时流程，则去掉更多按钮
            vo2.moreBtnVO2=null;

            presenter.view.showDetail(articleDetailBean, vo2);
            return;
        }

        presenter.view.showDetail(articleDetailBean, vo2);

        // 拉取推荐内容
        presenter.queryRecommendList(essayId, articleDetailBean.type, articleDetailBean.isPgc());

        // 加载首页评论
        presenter.queryFirstPageOfComments(essayId, zoneId);
    }

    @Override
    public void onComplete() {
        L.d("onComplete->");
    }

    @Override
    public void onError(Throwable t) {
        L.e("onError->" + t.getMessage());

        // Codes 2037 to 2040, 101006 and 101007 show the empty state with the server's message.
        // Any other RetrofitException, or any other Throwable, shows the generic error state.
        if (t instanceof RetrofitException) {
            RetrofitException err = (RetrofitException) t;
            switch (err.code) {
                case 2037:
                case 2038:
                case 2039:
                case 2040:
                case 101006:
                case 101007: {
                    if (presenter.view != null) {
                        presenter.view.showDetailEmpty(err.msg);
                    }

                    break;
                }
                default: {
                    if (presenter.view != null) {
                        presenter.view.showDetailError();
                    }

                    break;
                }
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showDetailError();
            }
        }
    }

    public ArticleDetailSubscriber(DetailPresenter presenter, long essayId, String zoneId) {
        this.presenter = presenter;
        this.essayId = essayId;
        this.zoneId = zoneId;
    }
}

/*
 * Defines the contract between an image preview presenter and its view. The presenter queries for
 * the image set, brief info and attachment info of an essay. The view receives each result through
 * a matching display method, and it also takes recommendation lists and collect state. Both sides
 * extend the shared IBasePresenter and ICommonView types.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import androidx.annotation.NonNull;

import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ImagePreviewContract {

    interface Presenter extends IBasePresenter<View> {
        //获取所有图片
        void queryAllImages(int imageId);

        //获取所有推荐图集详情
        void queryRecommendDatas(@NonNull String channelName);

        //获取文章收藏、评论点赞、用户关注 的信息。一些操作回调该接口，同步内容
        @Deprecated
        void syncCollectState(@Nullable String type, int source);

        //获取图片收藏信息、评论信息、附件URL
        void queryArticleBriefInfo(int essayId);

        /**
         * Fetches attachment info for an essay, which the view receives through displayAttachInfo.
         */
        void queryArticleAttachInfo(int essayId);
    }

    interface View extends ICommonView {
        void showContent(AllImagesDto dto);

        void showMoreRecommend(List<AllImagesDto> recommendList);

        /**
         * 展示更多推荐列表【推荐】失败
         */
        void showMoreRecommendError();

        void setCollectState(@AppApi.CollectState int state);

        void displayBriefInfo(ArticleBriefBean briefBean);

        void displayAttachInfo(@NonNull ArticleBriefBean briefBean);
    }

}

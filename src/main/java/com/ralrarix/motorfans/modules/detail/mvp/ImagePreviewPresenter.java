/*
 * Implements the image preview presenter by sending DetailApiManager and EssayApi requests on IO
 * schedulers and passing the results to the view. All three requests are registered with
 * addDisposable. Each success handler checks the view for null before using it.
 * queryArticleBriefInfo also records the essay's comment-forbidden flag in CommentForbiddenCache,
 * so code reading that cache sees the value from the latest brief info.
 */
package com.ralrarix.motorfans.modules.detail.mvp;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.forum.essay.EssayApi;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.CommentForbiddenCache;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.ArticleBriefBean;
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager;

public class ImagePreviewPresenter extends BasePresenter<ImagePreviewContract.View> implements ImagePreviewContract.Presenter {

    public ImagePreviewPresenter(ImagePreviewContract.View view) {
        super(view);
    }

    @Override
    public void syncCollectState(String type, int id) {
    }

    @Override
    public void queryAllImages(int imageId) {
        // The current user's uid is turned into a string and then parsed as a Long for the
        // request. A non-null result also triggers syncCollectState with the result's type and id.
        addDisposable(DetailApiManager.getApi()
                .queryAllImages(imageId, Long.valueOf(IUserInfoHolder.userInfo.getUid() + ""))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<AllImagesDto>() {
                    @Override
                    public void onSuccess(AllImagesDto allImagesDto) {
                        super.onSuccess(allImagesDto);
                        if (view != null) {
                            view.showContent(allImagesDto);

                            // This null check guards only the sync call. showContent receives the
                            // dto even when it is null.
                            if (null != allImagesDto) {
                                syncCollectState(allImagesDto.type, allImagesDto.id);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException exp) {
                        super.onFailure(exp);
                    }
                }));
    }

    @Deprecated
    @Override
    public void queryRecommendDatas(String channelName) {
    }

    @Override
    public void queryArticleAttachInfo(int essayId) {
        // Needs only the essay id. Unlike queryArticleBriefInfo, it sends no user id and does not
        // touch the comment-forbidden cache.
        addDisposable(EssayApi.Factory.getApi()
                .queryArticleAttachInfo(essayId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArticleBriefBean>() {
                    @Override
                    public void onSuccess(ArticleBriefBean bean) {
                        super.onSuccess(bean);
                        if (null != view) {
                            view.displayAttachInfo(bean);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException exp) {
                        super.onFailure(exp);
                    }
                }));
    }

    @Override
    public void queryArticleBriefInfo(int essayId) {
        // uid stays null when nobody is logged in, so a guest requests brief info without a user
        // id.
        Integer uid = null;
        if (Utility.checkHasLogin()) {
            uid = IUserInfoHolder.userInfo.getUid();
        }
        addDisposable(EssayApi.Factory.getApi()
                .queryArticleBriefInfo(essayId, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ArticleBriefBean>() {
                    @Override
                    public void onSuccess(ArticleBriefBean bean) {
                        super.onSuccess(bean);

                        try {
                            // The key is built by newEssayKey from the essay id as a string. A
                            // forbidCommentStatus of 1 stores true and any other value stores
                            // false. An exception here, for example from a null bean, is logged,
                            // so the view update below still runs.
                            CommentForbiddenCache.INSTANCE.update(CommentForbiddenCache.newEssayKey(bean.id + ""), bean.forbidCommentStatus == 1);
                        }catch (Exception e){
                            L.e(e);
                        }

                        if (null != view) {
                            view.displayBriefInfo(bean);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException exp) {
                    }
                }));
    }

}

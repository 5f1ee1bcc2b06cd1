/*
 * Fetches pages of topics a user follows for a list view and unfollows a single topic through the
 * forum API. Unlike the brand list, the fetch forwards lastPartId along with page and limit. After
 * an unfollow succeeds, the view receives both the topic id and the part id the call was made
 * with; the other contract methods have no body here.
 */
package com.ralrarix.motorfans.modules.mine.follow.presenter;

import androidx.annotation.NonNull;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.follow.Api;
import com.ralrarix.motorfans.modules.mine.follow.Contact;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowTopicDto;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowTopicPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    @Override
    public void deleteTopicInfobyid(final String topicId, final String partId) {
        ForumApi.Factory.getApi().postShortTopicFollow(Integer.parseInt(topicId), IUserInfoHolder.userInfo.getUid(), 2, partId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The view is notified first and the base handler second; the String body
                        // is not inspected, so any success response counts as a removal.
                        if (null != view) {
                            view.onNotifyDeleteTopicResult(topicId, partId);
                        }
                        super.onSuccess(s);
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);

                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                    }
                });
    }

    public FollowTopicPresenter(@NonNull Contact.View view) {
        super(view);

    }

    @Override
    public void fetchFolloList(int page, String userId, String lastPartId) {

        // limit is fixed at 20, and lastPartId is put in as given; HashMap accepts a null value,
        // so a null lastPartId reaches the request map. userId goes under the key autherid, as in
        // the brand list.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "20");
        params.put("autherid", userId);
        params.put("lastPartId", lastPartId);

        addDisposable((Disposable) Api.Factory.getInstance().fetchFollowTopicList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<FollowTopicDto>>() {
                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        // The base handler runs first, then the view is told through displayError.
                        if (null != view) {
                            view.displayError();
                        }
                    }

                    @Override
                    public void onSuccess(List<FollowTopicDto> userInfo) {
                        super.onSuccess(userInfo);
                        // Utility.transform turns the DTO list into the row list that displayDatas
                        // takes.
                        if (null != view) {
                            view.displayDatas(Utility.transform(userInfo));
                        }
                    }
                }));

    }

    @Override
    public void follow(String userId, FollowStatusView statusView) {

    }

    @Override
    public void unFollow(String userId, FollowStatusView statusView) {

    }

    @Override
    public void deletePost(ApiParam.MultiValue postIds) {

    }

    @Override
    public void deleteCarInfobyid(String infoid) {

    }

}

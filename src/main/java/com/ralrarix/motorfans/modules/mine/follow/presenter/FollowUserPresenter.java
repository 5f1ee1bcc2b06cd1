/*
 * Fetches one page of the users someone follows and lets the view follow or unfollow them. Fetch
 * results are converted with Utility.transform and shown without extra flags. Follow and unfollow
 * send the target id with the logged-in uid from IUserInfoHolder.userInfo and report back through
 * notifyFollowActionResult keyed by the target id; unfollow also updates the FollowStatusView
 * passed in, while follow leaves it untouched.
 */
package com.ralrarix.motorfans.modules.mine.follow.presenter;

import androidx.annotation.NonNull;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.follow.Api;
import com.ralrarix.motorfans.modules.mine.follow.Contact;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowUserPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    public FollowUserPresenter(@NonNull Contact.View view) {
        super(view);
    }

    @Override
    public void fetchFolloList(int page, String userId, String lastPartId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", userId);
        map.put("page", String.valueOf(page));

        // This presenter reads FollowToUserBean entries from fetchUserFollows, while the fans
        // presenter reads FollowFromUserBean entries from fetchUserFans.
        addDisposable((Disposable) Api.Factory.getInstance().fetchUserFollows(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<FollowUserBean.FollowToUserBean>>() {
                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        if (null != view) {
                            view.displayError();
                        }
                    }

                    @Override
                    public void onSuccess(List<FollowUserBean.FollowToUserBean> userInfo) {
                        super.onSuccess(userInfo);
                        if (null != view) {
                            view.displayDatas(Utility.transform(userInfo));
                        }
                    }
                }));
    }

    @Override
    public void follow(String userId, FollowStatusView statusView) {
        addDisposable(AccountApi.Manager.getApi().followSomeone(userId, String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        // A failure with code 118 shows the server message as a toast and reports
                        // status 0 to the view, the same as a success; other failures go only to
                        // the base handler. This presenter reports 0 for a completed follow where
                        // the fans presenter reports 1, so the view receives a different value
                        // depending on which presenter drives it.
                        if (118 == throwable.code) {
                            CenterToast.showToast(throwable.msg);
                            if (null != view) {
                                view.notifyFollowActionResult(userId, 0);
                            }
                        }

                        super.onFailure(throwable);

                    }

                    @Override
                    public void onSuccess(Integer userInfo) {

                        // super.onSuccess is skipped, and the returned Integer is not read.
                        if (null != view) {
                            view.notifyFollowActionResult(userId, 0);
                        }
                    }
                }));
    }

    @Override
    public void unFollow(String userId, FollowStatusView statusView) {
        addDisposable(AccountApi.Manager.getApi()
                .unFollowSomeone(userId, String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // statusView may be null, so it is checked before its status is set to 2,
                        // the same value then reported to the view.
                        if(statusView!=null){
                            statusView.setStatus(2);
                        }
                        if (null != view) {
                            view.notifyFollowActionResult(userId, 2);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        // A failed unfollow leaves both statusView and the view unchanged; only
                        // the base handler sees the error.
                        super.onFailure(throwable);
                    }
                }));
    }

    // ----------------------- 忽略 -------------------------------
    @Override
    public void deletePost(ApiParam.MultiValue postIds) {

    }

    @Override
    public void deleteCarInfobyid(String infoid) {

    }


    @Override
    public void deleteTopicInfobyid(String topicId, String partId) {

    }

}

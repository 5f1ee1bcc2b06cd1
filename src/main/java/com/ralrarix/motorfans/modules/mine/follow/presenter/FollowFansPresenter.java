/*
 * Fetches one page of a user's fans for a list view and lets the view follow or unfollow any
 * listed person. Each fetched entry gets a flag that is true only when the list belongs to the
 * logged-in user, read from IUserInfoHolder.userInfo. Follow and unfollow send the target id
 * together with the logged-in uid, then report back through notifyFollowActionResult keyed by that
 * target id. IUserInfoHolder.userInfo must be set before any of these calls, since it is
 * dereferenced without a null check.
 */
package com.ralrarix.motorfans.modules.mine.follow.presenter;

import androidx.annotation.NonNull;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.follow.Api;
import com.ralrarix.motorfans.modules.mine.follow.Contact;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.rv.DataSet;

public class FollowFansPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    public FollowFansPresenter(@NonNull Contact.View view) {
        super(view);
    }

    @Override
    public void fetchFolloList(int anInt, String uid, String lastPartId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", String.valueOf(anInt));

        addDisposable((Disposable) Api.Factory.getInstance().fetchUserFans(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<FollowUserBean.FollowFromUserBean>>() {
                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        if (null != view) {
                            view.displayError();
                        }
                    }

                    @Override
                    public void onSuccess(List<FollowUserBean.FollowFromUserBean> userInfo) {
                        super.onSuccess(userInfo);
                        if (null != view) {
                            // A null response still produces a call to displayDatas, with an empty
                            // list.
                            List<DataSet.Data> transform = new ArrayList<>();
                            if (null != userInfo)
                                for (FollowUserBean.FollowFromUserBean b : userInfo) {
                                    // Example: listing fans for uid "42" while the logged-in uid
                                    // is 42 sets the flag true on every entry; any other uid sets
                                    // it false. uid must be non-null whenever the list has
                                    // entries, or equals cannot be called.
                                    b.isShowDelFans = uid.equals(String.valueOf(IUserInfoHolder.userInfo.getUid()));
                                    transform.add(b);
                                }
                            view.displayDatas(transform);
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
                        // A failure with code 118 is shown as a toast with the server message and
                        // then reported to the view with status 1, the same value as a success;
                        // any other failure reaches only the base handler, and the view is not
                        // notified.
                        if (118 == throwable.code) {
                            CenterToast.showToast(throwable.msg);
                            if (null != view) {
                                view.notifyFollowActionResult(userId, 1);
                            }
                        }

                        super.onFailure(throwable);

                    }

                    // Unlike the failure path, super.onSuccess is not called here; the Integer
                    // result is not read, and the view receives status 1.
                    @Override
                    public void onSuccess(Integer userInfo) {

                        if (null != view) {
                            view.notifyFollowActionResult(userId, 1);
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
                        if (null != view) {
                            view.notifyFollowActionResult(userId, 2);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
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

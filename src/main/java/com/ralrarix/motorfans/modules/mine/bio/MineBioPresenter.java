/*
 * Drives a user profile screen through Contract.View. fetchUserBio loads the profile, and its
 * UserBioSubscriber then refreshes the header, builds the tabs once, selects a tab and decides
 * whether to show recommended users. The flags tabInitialized and recommendRequested and the
 * cached recommendUsers live on the presenter, so they carry over between repeated fetchUserBio
 * calls such as retries. Blacklist changes call the server and then post BlackUserChangedEvent and
 * FollowPeopleEvent on the EventBus, and syncRecommendUser applies incoming follow changes to the
 * cached list. Every request runs through RxSchedulers.applyFlowableIo and is registered with
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineBioPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {

    /**
     * tab 是否已经初始化
     */
    public boolean tabInitialized = false;

    /**
     * 是否已去拉取推荐列表
     */
    public boolean recommendRequested = false;

    /**
     * Last list returned by fetchRecommendUser. It stays null until that request succeeds, and
     * later profile loads show this list again instead of requesting a new one.
     */
    @Nullable
    public List<AuthorEntity> recommendUsers;

    /**
     * Handles one profile response and keeps the ids it was created with, so its retry listener
     * can repeat the same request.
     */
    public class UserBioSubscriber extends CommonRetrofitSubscriber<UserBioEntity> {

        public final int userId;
        /**
         * In onSuccess, a null refId or one equal to userId means no recommendations are shown.
         */
        @Nullable public final Integer refId;

        public UserBioSubscriber(int userId, @Nullable Integer refId) {
            this.userId = userId;
            this.refId = refId;
        }

        public final StateView.OnRetryClickListener retryListener = new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Re-enters fetchUserBio, which subscribes a fresh subscriber with the same userId
                // and refId.
                fetchUserBio(userId, refId);
            }
        };

        @Override
        public void onStart() {
            super.onStart();
            if (null == view){
                return;
            }
            // The full-screen loading view is shown only until the tabs exist, so reloads after
            // the first success keep the current content visible.
            if (!tabInitialized){
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(UserBioEntity data) {
            super.onSuccess(data);

            if (view == null){
                return;
            }

            view.refreshBarWithBio(data);

            // A user whose group id is "25" gets only the header refresh. Tabs, tab selection and
            // recommendations are skipped, and tabInitialized stays false.
            if ("25".equals(data.getUser().getGroupId())) {
                view.dismissStateView(); // 熔断
                return;
            }

            /*
              初始化TAB。这个只要执行一次就好
             */
            if (!tabInitialized){
                view.initTab(data);
                tabInitialized = true;
            }

            // Runs on every success, unlike initTab, so a reload can move to the tab that matches
            // the new data.
            view.locateTabByData(data);

            view.dismissStateView(); // 关闭stateView

            /*
              逻辑：	1. 访问他人时拉取推荐信息（只拉取一次），
                    2. 否则不展示推荐
			 */
            if (refId != null && refId != userId) {
                // Example: with userId 7 and refId 3, the first success requests recommendations.
                // A later success on the same presenter passes the cached list instead, and that
                // list is still null if the first request has not returned or has failed.
                if (!recommendRequested) {
                    recommendRequested = true;
                    fetchRecommendUser(userId);
                } else {
                    view.initRecommendUser(recommendUsers);
                }

            } else {
                // A null refId, or a refId equal to userId, clears the recommendation area by
                // passing null.
                view.initRecommendUser(null);
            }


        }

        @Override
        public void onFailure(RetrofitException e) {
            super.onFailure(e);
            if (view == null){
                return;
            }
            // The error view's retry button repeats this exact request through retryListener.
            view.showErrorView(retryListener);
        }

        @Override
        public void onFailureCode(int code, Result result) {
            // Code 1007 with a live view shows the empty view and skips the superclass handling.
            // The same code with no view, and every other code, go to the superclass.
            if (code==1007 && view !=null){ // 该用户不存在
                view.showEmptyView();
            }else {
                super.onFailureCode(code, result);
            }
        }
    }

    public MineBioPresenter(Contract.View view, int tabType) {
        super(view);

    }

    @Override
    public void fetchUserBio(int userId, Integer refId) {
        addDisposable(AccountApi.Manager.getApi().fetchUserBio(userId, refId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new UserBioSubscriber(userId, refId)));
    }

    @Override
    public void postVisitRecord(String authorId,  String selfId) {
        // Ids that CommonUtil.toInt cannot parse are sent as 0. The subscriber makes
        // needInterceptFailureMsg return true for every code, the opposite of the recommendation
        // request.
        addDisposable(AccountApi.Manager.getApi().postVisitRecord(CommonUtil.toInt(authorId, 0), CommonUtil.toInt(selfId, 0))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }
                }));
    }

    @Override
    public void syncRecommendUser(FollowPeopleEvent event) {
        // Does nothing before recommendations have loaded. Otherwise it changes followType in
        // place on every cached entry whose autherid matches, so the next
        // initRecommendUser(recommendUsers) call shows the new state.
        if (recommendUsers != null){
            for (AuthorEntity author:
                    recommendUsers) {
                if (author.autherid == event.getAuthorId()){
                    author.followType = event.getFollowType();
                }
            }
        }
    }

    /**
     * 根据当前拉黑状态加入或移出黑名单
     *
     * @param orderUid
     */
    @Override
    public void updateBlackAction(String orderUid,int blackStatus) {
        // Only STATUE_BLACKED counts as blacklisted. Any other value, including unknown ones,
        // leads to a blacklist request.
        if (blackStatus == UserBriefEntity.STATUE_BLACK.STATUE_BLACKED) {
            updateUnBlackUser(orderUid);
        } else {
            updateBlackUser(orderUid);
        }
    }

    @Override
    public void updateBlackUser(final String orderUid) {
        // Sends the current account's uid from IUserInfoHolder.userInfo together with the target
        // uid, both as strings.
        addDisposable(MineIndexApi.Factory.getInstance().updateBlackUser
                (String.valueOf(IUserInfoHolder.userInfo.getUid()), orderUid).compose
                (RxSchedulers.applyFlowableIo()).subscribeWith
                (new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        if (view != null) {
                            view.onBlackSuccess();
                        }

                        // Flag 1 is posted after blacklisting and 0 after unblacklisting, and both
                        // are posted even when the view is gone. The follow event uses -1 as the
                        // author id when orderUid is not numeric.
                        EventBus.getDefault().post(new BlackUserChangedEvent(1, orderUid));
                        // 解除关注的逻辑
                        EventBus.getDefault().post(new FollowPeopleEvent(CommonUtil.toInt(orderUid,-1),2));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    @Override
    public void updateUnBlackUser(final String orderUid) {
        addDisposable(MineIndexApi.Factory.getInstance().updateUnBlackUser
                (String.valueOf(IUserInfoHolder.userInfo.getUid()), orderUid).compose
                (RxSchedulers.applyFlowableIo()).subscribeWith
                (new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        if (view != null) {
                            view.onUnBlackSuccess();
                        }
                        EventBus.getDefault().post(new BlackUserChangedEvent(0, orderUid));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    @Nullable
    public List<AuthorEntity> getRecommendUsers() {
        return recommendUsers;
    }

    /**
     * Returns at once when there is no view. The profile flow passes the viewed userId as
     * position, and it is sent along with the current account's uid.
     */
    public final void fetchRecommendUser(long position) {
        if (view == null) {
            return;
        }
        addDisposable(AccountApi.Manager.getApi().fetchRecommendUser2(String.valueOf(position),
                String
                .valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    @Override
                    public void onSuccess(List<AuthorEntity> data, JsonElement info) {
                        if (view == null) {
                            return;
                        }
                        // Caching here lets later profile loads and syncRecommendUser reuse this
                        // list.
                        recommendUsers = data;
                        view.initRecommendUser(recommendUsers);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return false;
                    }
                }));
    }
}

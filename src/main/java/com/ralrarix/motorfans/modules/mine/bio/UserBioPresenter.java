/*
 * Loads one user's bio page through the account API and moves the view between loading, error,
 * empty and content states. fetchUserBio subscribes a UserBioSubscriber. On success it refreshes
 * the bar, builds the tabs once, and then either requests recommended users once or replays the
 * cached list. recommendUsers is shared state: fetchRecommendUser fills it, syncRecommendUser
 * edits its entries in place, and later bio loads hand it back to the view. Block and unblock
 * calls post events on the default EventBus whether or not a view is still attached.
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
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserBioPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    /**
     * Set after the first successful load builds the tabs. It keeps initTab from running twice and
     * suppresses the loading view on later reloads.
     */
    public  boolean tabInitialized;
    /**
     * Set before the first recommend request, so later bio successes replay recommendUsers instead
     * of requesting again. It stays true if that request fails or is skipped.
     */
    public  boolean recommendRequested;

    /**
     * Cache of the last recommended users. It is null until a recommend request succeeds, and
     * syncRecommendUser mutates its elements in place.
     */
    @Nullable
    public List<AuthorEntity> recommendUsers;

    /**
     * The int argument is not read.
     */
    public UserBioPresenter(Contract.View view, int ignored) {
        super(view);
        this.tabInitialized = false;
        this.recommendRequested = false;
    }

    @Override
    public void fetchUserBio(int userId, Integer selectedUserId) {
        // Each call builds a new subscriber carrying these ids, so a retry repeats exactly this
        // request.
        addDisposable(AccountApi.Manager.getApi()
                .fetchUserBio(userId, selectedUserId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new UserBioSubscriber(userId, selectedUserId)));
    }

    /**
     * Handles one bio request and keeps its ids so the retry listener can reissue the same fetch.
     */
    public class UserBioSubscriber extends CommonRetrofitSubscriber<UserBioEntity>{
        public final int userId;
        @Nullable
        public final Integer selectedUserId;

        /**
         * Retrying goes through the outer presenter, so it starts a fresh request with a new
         * subscriber.
         */
        public final StateView.OnRetryClickListener retryListener = new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                UserBioPresenter.this.fetchUserBio(userId,selectedUserId);
            }
        };

        public UserBioSubscriber(int userId, @Nullable Integer selectedUserId) {
            this.userId = userId;
            this.selectedUserId = selectedUserId;
        }

        @Override
        public void onSuccess(UserBioEntity entity) {
            super.onSuccess(entity);

            if(null==view) return;

            view.refreshBarWithBio(entity);

            // A user whose group id is "25" gets only the bar refresh and a dismissed state view;
            // no tabs or recommendations are built.
            if("25".equals(entity.getUser().getGroupId())){
                view.dismissStateView();return;
            }

            if(!tabInitialized){
                view.initTab(entity);
                tabInitialized=true;
            }

            // Runs on every success, after the tabs are guaranteed to exist.
            view.locateTabByData(entity);
            view.dismissStateView();

            // 如果有指定
            if(null!=selectedUserId && selectedUserId!=userId){
                // Reached only when selectedUserId is non-null and differs from userId, compared
                // as ints after unboxing (for example userId 10, selected 12). The first such
                // success starts an asynchronous recommend request. Later ones pass the cached
                // list, which is still null if that request failed or is pending.
                if(!recommendRequested){
                    recommendRequested=true;
                    fetchRecommendUser(userId);
                }else{
                    view.initRecommendUser(recommendUsers);
                }
                return;
            }

            // With no selected user, or one equal to userId (for example 10 and 10), the view
            // receives null.
            view.initRecommendUser(null);
        }

        @Override
        public void onFailure(RetrofitException e) {
            super.onFailure(e);
            if(null==view) return;
            // The error view's retry reissues the same fetch.
            view.showErrorView(retryListener);
        }

        @Override
        public void onFailureCode(int code, Result simpleResult) {
            // Code 1007 shows the empty view and skips the base handling; when there is no view,
            // the code falls through to super.
            if(code==1007 && null!=view){
                view.showEmptyView();
                return;
            }
            super.onFailureCode(code, simpleResult);
        }

        @Override
        public void onStart() {
            super.onStart();
            if(null==view) return;
            // The loading view appears only before the first successful load, so reloads keep the
            // existing content on screen.
            if(!tabInitialized)view.showLoadingView();
        }

    }

    @Override
    public void postVisitRecord(String followerId, String followeeId) {
        // Both ids go through CommonUtil.toInt with 0 passed as the fallback; the response is
        // ignored.
        addDisposable(AccountApi.Manager.getApi().postVisitRecord(CommonUtil.toInt(followerId, 0), CommonUtil.toInt(followeeId, 0))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public boolean needInterceptFailureMsg(int errorCode) {
                        // Returns true for every error code, unlike the recommend request, which
                        // returns false.
                        return true;
                    }
                }));
    }

    /**
     * Requests recommendations for the viewed user together with the logged-in uid. Without a view
     * no request is sent, and because recommendRequested is already true, none is retried later.
     */
    private void fetchRecommendUser(long userId) {
        if(null==view)return;
        addDisposable(AccountApi.Manager.getApi().fetchRecommendUser2(String.valueOf(userId),
                String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AuthorEntity>>() {
                    @Override
                    public void onSuccess(List<AuthorEntity> data, JsonElement rawData) {
                        // view 为空时不分发数据
                        if(null==view)return;

                        // Cached before the view update so later bio reloads can replay the same
                        // list.
                        recommendUsers=data;
                        view.initRecommendUser(data);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int error) {
                        return false;
                    }
                }));
    }

    @Nullable
    public List<AuthorEntity> getRecommendUsers() {
        return recommendUsers;
    }

    @Override
    public void syncRecommendUser(FollowPeopleEvent event) {
        // Sets followType on every cached author whose autherid matches, duplicates included. The
        // view is not notified here.
        if(null!=recommendUsers){
            for (AuthorEntity entity : recommendUsers) {
                if(entity.autherid==event.getAuthorId()){
                    entity.followType=event.getFollowType();
                }
            }
        }
    }

    @Override
    public void updateBlackAction(String uid, int action) {
        // Action 1 unblocks; any other value blocks.
        if (action == 1) {
            updateUnBlackUser(uid);
        } else {
            updateBlackUser(uid);
        }
    }

    @Override
    public void updateBlackUser(final String blackId) {
        String uid = String.valueOf(IUserInfoHolder.userInfo.getUid());
        addDisposable(MineIndexApi.Factory.getInstance().updateBlackUser(uid, blackId)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        super.onSuccess(data);
                        if (null != view) {
                            view.onBlackSuccess();
                        }
                        // Both events are posted even when the view is gone.
                        EventBus.getDefault().post(new BlackUserChangedEvent(1, blackId));
                        // Also marks the blocked id with follow type 2, with -1 passed as the
                        // toInt fallback for an unparsable id.
                        EventBus.getDefault().post(new FollowPeopleEvent(CommonUtil.toInt(blackId, -1), 2));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                }));
    }

    @Override
    public void updateUnBlackUser(final String blackId) {
        String uid = String.valueOf(IUserInfoHolder.userInfo.getUid());
        addDisposable(MineIndexApi.Factory.getInstance().updateUnBlackUser(uid, blackId)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        super.onSuccess(data);
                        if (null != view) {
                            view.onUnBlackSuccess();
                        }
                        // Unblocking posts only the change event with 0 and no follow event.
                        EventBus.getDefault().post(new BlackUserChangedEvent(0, blackId));
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }

                }));
    }
}

package com.ralrarix.motorfans.modules.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.api.activity.ActivityApi;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi;
import com.ralrarix.motorfans.modules.mine.index.MySignCache;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class HomePresenterV2 extends BasePresenter<HomeContactV2.View> implements HomeContactV2.Presenter {

    public final HintIndexHelper hintIndexHelper;

    /**
     * Construction alone schedules the hint-info fetch notice, 800 ms later.
     */
    public HomePresenterV2(@NonNull HomeContactV2.View view) {
        super(view);
        this.hintIndexHelper = new HintIndexHelper(entity -> showHintInfo(entity));
        delayNotifyFetchHintInfo();
    }

    /**
     * The delayed emission can arrive after the view is gone, so a null view is ignored.
     */
    private void onDelayedHintNotify(Integer integer) throws Exception {
        if (view != null) view.notifyFetchHintInfo();
    }

    private void showHintInfo(BannerEntity entity) {
        HomeContactV2.View view = viewInterface();
        if (view != null) view.displayHintInfo(entity);
    }

    @Override
    public void checkSignStatus() {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // Logged-out users get no sign-status request and no sign display.
        if (!userInfo.hasLogin()) return;
        addDisposable(
                MineIndexApi.Factory.getInstance()
                        .querySignStatus(userInfo.getUid())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<CheckSignResBean>() {
                            @Override
                            public void onSuccess(CheckSignResBean checkSignResBean) {
                                super.onSuccess(checkSignResBean);
                                // The cache is updated before the view, so other readers of
                                // MySignCache already see this result.
                                MySignCache.Companion.setSignBean(checkSignResBean);
                                view.displaySignInfo(checkSignResBean);
                            }
                        }));
    }

    public void delayNotifyFetchHintInfo() {
        addDisposable(Observable.just(0)
                .delay(800, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayedHintNotify));
    }

    @Override
    public void fetchBanner21Data() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("location", "21");
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // userId is sent only for a positive uid, so logged-out requests carry the location alone.
        if (userInfo.getUid() > 0) {
            stringStringHashMap.put("userId", "" + userInfo.getUid());
        }
        addDisposable(ForumApi.Factory.getApi()
                .getBannerList(stringStringHashMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<BannerEntity>>() {
                    @Override
                    public void onSuccess(List<BannerEntity> rspFeed) {
                        if (null == view) return;
                        // The first non-null banner with status 1 is shown with the flag false. If
                        // the list is null, empty, or has no status-1 banner, the default banner
                        // is shown with the flag true.
                        if (rspFeed != null && !rspFeed.isEmpty()) {
                            for (BannerEntity bannerEntity : rspFeed) {
                                if (null == bannerEntity || bannerEntity.getStatus() != 1) continue;
                                view.displayFabBanner(false, bannerEntity);
                                return;
                            }
                            BannerEntity entity = BannerEntity.defaultBanner20();
                            view.displayFabBanner(true, entity);
                        } else {
                            BannerEntity entity = BannerEntity.defaultBanner20();
                            view.displayFabBanner(true, entity);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        // Failure falls back to the same default banner as an empty result.
                        if (null == view) return;
                        try {
                            BannerEntity entity = BannerEntity.defaultBanner20();
                            view.displayFabBanner(true, entity);
                        } catch (Exception e) {
                            L.e(e);
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    @Override
    public void fetchHomeSuspensionAd() {
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();
        Flowable<List<AdInfoBean>> adFlow = AdListPresenter.Companion.getAdFlow("165", null, null,provinceName, cityName, null);
        // When getAdFlow returns null, nothing is subscribed and the view is not updated.
        if (adFlow != null) addDisposable(adFlow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                    @Override
                    public void onNext(List<AdInfoBean> adInfoBeans) {
                        // Only beans reporting isUseful are shown. An error shows an empty list,
                        // so the view is always told something.
                        List<AdInfoBean> adInfoBeanList = new ArrayList<>();
                        for (AdInfoBean bean: adInfoBeans){
                            if (bean.isUseful()){
                                adInfoBeanList.add(bean);
                            }
                        }
                        view.displaySuspensionAdInfo(adInfoBeanList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.displaySuspensionAdInfo(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void fetchHomeTabAdd() {
        ActivityApi.Factory.getInstance()
                .fetchHomeTabAdd()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<List<HomeTabLayoutAddTabBean>>() {
                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        return true;
                    }

                    @Override
                    public void onSuccess(List<HomeTabLayoutAddTabBean> homeTabLayoutAddTabBeans) {
                        HaloDataStoreKt.dataStoreGet(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "", (String s) -> {
                            TextUtils.isEmpty(s);
                            // Only the first bean's end time is checked, in milliseconds against
                            // the current time. No beans, or an expired first bean, clears the
                            // stored tab.
                            if (Check.isListNullOrEmpty(homeTabLayoutAddTabBeans) || homeTabLayoutAddTabBeans.get(0).getEndTime() <= System.currentTimeMillis()) {
                                // The clear and refresh happen only if something was stored, so
                                // repeated expired results don't refresh the view again.
                                if (!s.isEmpty()) {
                                    HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), "");
                                    view.refreshHomeTabAdd("");
                                }
                            } else {
                                // The list is stored and shown only when nothing is stored yet. An
                                // existing stored value is kept until it expires and is cleared.
                                if (s.isEmpty() && !Check.isListNullOrEmpty(homeTabLayoutAddTabBeans)) {
                                    String json = GsonUtil.toJson(homeTabLayoutAddTabBeans);
                                    HaloDataStoreKt.dataStoreEdit(view.getAttachedContext(), HaloDataStoreKt.getHOME_TAB(), json);
                                    view.refreshHomeTabAdd(json);
                                }
                            }
                            return null;
                        });
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    private int currentIndex = 0;
    private List<RecommendEntity> recommendList;

    @Override
    public void fetchHotSearchKeys() {
        RecommendSingleton.Companion.getInstance().getRecommendData(hotRecommendListener);
    }

    private List<AdInfoBean> adList = new ArrayList<>();

    public final HotRecommendListener hotRecommendListener = new HotRecommendListener() {
        @Override
        public void onSuccess(@NotNull ArrayList<RecommendEntity> recommendList) {
            // The rotation restarts at the first key for every new list.
            currentIndex = 0;

            HomePresenterV2.this.recommendList = recommendList;
            // adList is rebuilt to match recommendList one for one, so currentIndex points at the
            // same item in both.
            adList.clear();
            for (int i = 0; i < HomePresenterV2.this.recommendList.size(); i++) {
                adList.add(HomePresenterV2.this.recommendList.get(i).entityToAdInfo());
            }
            view.getSearchKeys(HomePresenterV2.this.recommendList);
            // The rotation starts only when there is at least one key, which keeps the index
            // lookups in range.
            if (!Check.isListNullOrEmpty(recommendList)) intervalSearchKeys();
        }

        @Override
        public void onFailed() {

        }
    };

    @Override
    public void onDestroy() {
        // The singleton's reference to this listener is dropped before teardown, so results no
        // longer arrive after destroy.
        RecommendSingleton.Companion.getInstance().removeListener(hotRecommendListener);
        super.onDestroy();
    }

    public boolean unreadFetching = false;

    @Override
    public void fetchUnreadFeedsIfNecessary() {
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (!userInfo.hasLogin()) return;
        // This flag allows only one unread-count request at a time.
        if (unreadFetching) return;
        unreadFetching = true;
        addDisposable(AccountApi.Manager.getApi()
                .fetchUnreadFeedsCount("" + userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UnreadFeedsCounts>() {
                    @Override
                    public void onSuccess(UnreadFeedsCounts unreadFeedsCounts) {
                        // Success, failure and token-invalid all reset the flag. Any path that
                        // skipped it would block every later fetch.
                        unreadFetching = false;
                        if (null == view) return;
                        view.notifyUnreadFeeds(unreadFeedsCounts);
                    }

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        unreadFetching = false;
                        if (null == view) return;
                        view.notifyUnreadFeeds(null);
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        unreadFetching = false;
                    }
                }));
    }

    @Override
    public void intervalSearchKeys() {
        // The first key is shown at once, then a new one every 5 seconds.
        addDisposable(Observable.interval(0, 5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (null != view) {
                    // Each display records an exposure and marks that ad as shown.
                    AdTrack.Companion.trackAdInfoExp(adList.get(currentIndex),null);
                    adList.get(currentIndex).setHasShow(true);
                    view.displayHotSearchKey(recommendList.get(currentIndex).subject);
                }
                // The index wraps to the start after the last key, so with 3 keys the order is 0,
                // 1, 2, 0. It advances even while the view is null.
                if (currentIndex == HomePresenterV2.this.recommendList.size() - 1) currentIndex = 0;
                else currentIndex++;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        }));
    }
}

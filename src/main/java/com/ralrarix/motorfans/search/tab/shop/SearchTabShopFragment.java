/*
 * Shows dealer shop search results as a paged list inside a search tab. initView builds a Pandora
 * data set that renders each Agency with a store view holder. That holder's click handlers send
 * tracking events, look up phone numbers, open web pages and start test-drive booking. initView
 * also wraps the adapter for load-more and attaches CTR exposure tracking. Queries go through the
 * SearchShopPresenter made in initPresenter; results are drawn by displaySearchAgencyResults and
 * failures by displayErrorView. The page and lastScore fields are shared by the refresh, load-more
 * and retry paths, and initView must run before initListener because the listener needs
 * loadMoreSupport.
 */
package com.ralrarix.motorfans.search.tab.shop;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.agency.Helper;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.tab.CommonContact;
import com.ralrarix.motorfans.search.tab.CommonPresenter;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.ContextExtKt;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class SearchTabShopFragment extends CommonSearchFragment implements CommonContact.View{
    /**
     * Created in initView and null before it; initListener, retrySearch and the display callbacks
     * all use it.
     */
    private LoadMoreSupport loadMoreSupport;

    private RecyclerView recyclerView;

    private CommonPresenter presenter;

    /**
     * Starts at 1 for a fresh query; displayErrorView reads it to choose between a full-screen
     * error and a footer error.
     */
    private int page = 1;
    /**
     * Passed to every fetchSearchResults call; cleared by doRefreshSearch and resetSearch.
     */
    private String lastScore = "";
    private PandoraRealRvDataSet<DataSet.Data> dataSet;


    @Override
    public int setContentViewId() {
        return R.layout.app_fragment_search_tab;
    }

    @Override
    public void initView() {
        // The RecyclerView is only looked up when the root view exists.
        View contentView = this.getRootView();
        if (null != contentView){
            recyclerView = contentView.findViewById(R.id.recyclerView);
        }

        // Made before the item handlers and the list so that doSearch and the disposable trackers
        // find a presenter.
        initPresenter();

        if (null != stateView){
            stateView.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint,
                    com.zennerel.emotofine.R.drawable.qsy_no_search);
        }

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each Agency item is drawn by MotorStoreVH2 with the handlers below, and the trial-run
        // option is turned on.
        dataSet.registerDVRelation(Agency.class,new MotorStoreVH2.Creator(new MotorStoreVH2.ItemInteractV2.Impl(){
            @Override
            public void onItemClick(Context context, MotorAgencyVO2 data) {
                // Records the CTR click before the two tracking events, then hands the item to the
                // agency click helper.
                ctrRecyclerPresenter.onCtrConvertClick(data.asAgency());
                MotorLogManager.track("A_SS0038001272",    // 事件点击
                        Pair.create("storeid", String.valueOf(data.getShopId())),      // 门店id
                        Pair.create("pagetype", "经销商"));         // 页面类型
                MotorLogManager.track("A_SS0038000771",
                        Pair.create("reality_id", String.valueOf(data.getShopId())),
                        Pair.create("reality_type", "shop_detail"),
                        Pair.create("tab", "经销商"));
                Helper.Companion.notifyAgencyItemClick(context, data, "");
            }

            @Override
            public void onWeChatClick(Context context, MotorAgencyVO2 data) {
                // The parent handles the WeChat action itself; a login trigger is logged only when
                // the user is not logged in.
                super.onWeChatClick(context, data);
                MotorLogManager.track("A_SS0081003104",
                        Pair.create("shop_id", String.valueOf(data.getShopId())));
                if (!Utility.checkHasLogin()){
                    Utility.trackLoginTrigger("A_SS0081003104");
                }
            }

            @Override
            public void onPhoneClick(Context context, MotorAgencyVO2 data) {
                MotorLogManager.track("A_SS0038001273",    // 事件点击
                        Pair.create("storeid", String.valueOf(data.getShopId())),      // 门店id
                        Pair.create("pagetype", "经销商"));    // 页面类型
                // getContext is null once the fragment is detached, so the phone lookup is skipped
                // then.
                if (getContext()!=null)
                    ContextExtKt.getAgencyPhone(getContext(),data.getShopId(),this::trackPhoneDisposable,null);
            }

            // Gives the lookup's subscription to the presenter, which is destroyed in onDestroy;
            // null is returned only because the callback type returns Void.
            private Void trackPhoneDisposable(Disposable disposable) {
                if (presenter!=null){
                    presenter.addDisposable(disposable);
                }

                return null;
            }

            @Override
            public void getPrice(Context context, MotorAgencyVO2 data) {
                MotorLogManager.track("A_SS0038001274",    // 事件点击
                        Pair.create("storeid", String.valueOf(data.getShopId())),      // 门店id
                        Pair.create("pagetype", "经销商"));     // 页面类型

                // Uses the same phone lookup as onPhoneClick; only the tracked event id differs.
                if (getContext()!=null)
                    ContextExtKt.getAgencyPhone(getContext(),data.getShopId(),this::trackDisposable,null);
            }

            private Void trackDisposable(Disposable disposable) {
                if (presenter!=null){
                    presenter.addDisposable(disposable);
                }

                return null;
            }

            @Override
            public void onActivityClick(Context context, MotorAgencyVO2 data,String url) {
                // Opens the agency web page for the given url, tagged with the shop id.
                WebActivityStarter.startAgencyActivity(getContext(),url,String.valueOf(data.getShopId()));
            }

            @Override
            public String getCurrentCity() {
                // An empty city is given to the view holder.
                return "";
            }

            @Override
            public void onTrailRunClick(@NonNull Context context, @NonNull MotorAgencyVO2 data) {
                // startTestDrive runs only when every check in the chain passes, here the login
                // check.
                CheckableJobs.getInstance().
                        next(new HasLoginCheckJob(context,true))
                        .onAllCheckLegal(()->startTestDrive(data,context))
                        .start();
            }

            private void startTestDrive(MotorAgencyVO2 data, Context context){
                try {
                    Agency agency = data.asAgency();
                    // strip search highlight tags from the shop name
                    agency.shopName = agency.shopName.replaceAll("<em>","")
                            .replaceAll("</em>","");
                    // For example, a name of "<em>Honda</em> Store" reaches the booking screen as
                    // "Honda Store"; any exception, such as a null name, is logged instead of
                    // crashing.
                    BookTestDriverModelActivity.start(context,agency);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }).setShowTrialRun(true));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // No item animator, so list updates do not animate.
        recyclerView.setItemAnimator(null);
        RvAdapter2 _adapter = new RvAdapter2<>(dataSet);
        // Binds the data set to the adapter, so that notifyChanged refreshes the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), _adapter);

        // The RecyclerView gets the header/footer wrapper rather than _adapter, so the load-more
        // footer sits after the items.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(_adapter));

        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        // Exposure tracking reads the items through getDataSet under the given page and event ids.
        ctrRecyclerPresenter = new CtrRecyclerPresenter(recyclerView,new NormalCtrCollectListener(this::getDataSet),
                "P_10038","A_10038003411",getLifecycle());
        ArrayMap _arr = new ArrayMap<>();
        // For each exposed Agency, fills the record with the shop type, shop id, shop name and
        // this tab's name.
        _arr.put(Agency.class,new CtrDataHandler<Agency>(){
            @Override
            public void handle(@NotNull CtrBuilder builder, Agency data) {
                builder.setRealityType("shop_detail");
                builder.setRealityId(String.valueOf(data.getShopId()));
                builder.setRealityName(data.shopName);
                builder.setTag(tabName);
            }
        });
        ctrRecyclerPresenter.appendCtrDataHandler(_arr);
    }

    private PandoraBoxAdapter getDataSet() {
        return dataSet.getDataSet();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Reaching the list end calls loadNextPage.
        loadMoreSupport.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void doSearch() {
        // The parent runs first; nothing is fetched while presenter is null, and the last argument
        // is always empty here.
        super.doSearch();
        if (presenter !=null){
            presenter.fetchSearchResults(searchKey,page,lastScore,"");
        }
    }

    private void loadNextPage() {
        try {
            // When the presenter's isGetNewFirst flag is set, the first load-more moves page to 2
            // and clears the flag. Example: after a refresh, page 1 is loaded, and the next scroll
            // requests page 2. Later calls keep page unchanged.
            if (presenter.isGetNewFirst){
                presenter.isGetNewFirst = false;
                page = 2;
            }

            doSearch();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Retry target for a first-page error; clears lastScore so the query starts over.
     */
    private void resetSearch() {
        setLastScore("");
        doSearch();
    }

    private void retrySearch() {
        // Shows the footer spinner again before requesting the same page.
        loadMoreSupport.showLoading();

        doSearch();
    }

    @Override
    public void doRefreshSearch(String text, @Nullable Integer commentCount) {
        searchKey = text;
        page = 1;

        if (null != loadMoreSupport){
            loadMoreSupport.reset();
        }

        if (presenter instanceof SearchShopPresenter){
            ((SearchShopPresenter) presenter).clearCacheExtParams();
        }

        setLastScore("");
        doSearch();
    }

    @Override
    public void initPresenter() {
        // The presenter is created only once; getOtherShop is off, and the shared location cache
        // is bound to it.
        if (null == presenter){
            presenter = new SearchShopPresenter(this);
            presenter.getOtherShop = false;
            presenter.bindLocationCache(LocationManager.getInstance().getLocationCache());
        }
    }

    @Override
    public void displaySearchResults(List<SearchEntityDTO> searchData) {

    }

    @Override
    public void displaySearchAgencyResults(List<ItemEntity2> searchData, SearchDtoExt ext,boolean isFirstPage) {
        dismissStateView();
        hideSearchDialog();

        // Batches the changes; a first page replaces the old results instead of appending to them.
        dataSet.startTransaction();
        if (isFirstPage) {
            dataSet.clearAllData();
        }

        if (!Check.isListNullOrEmpty(searchData)) {
            for (ItemEntity2 item : searchData){
                dataSet.add(new Agency(item));
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();

        // A null ext or a haveNextPage of "0" ends paging: an empty list shows the empty view,
        // otherwise the footer shows no more. When more pages exist and fewer than 10 items are
        // held, another fetch starts at once. Example: a first page of 6 items with haveNextPage
        // "1" fetches again.
        if (null == ext || "0".equals(ext.getHaveNextPage())){
            if (dataSet.getCount() == 0){
                showEmptyView();
            } else {
                loadMoreSupport.setNoMore();
            }
        } else {
            loadMoreSupport.endLoadMore();

            if (dataSet.getCount() < 10){
                doSearch();
            }
        }
    }

    @Override
    public void displayErrorView() {
        dismissStateView();
        hideSearchDialog();
        // On page 1 the full error view retries through resetSearch; later pages show a footer
        // error that retries through retrySearch.
        if (page == 1) {
            showErrorView(SearchTabShopFragment.this::resetSearch);
        } else {
            loadMoreSupport.showError(SearchTabShopFragment.this::retrySearch);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the fragment's own teardown.
        if (presenter!=null){
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showFollow(FollowStatusView view) {
        // Only status 2 is changed, to 0; other statuses stay as they are.
        if (2==view.getStatus()){
            view.setStatus(0);
        }
    }

    @Override
    public void showUnFollow(FollowStatusView view) {
        // Shows an unfollow-success toast and then sets status 2, which showFollow turns back to
        // 0.
        CenterToast.showToastPicHook("取消关注成功！");
        view.setStatus(2);
    }

    /**
     * The arguments carry the query, the search type "shop_detail" and the tab label.
     */
    public static SearchTabShopFragment newInstance(String searchKey){
        Bundle bundle = new Bundle();
        bundle.putString("intent_search_key",searchKey);
        bundle.putString("intent_search_type","shop_detail");
        bundle.putString("intent_search_tab","经销商");
        SearchTabShopFragment searchFragment = new SearchTabShopFragment();
        searchFragment.setArguments(bundle);

        return searchFragment;
    }

    /**
     * Follow updates have no effect in the shop tab.
     */
    @Override
    public void updateUserFollow(String userId) {
    }

    @Override
    public void updateUserUnFollow(String userId) {
    }

    /**
     * Final so that subclasses cannot change how lastScore is reset.
     */
    public final void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }
}

/*
 * Shows one tab of search results as a paged list and keeps its paging cursor and follow states in
 * step with a CommonPresenter. initView has to run first: it finds the views, creates the
 * presenter, builds the data set with its two view-type relations, wraps the adapter for load-more
 * and installs the click-tracking handlers; initListener then needs loadMoreSupport, askButton and
 * relation to be set. doSearch sends searchKey, page and lastScore to the presenter, and the
 * outcome comes back through the View methods displaySearchResults and displayErrorView. The
 * follow callbacks change both the clicked FollowStatusView and the matching row's data.
 */
package com.ralrarix.motorfans.search.tab.type;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.group.widget.CircleSelectVHCreator;
import com.ralrarix.motorfans.group.widget.CircleSelectVO2;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.global.api.Configs;
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.tab.CommonContact;
import com.ralrarix.motorfans.search.tab.CommonPresenter;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.search.tab.SearchDVRelation;
import com.ralrarix.motorfans.search.tab.listener.UserFollowListener;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * 搜索标签页
 */
public class SearchTabFragment extends CommonSearchFragment implements CommonContact.View {
    /**
     * Looked up in initView only when the root view exists; later setup calls methods on it
     * without a null check.
     */
    public RecyclerView recyclerView;
    public LoadMoreSupport loadMoreSupport;

    /**
     * Created once by initPresenter, and only if still null, so calling initView again keeps the
     * same presenter.
     */
    public CommonPresenter presenter;

    /**
     * Registered in initView as the default view-type mapping, and also used for follow listeners
     * and item-event updates.
     */
    public SearchDVRelation relation;
    /**
     * Holds the displayed rows; all changes in displaySearchResults go through one transaction so
     * the bound adapter is notified once.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public LinearLayout askLayout;
    public View askButton;
    public TextView userNoticeView;
    /**
     * Next page to request, starting at 1; incremented only after a non-empty result, so an empty
     * or failed response leaves it unchanged.
     */
    public int page = 1;
    /**
     * Paging cursor taken from the last item of the previous result; empty for a fresh search.
     */
    public String lastScore = "";

    /**
     * The static accessors below let the anonymous classes reach fields through an explicit outer
     * instance; the four tab-name variants all return the same field.
     */
    public static CommonPresenter presenterOf(SearchTabFragment t) {
        return t.presenter;
    }

    public static String getTabName(SearchTabFragment t) {
        return t.tabName;
    }

    public static String getTabNameForHoop(SearchTabFragment tabName) {
        return tabName.tabName;
    }

    public static String getTabNameForTag(SearchTabFragment tabName) {
        return tabName.tabName;
    }

    public static String getTabNameForFollow(SearchTabFragment tabName) {
        return tabName.tabName;
    }

    /**
     * Packs the three strings into the arguments Bundle under fixed keys; the base class
     * presumably reads them back into searchKey, searchType and tabName.
     */
    public static SearchTabFragment newInstance(String searchType, String searchKey,
                                                String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_search_key", searchKey);
        bundle.putString("intent_search_type", searchType);
        bundle.putString("intent_search_tab", tabName);
        SearchTabFragment fragmentEssay = new SearchTabFragment();
        fragmentEssay.setArguments(bundle);
        return fragmentEssay;
    }

    @Override
    public void initView() {
        View view = this.getRootView();
        if (view != null) {
            recyclerView = view.findViewById(R.id.recyclerView);
            askLayout = view.findViewById(R.id.app_search_essay_ll_ask);
            askButton = view.findViewById(R.id.app_search_essay_ll_ask_btn);
            userNoticeView = view.findViewById(R.id.tv_user_notice);
        }

        // The presenter must exist before any search, because doSearch skips the fetch when
        // presenter is null.
        initPresenter();
        if (null != stateView) {
            stateView.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint,
                    com.zennerel.emotofine.R.drawable.qsy_no_search);
        }

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Click-through-rate tracking reads its items through getDataSet, so it always sees the
        // current rows of this data set.
        ctrRecyclerPresenter = new CtrRecyclerPresenter(recyclerView,
                new NormalCtrCollectListener(this::getDataSet),
                "P_10038",
                "A_10038003411",
                getViewLifecycleOwner().getLifecycle());

        relation = new SearchDVRelation(getContext(), "A_SS0038000771",
                tabName, ctrRecyclerPresenter);
        dataSet.registerDVRelation(relation);
        // Short-topic results are wrapped as SearchCircleImpl in displaySearchResults; this
        // creator renders them and routes taps to onCircleSelected.
        dataSet.registerDVRelation(CircleSelectVO2.SearchCircleImpl.class, new CircleSelectVHCreator(this::onCircleSelected));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        // The user_detail and shop_detail types get no dividers; every other type gets one, and
        // isLastItem decides where it stops.
        if (!(TextUtils.equals("user_detail", searchType) || TextUtils.equals(searchType, "shop_detail"))) {
            recyclerView.addItemDecoration(
                    Divider.generalRvDividerM14(getContext(), 1, this::isLastItem));
        }

        // Chain: data set to RvAdapter2, wrapped by HeaderFooterAdapter for the load-more footer;
        // the RecyclerView gets the outermost adapter.
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        // Adds the ItemEntity2 handler so tracked clicks on those rows fill in reality type, id,
        // name and tag.
        ArrayMap<Class<?>, CtrDataHandler<?>> map = createCtrHandlers();
        ctrRecyclerPresenter.appendCtrDataHandler(map);
    }


    /**
     * 是否显示搜索提醒
     */
    public void isShowSearchTips() {
        // The tip only applies to the user_detail type, and only when the remote config supplies
        // non-empty text; in every other case the view is hidden.
        if(TextUtils.equals("user_detail",searchType)){
            Configs sConfigs = IConfigsHolder.sConfigs;
            String content = sConfigs.getConf().searchUserTips;
            if (!TextUtils.isEmpty(content)) {
                userNoticeView.setVisibility(View.VISIBLE);
                userNoticeView.setText(content);
            } else {
                userNoticeView.setVisibility(View.GONE);
            }
        }else {
            userNoticeView.setVisibility(View.GONE);
        }
    }

    @NonNull
    public final ArrayMap<Class<?>, CtrDataHandler<?>> createCtrHandlers() {
        ArrayMap<Class<?>, CtrDataHandler<?>> ctrDataHandlerMap = new ArrayMap<>();

        ctrDataHandlerMap.put(ItemEntity2.class, new CtrDataHandler<ItemEntity2>() {
            @Override
            public void handle(@NotNull CtrBuilder ctrBuilder, ItemEntity2 src) {
                // On the tab named "用户" and on any tab other than "摩友圈" the item's own type is
                // used; only "摩友圈" forces "hoop_detail".
                if (getTabName(SearchTabFragment.this).equals("用户")) {
                    ctrBuilder.setRealityType(src.type);
                } else if (getTabNameForHoop(SearchTabFragment.this).equals("摩友圈")) {
                    ctrBuilder.setRealityType("hoop_detail");
                } else {
                    ctrBuilder.setRealityType(src.type);
                }
                // The reality id and name come from the brand fields whatever the tab.
                ctrBuilder.setRealityId(String.valueOf(src.getBrandId()));
                ctrBuilder.setRealityName(src.getBrandName());
                ctrBuilder.setTag(getTabNameForTag(SearchTabFragment.this));
            }
        });
        return ctrDataHandlerMap;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Load-more goes through searchSafely, so an exception during a paging request is logged
        // instead of propagating.
        loadMoreSupport.setOnLoadMoreListener(this::searchSafely);
        askButton.setOnClickListener(this::trackAskClick);
        // The before-follow event is tracked with the user id, the tab name and a fixed page type.
        relation.setOnUserFollowListener(new UserFollowListener() {
            @Override
            public void onBeforeFollowActionEvent(String userId) {
                MotorLogManager.track("A_SS0038001201",
                        Pair.create("userid", userId),
                        Pair.create("tab", getTabNameForFollow(SearchTabFragment.this)),
                        Pair.create("pagetype", "其他"));
            }

            @Override
            public void onFollowClicked(String userId, FollowStatusView followStatusView) {
                // Follow and unfollow both require a login; without one the login screen is opened
                // and the request is dropped.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(getContext());
                    return;
                }
                presenterOf(SearchTabFragment.this).follow(userId, followStatusView);
            }

            @Override
            public void onUnFollowClicked(String userId, FollowStatusView followStatusView) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(getContext());
                    return;
                }
                presenterOf(SearchTabFragment.this).unFollow(userId, followStatusView);
            }
        });
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new CommonPresenter(this, searchType);
        }
    }

    /**
     * Retry action for a failed later page: shows the footer spinner again and then repeats the
     * same page request.
     */
    private void showLoadingAndSearch() {
        loadMoreSupport.showLoading();
        doSearch();
    }

    /**
     * 加载更多时搜索，捕获异常
     */
    private void searchSafely() {
        try {
            doSearch();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void trackAskClick(View v) {
        MotorLogManager.track("A_SS0038000769",
                new Pair<>("tag", searchKey));
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fragment_search_tab;
    }

    private PandoraBoxAdapter getDataSet() {
        return dataSet.getDataSet();
    }

    private void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    /**
     * True for the last data position and any position past it, which covers rows the wrapping
     * adapter adds after the data.
     */
    private boolean isLastItem(int pos) {
        return pos >= dataSet.getDataCount() - 1;
    }

    @Override
    public void displaySearchResults(List<SearchEntityDTO> entities) {
        dismissStateView();
        hideSearchDialog();
        // Only the first DTO's list is checked for emptiness; when it has items, later DTOs are
        // still iterated below.
        if (Check.isListNullOrEmpty(entities)
                || Check.isListNullOrEmpty(entities.get(0).getList())) {
            // An empty first page shows the empty state, while an empty later page marks the end
            // of paging. For example, page 3 returning nothing calls setNoMore and leaves page at
            // 3.
            if (page == 1) {
                showEmptyView();
            } else {
                loadMoreSupport.setNoMore();
                isShowSearchTips();
            }
        } else {
            if (page == 1) {
                isShowSearchTips();
            }
            List<ItemEntity2> itemEntities = entities.get(0).getList();
            // The cursor comes from the last item of the first DTO, even when later DTOs add rows
            // after it.
            ItemEntity2 last = itemEntities.get(itemEntities.size() - 1);
            setLastScore(last.lastScore);
            dataSet.startTransaction();
            if (page == 1) {
                // Clearing inside the transaction makes a fresh search replace the old rows in one
                // update instead of appending to them.
                dataSet.clearAllData();
            }
            for (SearchEntityDTO entityDTO : entities) {
                for (ItemEntity2 entity : entityDTO.getList()) {
                    entity.searchKey = searchKey;
                    // Each item gets the current searchKey attached; for short_topic it is wrapped
                    // so the circle view creator renders it.
                    if (TextUtils.equals(searchType, "short_topic")) {
                        dataSet.add(new CircleSelectVO2.SearchCircleImpl(entity));
                    } else {
                        dataSet.add(entity);
                    }
                }
            }
            dataSet.endTransaction();

            loadMoreSupport.endLoadMore();
            // Advances only after rows are added, e.g. a first page of 20 items moves page from 1
            // to 2 for the next load-more.
            page++;
        }

    }

    @Override
    public void displaySearchAgencyResults(List<ItemEntity2> entities, SearchDtoExt extension, boolean isContainFollow) {

    }

    @Override
    public void doRefreshSearch(String key, @Nullable Integer withLocation) {
        // Resets both cursors so the request fetches the first page and the response clears old
        // rows; the null check covers a refresh that arrives before initView has run.
        this.searchKey = key;
        page = 1;
        if (null != loadMoreSupport) {
            loadMoreSupport.reset();
        }
        setLastScore("");

        doSearch();
    }

    @Override
    public void doSearch() {
        super.doSearch();
        if (null != presenter) {
            // The last argument is always an empty string here.
            presenter.fetchSearchResults(searchKey, page, lastScore, "");
        }
    }

    @Override
    public void displayErrorView() {
        dismissStateView();
        hideSearchDialog();

        // A first-page failure replaces the list with the error state, whose retry is
        // resetAndSearch; a later-page failure only shows an error in the load-more footer.
        if (page == 1) {
            showErrorView(this::resetAndSearch);
        } else {
            loadMoreSupport.showError(
                    this::showLoadingAndSearch);
        }
    }

    /**
     * Clears the score cursor and searches again for the current page value.
     */
    public final void resetAndSearch() {
        setLastScore("");
        doSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showFollow(FollowStatusView fsv) {
        // Only a view showing status 2 is switched to 0; any other status is left as it is.
        if (2 == fsv.getStatus()) {
            fsv.setStatus(0);//点击后，设置关注状态
        }
    }

    @Override
    public void showUnFollow(FollowStatusView fsv) {
        fsv.setStatus(2);
    }

    /**
     * Ignores any selection that is not a SearchCircleImpl; for those it records the click,
     * updates the item event, then opens the topic using the group entity's id, type, UGC type and
     * URL.
     */
    public final void onCircleSelected(CircleSelectVO2 selectVO2) {
        if (selectVO2 instanceof CircleSelectVO2.SearchCircleImpl) {
            CircleSelectVO2.SearchCircleImpl circle = (CircleSelectVO2.SearchCircleImpl) selectVO2;
            if (null != ctrRecyclerPresenter) {
                ctrRecyclerPresenter.onCtrConvertClick(circle.getData());
            }
            relation.updateItemEvnet(String.valueOf(circle.getData().id), circle.getData().getType());
            ShortTopicJumper.open(getContext(),
                    new ShortTopicJumper.TopicJumpArgs(
                            String.valueOf(selectVO2.getGroupEntity().getServerId()),
                            selectVO2.getGroupEntity().getType(),
                            selectVO2.getGroupEntity().getTopicUGCType(),
                            selectVO2.getGroupEntity().getTopicUrl()
                    )
            );
        }
    }

    @Override
    public void updateUserFollow(String autheId) {
        // Applies only to the user_detail type. It sets followType to the same 0 that showFollow
        // puts on the view, so a row that is rebound keeps the new state; it stops at the first
        // author with that id.
        if (TextUtils.equals(searchType,"user_detail")) {
            for (DataSet.Data data : dataSet.getDataSet()) {
                if(data instanceof ItemEntity2){
                    AuthorEntity userInfo = ((ItemEntity2) data).getUserInfo();
                    if(null!=userInfo){
                        if(TextUtils.equals(String.valueOf(userInfo.autherid),autheId)){
                            userInfo.followType=0;
                            break;
                        }
                    }
                }
            }
        }

    }

    @Override
    public void updateUserUnFollow(String autheId) {
        // Mirrors updateUserFollow with the value 2 used by showUnFollow.
        if (TextUtils.equals(searchType,"user_detail")) {
            for (DataSet.Data data : dataSet.getDataSet()) {
                if(data instanceof ItemEntity2){
                    AuthorEntity userInfo = ((ItemEntity2) data).getUserInfo();
                    if(null!=userInfo){
                        if(TextUtils.equals(String.valueOf(userInfo.autherid),autheId)){
                            userInfo.followType=2;
                            break;
                        }
                    }
                }
            }
        }
    }
}

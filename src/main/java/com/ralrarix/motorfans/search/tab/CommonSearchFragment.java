/*
 * Base for one search result tab: it reads the search key, type and tab name from the fragment
 * arguments, runs the subclass's doRefreshSearch, and reports click-through data for result items.
 * onAttach runs first: it reads the arguments, requires the host context to implement SearchHost,
 * then registers one CTR handler per result item class. onFirstVisible runs the first search,
 * preferring the key held by SearchMainActivity. onResume and notifyEditChanged search again only
 * when a new, non-empty key differs from the current one, showing a shared loading dialog that
 * subclasses dismiss with hideSearchDialog.
 */
package com.ralrarix.motorfans.search.tab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrovio.base.ui.CommonFragment;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO;
import com.ralrarix.motorfans.common.ui.dialog.MotorProgressDialog;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2;
import com.ralrarix.motorfans.search.SearchMainActivity;
import com.ralrarix.motorfans.search.tab.all.widget.AgentItemVO2;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodModelVO2;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2;
import com.ralrarix.motorfans.search.tab.all.widget.GoodsHotItemVO2;
import com.ralrarix.motorfans.search.tab.all.widget.MomentItemVO2;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2;
import com.ralrarix.motorfans.search.tab.all.widget.ZoneAllSearchItemVO2;
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelCarInfoVO2;
import com.milero.log.time.TimeDataManager;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply doRefreshSearch and may override findDataPosition and findMomentPosition so
 * that CTR events carry a list position.
 */
public abstract class CommonSearchFragment extends CommonFragment {
    /**
     * Bundle keys read by getIntentInfo are SEARCH_KEY, SEARCH_TYPE, SEARCH_TAB and
     * SEARCH_SHOW_ALL_TAB.
     */
    public static final String SEARCH_KEY = "intent_search_key";
    public static final String SEARCH_TYPE = "intent_search_type";
    public static final String SEARCH_MODE = "intent_search_mode";
    public static final String SEARCH_TAB = "intent_search_tab";

    public static final String SEARCH_FROM = "from";
    public static final String EXTRA_MODEL_CONFIG = "extraModelConfig";

    // 数据
    public @Nullable String searchKey = null;
    /**
     * Never null here: it starts as "" and getIntentInfo turns a missing argument back into "".
     */
    public @NonNull String searchType="";
    /**
     * Sent as the tag in every CTR handler and as the "tab" pair in time point data and the
     * doSearch event.
     */
    public String tabName;
    public boolean hasOtherSaleMore = true;

    /**
     * Created lazily by showSearchDialog on the first call and reused after that.
     */
    public MotorProgressDialog loadingDialog;
    public @Nullable CtrRecyclerPresenter ctrRecyclerPresenter;
    /**
     * When the argument is absent, getIntentInfo leaves showAllTab at true.
     */
    public static final String SEARCH_SHOW_ALL_TAB = "intent_search_show_all_tab";
    public boolean showAllTab=true;

    /**
     * Assigned in onAttach; attaching to a context that is not a SearchHost throws
     * IllegalStateException, so the field is set once attach succeeds.
     */
    public SearchHost host;
    /**
     * Keyed by the item's class, so each class has one handler; initCtrMap runs on every attach,
     * and put replaces the existing entry rather than adding a second one.
     */
    public ArrayMap<Class<?>, CtrDataHandler<?>> ctrClassMap = new ArrayMap<>();

    /**
     * 需要刷新数据或加载更多数据的时候执行，子类各自实现
     */
    public abstract void doRefreshSearch(String key, @Nullable Integer carSaleStatus);

    /**
     * Subclasses that override must call super, which logs the event with the key and tab name
     * held at that moment.
     */
    @CallSuper
    public void doSearch(){
        MotorLogManager.track("S_00000000000037",
                Pair.create("tag",this.searchKey),
                Pair.create("tab",this.tabName));
    }
    /**
     * 获取传递过来的数据
     */
    public void getIntentInfo() {

        // With no arguments, every field keeps its default: null key, empty type, null tab and
        // showAllTab true.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.searchKey = bundle.getString(SEARCH_KEY);
            this.searchType = bundle.getString(SEARCH_TYPE);
            // Bundle.getString returns null for a missing key, so the empty-string fallback keeps
            // the @NonNull contract.
            if(this.searchType==null){
                this.searchType="";
            }
            this.tabName = bundle.getString(SEARCH_TAB);
            this.showAllTab=bundle.getBoolean(SEARCH_SHOW_ALL_TAB,true);
        }
    }

    public void hideSearchDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The anonymous handlers read tabName and searchKey each time handle runs, not when they are
     * registered, so a later key change appears in the reports. Only the IndexDTO and moment
     * handlers set a location, and they get it from findDataPosition and findMomentPosition.
     */
    public void initCtrMap() {
        ctrClassMap.put(IndexDTO.class, new CtrDataHandler<IndexDTO>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, IndexDTO data) {
                builder.setRealityType(data.type);
                builder.setRealityId(String.valueOf(data.id));
                builder.setRealityName(data.subject);
                builder.setTag(tabName);

                builder.setLocation(findDataPosition(data));
                builder.setContext(data.context);
                // A null or empty searchSTag is sent as "", never as null.
                builder.setSTag(TextUtils.isEmpty(data.searchSTag)?"":data.searchSTag);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(MomentItemVO2.Impl.class, new CtrDataHandler<MomentItemVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, MomentItemVO2.Impl data) {
                builder.setRealityType("essay_detail");
                builder.setRealityId(String.valueOf(data.getIndexDto().id));
                // The display text is converted to a String, so any styling is dropped and only
                // the plain characters are sent as the name.
                builder.setRealityName(data.getText().toString());
                builder.setTag(tabName);
                builder.setContext(data.getIndexDto().context);
                builder.setLocation(findMomentPosition(data));

                builder.setQuery(searchKey);
            }
        });
        ctrClassMap.put(GoodsHotItemVO2.Impl.class, new CtrDataHandler<GoodsHotItemVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, GoodsHotItemVO2.Impl data) {
                builder.setRealityType("goods_detail");
                builder.setRealityId(String.valueOf(data.getMotorModelEntity().getGoodId()));
                builder.setRealityName(data.getMotorModelEntity().getGoodName());
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(AllSearchBrandMotorModelVO2.Impl.class, new CtrDataHandler<AllSearchBrandMotorModelVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, AllSearchBrandMotorModelVO2.Impl data) {
                builder.setRealityType("brand_detail");
                builder.setRealityId(String.valueOf(data.getBrandId()));
                builder.setRealityName(data.getBrandName());
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(ZoneAllSearchItemVO2.Impl.class, new CtrDataHandler<ZoneAllSearchItemVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, ZoneAllSearchItemVO2.Impl data) {
                builder.setRealityType("hoop_detail");
                builder.setRealityId(data.getHoopId());
                builder.setRealityName(data.getName().toString());
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(AllSearchGoodsMotorCicleModelVO2.Impl.class, new CtrDataHandler<AllSearchGoodsMotorCicleModelVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, AllSearchGoodsMotorCicleModelVO2.Impl data) {
                builder.setRealityType("hoop_detail");
                builder.setRealityId(String.valueOf(data.getGoodHoopVoBean().getId()));
                builder.setRealityName(data.getGoodHoopVoBean().getName());
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(AgentItemVO2.Impl.class, new CtrDataHandler<AgentItemVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, AgentItemVO2.Impl data) {
                builder.setRealityType("shop_detail");
                builder.setRealityId(String.valueOf(data.getHomeShopBean().getId()));
                builder.setRealityName(data.getText().toString());
                builder.setTag(tabName);
                // Dealer, used-car and rating items use fixed sTag labels instead of a value taken
                // from the data.
                builder.setSTag("相关经销商");

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(UserSecondSeachItemVO2.Impl.class, new CtrDataHandler<UserSecondSeachItemVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, UserSecondSeachItemVO2.Impl data) {
                builder.setRealityType("second_hand_car");
                builder.setRealityId(String.valueOf(data.Id()));
                builder.setRealityName(data.name());
                builder.setTag(tabName);
                builder.setSTag("相关二手车");

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(AllSearchGoodModelVO2.Impl.class, new CtrDataHandler<AllSearchGoodModelVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, AllSearchGoodModelVO2.Impl data) {
                builder.setRealityType("goods_detail");
                builder.setRealityId(data.getMotorModel().carId);
                builder.setRealityName(data.getMotorModel().brandName + " " + data.getMotorModel().goodName);
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(SearchAllGoodsModelCarInfoVO2.Impl.class, new CtrDataHandler<SearchAllGoodsModelCarInfoVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, SearchAllGoodsModelCarInfoVO2.Impl data) {
                builder.setRealityType("goods_detail");
                MotorStyleModelEntity entity = data.getGoodsModel();
                // When the goods model is null, only the type, tag and query are set, and the id
                // and name stay unset.
                if (entity != null ) {
                    builder.setRealityId(String.valueOf(entity.carId));
                    builder.setRealityName(entity.carName);
                }
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(SearchAllGoodsModelMoYouQuanVO2.Impl.class, new CtrDataHandler<SearchAllGoodsModelMoYouQuanVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, SearchAllGoodsModelMoYouQuanVO2.Impl data) {
                builder.setRealityType("hoop_detail");
                HoopStatisticsDetailDTO info = data.getInfo();
                // Same null rule as the car info handler: a missing info object leaves the id and
                // name unset.
                if (info != null ) {
                    builder.setRealityId(String.valueOf(info.getId()));
                    builder.setRealityName(info.getName());
                }
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(SearchAllGoodsModelSameLevelMotorVO2.Impl.class, new CtrDataHandler<SearchAllGoodsModelSameLevelMotorVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder builder, SearchAllGoodsModelSameLevelMotorVO2.Impl data) {
                builder.setRealityType("goods_detail");
                builder.setRealityId(String.valueOf(data.getInfo().getCarId()));
                builder.setRealityName(data.getInfo().getCarName());
                builder.setTag(tabName);

                builder.setQuery(searchKey);
            }
        });

        ctrClassMap.put(ScoreCommentItemBean.class, new CtrDataHandler<ScoreCommentItemBean>() {
            @Override
            public void handle(@NonNull CtrBuilder builder, ScoreCommentItemBean data) {
                builder.setRealityType("car_score");
                builder.setRealityId(String.valueOf(data.id));
                // Rating items report an empty name; only their id identifies them.
                builder.setRealityName("");
                builder.setTag(tabName);
                builder.setSTag("相关口碑");

                builder.setQuery(searchKey);
            }
        });
    }

    /**
     * Returns -1 unless a subclass overrides it with the item's real position.
     */
    public int findDataPosition(IndexDTO data){
        return -1;
    }

    public int findMomentPosition(MomentItemVO2.Impl data){
        return -1;
    }
    /**
     * Searches again only for a non-empty keyword that differs from the current key. For example,
     * with the key "abc", the keyword "abc" or "" does nothing, while "abd" stores the new key,
     * shows the dialog and calls doRefreshSearch("abd", carSaleStatus).
     */
    public void notifyEditChanged(String keyword, @Nullable Integer carSaleStatus) {
        if (!TextUtils.isEmpty(keyword) && !TextUtils.equals(keyword, searchKey)) {
            this.searchKey = keyword;
            showSearchDialog();
            doRefreshSearch(this.searchKey, carSaleStatus);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are read before the host check. The CTR map is built last, so it is set up
        // only after the host has been accepted.
        getIntentInfo();
        if(context instanceof SearchHost){
            this.host= (SearchHost) context;
        }else{
            throw new IllegalStateException("SearchHost");
        }

        initCtrMap();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The key from SearchMainActivity replaces the one from the arguments. Under any other
        // activity the argument key is kept and no sale status is passed.
        showLoadingView();
        parasSearchKey();

        if (getActivity() instanceof SearchMainActivity) {
            SearchMainActivity searchMainActivity = (SearchMainActivity) getActivity();
            if (searchMainActivity != null) {
                doRefreshSearch(this.searchKey, searchMainActivity.getmCarSaleStatus());
            }
        } else {
            doRefreshSearch(this.searchKey, null);
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // Catches a key change made in the activity while this tab was paused, using the same rule
        // as notifyEditChanged: non-empty and different from the current key.
        if (getActivity() instanceof SearchMainActivity) {
            SearchMainActivity searchMainActivity = (SearchMainActivity) getActivity();
            if (searchMainActivity != null) {
                String newKey = searchMainActivity.getSearchKey();
                if (!TextUtils.isEmpty(newKey) && !newKey.equals(this.searchKey)) {
                    this.searchKey = newKey;
                    showSearchDialog();
                    doRefreshSearch(this.searchKey, searchMainActivity.getmCarSaleStatus());
                }
            }
        }
        // Records time point "P_10038" with getTimeExp's pairs on every resume; requireContext
        // throws if the fragment is not attached.
        TimeDataManager.Companion.getInstance().setTimePointData(requireContext(), "P_10038",getTimeExp());
    }
    /**
     * Can be overridden to add pairs; the base returns one pair, ("tab", tabName).
     */
    public Pair<String,String>[] getTimeExp(){
        return new Pair[]{ Pair.create("tab",tabName) };
    }
    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
    }


    /**
     * Copies the activity's key as-is, even when it is null or empty, and does nothing under any
     * other activity.
     */
    public void parasSearchKey() {
        if (getActivity() instanceof SearchMainActivity) {
            SearchMainActivity searchMainActivity = (SearchMainActivity) getActivity();
            if (searchMainActivity != null) {
                this.searchKey = searchMainActivity.getSearchKey();
            }
        }
    }

    public void showSearchDialog() {
        // Does nothing while detached, because a dialog needs a context.
        if (getContext()==null){
            return;
        }
        if (loadingDialog==null){
            loadingDialog =new MotorProgressDialog(getContext());
        }
        // Shows the same dialog instance each time; hideSearchDialog dismisses it.
        loadingDialog.show();
    }

}

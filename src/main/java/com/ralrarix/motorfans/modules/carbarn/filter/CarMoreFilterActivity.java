/*
 * Shows a sectioned list of extra car filters, lets the user pick conditions, and returns the
 * chosen conditions to the screen that opened it. Two data sets share the work: conditionDataSet
 * holds the chosen conditions and feeds the horizontal chip strip, while moreFilterDataSet holds
 * every option row and the side navigation list. Each option callback writes into
 * conditionDataSet. Its change listener then asks the presenter for a new match count, which comes
 * back through displayFilterCnt onto the filter button. getIntentInfo must build conditionDataSet
 * before initView and initData read it, and submitResult puts the final list into the result
 * intent that parseResult reads.
 */
package com.ralrarix.motorfans.modules.carbarn.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreConditionVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreEditPriceVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreEnergyTypeVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreHeightVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreIdVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreMultiIdVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreMultiSelectMultiConditionVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeVH;
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreTypeVH;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVHCreator;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionListEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVHCreator;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVHCreator;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2;
import com.ralrarix.motorfans.util.PageName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataVhMappingPool;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Implements Contact.View, so the presenter reports back through displayFilterCnt and
 * setRecommendBrandList. The screen keeps two linked lists in step: option rows with sticky
 * section headers, and a navigation list that jumps between sections.
 */
@KeepSuperState
@PageName(value = "车库-条件选车-更多条件")
public class CarMoreFilterActivity extends CommonActivity implements Contact.View {
    /**
     * butterKnife2FindViewById binds these views. navRecyclerView and stickyHeaderContainer are
     * looked up later, in initView.
     */
    public TextView filterButton;
    public TextView titleView;
    public TextView resetButton;
    public RecyclerView recyclerView;
    public LinearLayout conditionsLayout;
    public RecyclerView conditionsRecyclerView;

    public RecyclerView navRecyclerView;
    public FakeStickyHeaderContainer stickyHeaderContainer;

    /**
     * Holds the conditions chosen so far and is the only source for the count query and for the
     * result list. getIntentInfo creates it, so it is null until then.
     */
    public ConditionDataSet conditionDataSet;

    /**
     * Built in initView and seeded from conditionDataSet. Callbacks that deselect or refresh
     * option rows go through it.
     */
    public MoreFilterDataSet2 moreFilterDataSet;

    /**
     * Created only in initPresenter. onDestroy calls into it, so initView must have run by then.
     */
    public CarMoreFilterPresenter presenter;

    /**
     * Holds the last count string from displayFilterCnt. submitResult logs it as goods_num, and it
     * stays "0" until the first count arrives.
     */
    public String filterCount = "0";

    /**
     * True while a navigation jump is in progress, so the sticky decoration stops pinning headers.
     * It is cleared 10 ms after the jump or when scrolling goes idle.
     */
    public boolean scrollingToSection = false;
    /**
     * Brand list read from the intent. It goes to the brand chooser only when fromChooseCarPage is
     * true.
     */
    public ArrayList<BrandEntity> brandList;
    /**
     * Passed unchanged into every fetchFilterCnt call, so the count uses the caller's sort rule.
     */
    public String orderBy;

    /**
     * The same key carries the incoming conditions in the start intent and the chosen conditions
     * in the result intent.
     */
    public static final String EXTRA_CONDITIONS = "extra_parlist_conditions";

    public static final String EXTRA_BRAND_LIST="brandList";

    public static final String EXTRA_ORDER_BY = "extra_str_orderby";
    /**
     * parseResult returns data only when the request code equals this value.
     */
    public static final int INTENT_FOR_RESULT_CODE = 2001;


    /**
     * Read from the "isFromChooseCarPage" extra, default false. It picks which brand chooser
     * config startBrandChooser builds.
     */
    public boolean fromChooseCarPage;


    /**
     * Navigation callback. It jumps the option list so the section row sits at the top with no
     * offset, marks that section as reached, and stops sticky pinning during the jump. Without a
     * LinearLayoutManager it falls back to a smooth scroll.
     */
    private void scrollToSection(int childPosition,
                                 FilterNavigationVO2 filterNavigation) {

        scrollingToSection = true;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(childPosition, 0);
        } else {
            recyclerView.smoothScrollToPosition(childPosition);
        }

        // The reached section is set directly from the jump target, so the navigation highlight
        // does not wait for the sticky header.
        moreFilterDataSet.setReachedSection(childPosition);

        // resetScrollingFlag runs 10 ms later, and the idle-state listener in initView also clears
        // the flag. Sticky pinning comes back after whichever happens first.
        recyclerView.postDelayed(this::resetScrollingFlag, 10);
    }

    /**
     * 启动activity
     *
     * @param activity
     * @param orginalCondition 当前的条件列表
     * @param orderBy          当前的商品排序方式
     */
    @SuppressWarnings("ConstantConditions")
    public static void startActivityForResult(Activity activity,
                                              ArrayList<BaseCondition> orginalCondition,
                                              @MotorsQueryDTO.OrderRule String orderBy,
                                              boolean isFromChooseCarPage,
                                              ArrayList<BrandEntity> brands

    ) {
        // The boolean goes under a literal key that getIntentInfo reads back with the same
        // literal. Changing one side without the other silently gives false.
        Intent intent = new Intent(activity, CarMoreFilterActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_CONDITIONS, orginalCondition);
        intent.putParcelableArrayListExtra(EXTRA_BRAND_LIST,brands);
        intent.putExtra(EXTRA_ORDER_BY, orderBy);
        intent.putExtra("isFromChooseCarPage", isFromChooseCarPage);
        // The caller should pass its onActivityResult arguments to parseResult, which checks this
        // same request code.
        activity.startActivityForResult(intent, INTENT_FOR_RESULT_CODE);
    }

    /**
     * Never returns null. Example: the user presses back, clickBack finishes without setResult,
     * resultCode is RESULT_CANCELED, and the result is an empty list. An OK result with the extra
     * missing also gives an empty list.
     */
    public static ArrayList<BaseCondition> parseResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == INTENT_FOR_RESULT_CODE) {
            ArrayList<BaseCondition> ret
                    = data.getParcelableArrayListExtra(EXTRA_CONDITIONS);

            if (null == ret) {
                ret = new ArrayList<>();
            }
            return ret;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 移除条件并更新条件列表
     *
     * @param childPosition
     * @param condition
     */
    private void onIdConditionRemoved(int childPosition, ConditionVO condition) {
        // Called when a chip's remove button is tapped. The condition leaves the chip strip by
        // adapter position and leaves the option rows by its group index, so the option shows as
        // deselected. When removeCondition2 returns false, the new-energy section is switched off,
        // the same rule that onNewEnergyItemSelected applies.
        boolean modifyIndex = conditionDataSet.removeCondition2(childPosition);
        moreFilterDataSet.deleteCondition(condition.getGroupIndex(), condition);
        MotorLogManager.track("A_400750168",
                new Pair("tag", condition.getDisplayText()));
        if (!modifyIndex) {
            moreFilterDataSet.enableNewEnergy(false);
        }
    }

    /**
     * Range chips use the plain removeCondition and never change the new-energy state.
     */
    private void onRangeConditionRemoved(int childPosition, ConditionVO condition) {
        conditionDataSet.removeCondition(childPosition);
        moreFilterDataSet.deleteCondition(condition.getGroupIndex(), condition);
        MotorLogManager.track("A_400750168",
                new Pair("tag", condition.getDisplayText()));
    }

    /**
     * Finishes without a result, so the caller's parseResult sees a cancel and returns an empty
     * list.
     */
    public void clickBack(View view) {
        finish();
    }

    /**
     * Clears both data sets so chips and option rows empty together, then hides the chip strip
     * here as well.
     */
    public void clickReset(View view) {
        MotorLogManager.track("A_40075002871");
        conditionDataSet.clearData();
        moreFilterDataSet.clearSelectedData();
        conditionsLayout.setVisibility(View.GONE);
    }

    /**
     * Only reset and back get click listeners here. The filter button gets its listener in
     * initListener.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        filterButton = (TextView) findViewById(R.id.car_more_filter_btn);
        titleView = (TextView) findViewById(R.id.id_title);
        resetButton = (TextView) findViewById(R.id.btn_reset);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        conditionsLayout = (LinearLayout) findViewById(R.id.ll_conditions);
        conditionsRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_conditions);
        findViewById(R.id.btn_reset).setOnClickListener(this::clickReset);
        findViewById(R.id.id_back).setOnClickListener(this::clickBack);
    }

    /**
     * 返回筛选结果
     *
     * @param view
     */
    private void submitResult(View view) {
        // Logs the submit, and logs the chosen values grouped by group name when any exist. It
        // always returns the list with RESULT_OK, even an empty one, so the caller replaces its
        // conditions either way.
        MotorLogManager.track("A_400750166");
        ArrayList<BaseCondition> conditionList = conditionDataSet.getConditions();
        if (conditionList.size() > 0) {
            ArrayList<Pair<String, String>> buriedPairs = new ArrayList<>();
            ArrayList<Pair<String, String>> finalBuriedPairs = new ArrayList<>();

            // First pass: conditions with the same group index are joined into one comma string,
            // and merged1 records indices already folded in. Example: A(group 2), B(group 5),
            // C(group 2) gives (name of 2, "A,C") and (name of 5, "B"), and index 2 is skipped.
            List<Integer> merged1 = new ArrayList<>();

            for (int i = 0; i < conditionList.size(); i++) {
                if (!merged1.contains(i)) {
                    int groupIndex = conditionList.get(i).getGroupIndex();
                    StringBuilder select = new StringBuilder(conditionList.get(i).getDisplayText());
                    for (int j = i + 1; j < conditionList.size(); j++) {
                        if (groupIndex == conditionList.get(j).getGroupIndex()) {
                            select.append(",").append(conditionList.get(j).getDisplayText());
                            merged1.add(j);
                        }
                    }
                    buriedPairs.add(Pair.create(BaseCondition.getGroupNameByIndex(conditionList.get(i).getGroupIndex()), select.toString()));
                }
            }

            // Second pass joins pairs by group name rather than index. Different indices that map
            // to the same name through getGroupNameByIndex end up in one entry.
            List<Integer> merged2 = new ArrayList<>();

            for (int i = 0; i < buriedPairs.size(); i++) {
                if (!merged2.contains(i)) {
                    String groupIndex = buriedPairs.get(i).first;
                    String select = buriedPairs.get(i).second;

                    for (int j = i + 1; j < buriedPairs.size(); j++) {
                        String n = buriedPairs.get(j).first;

                        if (groupIndex.equals(n)) {
                            select += "," + buriedPairs.get(j).second;
                            merged2.add(j);
                        }
                    }
                    finalBuriedPairs.add(Pair.create(groupIndex, select));
                }
            }
            // The last count shown on the button is logged along with the selections.
            finalBuriedPairs.add(Pair.create("goods_num", filterCount));
            MotorLogManager.track("A_40075003400", finalBuriedPairs);
        }
        Intent returnIntent = new Intent();
        // conditionList comes straight from conditionDataSet.getConditions(), under the same key
        // that parseResult reads.
        returnIntent.putParcelableArrayListExtra(EXTRA_CONDITIONS, conditionList);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void displayAsFilters(boolean show) {
        // Showing makes the chip strip visible only when it was GONE and always shows the reset
        // button. Hiding removes both.
        if (show) {
            if (conditionsLayout.getVisibility() == View.GONE) {
                conditionsLayout.setVisibility(View.VISIBLE);
            }
            resetButton.setVisibility(View.VISIBLE);
        } else {
            conditionsLayout.setVisibility(View.GONE);
            resetButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayFilterCnt(String cnt) {
        // The count is stored as the raw string for submitResult's log, and the button text adds a
        // fixed suffix after it.
        this.filterCount = cnt;
        filterButton.setText(cnt + "车型符合条件");
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        ArrayList<BaseCondition> listCon = getIntent().getParcelableArrayListExtra(EXTRA_CONDITIONS);
        brandList = getIntent().getParcelableArrayListExtra(EXTRA_BRAND_LIST);
        orderBy = getIntent().getStringExtra(EXTRA_ORDER_BY);
        fromChooseCarPage = getIntent().getBooleanExtra("isFromChooseCarPage", false);

        if (listCon == null) {
            listCon = new ArrayList<>();
        }
        for (BaseCondition con : listCon) {
            con.setSelected(true);
        }

        conditionDataSet = new ConditionDataSet();
        conditionDataSet.addConditions(listCon);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MotorLogManager.track("P_40075");
        presenter.fetchFilterCnt(conditionDataSet.getParams(), orderBy);
    }

    /**
     * Filled by setRecommendBrandList when the presenter delivers. startBrandChooser passes it
     * when the screen was not opened from the choose-car page, so whatever it holds at that moment
     * is what the chooser gets.
     */
    public ArrayList<BrandEntity> recommendBrands = new ArrayList<>();

    // 仅在 presenter 未创建时创建并拉取一次
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new CarMoreFilterPresenter(this);
            // 拉取品牌推荐数据
            presenter.getRecommendBrandList();
        }
    }

    @Override
    public void initView() {
        //加载Presenter
        initPresenter();
        // 初始化recyclerView 以及各种viewModel
        navRecyclerView = findViewById(R.id.recyclerView_nav);

        stickyHeaderContainer = findViewById(R.id.sticky_header_container);
        // needStickyForPosition ignores the position and only checks the jump flag, so all headers
        // stop pinning during a navigation jump.
        StickyDecorationV2 decoration = new StickyDecorationV2(stickyHeaderContainer) {
            @Override public boolean needStickyForPosition(int itemPosition) {
                return !scrollingToSection;
            }
        };

        // When a header becomes sticky, scrollToSectionHeader moves the navigation list to match.
        stickyHeaderContainer.setOnStickyListener(this::scrollToSectionHeader);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(decoration);

        // 滚动停止后恢复吸顶
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollingToSection = false;
                }
            }
        });

        // Seeding with the current conditions makes options already chosen show as selected.
        moreFilterDataSet = new MoreFilterDataSet2();
        moreFilterDataSet.updateConditions(conditionDataSet.getConditions());

        // Navigation rows call scrollToSection on tap. helpSetNavigation then connects this data
        // set to navRecyclerView.
        moreFilterDataSet.getDataSetNav().registerDVRelation(FilterNavigationVO2.Impl.class,
                new FilterNavigationVHCreator(this::scrollToSection, BuryPointContextWrapper.createDefault()));
        moreFilterDataSet.helpSetNavigation(navRecyclerView);

        // The brand row opens the brand chooser. Its answer comes back through onActivityResult
        // under request code 695.
        moreFilterDataSet.getDataSet().registerDVRelation(BrandConditionsVO2.Impl.class
                , new BrandConditionsVHCreator(this::startBrandChooser, BuryPointContextWrapper.createDefault()));
        // onUp and onDown do nothing. onSelect stores the tapped price range through
        // updateCondition, or removes it when it is deselected.
        UsedMotorIndexFilterPriceVHCreator indexFilterPrice = new UsedMotorIndexFilterPriceVHCreator(new UsedMotorIndexFilterPriceItemInteract() {
            @Override
            public void onUp() {

            }

            @Override
            public void onDown() {

            }

            @Override
            public void onSelect(boolean isSelect, @NonNull RangeCondition bean) {
                if (isSelect) {
                    conditionDataSet.updateCondition(bean);
                } else {
                    conditionDataSet.removeCondition(bean);
                }
            }
        }, BuryPointContextWrapper.createDefault(), 400000, true, false);
        moreFilterDataSet.getDataSet().registerDVRelation(UsedMotorIndexFilterPriceVO2.Impl.class, indexFilterPrice);
        // 注册类型1的数据和界面的关联关系
        moreFilterDataSet.getDataSet().registerDVRelation(new DataVhMappingPool.DVRelation<IdConditionListEntity>() {

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String type) {
                // 0 类型使用 不同的VH
                // 8 / 31 / 7 多选
                // 13 新能源  特殊的多选
                // 4 / 35 / 40 单选+子集
                // 其他均单选
                if (TextUtils.equals(String.valueOf(0), type)) {
                    // Group 0 adds or removes the tapped item and logs each selection with its
                    // group name.
                    return new MoreTypeVH.Creator(new MoreTypeVH.ItemInteract() {
                        @Override
                        public void onSelectedChanged(int childPosition,
                                                      boolean selected,
                                                      IdCondition condition) {
                            if (selected) {
                                conditionDataSet.addCondition(condition);
                                MotorLogManager.track("A_400750163",
                                        new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                                        new Pair("pageId", "P_40075"));
                            } else {
                                conditionDataSet.removeCondition(condition);
                            }
                        }
                    });
                } else if (TextUtils.equals(String.valueOf(8), type)
                        || TextUtils.equals(String.valueOf(31), type)
                        || TextUtils.equals(String.valueOf(7), type)) {
                    // Groups 8, 31 and 7 share onIdItemSelected, which adds or removes the item.
                    return new MoreMultiIdVH.Creator((childPosition, selected, condition) ->
                            onIdItemSelected(type, childPosition, selected, condition));
                } else if (TextUtils.equals(String.valueOf(13), type)) {
                    // Group 13 goes through onNewEnergyItemSelected, which also switches the
                    // new-energy section on or off.
                    return new MoreEnergyTypeVH.Creator((childPosition, selected, condition) ->
                            onNewEnergyItemSelected(type, childPosition, selected, condition));
                } else if (TextUtils.equals(String.valueOf(4), type)) {
                    // For group 4 the sub-condition callback is empty, so only the top-level
                    // item's selection changes the chosen conditions.
                    return new MoreIdVH.Creator2(new MoreIdVH.ItemInteract() {
                        @Override
                        public void onSelectSubConditions(int childPosition,
                                                          IdCondition condition,
                                                          List<BaseCondition> subConditions) {
                        }

                        @Override
                        public void onSelectedChanged(int childPosition,
                                                      boolean selected,
                                                      IdCondition condition) {
                            if (selected) {
                                conditionDataSet.addCondition(condition);
                                MotorLogManager.track("A_400750163",
                                        new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                                        new Pair("pageId", "P_40075"));
                            } else {
                                conditionDataSet.removeCondition(condition);
                            }
                        }
                    });
                } else if (TextUtils.equals(String.valueOf(35), type)) {
                    // Group 35 replaces the item's sub-conditions via resetGroupSubConditions
                    // using sonList() and the picked list. Selection changes here are not logged.
                    return new MoreIdVH.Creator2(new MoreIdVH.ItemInteract() {
                        @Override
                        public void onSelectSubConditions(int childPosition,
                                                          IdCondition condition,
                                                          List<BaseCondition> subConditions) {
                            conditionDataSet.resetGroupSubConditions(condition.sonList(), subConditions);
                        }

                        @Override
                        public void onSelectedChanged(int childPosition,
                                                      boolean selected,
                                                      IdCondition condition) {
                            if (selected) {
                                conditionDataSet.addCondition(condition);
                            } else {
                                conditionDataSet.removeCondition(condition);
                            }
                        }
                    });
                } else if (TextUtils.equals(String.valueOf(40), type)) {
                    // Group 40 behaves like group 35: sub-conditions are replaced as a set, and
                    // selections are not logged.
                    return new MoreIdVH.Creator2(new MoreIdVH.ItemInteract() {
                        @Override
                        public void onSelectSubConditions(int childPosition,
                                                          IdCondition condition,
                                                          List<BaseCondition> subConditions) {
                            conditionDataSet.resetGroupSubConditions(condition.sonList(), subConditions);

                        }

                        @Override
                        public void onSelectedChanged(int childPosition,
                                                      boolean selected,
                                                      IdCondition condition) {
                            if (selected) {
                                conditionDataSet.addCondition(condition);
                            } else {
                                conditionDataSet.removeCondition(condition);
                            }
                        }
                    });
                } else {
                    // Every other group uses updateCondition, the same call used for brand, height
                    // and price values, where the multi-select groups above use addCondition.
                    return new MoreIdVH.Creator(new MoreIdVH.ItemInteract() {
                        @Override
                        public void onSelectSubConditions(int childPosition,
                                                          IdCondition condition,
                                                          List<BaseCondition> subConditions) {
                        }

                        @Override
                        public void onSelectedChanged(int childPosition,
                                                      boolean selected,
                                                      IdCondition condition) {
                            if (selected) {
                                conditionDataSet.updateCondition(condition);
                                MotorLogManager.track("A_400750163",
                                        new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                                        new Pair("pageId", "P_40075"));
                            } else {
                                conditionDataSet.removeCondition(condition);
                            }
                        }
                    });
                }
            }

            @Override
            public String subTypeToken(@NonNull IdConditionListEntity entity) {
                return String.valueOf(entity.getGroupIndex());
            }

            @Override
            public int one2N() {
                return 30;
            }

            @Override
            public Class<IdConditionListEntity> getDataClz() {
                return IdConditionListEntity.class;
            }

            // Shared by groups 8, 31 and 7. It logs only selections, not removals.
            private void onIdItemSelected(String type,
                                          int childPosition,
                                          boolean selected,
                                          IdCondition condition) {
                if (selected) {
                    conditionDataSet.addCondition(condition);
                    MotorLogManager.track("A_400750163",
                            new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                            new Pair("pageId", "P_40075")
                    );
                } else {
                    conditionDataSet.removeCondition(condition);
                }
            }

            // Selecting any item adds it, but only items in the new-energy set switch the section
            // on. On removal the section switches off only when the item is in that set and
            // removeCondition2 returns false.
            private void onNewEnergyItemSelected(String type,
                                                 int childPosition,
                                                 boolean selected,
                                                 IdCondition condition) {
                if (selected) {
                    conditionDataSet.addCondition(condition);
                    MotorLogManager.track("A_400750163",
                            new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                            new Pair("pageId", "P_40075"));
                    if (MoreFilterDataSet2.inNewEnergyConditions(condition)) {
                        moreFilterDataSet.enableNewEnergy(true);
                    }
                } else {
                    boolean modifyIndex = conditionDataSet.removeCondition2(condition);
                    if (MoreFilterDataSet2.inNewEnergyConditions(condition) && !modifyIndex) {
                        moreFilterDataSet.enableNewEnergy(false);
                    }
                }
            }
        });

        // Single range rows: group 6 gets the height editor and group 2 the editable price. Any
        // other group gets no creator.
        moreFilterDataSet.getDataSet().registerDVRelation(new DataVhMappingPool.DVRelation<RangeCondition>() {

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String type) {
                if (TextUtils.equals(String.valueOf(6), type)) {
                    return new MoreHeightVH.Creator((position, condition) -> onHeightChanged(position, condition));
                } else if (TextUtils.equals(String.valueOf(2), type)) {
                    return new MoreEditPriceVH.Creator((childPosition, selected, condition) ->
                            onEditPriceSelected(type, childPosition, selected, condition));
                } else {
                    return null;
                }
            }

            @Override
            public String subTypeToken(@NonNull RangeCondition entity) {
                return String.valueOf(entity.getGroupIndex());
            }

            @Override
            public int one2N() {
                return 2;
            }

            @Override
            public Class<RangeCondition> getDataClz() {
                return RangeCondition.class;
            }

            // Logs whatever the selected flag is, stores the price through updateCondition, then
            // calls deleteCondition on the option data set with the row position.
            private void onEditPriceSelected(String type,
                                             int childPosition,
                                             boolean selected,
                                             RangeCondition condition) {
                MotorLogManager.track("A_400750163",
                        new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                        new Pair("pageId", "P_40075"));
                conditionDataSet.updateCondition(condition);
                moreFilterDataSet.deleteCondition(childPosition);
            }

            // A chosen height is rebuilt with RangeCondition.height from its key, min and max
            // before it is stored. A cleared height removes every condition of its group index.
            private void onHeightChanged(int childPosition, RangeCondition condition) {
                if (condition.hasSelected()) {
                    condition = RangeCondition.height(condition.getKey(), condition.getMin(), condition.getMax());
                    conditionDataSet.updateCondition(condition);
                } else {
                    conditionDataSet.removeConditionByGroupIndex(condition.getGroupIndex());
                }
            }
        });

        // 区间筛选
        moreFilterDataSet.getDataSet().registerDVRelation(new DataVhMappingPool.DVRelation<RangeConditionListEntity>() {

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String type) {
                return new MoreRangeVH.Creator((childPosition, selected, condition) ->
                        onRangeItemSelected(type, childPosition, selected, condition), 3);
            }

            @Override
            public String subTypeToken(@NonNull RangeConditionListEntity entity) {
                return String.valueOf(entity.getGroupIndex());
            }

            @Override
            public int one2N() {
                return 2;
            }

            @Override
            public Class<RangeConditionListEntity> getDataClz() {
                return RangeConditionListEntity.class;
            }

            // The custom-price check comes before the selected flag. Example: tapping group 2's
            // custom item, whose key matches getCustomPrice(), marks it selected, refreshes the
            // rows and opens the dialog with the group-2 conditions that existed before the tap.
            // Any other item is stored or removed normally.
            private void onRangeItemSelected(String type,
                                             int childPosition,
                                             boolean selected,
                                             RangeCondition condition) {
                // 价格分组中的自定义价格项弹出自定义价格对话框
                if (condition.getGroupIndex() == 2
                        && moreFilterDataSet.getCustomPrice().getKey().equals(condition.getKey())) {
                    // Read before the dialog opens, so cancelling can select these previous price
                    // conditions again.
                    List<BaseCondition> priceConditions = conditionDataSet.findConditionByGroup(2);

                    condition.setSelected(true);
                    moreFilterDataSet.notifyChanged();
                    showCustomPrice(condition, priceConditions);
                } else if (selected) {
                    conditionDataSet.updateCondition(condition);

                    MotorLogManager.track("A_400750163",
                            new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                            new Pair("pageId", "P_40075"));
                } else {
                    conditionDataSet.removeCondition(condition);
                }
            }
        });

        // subTypeToken is always "1", so all multi-condition entities share one creator, and the
        // logged group name is the one for index 1.
        moreFilterDataSet.getDataSet().registerDVRelation(new DataVhMappingPool.DVRelation<ConditionListEntity.MultiConditionListEntity>() {

            @Override
            public ViewHolderCreator getVhCreator(@NonNull String type) {
                return new MoreMultiSelectMultiConditionVH.Creator((childPosition, selected, condition) ->
                        onMultiItemSelected(type, childPosition, selected, condition), 3);
            }

            @Override
            public String subTypeToken(@NonNull ConditionListEntity.MultiConditionListEntity entity) {
                return "1";
            }

            @Override
            public int one2N() {
                return 1;
            }

            @Override
            public Class<ConditionListEntity.MultiConditionListEntity> getDataClz() {
                return ConditionListEntity.MultiConditionListEntity.class;
            }

            private void onMultiItemSelected(String type,
                                             int childPosition,
                                             boolean selected,
                                             BaseCondition condition) {
                if (selected) {
                    conditionDataSet.addCondition(condition);
                    MotorLogManager.track("A_400750163",
                            new Pair(BaseCondition.getGroupNameByIndex(Integer.parseInt(type)), condition.getDisplayText()),
                            new Pair("pageId", "P_40075"));
                } else {
                    conditionDataSet.removeCondition(condition);
                }
            }
        });

        // bind2RecyclerViewAdapter ties the adapter to the option data set's list, so changes
        // there reach the RecyclerView.
        RvAdapter2 adapter = new RvAdapter2<>(moreFilterDataSet.getDataSet());
        recyclerView.setAdapter(adapter);
        Pandora.bind2RecyclerViewAdapter(moreFilterDataSet.getDataSet().getDataSet(), adapter);

        // Runs last because its listener calls the presenter and reads conditionDataSet.
        initConditionList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 695:
                if (resultCode == RESULT_OK) {
                    CarBrand brand = BrandChooseActivity.Starter.parseRespForBrand(data, 695);
                    if (brand != null) {
                        // 选中 CarBrand.getUm() 时移除分组 10 的条件，否则更新为所选品牌
                        if (brand.getBrandId() == CarBrand.getUm().getBrandId()) {
                            conditionDataSet.removeConditionByGroupIndex(10);
                        } else {
                            // A real brand becomes an IdCondition through IdCondition.brand, and
                            // updateCondition stores it.
                            IdCondition condition = IdCondition.brand(brand.getBrandId(), brand.getBrandName());
                            conditionDataSet.updateCondition(condition);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_car_more_filter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void setRecommendBrandList(ArrayList<BrandEntity> brandEntities) {
        // Lists longer than 8 are cut to their first 8 entries. Lists of 8 or fewer are kept
        // whole. For example, 12 brands give 8, and exactly 8 give 8. addAll appends, so each
        // call adds to what is already there.
        if (brandEntities.size() > 8) {
            recommendBrands.addAll(brandEntities.subList(0, 8));
        } else {
            recommendBrands.addAll(brandEntities);
        }
    }

    @Override
    public void setWindowFeature() {
        super.setWindowFeature();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initListener() {
        filterButton.setOnClickListener(this::submitResult);
    }

    /**
     * Opens the brand chooser with request code 695. Both configs turn off model and pattern
     * choice and forbid "all" and manual entry. From the choose-car page it lists the intent's
     * brandList and sets a business type, otherwise it lists recommendBrands.
     */
    public final void startBrandChooser() {
        BrandChooseActivity.Starter.start(this, null,
                695,
                fromChooseCarPage ?
                        new MotorChooseConfig(MotorChooseConfig.BrandChooseConfig.newBuilder()
                                .withBrandsList(brandList)
                                // 标记业务类型
                                .withBusinessType("choose_car_more")
                                .withAction(null)
                                .withReplaceIndex(0)
                                .withFinishOnCancel(false)
                                .withEnable(true)
                                .withUnlimited(true)
                                // 不能全部
                                .withEnableAll(false)
                                // 暂不支持手动输入
                                .withEnableManual(false)
                                .build(),
                        MotorChooseConfig.ModelChooseConfig.newBuilder()
                                .withEnable(false)
                                .withEnableFilter(true).build()
                        , MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(false).build()

                ) : new MotorChooseConfig(MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withAction(null)
                        .withReplaceIndex(0)
                        .withFinishOnCancel(false)
                        .withEnable(true)
                        .withUnlimited(true)
                        // 品牌的推荐列表
                        .withBrandsList(recommendBrands)
                        // 不能全部
                        .withEnableAll(false)
                        // 暂不支持手动输入
                        .withEnableManual(false)
                        .build(),
                        MotorChooseConfig.ModelChooseConfig.newBuilder()
                                .withEnable(false)
                                .withEnableFilter(true).build()
                        , MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(false).build())
        );
    }

    /**
     * The sticky listener reports a header position. The same index goes to notifyReachHeader and
     * to the navigation list's scroll. Example: fully visible navigation rows 2 to 5; header 4
     * causes no scroll, and header 7 scrolls to 7 with a 150 dp offset.
     */
    private void scrollToSectionHeader(int headerPosition) {
        moreFilterDataSet.notifyReachHeader(headerPosition);

        RecyclerView.LayoutManager manager = navRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            if (headerPosition <= lastVisible && headerPosition >= firstVisible) {
                // 已完全可见，无需滚动
            } else {
                layoutManager.scrollToPositionWithOffset(headerPosition, DisplayUtils.convertDpToPx(this, 150));
            }
        }
    }

    /**
     * Opens the custom price dialog with the range's current min and max. others holds the group-2
     * conditions found before the custom item was marked selected, and it is used only when the
     * dialog is closed.
     */
    public final void showCustomPrice(RangeCondition range,
                                      @Size(value = 1) List<BaseCondition> others) {
        String title = "自定义价格";

        CustomPriceDialog.Model model = new CustomPriceDialog.Model(title, range.getMin()
                , range.getMax(), new CustomPriceDialog.Callback() {
            @Override
            public void onCloseClicked() {
                // Closing undoes the tap: the custom item is deselected and the earlier price
                // choices are selected again.
                range.setSelected(false);
                for (BaseCondition o : others) {
                    o.setSelected(true);
                }
                moreFilterDataSet.notifyChanged();
            }

            @Override
            public void onCommitClicked(@Nullable Integer minValue, @Nullable Integer maxValue, @NotNull CustomPriceDialog dialog) {
                // The edited range keeps the entered values so the row shows them. newer is the
                // copy that goes into conditionDataSet.
                range.setMin(minValue);
                range.setMax(maxValue);

                range.setSelected(true);

                RangeCondition newer = RangeCondition.price(range.getKey(), minValue, maxValue);

                // (null, null) 表示自定义选项
                if (null == minValue && null == maxValue) {
                    conditionDataSet.removeConditionByGroupIndex(2);
                } else {
                    conditionDataSet.removeConditionByGroupIndex(2, false);
                    conditionDataSet.updateCondition(newer);
                }

                moreFilterDataSet.notifyChanged();
            }
        });

        CustomPriceDialog dialog = new CustomPriceDialog(this, model);
        dialog.show();
    }

    /**
     * The chip strip starts visible only when incoming conditions exist. Every change scrolls to
     * the last chip, fetches a new count and shows the strip, and a clear hides it and fetches a
     * new count.
     */
    public final void initConditionList() {
        conditionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        displayAsFilters(!conditionDataSet.getConditions().isEmpty());
        conditionDataSet.addOnConditionChangedListener(new ConditionDataSet.OnConditionChangedListener() {
            @Override
            public void onConditionChanged() {
                conditionsRecyclerView.scrollToPosition(conditionDataSet.getCount() - 1);
                presenter.fetchFilterCnt(conditionDataSet.getParams(), orderBy);
                displayAsFilters(true);
            }

            @Override
            public void onConditionClear() {
                displayAsFilters(false);
                presenter.fetchFilterCnt(conditionDataSet.getParams(), orderBy);
            }
        });
        // IdCondition and RangeCondition chips use the same chip view-holder but different remove
        // handlers, so only id chips can switch the new-energy section off.
        conditionDataSet.registerDVRelation(IdCondition.class, new MoreConditionVH.Creator(
                (adapterPosition1, condition) -> onIdConditionRemoved(adapterPosition1, condition)
        ));
        conditionDataSet.registerDVRelation(RangeCondition.class, new MoreConditionVH.Creator(
                (adapterPosition, condition) -> onRangeConditionRemoved(adapterPosition, condition)
        ));
        // The strip's adapter is bound to conditionDataSet's own list, so adds and removes show up
        // as chips.
        RvAdapter2 adapter = new RvAdapter2<>(conditionDataSet);
        Pandora.bind2RecyclerViewAdapter(conditionDataSet.getDataSet(), adapter);

        conditionsRecyclerView.setAdapter(adapter);
        // Adds a zero-size divider that also sets 12 dp padding on the strip through setPadding.
        conditionsRecyclerView.addItemDecoration(Divider.space(0)
                .setPadding(conditionsRecyclerView, 0, 0, DisplayUtils.convertDpToPx(this, 12), DisplayUtils.convertDpToPx(this, 12)));
    }

    /**
     * Posted from scrollToSection so sticky pinning comes back shortly after a non-animated jump.
     */
    private void resetScrollingFlag() {
        scrollingToSection = false;
    }
}

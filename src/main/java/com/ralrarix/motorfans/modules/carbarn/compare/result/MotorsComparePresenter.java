/*
 * Runs the car comparison and configuration screen. It requests configuration entities for a
 * comma-joined list of car ids and stores them in motorList. It then fills a header data set with
 * one column per car and a configuration data set with grouped rows, and binds each to a
 * RecyclerView adapter. Deleting a car edits both data sets and motorList at the same column
 * index. Adding or replacing a car goes through a chooser activity, and its result re-requests the
 * whole id list. Every horizontal row shares one scroll listener, so the row the user drags moves
 * all the others.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorConfigPage;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultAddVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultAddVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultConfigDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultEndTipVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVHCreator;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.ConfigDingController;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.config.OnItemOperatorContract;
import com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectPopup;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.share.ShareEntityFactory;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.DataAdapter;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * 对比Presenter
 *
 */
@BP_MotorConfigPage
public class MotorsComparePresenter extends BasePresenter<MotorsCompareContract.View> {

    /**
     * Scene flag; when it equals 1, both filter methods return motorList unfiltered.
     */
    @CompareScene
    public int mScene;

    /**
     * Built in the constructor from the view's context. It owns the pinned ("ding") car and its
     * configuration rows, and reports removals and change requests back through the contract set
     * in the constructor.
     */
    public ConfigDingController dingController;

    /**
     * Header columns, one per compared car plus the add cell. Column indexes here must match the
     * configuration columns in mConfigDataSet, because deletions use the same position in both.
     */
    public final ResultHeadDataSet mHeadDataSet;
    /**
     * Null until setupConfigAdapter runs after the first successful load. Row callbacks and
     * resetDataList dereference it, so they depend on that load having finished.
     */
    public ResultConfigDataSet mConfigDataSet;

    /**
     * Adapters are created fresh each time their data set is set up, and are bound to the data set
     * so data changes reach the list.
     */
    public RvAdapter2<ResultConfigDataSet> mConfigAdapter;
    public RvAdapter2<ResultHeadDataSet> mMotorAdapter;
    /**
     * Created lazily on the first displayCarSaleStatusPopup call and reused afterwards.
     */
    public CarStyleSelectPopup carStyleSelectPopup;
    //存放的是接口返回的全部数据
    public List<MotorConfigEntity> motorList;

    /**
     * Every horizontally scrolling row that takes part in synchronized scrolling, with no
     * duplicates. Both scroll listeners iterate it to mirror or block the other rows.
     */
    public List<RecyclerView> recyclerViews;
    //当前操作的RecyclerView
    public RecyclerView currentRecyclerView;

    /**
     * 携带的统计信息
     */
    public BuryPointConfig buryPointConfig;

    /**
     * Groups the tracking page and event ids for one screen type, chosen once in the constructor
     * from TYPE_CONFIG or TYPE_COMPARE.
     */
    public static class BuryPointConfig {

        /**
         * Read by trackMotorCompare2 and updateCompareTitle; only TYPE_COMPARE enables comparison
         * tracking and the title update.
         */
        public final byte type;
        public String pageId;

        public String deleteEventId;
        public String changeEventId;
        public String selectEventId;
        public String configEventId;
        public String extraEventId;

        public String itemClickEventId;
        //纠错事件
        public String errorCorrectEventId;

        public BuryPointConfig(byte type) {
            this.type = type;

            // A type other than the two constants matches no case, so every id stays null.
            switch (type) {
                case TYPE_CONFIG:
                    pageId = "P_40073";
                    deleteEventId = "A_40073001159";
                    changeEventId = "A_40073001162";
                    selectEventId = "A_40073001163";
                    configEventId = "A_40073001164";
                    extraEventId = "A_400730155";
                    itemClickEventId = "";
                    errorCorrectEventId = "A_400730156";
                    break;

                case TYPE_COMPARE:
                    pageId = "P_40082";
                    deleteEventId = "A_400820185";
                    changeEventId = "A_400820189";
                    selectEventId = "A_400820186";
                    configEventId = "A_40082000889";
                    extraEventId = "A_400820187";
                    itemClickEventId = "A_4008201874";
                    errorCorrectEventId = "A_40082001196";
                    break;
            }
        }
    }

    /**
     * Byte values passed to initBuryPoint to select a BuryPointConfig.
     */
    public static final byte TYPE_COMPARE = 0; //对比相关
    public static final byte TYPE_CONFIG = 1;  //参配相关

    /**
     * Intent actions carried through the chooser and read back in onActivityResult: ADD appends
     * the new car id, ADD_FIRST puts it at the front, and REPLACE swaps it in at the stored index.
     */
    public static final String ACTION_ADD_FIRST = "action.addFirst";
    public static final String ACTION_ADD = "action.add";
    public static final String ACTION_REPLACE = "action.replace";

    //记录左右滑动的RecyclerView的当前第一个item的位置
    public int scrollPosition;
    //第一个完全可见的item的偏移量
    public int scrollOffset;
    //同级同类相同的标识
    public HashMap<String, Boolean> groupStandardMap = new HashMap<>();

    /**
     * 10012 is the request code. Callers pass the header position in replaceIndex for ACTION_REPLACE, and
     * -1 or 0 otherwise.
     */
    public static void start(Activity activity, String action, int replaceIndex, boolean finishOnCancel) {
        // Stack:  caller -> BrandChooseActivity
        BrandChooseActivity.Starter.start(
                activity,
                action,
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                new MotorChooseConfig(

                        // Brand
                        MotorChooseConfig.BrandChooseConfig.newBuilder()
                                .withAction(action)
                                .withReplaceIndex(replaceIndex)
                                .withFinishOnCancel(finishOnCancel)
                                .withFrom("车辆对比")
                                .withEnable(true)
                                .build(),

                        // Model
                        MotorChooseConfig.ModelChooseConfig.newBuilder()
                        .withEnable(true)
                        .withModelSearch(true)
                        .withSupportStopSale(true)
                        .build(),

                        // Pattern
                        MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(true)
                        .build()
                )
        );
    }

    /**
     * The pinned-car contract is wired here, but its callbacks read mConfigDataSet, so they only
     * work once the first load has built the configuration set.
     */
    public MotorsComparePresenter(@NonNull MotorsCompareContract.View view, @NonNull ResultHeadDataSet dataSet, @CompareScene int scene) {
        super(view);
        mHeadDataSet = dataSet;
        mScene = scene;
        recyclerViews = new ArrayList<>();
        // Registers the header view-holder creators and builds mMotorAdapter. This runs before
        // dingController is assigned, but the callbacks read dingController only when they fire.
        setupHeadAdapter();
        dingController = new ConfigDingController(view.getAttachedContext());

        OnItemOperatorContract target = new OnItemOperatorContract() {
            @Override
            public void onItemRemoved(@NonNull ResultHeaderVO2 headerVO2, int dataIndex) {
                // The pinned car is removed in three steps: the top info is hidden, then its
                // column is released from both data sets at dataIndex. Brand-same flags are then
                // recomputed, because the remaining set of cars has changed.
                view.hideDingTopInfo();
                mHeadDataSet.releaseDingMotor(dataIndex, headerVO2.getEntity(), view.getCompareCandidatesStamp());
                mConfigDataSet.releaseDingConfig(dataIndex, headerVO2.getEntity());

                syncBrandSameFlag();
            }

            @Override
            public void onItemChange(@NonNull ResultHeaderVO2 headerVO2) {
                // Replacing from the pinned panel always passes index 0 as the replace index.
                start(view.getAttachedActivity(), ACTION_REPLACE, 0, false);
            }
        };

        dingController.setOnItemOperatorContract(target);
    }


    /**
     * Halts any fling on the row currently driving synchronized scrolling; nothing happens while
     * no row is scrolling.
     */
    public void activityPress() {
        if (currentRecyclerView != null) {
            currentRecyclerView.stopScroll();
        }
    }

    /**
     * A row can be added more than once. Its listener is still registered only once, and the list
     * keeps a single entry for it.
     */
    public void addRecyclerView(RecyclerView recyclerView) {
        // bindScrollListener removes the listener before adding it, so calling this again for the
        // same row never stacks listeners.
        bindScrollListener(recyclerView);
        if (!recyclerViews.contains(recyclerView)) {
            recyclerViews.add(recyclerView);
        }
    }

    /**
     * @param position 要吸附的 position(固定不变) 之后的页面都会跟着滚动
     */
    public void appointStickyPosition(int position) {
        // Negative positions are ignored. A position equal to the group count is still accepted;
        // only a larger one triggers the empty toast.
        if (position < 0) return;

        if (position > mConfigDataSet.getGroupSize()) {//已经滑到最底部了
            CenterToast.showToast(view.getAttachedContext().getString(com.ralrarix.motorfans.R.string.toast_empty_compare));
            return;
        }

        if (view != null) {
            // Group positions are translated to the outer list's real item index, because the list
            // interleaves group headers with their item rows.
            view.outerRecyclerViewScroll(mConfigDataSet.getGroupReallyIndex(position));
        }
    }

    /**
     * 头部增加一台车型
     */
    private void onAddCarClick() {
        MotorLogManager.track(buryPointConfig.selectEventId);
        // At most 9 cars: with 9 already shown, the add is refused and the chooser is not opened.
        if (mHeadDataSet.getMotorCount() >= 9) {
            CenterToast.showToast("最多支持9辆车型同时对比");
        } else {
            start(view.getAttachedActivity(), ACTION_ADD, -1, false);
        }
    }

    /**
     * recyclerView跟随
     *
     * @param position
     */
    private void scrollRecyclersToPosition(int position) {
        // Each registered row is moved two items before the target with a 10 px offset, clamped at
        // 0. For example, position 5 scrolls to item 3, and position 1 scrolls to item 0. Rows
        // without a LinearLayoutManager are skipped.
        for (RecyclerView recyclerView : recyclerViews) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(Math.max(position - 2, 0), 10);
            }
        }
    }

    /**
     * 用于接收对比结果
     *
     * @param requestCode the request code
     * @param resultCode  the result code of Activity
     * @param data        the data which the Activity leaves
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true when the result was handled, including the duplicate case; cancelled
        // results, missing data, no parsed selection or an exception return false.
        if (resultCode != Activity.RESULT_OK || data == null) return false;
        try {
            String action = data.getAction();
            MotorStyleModelEntity en = ChoosePatternActivity.parseSelected(data);
            if (en != null) {
                int carId = en.carId;

                // A null list means the chosen car is already in the header, so only the toast is
                // shown and no request is made.
                List<Integer> idList = mHeadDataSet.getIdListNullForSame(carId);
                if (idList == null) {
                    CenterToast.showToast("该车型已添加");
                    return true;
                }
                //替换
                if (ACTION_REPLACE.equals(action)) {
                    // The position to replace comes from the "extra_foo" extra. When it is absent
                    // (-1), no id is swapped, but the current list is still re-requested below.
                    int index = data.getIntExtra("extra_foo", -1);
                    // Remove then insert at the same index. For example, ids [11, 22, 33] with
                    // index 1 and carId 44 become [11, 33] and then [11, 44, 33].
                    if (index > -1) {
                        idList.remove(index);
                        // If removal left the list empty, the new id goes in at 0; this avoids
                        // calling add(index) past the end of the list.
                        if (idList.isEmpty()) {
                            idList.add(0, carId);
                        } else
                            idList.add(index, carId);
                    }
                } else if (ACTION_ADD.equals(action)) {
                    idList.add(carId);
                } else if (ACTION_ADD_FIRST.equals(action)) {
                    idList.add(0, carId);
                }
                // Ids are joined with commas, for example "11,44,33". The same string feeds
                // comparison tracking and the full refresh through RefreshDataSubscriber.
                ApiParam.MultiValue param = new ApiParam.MultiValue(",");
                for (Integer integer : idList) {
                    param.addValue(integer);
                }
                trackMotorCompare2(param.toString());
                requestForAll(param.toString());
                return true;
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 不同车款从对比页点击“参配纠错” 时候的launch
     */
    public void onErrorCorrectClick() {
        MotorLogManager.track(buryPointConfig.errorCorrectEventId);

        // Passes the header's current real data list, so the correction screen lists exactly the
        // cars now being compared.
        MotorStyleModelSelectActivity.Launcher.startActivity(view.getAttachedActivity(), mHeadDataSet.getRealDataList());
    }

    /**
     * Does nothing until mConfigDataSet exists. The pinned controller is told as well, so its
     * pinned rows follow the same hide or show choice.
     */
    public void onHideConfigSwitchChanged(boolean hide) {
        if (mConfigDataSet != null) {
            if (hide) {//隐藏同参配
                mConfigDataSet.hideSameConfigs();
            } else {//显示同参配
                mConfigDataSet.displaySameConfigs();
            }
            
            if (dingController != null) {
                dingController.onHideConfigSwitchChanged(hide);
            }
        }
    }

    /**
     * recyclerView滚动
     *
     * @param dataSetIndex
     */
    public void onOuterRecyclerScroll(int dataSetIndex) {
        // Maps a data-set index to its sub-adapter. Item 0 of that adapter is taken as the group
        // header and shown as the sticky view; a null adapter returns early, and a failed cast is
        // caught.
        DataAdapter dataAdapter = mConfigDataSet.retrieveAdapterByDataIndex(dataSetIndex);
        if (dataAdapter == null) return;
        try {
            ResultGroupVOImpl config = (ResultGroupVOImpl) dataAdapter.getDataByIndex(0);
            if (view != null) {
                view.refreshStickyView(config);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 恢复recyclerView位置
     *
     * @param recyclerView
     */
    public final void operateRecyclerViewScroll(RecyclerView recyclerView) {
        // The listener is detached during the jump so that this programmatic scroll is not
        // mirrored to the other rows through onScrolled. It is then rebound so the row can drive
        // scrolling again.
        recyclerView.removeOnScrollListener(scrollListener);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Aligns a newly bound or refreshed row to the position and left offset last recorded
            // when scrolling went idle.
            layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
        bindScrollListener(recyclerView);
    }

    /**
     * Posting to the first row's queue delays the scroll until after the pending layout pass
     * triggered by a deletion. With no registered rows, nothing happens.
     */
    public final void scrollConfigToPositionDelayed(int dataSetIndex) {
        try {
            if (!Check.isListNullOrEmpty(recyclerViews)) {
                RecyclerView firstRecyclerView = recyclerViews.get(0);
                if (firstRecyclerView != null) {
                    firstRecyclerView.post(() -> scrollRecyclersToPosition(dataSetIndex));
                }
            }
        } catch (Exception e) {
            L.e(TAG, "e = "+e.toString());
        }
    }

    /**
     * 判断是否为同一款车型
     * @return
     */
    public final boolean isSameGoodId() {
        // An empty list returns true. A negative good id counts as unset, so the next entity
        // becomes the reference. For example, good ids 7, 7, 8 give false.
        boolean isSame = true;
        int goodId = -1;
        for (MotorConfigEntity entity : motorList) {
            if (goodId < 0) {
                goodId = entity.getGoodId();
            } else if (goodId != entity.getGoodId()) {
                isSame = false;
            }
        }
        return isSame;
    }

    public void displayCarSaleStatusPopup(View anchor, PopupWindow.OnDismissListener onDismissListener) {
        // Only the first call builds the popup. It binds motorList and the dismiss listener at
        // that moment, and later calls only show it again.
        if (carStyleSelectPopup == null) {
            carStyleSelectPopup = new CarStyleSelectPopup(view.getAttachedContext(), new Function1<String, Unit>() {
                @Override
                public Unit invoke(String carName) {
                    //筛选的时候释放之前的dingController中的数据信息，pin车型 ，pin参配
                    releaseDingStyleData();

                    List<MotorConfigEntity> list;
                    // An empty name selects every stopped-sale car; otherwise the list is narrowed
                    // to stopped-sale cars with that exact name. Pinned data is released first,
                    // because the column set is about to change.
                    if (TextUtils.isEmpty(carName)) {
                        list = filterBySaleStatus(false);
                        view.displayUnSaleFilterStr("停售及其他");
                    } else {
                        list = filterByCarName(carName);
                        view.displayUnSaleFilterStr(carName);
                    }
                    resetDataList(list);
                    return null;
                }
            });
            carStyleSelectPopup.bindData(motorList);
            carStyleSelectPopup.setOnDismissListener(onDismissListener);
        }

        carStyleSelectPopup.showAsDropDown(anchor);
    }

    /**
     * 根据车型停售状态过滤数据,如果过滤之后为空，且isOnSale == true,则返回全部数据
     * 这里判断状态的时候都使用的是 == 1正在销售 else 停售 的判断规则
     */
    public List<MotorConfigEntity> filterBySaleStatus(boolean isOnSale) {
        // In scene 1 the live motorList is returned unfiltered as the same object, so callers
        // share it.
        if (1 == mScene) {
            return motorList;
        }
        if (Check.isListNullOrEmpty(motorList)) {
            return new ArrayList<>();
        }

        // Status 1 counts as on sale and any other value as stopped. For example, statuses [1, 0,
        // 2] give the first car for true, and the second and third for false.
        List<MotorConfigEntity> result = new ArrayList<>();
        for (MotorConfigEntity carDO : motorList) {
            if (isOnSale) {//正在销售
                if (carDO.saleStatus == 1) {
                    result.add(carDO);
                }
            } else {//停产
                if (carDO.saleStatus != 1) {
                    result.add(carDO);
                }
            }
        }

        //没有正在销售的车型时返回全部数据
        if (result.isEmpty() && isOnSale) {
            // Falls back to the same motorList object, not a copy.
            result = motorList;
        }
        return result;
    }

    /**
     * 根据车名筛选，且过滤掉正在销售的车型
     */
    public List<MotorConfigEntity> filterByCarName(String carName) {
        // Like filterBySaleStatus, scene 1 bypasses filtering. Otherwise Objects.equals matches
        // names, so a null name matches only null names.
        if (1 == mScene) {
            return motorList;
        }
        List<MotorConfigEntity> result = new ArrayList<>();
        for (MotorConfigEntity carDO : motorList) {
            if (Objects.equals(carDO.carName, carName) && carDO.saleStatus != 1) {
                result.add(carDO);
            }
        }
        return result;
    }

    /**
     * 删除motorList数据中指定carId的数据
     */
    public final void removeConfigByCarId(int carId) {
        // Removes every entry with that id, not just the first. The iterator's remove avoids a
        // ConcurrentModificationException that removing from the list during a for-each loop would
        // throw.
        Iterator<MotorConfigEntity> it = motorList.iterator();
        while (it.hasNext()) {
            MotorConfigEntity motorConfigEntity = it.next();
            if (motorConfigEntity.carId == carId) {
                it.remove();
            }
        }
    }

    /**
     * 首次进入获取车型
     *
     * @param carIds
     */
    public void initDataByIds(@NonNull ArrayList<Integer> carIds) {
        // Null ids are skipped while joining, so [3, null, 5] yields "3,5". Page tracking,
        // comparison tracking and the request all receive that same string.
        view.showLoadingView();

        ApiParam.MultiValue param = new ApiParam.MultiValue(",");
        for (int i = 0; i< carIds.size(); i++) {
            Integer carId = carIds.get(i);
            if (null != carId) param.addValue(carId);
        }

        //首次进入，埋点表明数据来源
        MotorLogManager.track(buryPointConfig.pageId, Pair.create("id", param.toString()));
        trackMotorCompare2(param.toString());
        requestMotorConfigsWithRetry(param.toString());
    }

    public void initDingDataRv(RecyclerView dataRv, RecyclerView dingRv, View dingHeader) {
        dingController.injectHeaderView(dingHeader);
        dingController.bindRvDataSet(dataRv, dingRv);
    }

    /**
     * Receives the map rebuilt by mConfigDataSet through the callback set in setupConfigAdapter,
     * replacing the whole field.
     */
    private void setGroupStandardMap(HashMap groupStandardMap) {
        this.groupStandardMap = groupStandardMap;
    }

    public final void setupConfigAdapter(List<MotorConfigEntity> carDOList) {
        // Each call builds a new configuration set and adapter instead of reusing the old ones.
        // The data is loaded before the view-holder creators are registered.
        this.mConfigDataSet = new ResultConfigDataSet();
        mConfigDataSet.setOnDisposeGroupStandardCallBack(groupStandardMap -> setGroupStandardMap(groupStandardMap));
        mConfigDataSet.initData(carDOList);
        ResultItemVH2.Creator itemCreator = new ResultItemVH2.Creator(new ResultItemVH2.ItemInteract() {
            @Override
            public void bindRecyclerView(RecyclerView rv) {
                MotorsComparePresenter.this.addRecyclerView(rv);
            }

            @Override
            public void clickAskPrice(int position, String carId) {
                if (view.getAttachedContext() == null) {
                    return;
                }
                // The click position must fall inside the origin list; otherwise the click is
                // ignored.
                if (mConfigDataSet.getOriginList() == null || mConfigDataSet.getOriginList().isEmpty() || mConfigDataSet.getOriginList().size() <= position) {
                    return;
                }

                // The car is found by its id string, not by position. If none matches, nothing is
                // tracked or launched.
                MotorConfigEntity entity = mConfigDataSet.getCurrentMotor(carId);
                if (entity == null) return;

                // The source event comes from the page two steps back, or, if that is empty, from
                // the page one step back.
                String fromEventId = PagerChainTracker.Companion.lastActionOfBeforePage(2);
                if (TextUtils.isEmpty(fromEventId)) {
                    fromEventId = PagerChainTracker.Companion.lastActionOfBeforePage(1);
                }
                MotorLogManager.track("A_40073002707", Pair.create("car_id", "" + entity.carId), Pair.create("fromeventid_penult", fromEventId));

                AskExtraConfig extraConfig = new AskExtraConfig();
                extraConfig.scene = 1;
                extraConfig.carId = "" + entity.carId;
                AskPriceLaunch.INSTANCE.launch(view.getAttachedContext(), extraConfig, "A_40073002707");
            }

            @Override
            public void clickGroupName(ResultItemVO2 vo) {
                try {
                    MotorLogManager.track("A_40073003926",Pair.create("reality_id",vo.getEssayId()),Pair.create("tag",vo.getItemName()));
                    // The essay id must parse as an integer. Parsing or launch failures are caught
                    // and the click then does nothing.
                    DetailActivity2.newInstance(view.getAttachedContext(),Integer.parseInt(vo.getEssayId()),null);
                }catch (Exception e){}

            }

            @Override
            public void setRecyclerViewScroll(RecyclerView recyclerView) {
                operateRecyclerViewScroll(recyclerView);
            }
        });

        // Item rows, group headers and the closing tip row each get their own view-holder creator.
        // The tip row's button calls onErrorCorrectClick.
        mConfigDataSet.registerDVRelation(ResultItemVOImpl.class,
                itemCreator);

        ResultEndTipVH2.Creator endTipCreator
                = new ResultEndTipVH2.Creator(this::onErrorCorrectClick, true);
        mConfigDataSet.registerDVRelation(ResultGroupVOImpl.class, new ResultGroupVH2.Creator(null, false));


        mConfigDataSet.registerDVRelation(ResultEndTipVOImpl.class,
                endTipCreator);

        mConfigAdapter = new RvAdapter2<>(mConfigDataSet);
        // Binds the data set to the adapter so that the data set's notifyChanged reaches the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(mConfigDataSet.getDataSet(), mConfigAdapter);
        if (view != null) {
            view.initConfigAdapter(mConfigAdapter);
        }

        // The pinned controller gets the same list the columns were built from, so its indexes
        // line up with the configuration columns.
        if (dingController != null) {
            dingController.injectCarList(carDOList);
        }
    }

    /**
     * Registers creators for two header row types, ResultHeadVOImpl and ResultHeaderVO2.Impl, plus
     * the add cell. Each header type has its own callbacks that perform the same delete, change,
     * pin and open actions.
     */
    public final void setupHeadAdapter() {
        ResultHeadVH2.Creator headCreator = new ResultHeadVH2.Creator(new ResultHeadVH2.ItemInteract() {

            @Override
            public void onItemClick(ResultHeadVO2 vo2) {
                if (vo2!=null && view!=null){
                    MotorLogManager.track("A_400820565",Pair.create("id", String.valueOf(vo2.getMotorId())));
                }
                try {
                    HaloStyleDetailActivity.Companion.launch(view.getAttachedContext()
                            , String.valueOf(vo2.getMotorId()));
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onDingClick(final int dataSetIndex, final ResultHeadVO2 vo2) {
                try {
                    // Pinning updates the header data set, then binds a copy of the car (carrying
                    // its brand-same flag) to the controller. It then pins the configuration
                    // column and shows the car at the top. Any exception, such as mConfigDataSet
                    // still being null, is caught.
                    if (dingController != null) {
                        MotorLogManager.track("A_40073003618",Pair.create("car_id",""+vo2.getMotorId()));

                        mHeadDataSet.dingMotor(dataSetIndex, vo2.getMotorConfigEntity(), view.getCompareCandidatesStamp());
                        ResultHeaderVO2.Impl vo2Tar = new ResultHeaderVO2.Impl(vo2.getMotorConfigEntity(), view.getCompareCandidatesStamp());
                        vo2Tar.setBrandSameFlag(vo2.isSameBrand());
                        dingController.bindCarInfo(dataSetIndex, vo2Tar, mConfigDataSet, mConfigDataSet.isHideSameConfigs());

                        mConfigDataSet.dingConfig(dataSetIndex, vo2.getMotorConfigEntity());

                        view.displayDingTopCarInfo(vo2Tar);
                    }

                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }

            }

            @Override
            public void onItemDelete(final int position, ResultHeadVO2 vo2) {
                if (position < 0) return;
                if (vo2 != null) {

                    MotorLogManager.track(buryPointConfig.deleteEventId, Pair.create("id", String.valueOf(vo2.getMotorId())));
                }
                // At least two cars must remain, so deletion needs three or more. For example,
                // with 3 cars, deleting one leaves 2, while with 2 cars only the toast appears.
                if (mHeadDataSet.getMotorCount() > 2) {

                    // The same position is deleted from header and configuration columns so both
                    // stay aligned. The same-value tags are then recomputed for the remaining cars
                    // before a single notify.
                    mHeadDataSet.deleteMotor(position);
                    mConfigDataSet.deleteConfig(position);
                    mConfigDataSet.addSameTagToDataList(false);
                    mConfigDataSet.notifyChanged();
                    updateCompareTitle(mHeadDataSet.getMotorCount());

                    if(dingController!=null&& vo2 != null){
                        dingController.deleteCarId(vo2.getMotorId());
                    }

                    //同时将motorList中的对应删除
                    if (vo2 != null) {
                        // motorList is pruned before syncBrandSameFlag below, because that method
                        // reads motorList. A deleted car would otherwise still affect the brand
                        // comparison.
                        removeConfigByCarId(vo2.getMotorId());
                    }
                    view.displayCarCnt(mHeadDataSet.getMotorCount());
                    // 删除车型之后 recyclerView跟随滚动
                    scrollConfigToPositionDelayed(position);
                    // The recomputed brand-same result also refreshes the pinned panel.
                    boolean isComparedSth = syncBrandSameFlag();
                    if (dingController != null) {

                        dingController.refreshDingData(isComparedSth);
                    }
                } else {
                    CenterToast.showToast("至少对比2款车型哦！");
                }
            }

            @Override
            public void onItemChange(int position, ResultHeadVO2 vo2) {
                if (vo2 != null) {
                    MotorLogManager.track(buryPointConfig.changeEventId, Pair.create("id", String.valueOf(vo2.getMotorId())));
                }
                start(view.getAttachedActivity(), ACTION_REPLACE, position, false);
            }

            @Override
            public void onPictureClick(ResultHeadVO2 vo2) {
                if (vo2!=null && view!=null){
                    MotorLogManager.track("A_40082000604",Pair.create("id", String.valueOf(vo2.getMotorId())));
                }
            }

        });
        mHeadDataSet.registerDVRelation(ResultHeadVOImpl.class, headCreator);
        
        ResultHeaderItemInteract headerItemInteract = new ResultHeaderItemInteract() {
            @Override
            public void onChangeCompareClicked(@NotNull ResultHeaderVO2 headerVO2) {
                //试图添加到车型对比
                if(!headerVO2.isAddIntoCompare()){
                    // Saves the car to the candidate pool only when it is not yet there, stamped
                    // with the current time.
                    MotorStyleCompareHistory carStyleVO = new MotorStyleCompareHistory(headerVO2.getEntity());
                    carStyleVO.setTstAmp(System.currentTimeMillis());
                    CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(carStyleVO);
                }
            }

            @Override
            public void onDingClick(final int dataSetIndex, @NonNull ResultHeaderVO2 vo2) {
                MotorLogManager.track("A_40073003618",Pair.create("car_id",""+vo2.getMotorId()));
                try {
                    if (dingController != null) {
                        // Same pinning order as the older header row, except this row's object is
                        // passed to the controller directly instead of a new copy.
                        mHeadDataSet.dingMotor(dataSetIndex, vo2.getEntity(), view.getCompareCandidatesStamp());
                        dingController.bindCarInfo(dataSetIndex, vo2, mConfigDataSet, mConfigDataSet.isHideSameConfigs());

                        mConfigDataSet.dingConfig(dataSetIndex, vo2.getEntity());

                        view.displayDingTopCarInfo(vo2);
                    }

                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemChange(int position, @NotNull ResultHeaderVO2 headerVO2) {
                MotorLogManager.track(buryPointConfig.changeEventId, Pair.create("id", String.valueOf(headerVO2.getMotorId())));
                start(view.getAttachedActivity(), ACTION_REPLACE, position, false);
            }

            @Override
            public void onItemDelete(final int position, @NotNull ResultHeaderVO2 headerVO2) {
                if (position < 0) return;
                MotorLogManager.track(buryPointConfig.deleteEventId, Pair.create("id", String.valueOf(headerVO2.getMotorId())));
                // Same rule and order as the older header row's delete: more than two cars
                // required, both data sets cut at one index, and motorList pruned before brand
                // flags are resynced.
                if (mHeadDataSet.getMotorCount() > 2) {
                    mHeadDataSet.deleteMotor(position);
                    mConfigDataSet.deleteConfig(position);
                    mConfigDataSet.addSameTagToDataList(false);
                    mConfigDataSet.notifyChanged();
                    updateCompareTitle(mHeadDataSet.getMotorCount());

                    if(dingController!=null){
                        dingController.deleteCarId(headerVO2.getMotorId());
                    }

                    //同时将motorList中的对应删除
                    removeConfigByCarId(headerVO2.getMotorId());
                    view.displayCarCnt(mHeadDataSet.getMotorCount());
                    //删除车型之后 recyclerView跟随滚动
                    scrollConfigToPositionDelayed(position);
                    boolean isComparedSth = syncBrandSameFlag();
                    if (dingController != null) {
                        dingController.refreshDingData(isComparedSth);
                    }
                } else {
                    CenterToast.showToast("至少对比2款车型哦！");
                }
            }

            @Override
            public void onItemClick(@NotNull ResultHeaderVO2 headerVO2) {
                // Same as the old head row: opens the style's detail page.
                MotorLogManager.track("A_400820565", Pair.create("id", String.valueOf(headerVO2.getMotorId())));
                try {
                    HaloStyleDetailActivity.Companion.launch(view.getAttachedContext(), String.valueOf(headerVO2.getMotorId()));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onPictureClick(@NotNull ResultHeaderVO2 headerVO2) {
                if (view!=null){
                    MotorLogManager.track("A_40082000604",Pair.create("id", String.valueOf(headerVO2.getMotorId())));
                }
            }
        };

        // The newer header rows get a default tracking context wrapper.
        ResultHeaderVHCreator resultHeaderVHCreator =
                new ResultHeaderVHCreator(headerItemInteract,BuryPointContextWrapper.createDefault());
        mHeadDataSet.registerDVRelation(ResultHeaderVO2.Impl.class, resultHeaderVHCreator);

        mHeadDataSet.registerDVRelation(ResultAddVOImpl.class, new ResultAddVH2.Creator(this::onAddCarClick));

        // Built on every setupHeadAdapter call; getHeadAdapter returns this instance.
        mMotorAdapter = new RvAdapter2<>(mHeadDataSet);
        Pandora.bind2RecyclerViewAdapter(mHeadDataSet.getDataSet(), mMotorAdapter);
    }

    /**
     * Sends the comparison request only for TYPE_COMPARE, and only when buryPointConfig is set.
     * The subscription is registered through addDisposable.
     */
    public final void trackMotorCompare2(String param) {
        if (buryPointConfig != null && buryPointConfig.type == TYPE_COMPARE)
            this.addDisposable(CarportApiManager.getApi()
                    .trackMotorCompare(param)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public boolean needInterceptFailureMsg(int errCode) {
                            // Returns true for every error code.
                            return true;
                        }
                    })
            );
    }


    /**
     * @param carId
     * @return first ->  boolean 是否存在
     * <p>
     * second -> list 头部车型的id列表
     */
    public final Pair<Boolean, List<Integer>> checkCarIdInHead(int carId) {
        // Returns whether carId is present and the header ids in header order. For example, carId
        // 22 with header ids [11, 22] gives (true, [11, 22]).
        List<Integer> ids = new ArrayList<>();
        boolean isContains = false;
        for (MotorConfigEntity data : mHeadDataSet.getRealDataList()) {
            int id = data.carId;
            if (id == carId) isContains = true;
            ids.add(id);
        }
        return new Pair<>(isContains, ids);
    }

    public RvAdapter2<ResultHeadDataSet> getHeadAdapter() {
        return mMotorAdapter;
    }

    public final void bindScrollListener(RecyclerView recyclerView) {
        // Removing first keeps each row to a single copy of the shared listener, however often it
        // is bound.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Shared by every registered row. The first non-idle state makes that row the driver; the
     * others stop listening and block touch. Its onScrolled deltas are then copied to them, and
     * going idle restores everyone and records the position.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // True while some row is driving, so later state changes during the same gesture do not
        // re-register listeners.
        private boolean scroll;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // On idle, every other row gets the listener back and stops blocking touch, so any row
            // can start the next drag.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                for (RecyclerView rv : recyclerViews) {
                    if (rv != recyclerView) {
                        bindScrollListener(rv);
                        rv.removeOnItemTouchListener(interceptTouchListener);
                    }
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // When no item is fully visible, this returns NO_POSITION, findViewByPosition
                    // gives null, and the previous offset is kept.
                    scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    View view = layoutManager.findViewByPosition(scrollPosition);
                    if (view != null) {
                        // The view's left edge relative to its RecyclerView, later used by
                        // operateRecyclerViewScroll as the scroll offset.
                        scrollOffset = view.getLeft();
                    }
                }
                scroll = false;
                currentRecyclerView = null;
            } else {
                // The other rows drop this listener so that their mirrored scrollBy does not
                // broadcast again, which would loop deltas back to the driver.
                if (!scroll) {
                    currentRecyclerView = recyclerView;
                    for (RecyclerView rv : recyclerViews) {
                        if (rv != recyclerView) {
                            rv.removeOnScrollListener(this);
                            rv.addOnItemTouchListener(interceptTouchListener);
                        }
                    }
                    scroll = true;
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            L.d("test", "dx = " + dx + " /dy= " + dy);
            // Copies the driving row's deltas to every other row; the driver itself is skipped.
            for (RecyclerView rv : recyclerViews) {
                if (rv != recyclerView) {
                    rv.scrollBy(dx, dy);
                }
            }
        }
    };

    /**
     * Returns true for every event, so a row with this attached does not respond to the user's
     * touch while another row is driving.
     */
    public RecyclerView.SimpleOnItemTouchListener interceptTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    /**
     * 存在停售车型且为同一款车型时展示筛选项
     */
    public final void updateFilterView() {
        boolean canShow = false;
        boolean hasOnSale = false;

        int stopSaleNum = 0;
        // hasOnSale becomes true if any car has status 1. The filter shows only when at least one
        // car is stopped and all cars share one good id.
        for (MotorConfigEntity carDO : motorList) {
            if (1 == carDO.saleStatus) {
                hasOnSale = true;
            } else {
                stopSaleNum++;
            }
        }
        if (stopSaleNum != 0 && isSameGoodId()) {
            canShow = true;
        }
        view.displayFilterView(canShow, hasOnSale);
    }

    /**
     * 对比场景下更新标题
     * @param count
     */
    public final void updateCompareTitle(int count) {
        // The count parameter is not read; the title is set only in the comparison type.
        if (buryPointConfig != null && buryPointConfig.type == TYPE_COMPARE) {
            view.updateTitle("款型对比");
        }
    }

    /**
     * Used after adding or replacing a car. It requests the full list again, and its subscriber
     * reuses the existing data sets instead of building new adapters.
     */
    public final void requestForAll(String concatIds) {
        view.showLoadingView();
        requestMotorConfigs(concatIds, new RefreshDataSubscriber(concatIds));
    }

    /**
     * Handles a refresh after the header changed. It replaces motorList, applies the same on-sale
     * filtering as the first load, and resets both data sets in place. Failures offer a retry with
     * the same ids.
     */
    public class RefreshDataSubscriber extends CommonRetrofitSubscriber<List<MotorConfigEntity>> {

        public String carIds;

        public RefreshDataSubscriber(String carIds) {
            this.carIds = carIds;
        }

        @Override
        public void onSuccess(List<MotorConfigEntity> data) {
            motorList = data;
            List<MotorConfigEntity> finalList;
            // Filtering applies only when every car shares one good id. Mixed good ids keep all
            // returned cars.
            if (isSameGoodId()) {//车型相同才过滤正在销售的车型
                finalList = filterBySaleStatus(true);
            } else {//车型不同不过滤
                finalList = motorList;
            }

            if (Check.isListNullOrEmpty(finalList)) {
                showRefreshError("获取不到数据！");
                view.displayHideSwitch(false);
            } else {
                updateCompareTitle(finalList.size());
                view.displayHideSwitch(finalList.size() > 1);
                resetDataList(finalList);
                // After the reset, the header row is re-aligned to the shared scroll position.
                operateRecyclerViewScroll(view.getHeadRecyclerView());
                view.dismissStateView();
                updateFilterView();
                if(dingController!=null) {
                    // If a style was pinned, the first car of the new list is re-bound at index 0
                    // with the brand-same flag just computed.
                    if (dingController.isDingStyle()) {
                        boolean isComparedSth = syncBrandSameFlag();
                        ResultHeaderVO2.Impl vo2Tar = new ResultHeaderVO2.Impl(finalList.get(0), view.getCompareCandidatesStamp());
                        vo2Tar.setBrandSameFlag(isComparedSth);
                        dingController.bindCarInfo(0, vo2Tar, mConfigDataSet, mConfigDataSet.isHideSameConfigs());
                    }
                }
            }
        }

        @Override
        public void onFailure(RetrofitException e) {
            showRefreshError(e.msg);
        }

        public void showRefreshError(String errMsg) {
            if (view != null) {
                view.showErrorView(errMsg, this::retryRefresh);
            }
        }

        private void retryRefresh() {
            requestForAll(carIds);
        }
    }

    /**
     * Each data set is changed inside a transaction and notified once. Configuration goes first,
     * then the header, and brand flags are written onto the new header items last.
     */
    public void resetDataList(List<MotorConfigEntity> data) {
        mConfigDataSet.startTransaction();
        mConfigDataSet.resetData(data);
        mConfigDataSet.endTransaction();
        mConfigDataSet.notifyChanged();

        mHeadDataSet.startTransaction();
        mHeadDataSet.initData(data);
        mHeadDataSet.endTransaction();
        mHeadDataSet.notifyChanged();

        syncBrandSameFlag();
        
        view.displayCarCnt(data.size());
        //当过滤之后只有一辆车的时候，隐藏“隐藏无对比项”开关按钮
        view.displayHideSwitch(data.size()>1);
    }

    /**
     * Must be called before any method that reads buryPointConfig's ids, such as onAddCarClick or
     * getConfigBuryPoint.
     */
    public void initBuryPoint(byte type) {
        this.buryPointConfig = new BuryPointConfig(type);
    }

    public void applyData2Header(List<MotorConfigEntity> carDOList) {
        mHeadDataSet.initData(carDOList);
    }

    /**
     * Compares each car's brand id with the first car's. For example, brands [5, 5, 9] give false,
     * and a single car gives true. The result is written onto both header row types. An empty or
     * null list, or any exception, returns false.
     */
    public final boolean syncBrandSameFlag() {
        try {
            if (Check.isListNullOrEmpty(motorList)) {//防止被全部删除，或者进来的时候数据为空
                return false;
            }
            //同步品牌相同对比标识
            int compareBrandId = motorList.get(0).brandInfo.brandId;
            boolean isComparedSth = true;
            for (int i = 1; i < motorList.size(); i++) {
                int srcBrandId = motorList.get(i).brandInfo.brandId;
                if (srcBrandId != compareBrandId) {
                    isComparedSth = false;
                    break;
                }
            }
            // Header rows of other types, such as the add cell, are left untouched.
            mHeadDataSet.startTransaction();
            for (int i = 0; i < mHeadDataSet.getDataSet().getDataCount(); i++) {
                DataSet.Data data = mHeadDataSet.getDataByIndex(i);
                if (data instanceof ResultHeadVOImpl) {
                    ((ResultHeadVOImpl) data).isBrandSameFlag = isComparedSth;
                }else if(data instanceof ResultHeaderVO2.Impl){
                    ((ResultHeaderVO2.Impl) data).setBrandSameFlag(isComparedSth);
                }
            }
            mHeadDataSet.endTransaction();
            mHeadDataSet.notifyChanged();
            return isComparedSth;
        } catch (Exception e) {

        }
        return false;
    }

    public final void updateFloatButton(MotorConfigEntity carDO) {
        if (view != null) {
            view.setFloatButtonData(carDO.attr);
        }
    }

    public void share(boolean hasReset) {
        // Nothing is shared when the header has no real cars.
        if (mHeadDataSet == null || mHeadDataSet.getRealDataList().size() == 0){
            return;
        }
        List<Integer> ids = mHeadDataSet.getIdList();
        String sharePic = mHeadDataSet.getSharePic();

        BuryPointContextWrapper contextWrapper = new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String action) {
                // The id list's string form has its brackets stripped, so [11, 22] becomes "11,
                // 22".
                return ShareUtil.shareInfo(mHeadDataSet.getIdList().toString().replaceAll("\\[","").replaceAll("]",""),"car_compare",null,null,"P_40082");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String action) {
                if ("MoreDialog_transfer_share".equals(action)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }
                return super.transferKeyInternal(action);
            }
        };
        More.of(ShareEntityFactory.newMotorCompareShareEntity(ids, sharePic, false, hasReset),contextWrapper).show(view.getAttachedActivity());
    }

    /**
     *  @param title
     *  @param photo
     *  @param desc
     *  @param h5
     *  @param ids
     *  @param selectId
     *  */
    public void shareFromActivity(String title, String photo, String desc, String h5, ArrayList<Integer> ids, String selectId) {
        More.ShareConfig shareEntity ;
        // With no cars in the header, the ids and photo passed in are shared; otherwise the
        // header's ids and share picture replace them. An empty real list then returns without
        // sharing.
        if (mHeadDataSet.getMotorCount() < 1){
        //使用传过来的ids
            shareEntity = ShareEntityFactory.newOnlyMotorConfigShareEntity(title, desc, h5, ids, photo, selectId, null, null);
            shareMotorConfig(shareEntity,ids);
        }else {
            if (mHeadDataSet.getRealDataList().size() == 0){
                return;
            }
            List<Integer> idList = mHeadDataSet.getIdList();
            String sharePic = mHeadDataSet.getSharePic();
            shareEntity = ShareEntityFactory.newOnlyMotorConfigShareEntity(title, desc, h5, idList, sharePic, selectId, null, null);
            shareMotorConfig(shareEntity,idList);
        }
    }

    /**
     * Same tracking wrapper as share, but tagged with the configuration category and page. The id
     * string is built from idList the same way.
     */
    public final void shareMotorConfig(More.ShareConfig shareEntity, List<Integer> idList) {
        BuryPointContextWrapper contextWrapper = new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String action) {
                return ShareUtil.shareInfo(idList.toString().replaceAll("\\[","").replaceAll("]",""),"car_config",null,null,"P_40073");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String action) {
                if ("MoreDialog_transfer_share".equals(action)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }
                return super.transferKeyInternal(action);
            }
        };
        More.of(shareEntity,contextWrapper).show(view.getAttachedActivity());
    }

    public int getMotorCnt() {
        return mHeadDataSet.getMotorCount();
    }

    public String getConfigBuryPoint() {
        return buryPointConfig.configEventId;
    }

    /**
     * The request runs on the IO scheduler configured by applyFlowableIo. The subscriber decides
     * whether this is a first load or a refresh, and the subscription is registered through
     * addDisposable.
     */
    public final void requestMotorConfigs(String concatIds, CommonRetrofitSubscriber<List<MotorConfigEntity>> subscriber) {
        addDisposable(CarportApiManager.getApi()
                .getMotorConfigs(concatIds)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber));
    }

    /**
     * First-load entry point, also used by the retry button, with the same id string.
     */
    public final void requestMotorConfigsWithRetry(String carIds) {
        view.showLoadingView();
        requestMotorConfigs(carIds, new InitDataSubscriber(carIds));
    }

    /**
     * Handles the first load. It fills the header, syncs brand flags and builds the configuration
     * adapter. Failures offer a retry with the same ids.
     */
    public class InitDataSubscriber extends CommonRetrofitSubscriber<List<MotorConfigEntity>> {

        public String carIds;

        public InitDataSubscriber(String carIds) {
            this.carIds = carIds;
        }

        @Override
        public void onSuccess(List<MotorConfigEntity> data) {
            super.onSuccess(data);
            motorList = data;

            if (Check.isListNullOrEmpty(data)) {
                showInitError("获取不到数据！");
                view.displayHideSwitch(false);
            } else {
                // Never empty here. Mixed goods keep the whole list; otherwise the filter returns
                // either the on-sale subset or, when that subset is empty, the whole list. This
                // keeps finalData.get(0) below in range.
                List<MotorConfigEntity> finalData = isSameGoodId() ? filterBySaleStatus(true) : motorList;

                // The float button reads the first remaining car's attributes.
                view.displayHideSwitch(finalData.size()>1);
                updateCompareTitle(finalData.size());
                updateFloatButton(finalData.get(0));
                // Header data is filled before syncBrandSameFlag, which writes its flags onto
                // header items. The configuration adapter is built after, creating mConfigDataSet
                // for the callbacks.
                applyData2Header(finalData);
                syncBrandSameFlag();
                setupConfigAdapter(finalData);
                view.dismissStateView();
                view.displayCarCnt(finalData.size());
                updateFilterView();
                // Runs last, once both lists hold data, so a direct scroll target has rows to land
                // on.
                view.tryScroll2ExtraDirectPosition();
            }
        }

        @Override
        public void onFailure(RetrofitException e) {
            super.onFailure(e);
            showInitError(e.msg);
        }

        public void showInitError(String errMsg) {
            if (view != null) {
                view.showErrorView(errMsg, this::retryInit);
            }
        }

        private void retryInit() {
            requestMotorConfigsWithRetry(carIds);
        }
    }

    /**
     * Forwards a business index to the pinned controller; nothing happens when no controller
     * exists.
     */
    public void scrollDingRv2Position(int bizIndex) {
        if (dingController != null) {
            dingController.scroll2Position(bizIndex);
        }
    }

    /**
     * Only acts while a style is pinned. It releases the header's pinned car, removes
     * configuration column 0, and hides the top info before a filter replaces the list.
     */
    public void releaseDingStyleData() {
        if (dingController != null && dingController.isDingStyle()) {
            mHeadDataSet.releaseDingMotor();
            mConfigDataSet.deleteConfig(0);

            view.hideDingTopInfo();
        }
    }
}

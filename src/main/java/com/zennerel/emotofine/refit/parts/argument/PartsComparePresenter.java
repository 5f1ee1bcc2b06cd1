/*
 * Drives a comparison screen for parts, or its configuration page: a header list of compared items
 * and a grid of configuration rows that are kept aligned by column index. Data enters through
 * requestConfigsByIds, whose subscriber builds the header and creates the config data set on first
 * load, while requestForAll (used after onActivityResult adds or replaces an item) resets both
 * existing sets in place. Header callbacks delete, pin ("ding") or replace items and update the
 * head set, the config set and the ding controller at the same index. Inner row lists share one
 * scroll listener that mirrors horizontal scrolling across every linked row and stores the
 * position for rows bound later. initBuryPoint must run before any handler that reads
 * buryPointCodes.
 */
package com.zennerel.emotofine.refit.parts.argument;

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
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.CompareScene;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultAddVH3;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultAddVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVH2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultItemVOImpl;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.config.dialog.CarStyleSelectPopup;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.share.ShareEntityFactory;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.parts.PartsStyleDetailActivity;
import com.zennerel.emotofine.refit.parts.pk.PartsCompareManager;
import com.zennerel.emotofine.refit.parts.pk.PartsSelectActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.DataAdapter;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

@BP_MotorConfigPage
public class PartsComparePresenter extends BasePresenter<PartsCompareContract.View> {
    /**
     * Scene flag; when it equals 1, filterByCarName and filterBySaleStatus skip filtering and
     * return motorConfigList itself.
     */
    @CompareScene
    public int mScene;
    /**
     * Header columns; a delete or ding at index i here is mirrored at index i in mConfigDataSet so
     * that columns stay aligned.
     */
    protected final PartsResultHeadDataSet mHeadDataSet;
    protected RvAdapter2<PartsResultConfigDataSet> mConfigAdapter;
    protected RvAdapter2<PartsResultHeadDataSet> mMotorAdapter;
    /**
     * Stays null until the first ConfigRequestSubscriber success calls initConfigDataSet.
     * resetDataList, releaseDingStyleData and appointStickyPosition dereference it without a
     * check, so they need data loaded first.
     */
    public PartsResultConfigDataSet mConfigDataSet;
    /**
     * Latest list returned by the server; removeConfigEntries trims it on delete so that
     * isAllSameGoodInList and the filters do not see removed items.
     */
    public List<MotorConfigEntity> motorConfigList;
    /**
     * Id of the item whose change button was pressed last, stored before the selector screen
     * opens.
     */
    public Integer changeId = 0;
    public CarStyleSelectPopup carStyleSelectPopup;

    /**
     * Null until initBuryPoint runs; several click handlers read fields from it without a null
     * check.
     */
    public BuryPointCodes buryPointCodes;

    /**
     * Must be called with TYPE_COMPARE or TYPE_CONFIG before any header or add click, because
     * those handlers read event ids from the resulting codes.
     */
    public void initBuryPoint(byte type) {
        buryPointCodes = new BuryPointCodes(type);
    }

    /**
     * Holds the page and event ids for one page type; a type other than TYPE_COMPARE or
     * TYPE_CONFIG leaves every id field null.
     */
    public static class BuryPointCodes {
        //初始化类型，（比较页 0，配置页 1）
        public final byte type;
        public String pageId;

        public String deleteEventId;
        public String changeEventId;
        public String addEventId;

        public String configEventId;
        public String detailEventId;
        public String switchEventId;

        public String endTipEventId;


        /**
         * Fills the ids for the given type; on the config page pageId and switchEventId are empty
         * strings.
         */
        public BuryPointCodes(byte type) {
            this.type = type;
            if (type == TYPE_COMPARE) {
                pageId = "P_40082";
                deleteEventId = "A_400820185";
                changeEventId = "A_400820189";
                addEventId = "A_400820186";
                configEventId = "A_40082000889";
                detailEventId = "A_400820187";
                switchEventId = "A_4008201874";
                endTipEventId = "A_40082001196";
            } else if (type == TYPE_CONFIG) {
                pageId = "";
                deleteEventId = "A_40073001159";
                changeEventId = "A_40073001162";
                addEventId = "A_GZ0009000053";
                configEventId = "A_40073001164";
                detailEventId = "A_400730155";
                switchEventId = "";
                endTipEventId = "A_400730156";
            }

        }
    }

    /**
     * Row list currently driving a horizontal scroll, set when a drag starts and cleared when it
     * goes idle; activityPress stops it.
     */
    public RecyclerView activeRecyclerView;
    /**
     * Together with scrollOffset, this is the first fully visible column and its left edge,
     * recorded when a scroll settles and replayed on rows bound later.
     */
    public int scrollPosition;
    public int scrollOffset;
    /**
     * Every inner row list registered through addRecyclerView; the scroll listener mirrors
     * movement across all of them.
     */
    public List<RecyclerView> linkedRecyclerViews;
    public PartsConfigDingController configDingController;

    /**
     * Values passed to initBuryPoint; only TYPE_COMPARE enables the title update and the
     * server-side compare tracking.
     */
    public static final byte TYPE_COMPARE = 0;
    public static final byte TYPE_CONFIG = 1;

    /**
     * Intent actions read by onActivityResult to decide where the chosen id goes in the id list.
     */
    public static final String ACTION_ADD = "action.add";
    public static final String ACTION_ADD_FIRST = "action.addFirst";
    public static final String ACTION_REPLACE = "action.replace";

    /**
     * The header data set is registered and bound before the ding controller is built. The
     * controller's callbacks use mConfigDataSet, which exists only after data loads.
     */
    public PartsComparePresenter(PartsCompareContract.View view, PartsResultHeadDataSet headDataSet, @CompareScene int mScene) {
        super(view);
        this.mHeadDataSet = headDataSet;
        this.mScene = mScene;
        linkedRecyclerViews = new ArrayList<>();
        initHeadDataSet();
        configDingController = new PartsConfigDingController(view.getAttachedContext());
        configDingController.setShowCompareIcon(headDataSet.showAdd);
        configDingController.setOnItemOperatorContract(new OnItemOperatorContract() {
            @Override
            public void onItemRemoved(@NotNull PartsResultHeaderVO2 headOutVO, int index) {
                view.hideDingTopInfo();
                // The head set and the config set release the same index so the pinned column
                // disappears from both.
                headDataSet.releaseDingMotor(index, headOutVO.getEntity(), view.getCompareCandidatesStamp());
                mConfigDataSet.releaseDingConfig(index, headOutVO.getEntity());
            }

            @Override
            public void onItemChange(@NotNull PartsResultHeaderVO2 data) {
                // Records which item is being replaced before opening the part selector with the
                // view's parts id.
                changeId = data.getMotorId();
                PartsSelectActivity.Companion.actionStart(view.getAttachedContext(),view.partsId());
            }
        });
    }

    //初始化头部数据集及适配器
    private void initHeadDataSet() {
        // Registers the creator for PartsResultHeadVOImpl items. Each callback here keeps the head
        // set, config set, ding controller and motorConfigList in step.
        mHeadDataSet.registerDVRelation(PartsResultHeadVOImpl.class, new PartsResultHeadVH2.Creator(new PartsResultHeadVH2.ItemInteract() {
            @Override
            public void onItemClick(PartsResultHeadVO2 data) {
                if (data != null && PartsComparePresenter.this.view != null) {
                    MotorLogManager.track("A_GZ0009000052", Pair.create("material_id", String.valueOf(data.getMotorId())));
                }
                // Any exception raised while building the id string or starting the detail screen
                // is logged, so a bad click never crashes the list.
                try {
                    PartsStyleDetailActivity.Companion.actionStart(view.getAttachedContext(),""+data.getMotorId());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemChange(int position, PartsResultHeadVO2 entity) {
                if (entity != null)
                    MotorLogManager.track(buryPointCodes.changeEventId, Pair.create("id", String.valueOf(entity.getMotorId())));
            }

            @Override
            public void onItemDelete(int index, PartsResultHeadVO2 entity) {
                // A negative index means the item is no longer bound to a position, so nothing is
                // deleted or tracked.
                if (index < 0) return;
                if (entity != null)
                    MotorLogManager.track(buryPointCodes.deleteEventId, Pair.create("id", String.valueOf(entity.getMotorId())));

                // At least two items must remain. With 3 items, deleting index 1 removes column 1
                // from both sets and leaves 2; with 2 items only the toast is shown.
                if (mHeadDataSet.getMotorCount() > 2) {
                    mHeadDataSet.deleteMotor(index);
                    // The same index is removed from the config set so that each config column
                    // still belongs to its header.
                    mConfigDataSet.deleteConfig(index);
                    //顺手把相同的配置重新添加进去
                    mConfigDataSet.addSameTagToDataList(false);
                    mConfigDataSet.notifyChanged();
                    updateTitle(mHeadDataSet.getMotorCount());
                    if (null != configDingController && null != entity) {
                        configDingController.deleteCarId(entity.getMotorId());
                    }
                    if (entity != null) {
                        // Drops every cached entry with this id so that later filters and the
                        // same-good check no longer count it.
                        removeConfigEntries(entity.getMotorId());
                    }
                    view.displayCarCnt(mHeadDataSet.getMotorCount());
                } else {
                    CenterToast.showToast("抱歉，最少需要2款配件哦！");
                }
                // Evaluated after either branch: the hide-same switch is shown only while more
                // than one item remains.
                view.displayHideSwitch(mHeadDataSet.getMotorCount() > 1);

            }

            @Override
            public void onDingClick(int index, PartsResultHeadVO2 entity) {
                // Pins the column in four steps: head set, ding controller, config set, then the
                // top bar. A failure in any step is logged and stops the steps after it.
                try {
                    if (null != configDingController) {
                        MotorLogManager.track("A_40073003618", Pair.create("car_id", String.valueOf(entity.getMotorId())));
                        mHeadDataSet.dingMotor(index, entity.getMotorConfigEntity(), view.getCompareCandidatesStamp());
                        // Builds a header VO from the clicked item's entity and the view's
                        // candidate stamp; the controller and the top bar share this same object.
                        PartsResultHeaderVO2.Impl headVO = new PartsResultHeaderVO2.Impl(entity.getMotorConfigEntity(), view.getCompareCandidatesStamp());
                        configDingController.bindCarInfo(index, headVO, mConfigDataSet, mConfigDataSet.isHideSameConfigs());
                        mConfigDataSet.dingConfig(index, entity.getMotorConfigEntity());
                        view.displayDingTopCarInfo(headVO);
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onPictureClick(PartsResultHeadVO2 data) {
                if (data != null && PartsComparePresenter.this.view != null) {
                    MotorLogManager.track("A_40082000604", Pair.create("id", String.valueOf(data.getMotorId())));
                }
            }
        }));
        // Registers the creator for PartsResultHeaderVO2.Impl items, the same VO type the ding
        // controller receives.
        mHeadDataSet.registerDVRelation(PartsResultHeaderVO2.Impl.class, new PartsResultHeaderVHCreator(new PartsResultHeaderItemInteract() {


            @Override
            public void onItemClick(@NotNull PartsResultHeaderVO2 data) {
                if (PartsComparePresenter.this.view != null) {
                    MotorLogManager.track("A_GZ0009000052", Pair.create("material_id", String.valueOf(data.getMotorId())));
                }
                try {
                    PartsStyleDetailActivity.Companion.actionStart(view.getAttachedContext(),""+data.getMotorId());
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onChangeCompareClicked(@NotNull PartsResultHeaderVO2 data) {
                // Acts only for items not yet added to the comparison; the completion callback
                // ignores the result and returns null as its Unit.
                if (!data.isAddIntoCompare()) {
                    MotorLogManager.track("A_GZ0009000095", Pair.create("material_id", data.getMotorId() + ""));
                    PartsCompareManager.Companion.selectPKOnlyAddBtn("" + data.getMotorId(),view.partsId(),  new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void onItemChange(int position, @NotNull PartsResultHeaderVO2 entity) {
                MotorLogManager.track(buryPointCodes.changeEventId, Pair.create("id", String.valueOf(entity.getMotorId())));
                // The selector is started from the attached activity here, and from the attached
                // context in the ding controller's onItemChange.
                changeId = entity.getMotorId();
                PartsSelectActivity.Companion.actionStart(view.getAttachedActivity(),view.partsId());
            }

            @Override
            public void onItemDelete(int index, @NotNull PartsResultHeaderVO2 entity) {
                if (index < 0) return;
                MotorLogManager.track(buryPointCodes.deleteEventId, Pair.create("id", String.valueOf(entity.getMotorId())));
                // Same two-item minimum and index-aligned removal as the handler of the first
                // header creator, here without null checks on the entity.
                if (mHeadDataSet.getMotorCount() > 2) {
                    mHeadDataSet.deleteMotor(index);
                    mConfigDataSet.deleteConfig(index);
                    //顺手把相同的配置重新添加进去
                    mConfigDataSet.addSameTagToDataList(false);
                    mConfigDataSet.notifyChanged();
                    updateTitle(mHeadDataSet.getMotorCount());
                    if (null != configDingController) {
                        configDingController.deleteCarId(entity.getMotorId());
                    }
                    removeConfigEntries(entity.getMotorId());
                    view.displayCarCnt(mHeadDataSet.getMotorCount());
                } else {
                    CenterToast.showToast("最少需要2款配件哦！");
                }
                view.displayHideSwitch(mHeadDataSet.getMotorCount() > 1);
            }

            @Override
            public void onDingClick(int index, @NonNull PartsResultHeaderVO2 entity) {
                MotorLogManager.track("A_40073003618", Pair.create("car_id", String.valueOf(entity.getMotorId())));
                try {
                    if (null != configDingController) {
                        // The entity is already a header VO, so it is passed straight to the
                        // controller and the top bar instead of building a new one.
                        mHeadDataSet.dingMotor(index, entity.getEntity(), view.getCompareCandidatesStamp());
                        configDingController.bindCarInfo(index, entity, mConfigDataSet, mConfigDataSet.isHideSameConfigs());
                        mConfigDataSet.dingConfig(index, entity.getEntity());
                        view.displayDingTopCarInfo(entity);
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onPictureClick(@NotNull PartsResultHeaderVO2 data) {
                if (PartsComparePresenter.this.view != null) {
                    MotorLogManager.track("A_40082000604", Pair.create("id", String.valueOf(data.getMotorId())));
                }
            }
        }, BuryPointContextWrapper.createDefault()));
        // The trailing add cell routes to onAddCarClicked, which applies the nine-item cap.
        mHeadDataSet.registerDVRelation(ResultAddVOImpl.class, new ResultAddVH3.Creator(() -> onAddCarClicked()));
        mMotorAdapter = new RvAdapter2<>(mHeadDataSet);
        // Binds the data set to the adapter, so changes made to mHeadDataSet reach the header
        // list.
        Pandora.bind2RecyclerViewAdapter(mHeadDataSet.getDataSet(), mMotorAdapter);
    }
    /**
     * Replaced as a whole by the config data set's group-standard callback each time that callback
     * fires.
     */
    public HashMap<String, Boolean> groupStandardMap = new HashMap<>();

    /**
     * Removes through the iterator, so every entry with a matching carId can be dropped during the
     * loop without a ConcurrentModificationException. motorConfigList must be non-null.
     */
    private void removeConfigEntries(int entityId) {
        Iterator<MotorConfigEntity> iterator = motorConfigList.iterator();
        while (iterator.hasNext()) {
            MotorConfigEntity data = iterator.next();
            if (data.carId == entityId) {
                iterator.remove();
            }
        }
    }

    /**
     * Creates a fresh config data set and adapter on each call. It is reached only from
     * ConfigRequestSubscriber, and the controller then receives the same list for pinning.
     */
    private void initConfigDataSet(List<MotorConfigEntity> configs) {
        this.mConfigDataSet = new PartsResultConfigDataSet();
        mConfigDataSet.setOnDisposeGroupStandardCallBack(map -> setGroupStandardMap(map));
        mConfigDataSet.initData(configs);
        mConfigDataSet.registerDVRelation(ResultItemVOImpl.class, new ResultItemVH2.Creator(new ResultItemVH2.ItemInteract() {
            @Override
            public void bindRecyclerView(RecyclerView recyclerView) {
                // Each inner row list joins the linked set so that it follows horizontal
                // scrolling.
                PartsComparePresenter.this.addRecyclerView(recyclerView);
            }

            @Override
            public void setRecyclerViewScroll(RecyclerView rvInner) {
                // A newly bound row jumps to the saved column before it starts listening again.
                PartsComparePresenter.this.operateRecyclerViewScroll(rvInner);
            }

            @Override
            public void clickAskPrice(int configIndex, String carId) {
                if (view.getAttachedContext() == null) return;
                // Ignores clicks whose index falls outside the origin list; with 3 entries,
                // configIndex 3 returns here.
                if (mConfigDataSet.getOriginList() == null || mConfigDataSet.getOriginList().isEmpty() || mConfigDataSet.getOriginList().size() <= configIndex) {
                    return;
                }
                MotorConfigEntity config = mConfigDataSet.getCurrentMotor(carId);
                if (null == config) return;
                // Uses the action from two pages back, or from one page back when that is empty,
                // as the source recorded with the price request.
                String lastAction2 = PagerChainTracker.Companion.lastActionOfBeforePage(2);
                if (TextUtils.isEmpty(lastAction2)) {
                    lastAction2 = PagerChainTracker.Companion.lastActionOfBeforePage(1);
                }
                MotorLogManager.track("A_40073002707", Pair.create("car_id", String.valueOf(config.carId)), Pair.create("fromeventid_penult", lastAction2));
                AskExtraConfig askExtraConfig = new AskExtraConfig();
                // Price inquiry opens with scene 1 and the item's id as a string.
                askExtraConfig.scene = 1;
                askExtraConfig.carId = config.carId + "";
                AskPriceLaunch.INSTANCE.launch(view.getAttachedContext(), askExtraConfig, "");
            }

            @Override
            public void clickGroupName(ResultItemVO2 data) {
                // Tracking runs first; a non-numeric essay id makes parseInt throw, and the empty
                // catch turns the click into a no-op after tracking.
                try {
                    MotorLogManager.track("A_40073003926", Pair.create("reality_id", data.getEssayId()), Pair.create("tag", data.getItemName()));
                    DetailActivity2.newInstance(view.getAttachedContext(), Integer.parseInt(data.getEssayId()), null);
                } catch (Exception e) {

                }

            }
        }));
        // Group header rows get no interaction callback.
        mConfigDataSet.registerDVRelation(ResultGroupVOImpl.class, new ResultGroupVH2.Creator(null, false));
        mConfigDataSet.registerDVRelation(PartsResultEndTipVO2.Impl.class, new PartsResultEndTipVHCreator(new PartsResultEndTipItemInteract() {
        }));
        mConfigAdapter = new RvAdapter2<>(mConfigDataSet);
        Pandora.bind2RecyclerViewAdapter(mConfigDataSet.getDataSet(), mConfigAdapter);
        // The view may already be detached when the response arrives, so the adapter is handed
        // over only while it is present.
        if (view != null)
            view.initConfigAdapter(mConfigAdapter);
        if (configDingController != null)
            configDingController.injectCarList(configs);
    }

    private void onAddCarClicked() {
        MotorLogManager.track(buryPointCodes.addEventId);
        // Caps the comparison at nine items: with 9 shown only the toast appears, with 8 the
        // selector opens.
        if (mHeadDataSet.getMotorCount() >= 9) {
            CenterToast.showToast("最多支持9辆车型同时对比");
            return;
        }
        PartsSelectActivity.Companion.actionStart(view.getAttachedContext(),view.partsId());
    }
    /**
     * The first entity sets the reference goodId (flag below zero means unset) and any later
     * mismatch clears the result. For goodIds 5, 5, 7 it returns false; an empty list returns
     * true.
     */
    private boolean isAllSameGoodInList() {
        int flag = -1;
        boolean isAllSame = true;
        for (MotorConfigEntity entity : motorConfigList) {
            if (flag < 0) {
                flag = entity.getGoodId();
            } else {
                if (flag != entity.getGoodId()) {
                    isAllSame = false;
                }
            }
        }
        return isAllSame;
    }

    private void updateFilterView() {
        // The filter is shown only for a non-empty list whose items all share one goodId.
        boolean displayFilter = !motorConfigList.isEmpty() && isAllSameGoodInList();
        view.displayFilterView(displayFilter, false);
    }

    /**
     * The shared listener is detached while the row jumps to scrollPosition/scrollOffset, then
     * reattached through bindScrollListenerTo.
     */
    private void operateRecyclerViewScroll(RecyclerView rvInner) {
        rvInner.removeOnScrollListener(scrollListener);
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvInner.getLayoutManager();
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
        bindScrollListenerTo(rvInner);
    }

    private void setGroupStandardMap(HashMap map) {
        this.groupStandardMap = map;
    }

    private void trackMotorCompare2(String carId) {
        // Reports the compared ids only on the compare page, and the subscriber intercepts the
        // failure message for every error code.
        if (buryPointCodes != null && buryPointCodes.type == TYPE_COMPARE)
            addDisposable(CarportApiManager.getApi().trackMotorCompare(carId).
                    compose(RxSchedulers.<Object>applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public boolean needInterceptFailureMsg(int errorCode) {
                            return true;
                        }
                    }));
    }

    /**
     * @Description 配置页面的基础请求
     */
    public class ConfigRequestSubscriber extends CommonRetrofitSubscriber<List<MotorConfigEntity>> {
        /**
         * Kept so that the error view's retry can repeat the same request.
         */
        public String configIds;

        public ConfigRequestSubscriber(String configIds) {
            this.configIds = configIds;
        }

        @Override
        public void onSuccess(List<MotorConfigEntity> data) {
            super.onSuccess(data);
            motorConfigList = data;
            // A null or empty response shows an error view with retry and hides the hide-same
            // switch.
            if (Check.isListNullOrEmpty(data)) {
                showError("获取不到数据！");
                view.displayHideSwitch(false);
            } else {
                List<MotorConfigEntity> displayList = filterBySaleStatus(true);
                view.displayHideSwitch(displayList.size() > 1);
                updateTitle(displayList.size());
                // displayList is not empty in this branch, so get(0) has an element.
                updateFloatButton(displayList.get(0));
                applyData2Header(displayList);
                initConfigDataSet(displayList);
                view.dismissStateView();
                view.displayCarCnt(displayList.size());
                PartsComparePresenter.this.updateFilterView();
                view.tryScroll2ExtraDirectPosition();
            }
        }

        @Override
        public void onFailure(RetrofitException e) {
            super.onFailure(e);
            showError(e.msg);
        }

        public void showError(String msg) {
            if (view != null) {
                // Retry repeats requestConfigsByIds with the same ids and rebuilds the page from
                // scratch.
                view.showErrorView(msg, () -> retryRequest());
            }
        }

        private void retryRequest() {
            requestConfigsByIds(configIds);
        }
    }

    /**
     * Handles reloads after an item is added or replaced. It refills the existing data sets
     * through resetDataList, so a ConfigRequestSubscriber success must have created mConfigDataSet
     * first.
     */
    public class AllRequestSubscriber extends CommonRetrofitSubscriber<List<MotorConfigEntity>> {
        public String configIds;

        public AllRequestSubscriber(String configIds) {
            this.configIds = configIds;
        }

        @Override
        public void onFailure(RetrofitException e) {
            showError(e.msg);
        }

        @Override
        public void onSuccess(List<MotorConfigEntity> data) {
            motorConfigList = data;
            // The sale-status path runs only when every item shares one goodId; otherwise the raw
            // list is shown.
            List<MotorConfigEntity> displayList = isAllSameGoodInList() ? filterBySaleStatus(true) : motorConfigList;
            if (Check.isListNullOrEmpty(displayList)) {
                showError("获取不到数据！");
                view.displayHideSwitch(false);
            } else {
                updateTitle(displayList.size());
                view.displayHideSwitch(displayList.size() > 1);
                //上面可能过滤了listdata.所以需要重新创建这个globaldata
                resetDataList(displayList);
                // Realigns the header list with the saved column after the data is replaced.
                PartsComparePresenter.this.operateRecyclerViewScroll(view.getHeadRecyclerView());
                view.dismissStateView();
                PartsComparePresenter.this.updateFilterView();
                // When a column is pinned, the controller is rebound to the first item of the new
                // list.
                if (null != configDingController && configDingController.isDingStyle()) {
                    configDingController.bindCarInfo(0, new PartsResultHeaderVO2.Impl(displayList.get(0), view.getCompareCandidatesStamp()), mConfigDataSet, mConfigDataSet.isHideSameConfigs());
                }
            }
        }

        public void showError(String msg) {
            if (view != null) {
                view.showErrorView(msg, () -> retryRequest());
            }
        }

        private void retryRequest() {
            PartsComparePresenter.this.requestForAll(configIds);
        }
    }

    // ---------------------------------------------- public  apis ----------------------------------------------

    public int getMotorCnt() {
        return mHeadDataSet.getMotorCount();
    }

    /**
     * 返回头部是否已包含该车型id，以及头部全部车型id
     */
    public final Pair<Boolean, List<Integer>> containsCarIdInHead(int carId) {
        // Reports membership and all header ids in one pass; for header ids [3, 7] and carId 7 it
        // returns (true, [3, 7]).
        List<Integer> carIds = new ArrayList<>();
        boolean contains = false;
        for (MotorConfigEntity entity : mHeadDataSet.getRealDataList()) {
            int id = entity.carId;
            if (id == carId) {
                contains = true;
            }
            carIds.add(id);
        }
        return new Pair<>(contains, carIds);
    }

    public void onHideConfigSwitchChanged(boolean isHide) {
        // Does nothing before the config data set exists; otherwise the data set and the ding
        // controller both receive the new state.
        if (null != mConfigDataSet) {
            if (isHide) {
                mConfigDataSet.hideSameConfigs();
            } else {
                mConfigDataSet.displaySameConfigs();
            }
            if (null != configDingController) {
                configDingController.onHideConfigSwitchChanged(isHide);
            }
        }
    }

    public void shareFromActivity(final String title, final String pictureUrl, final String content, final String summary, final ArrayList<Integer> ids, final String targetUrl) {
        // With no header items, the caller's ids and picture are shared. Otherwise the header's
        // ids and share picture are used, unless its real data list is empty.
        if (mHeadDataSet.getMotorCount() < 1) {
            showShareDialog(ShareEntityFactory.newOnlyPartsConfigShareEntity(title, content, summary, ids, pictureUrl, targetUrl,null,null), ids);
        } else {
            int motorAmount = mHeadDataSet.getRealDataList().size();
            if (motorAmount == 0) {
                return;
            }
            List<Integer> id = mHeadDataSet.getIdList();
            showShareDialog(ShareEntityFactory.newOnlyPartsConfigShareEntity(title, content, summary, id, mHeadDataSet.getSharePic(), targetUrl,null,null), id);
        }
    }

    public void releaseDingStyleData() {
        // Acts only while a column is pinned: the head releases its pin, config column 0 is
        // removed and the top bar is hidden.
        if (this.configDingController != null && this.configDingController.isDingStyle()) {
            mHeadDataSet.releaseDingMotor();
            mConfigDataSet.deleteConfig(0);
            view.hideDingTopInfo();
        }
    }

    /**
     * @param entity 需要分享的实体数据
     */
    private void showShareDialog(More.ShareConfig entity, List<Integer> idList) {
        // Captured for the tracking callback, which runs later when the dialog reports an event.
        final List<Integer> ids = idList;
        More shareDialog = More.of(entity, new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String key) {
                // Strips the brackets from the list's toString, so [12, 34] becomes "12, 34",
                // keeping the space after the comma.
                String resultIds = ids.toString().replaceAll("\\[", "").replaceAll("]", "");
                return ShareUtil.shareInfo(resultIds, "car_config", null, null, "P_GZ0009");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                // Only the share-transfer key maps to its own bury point; other keys use the
                // default mapping.
                if ("MoreDialog_transfer_share".equals(key)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                } else {
                    return super.transferKeyInternal(key);
                }
            }
        });

        shareDialog.show(view.getAttachedActivity());
    }

    /**
     * Returns true when a selection was handled. A null id list from the head set marks the id as
     * already present. For a replace, ids [3, 7, 9] with p=1 and id 5 become [3, 9] and then [3,
     * 5, 9].
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                String action = data.getAction();
                MotorStyleModelEntity entity = ChoosePatternActivity.parseSelected(data);
                if (entity != null) {
                    int id = entity.carId;
                    List<Integer> ids = mHeadDataSet.getIdListNullForSame(id);
                    if (ids == null) {
                        CenterToast.showToast("该车型已添加");
                        return true;
                    }

                    if (ACTION_REPLACE.equals(action)) {
                        int p = data.getIntExtra("extra_foo", -1);
                        // A missing position (-1) leaves the list unchanged; a position past the
                        // end throws, which is logged and ends with false.
                        if (p > -1) {
                            ids.remove(p);
                            // Replacing the only item leaves an empty list, so the new id is
                            // inserted at index 0.
                            if (ids.isEmpty()) {
                                ids.add(0, id);
                            } else {
                                ids.add(p, id);
                            }
                        }
                    } else if (ACTION_ADD.equals(action)) {
                        ids.add(id);
                    } else if (ACTION_ADD_FIRST.equals(action)) {
                        ids.add(0, id);
                    }

                    // An unrecognized action keeps the old ids, and the reload still runs.
                    ApiParam.MultiValue mv = new ApiParam.MultiValue(",");
                    for (Integer id1 : ids) {
                        mv.addValue(id1);
                    }

                    // The joined ids go to compare tracking (compare page only) and then to a full
                    // reload through AllRequestSubscriber.
                    trackMotorCompare2(mv.toString());

                    requestForAll(mv.toString());
                    return true;
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();

            }
        }
        return false;
    }

    public void share(boolean isPk) {
        // Sharing is skipped when there is nothing in the header.
        if (mHeadDataSet == null || mHeadDataSet.getRealDataList().size() == 0) {
            return;
        }
        More shareDialog = More.of(ShareEntityFactory.newMotorCompareShareEntity(
                mHeadDataSet.getIdList(),
                mHeadDataSet.getSharePic(), false, isPk), new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String key) {

                // Tracking data is built from the header ids at the moment of the event, with
                // brackets removed as in showShareDialog.
                return ShareUtil.shareInfo(mHeadDataSet.getIdList().toString().replaceAll("\\[", "").replaceAll("]", ""), "car_compare", null, null, "P_40082");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                if ("MoreDialog_transfer_share".equals(key)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                } else {
                    return super.transferKeyInternal(key);
                }
            }
        });
        shareDialog.show(view.getAttachedActivity());
    }

    public void initDingDataRv(RecyclerView dataRv, RecyclerView dingRv, View dingHeaderView) {
        // Hands the header view and both lists to the controller, which pins columns and scrolls
        // the pinned list.
        configDingController.injectHeaderView(dingHeaderView);
        configDingController.bindRvDataSet(dataRv, dingRv);
    }

    public String getConfigBuryPoint() {
        return buryPointCodes.configEventId;
    }

    /**
     * 按车型分组命名筛选
     */
    public List<MotorConfigEntity> filterByCarName(String carName) {
        // In scene 1 no filtering happens and the cached list itself is returned.
        if (1 == mScene)
            return this.motorConfigList;
        List<MotorConfigEntity> rstList = new ArrayList<>();
        for (MotorConfigEntity data : this.motorConfigList) {
            // Objects.equals also matches when both names are null.
            if (Objects.equals(data.getGoodName(), carName)) {
                rstList.add(data);
            }
        }
        return rstList;
    }

    public List<MotorConfigEntity> filterBySaleStatus(boolean checkEmpty) {
        // In scene 1 the cached list object itself is returned, so callers that modify it change
        // motorConfigList too.
        if (1 == mScene)
            return this.motorConfigList;
        // A null or empty cache gives a new empty list instead of null.
        if (Check.isListNullOrEmpty(motorConfigList)) return new ArrayList<>();
        List<MotorConfigEntity> rstList = new ArrayList<>();
        for (MotorConfigEntity data : this.motorConfigList) {
            rstList.add(data);
        }

        if (rstList.isEmpty() && checkEmpty) {
            return motorConfigList;
        } else {
            return rstList;
        }
    }

    public void displayCarSaleStatusPopup(View titleView, PopupWindow.OnDismissListener call) {
        // The popup is built once; later calls reuse it, and the dismiss listener from the first
        // call stays attached.
        if (carStyleSelectPopup == null) {
            carStyleSelectPopup = new CarStyleSelectPopup(view.getAttachedContext(),
                    new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String type) {
                            // Any pinned column is released before the lists are replaced.
                            releaseDingStyleData();
                            List<MotorConfigEntity> list = null;
                            // An empty type selects the sale-status filter and its label; any
                            // other type filters by good name and shows that name.
                            if (TextUtils.isEmpty(type)) {
                                list = filterBySaleStatus(false);
                                view.displayUnSaleFilterStr("停售及其他");
                            } else {
                                list = filterByCarName(type);
                                view.displayUnSaleFilterStr(type);
                            }
                            resetDataList(list);
                            return null;
                        }
                    }
            );
            carStyleSelectPopup.setOnDismissListener(call);
        }

        carStyleSelectPopup.showAsDropDown(titleView);
    }

    public void appointStickyPosition(int targetIndex) {
        // Negative indexes are ignored; an index equal to the group size passes, so with 5 groups
        // index 5 scrolls while 6 shows the empty toast.
        if (targetIndex < 0) return;
        if (targetIndex > mConfigDataSet.getGroupSize()) {
            CenterToast.showToast(view.getAttachedContext().getString(R.string.toast_empty_compare));
            return;
        }
        // Group index is converted to a data index before the outer list scrolls.
        if (this.view != null)
            view.outerRecyclerViewScroll(mConfigDataSet.getGroupReallyIndex(targetIndex));
    }

    public void onOuterRecyclerScroll(int dataIndex) {
        // Finds the sub-adapter that holds this data index; its first element is expected to be a
        // group header and is shown in the sticky view, and a failed cast is only logged.
        final DataAdapter adapter = mConfigDataSet.retrieveAdapterByDataIndex(dataIndex);
        if (null != adapter) {
            try {
                final ResultGroupVOImpl data = (ResultGroupVOImpl) adapter.getDataByIndex(0);
                if (this.view != null)
                    view.refreshStickyView(data);
            } catch (Exception e) {
                L.e(e);
            }

        }
    }

    public void scrollDingRv2Position(int dataIndex) {
        if (configDingController != null) {
            // Delegates to the controller, which scrolls the pinned list to the same data index.
            configDingController.scroll2Position(dataIndex);
        }
    }

    /**
     * Tracks the end-tip event, then opens the model selection screen with the current header
     * items.
     */
    public void PartsResultEndTipItemInteract() {
        MotorLogManager.track(buryPointCodes.endTipEventId);
        MotorStyleModelSelectActivity.Launcher.startActivity(view.getAttachedActivity(), mHeadDataSet.getRealDataList());
    }
// ---------------------------------------------- data set dependency contract callback impl ----------------------------------------------

    /**
     * 添加子RecyclerView
     */
    public void addRecyclerView(RecyclerView view) {
        // The listener is bound before the row joins the list; bindScrollListenerTo keeps a row
        // from ever holding it twice.
        bindScrollListenerTo(view);
        linkedRecyclerViews.add(view);
    }

    /**
     * 侧滑头部应用数据
     */
    public void applyData2Header(List<MotorConfigEntity> motorData) {
        // Replaces the header data with the given list.
        mHeadDataSet.initData(motorData);
    }

    /**
     * 头部适配器
     */
    public RvAdapter2<PartsResultHeadDataSet> getHeadAdapter() {
        return mMotorAdapter;
    }

    // ---------------------------------------------- private help methods ----------------------------------------------

    /**
     * 配置项横向联动滚动监听
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // True from the first non-idle state of a drag until it goes idle, so the setup for the
        // driving row runs once per gesture.
        public boolean isScrolling;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Mirrors each movement onto every other linked row. Those rows have the listener
            // detached during the gesture, so their scrollBy does not echo back.
            L.d("test", "dx = " + dx + " /dy= " + dy);
            for (RecyclerView view : linkedRecyclerViews) {
                if (view != recyclerView) {
                    view.scrollBy(dx, dy);
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // When the gesture ends, the other rows get the listener back and accept touches
            // again. The settled column is then saved for rows bound later.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                for (RecyclerView view : linkedRecyclerViews) {
                    if (view != recyclerView) {
                        bindScrollListenerTo(view);
                        view.removeOnItemTouchListener(touchInterceptor);
                    }
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    // If no column is fully visible this is RecyclerView.NO_POSITION, the view
                    // lookup returns null, and scrollOffset keeps its earlier value.
                    scrollPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    View child = linearLayoutManager.findViewByPosition(scrollPosition);
                    if (child != null) {
                        scrollOffset = child.getLeft();
                    }
                }
                isScrolling = false;
                activeRecyclerView = null;
            } else {
                // On the first non-idle state, this row becomes the driver and the others stop
                // listening and are blocked from touch, so two rows cannot drive each other.
                if (!isScrolling) {
                    activeRecyclerView = recyclerView;
                    for (RecyclerView view : linkedRecyclerViews) {
                        if (view != recyclerView) {
                            view.removeOnScrollListener(scrollListener);
                            view.addOnItemTouchListener(touchInterceptor);
                        }
                    }
                    isScrolling = true;
                }
            }
        }
    };
    /**
     * Intercepts every touch on the rows it is attached to, so they cannot start their own drag
     * while another row drives.
     */
    public RecyclerView.SimpleOnItemTouchListener touchInterceptor = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    private void bindScrollListenerTo(RecyclerView view) {
        // Removing before adding keeps the shared listener from being registered twice on one row.
        view.removeOnScrollListener(scrollListener);
        view.addOnScrollListener(scrollListener);
    }

    public void activityPress() {
        // Stops the driving row's scroll; nothing happens while every row is idle.
        if (activeRecyclerView != null) {
            activeRecyclerView.stopScroll();
        }
    }

    private void updateFloatButton(MotorConfigEntity data) {
        if (view != null) {
            // Skipped when the view is gone; the float button shows the entity's attr.
            view.setFloatButtonData(data.attr);
        }
    }

    /**
     * Each data set is changed inside its own transaction and notified once, config first, then
     * header. The count label and the hide-same switch then follow the new size.
     */
    public void resetDataList(List<MotorConfigEntity> motorConfigList) {
        mConfigDataSet.startTransaction();
        mConfigDataSet.resetData(motorConfigList);
        mConfigDataSet.endTransaction();
        mConfigDataSet.notifyChanged();
        mHeadDataSet.startTransaction();
        mHeadDataSet.initData(motorConfigList);
        mHeadDataSet.endTransaction();
        mHeadDataSet.notifyChanged();
        view.displayCarCnt(motorConfigList.size());
        view.displayHideSwitch(motorConfigList.size() > 1);
    }

    private void updateTitle(int motorCount) {
        // The title is set only on the compare page; the count argument does not affect it.
        if (buryPointCodes != null && buryPointCodes.type == TYPE_COMPARE) {
            view.updateTitle("款型对比");
        }
    }

    private void requestPartsConfigs(String configIds, CommonRetrofitSubscriber<List<MotorConfigEntity>> subscriber) {
        // Runs the request through the IO scheduler composer and registers the subscription
        // through addDisposable.
        addDisposable(CarportApiManager.getApi().
                getPartsConfigs(configIds)
                .compose(RxSchedulers.<List<MotorConfigEntity>>applyFlowableIo())
                .subscribeWith(subscriber));
    }

    public void initDataByIds(@NonNull ArrayList<Integer> carIds) {
        view.showLoadingView();
        ApiParam.MultiValue multiValue = new ApiParam.MultiValue(",");
        // Null entries are skipped when the ids are joined with commas.
        for (int i = 0; i < carIds.size(); i++) {
            Integer carId = carIds.get(i);
            if (carId != null) {
                multiValue.addValue(carId);
            }
        }
        requestConfigsByIds(multiValue.toString());
    }
    /**
     * @Description 根据车型id字符串请求全部数据（添加到对比等操作需要返回MotorConfigEntity数据的需要请求全部数据）
     */
    public void requestForAll(String configIds) {
        // Shows loading, then reloads with AllRequestSubscriber, which reuses the existing data
        // sets.
        view.showLoadingView();
        requestPartsConfigs(configIds, new AllRequestSubscriber(configIds));
    }

    /**
     * @Description 根据车型id字符串请求所有的配置信息（只有此方法可以对页面进行全量的初始化操作）
     */
    private void requestConfigsByIds(String configIds) {
        // Shows loading, then requests with ConfigRequestSubscriber, the only subscriber that
        // builds the config data set.
        view.showLoadingView();
        requestPartsConfigs(configIds, new ConfigRequestSubscriber(configIds));
    }

}

/*
 * Shows a side-by-side configuration comparison for a set of part ids and wires the screen's
 * controls to a PartsComparePresenter, which calls back through the View methods here. The ids,
 * parts id, model id and add flag are read from the arguments before initPresenter builds the
 * presenter, so getIntentInfo has to run first. initView then creates the presenter and list
 * managers, and initListener starts loading through presenter.initDataByIds. Filter, orientation
 * and share state is kept in the host PartsStyleConfigActivity, reached by casts that do nothing
 * under any other host. EventBus and the candidates DAO are registered in onCreate and released in
 * onDestroy, and AddPartsPk events rebuild the id list and request it again.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.http.ApiParam;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.viewext.ConfigTeamPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.parts.pk.AddPartsPkEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsConfigResultFragment extends AbsViewPagerFragment implements PartsCompareContract.View, PartsStyleConfigActivity.IFragmentBridge, CarCompareCandidatesDao.StateChangedListener{

    /**
     * Parts id from KEY_PARTS. partsId() returns it, and AddPartsPk only handles events whose
     * style id matches it.
     */
    public String styleId = "";
    //车型 id
    public String modelIdentifier = "";
    /**
     * Inverted into presenterConfig.showAdd, so the add entry appears only when false was passed
     * to newInstance.
     */
    public Boolean disableAdd = true;

    public PartsComparePresenter presenter;//配置对比presenter

    public RecyclerView headRecyclerView;//头部车型 recycler_head
    public RecyclerView configRecyclerView;//配置属性recyclerView recyclerView

    /**
     * Ids from KEY_ID_LIST. A null or empty list shows the empty view instead of loading, and
     * deleteCnt removes entries from it by value.
     */
    public ArrayList<Integer> idList;//对比car id list

    public View groupViewRoot;//吸顶布局分类名称根view
    public TextView groupNameView;//吸顶布局分类名称TV result_group_name
    public LinearLayout standardLayout;//吸顶布局标准配标识 vStandardLL
    public View shadeView;//阴影布局view_shade
    public View fullShadeView;//遮罩view_shade_full

    public LinearLayoutManager layoutManager;//配置recyclerView layoutManager

    public List<String> floatButtonNames;//车队名称列表
    public ConfigTeamPopupWindow teamPopupWindow;//车队

    public SwitchCompat hideSwitch;//隐藏配置
    public TextView hideTitleView;//是有隐藏配置title
    public LinearLayout hideContainer;// ll_hide_container

    /**
     * Changed only in onConfigurationChanged. The toggle click reads it to choose the direction to
     * request, so it stays portrait until the first configuration change arrives.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;//当前展示方向

    /**
     * Passed into the presenter config. onStateChanged calls notifyChange on it, so observers
     * re-read the candidate state each time the DAO reports a change.
     */
    public ObservableLong compareCandidatesStamp = new ObservableLong();
    public RecyclerView dingCoverRecycler;//顶车封面
    public FrameLayout dingCoverLayout;//顶车封面布局vDingCoverFL
    public View dingTopLayout;//顶车信息布局vDingTopFL


    public LinearLayout orientationLayout;//横竖屏切换
    public TextView orientationText;//横竖屏切换TV

    public LinearLayout saleSelectLayout;//在售配置筛选布局 vSaleSelectLL
    public TextView saleStatusText;//在售配置
    public LinearLayout unSaleStatusLayout;//未售配置筛选布局 vUnSaleStatusLL
    public TextView unSaleStatusText;//未售筛选

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        headRecyclerView = rootView.findViewById(R.id.recycler_head);
        configRecyclerView = rootView.findViewById(R.id.recyclerView);
        groupViewRoot = rootView.findViewById(R.id.result_group_view_root);
        groupNameView = rootView.findViewById(R.id.result_group_name);
        standardLayout = rootView.findViewById(R.id.vStandardLL);
        shadeView = rootView.findViewById(R.id.view_shade);
        fullShadeView = rootView.findViewById(R.id.view_shade_full);
        hideSwitch = rootView.findViewById(R.id.switch_on);
        hideTitleView = rootView.findViewById(R.id.tv_hide_title);
        hideContainer = rootView.findViewById(R.id.ll_hide_container);

        dingCoverRecycler = rootView.findViewById(R.id.vDingCoverRV);
        dingCoverLayout = rootView.findViewById(R.id.vDingCoverFL);
        dingTopLayout = rootView.findViewById(R.id.vDingTopFL);

        orientationLayout = rootView.findViewById(R.id.vOrientationOperatorLL);
        orientationText = rootView.findViewById(R.id.vOrientationTV);
        saleSelectLayout = rootView.findViewById(R.id.vSaleSelectLL);
        saleStatusText = rootView.findViewById(R.id.vSaleStatusTV);
        unSaleStatusLayout = rootView.findViewById(R.id.vUnSaleStatusLL);
        unSaleStatusText = rootView.findViewById(R.id.vUnSaleStatusTV);
    }

    /**
     * Forwards the request only when the host is PartsStyleConfigActivity. Under any other host
     * nothing happens.
     */
    private void changeOrientation2(int requestOrientation){
        if (getActivity() instanceof PartsStyleConfigActivity){
            ((PartsStyleConfigActivity)getActivity()).changeOrientation(requestOrientation);
        }
    }

    /**
     * Builds the popup once and reuses it afterwards. Its list is set from floatButtonNames at
     * creation, and the selection, dismiss and cancel callbacks route back into this fragment. The
     * caller shows it.
     */
    private void showTeamPopup(){
        if (teamPopupWindow == null){
            teamPopupWindow = new ConfigTeamPopupWindow(getAttachedActivity());
            teamPopupWindow.setDataList(floatButtonNames);
            teamPopupWindow.setItemInteract((position, tag) -> onTeamItemSelected(position, tag));
            teamPopupWindow.setOnDismissListener(() -> onTeamPopupDismissed());
            teamPopupWindow.setCancelListener(() -> onTeamPopupCancelled());
        }
    }

    /**
     * Tracks the chosen tag, then asks the presenter to jump to the group at that position.
     */
    private void onTeamItemSelected(int position, String tag){
        MotorLogManager.track(this.presenter.getConfigBuryPoint(), Pair.create("tag",tag));
        presenter.appointStickyPosition(position);
    }

    /**
     * Hides the shade that the group-name click made visible.
     */
    private void onTeamPopupDismissed(){
        shadeView.setVisibility(View.GONE);
    }

    private void onTeamPopupCancelled(){
        MotorLogManager.track(this.presenter.getConfigBuryPoint(),  Pair.create("tag","无"));
    }

    /**
     * Bundle keys shared by newInstance and getIntentInfo. KEY_PARTS ends up in styleId and
     * KEY_MODEL in modelIdentifier.
     */
    public static final String KEY_PARTS =  "parts";
    public static final String KEY_MODEL =  "model";
    public static final String KEY_ID_LIST =  "i";
    public static final String KEY_DISABLE_ADD =  "d";

    /**
     * Packs the ids, parts id, model id and add flag under the keys above. getIntentInfo reads
     * them back.
     */
    public static PartsConfigResultFragment newInstance(@NonNull ArrayList<Integer> idList, String partsId,String modelId, Boolean disableAdd){
        PartsConfigResultFragment fragment = new PartsConfigResultFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(KEY_ID_LIST,idList);
        bundle.putString(KEY_MODEL,modelId);
        bundle.putString(KEY_PARTS,partsId);
        bundle.putBoolean(KEY_DISABLE_ADD,disableAdd);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView getHeadRecyclerView() {
        return headRecyclerView;
    }

    //相同配置隐藏
    private void onHideSwitchChanged(CompoundButton buttonView, boolean checked){
        MotorLogManager.track("A_GZ0009000094", Pair.create("status",checked?"1":"2"));
        if (this.presenter.getMotorCnt() < 2) {
            hideSwitch.setChecked(false);
            return;
        }
        presenter.onHideConfigSwitchChanged(checked);
    }

    @Override
    public void clickFilterView(int status){
        if (getActivity() instanceof PartsStyleConfigActivity){
            ((PartsStyleConfigActivity)getActivity()).setFilterSelectIndexFlag(status);
        }
        if (status == 0){//在售
            updateSaleFilterStyle(0);
            if (presenter != null){
                presenter.carStyleSelectPopup = null;
                List<MotorConfigEntity> list = presenter.filterBySaleStatus(true);
                presenter.releaseDingStyleData();
                presenter.resetDataList(list);
            }
        }else {//未售
            updateSaleFilterStyle(1);
            fullShadeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayFilterView(boolean displayFlag,boolean onSaleFlag){
        saleSelectLayout.setVisibility(View.GONE);
        saleStatusText.setVisibility(View.GONE);
        //存储显示状态
        if (getActivity() instanceof PartsStyleConfigActivity){
            ((PartsStyleConfigActivity)getActivity()).setFilterDisplayFlag(displayFlag);
            ((PartsStyleConfigActivity)getActivity()).setDisplayFilterOnSale(onSaleFlag);
        }
    }

    @Override
    public void updateTitle(String firstCarSubTitle) {
        try {
            int carCnt = Integer.parseInt(firstCarSubTitle);
            displayHideSwitch(carCnt > 1);// 隐藏配置
            changeOrientation2(Configuration.ORIENTATION_UNDEFINED);// 横竖屏
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Landscape sets a 10dp bottom and 5dp right margin and labels the button with the target
     * "竖屏". Portrait uses a 53dp bottom and 0 right margin and restores the filter display and
     * selection saved in the activity. The cast means the button's parent must give FrameLayout
     * params.
     */
    private void updateOrientationView(int screenOrientation){
        ViewGroup.MarginLayoutParams layoutParams =(FrameLayout.LayoutParams) orientationLayout.getLayoutParams();
        int bottom = Utility.dip2px(53.0F);
        int right = 0;
        if (Configuration.ORIENTATION_LANDSCAPE == screenOrientation){
            bottom = Utility.dip2px(10.0F);
            orientationText.setText("竖屏");
            right = Utility.dip2px(5.0F);
            saleSelectLayout.setVisibility(View.GONE);
        }else{
            orientationText.setText("横屏");
            saleSelectLayout.setVisibility(View.GONE);
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof PartsStyleConfigActivity) {
                PartsStyleConfigActivity activity = (PartsStyleConfigActivity) fragmentActivity;
                displayFilterView(activity.isDisplayFilterInfo(),activity.isDisplayFilterOnSale());
                updateSaleFilterStyle(activity.getSelectFilterIndex());
            }
        }
        layoutParams.setMargins(0,0,right,bottom);
    }

    private void updateSaleFilterStyle(int status){
        //在售
        if (status == 0){
            saleStatusText.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_f1f3f6_292a30_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
            unSaleStatusText.setTypeface(Typeface.DEFAULT);
        }else {
            saleStatusText.setBackgroundResource(R.drawable.bg_f1f3f6_292a30_radius_4);
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT);
            unSaleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void displayHideSwitch( boolean show){
        hideContainer.setVisibility(show?View.VISIBLE:View.GONE);
        hideTitleView.setVisibility(show?View.GONE:View.VISIBLE);
    }

    @Override
    public void displayUnSaleFilterStr(String text) {
        unSaleStatusText.setText(text);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof PartsStyleConfigActivity) {
            PartsStyleConfigActivity activity = (PartsStyleConfigActivity) fragmentActivity;
            activity.displayUnSaleFilterStr(text);
        }
    }

    @Override
    public void displayDingTopCarInfo(PartsResultHeaderVO2 dingCarStyle){
        dingCoverLayout.setVisibility(View.VISIBLE);
        dingTopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDingTopInfo(){
        dingCoverLayout.setVisibility(View.GONE);
        dingTopLayout.setVisibility(View.GONE);
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_result_config_parts;
    }

    @Override
    public void getIntentInfo() {
       if (getArguments() != null) {
           idList = getArguments().getIntegerArrayList(KEY_ID_LIST);
           styleId = getArguments().getString(KEY_PARTS);
           disableAdd = getArguments().getBoolean(KEY_DISABLE_ADD);
           modelIdentifier = getArguments().getString(KEY_MODEL);
       }
    }

    @Override
    public void initListener() {
        presenter.addRecyclerView(headRecyclerView);
        configRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // 吸顶布局车队点击
        groupNameView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                showTeamPopup();//车队悬浮图标点击事件
                teamPopupWindow.showAsDropDown(groupViewRoot);
                shadeView.setVisibility(View.VISIBLE);
            }
        });
        //数据加载
        if (Check.isListNullOrEmpty(idList)) {
            showEmptyView();
        } else {
            presenter.initDataByIds(idList);
        }

        // 隐藏配置
        hideSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onHideSwitchChanged(buttonView, isChecked));
        // 横竖屏切换
        orientationLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_40073003619",
                        Pair.create("type", Configuration.ORIENTATION_LANDSCAPE == orientation ? "竖屏" : "横屏"));
                if (Configuration.ORIENTATION_LANDSCAPE == orientation){
                    changeOrientation2(Configuration.ORIENTATION_PORTRAIT);
                }else{
                    changeOrientation2(Configuration.ORIENTATION_LANDSCAPE);
                }
            }
        });
        //未售筛选
        unSaleStatusLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getActivity() instanceof PartsStyleConfigActivity){
                    ((PartsStyleConfigActivity)getActivity()).selectFilterInfo(1);
                }
                clickFilterView(1);
            }
        });
        //在售筛选
        saleStatusText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (getActivity() instanceof PartsStyleConfigActivity){
                    ((PartsStyleConfigActivity)getActivity()).selectFilterInfo(0);
                }
                clickFilterView(0);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        if (null == presenter) {
            PartsResultHeadDataSet.InConfig presenterConfig = new PartsResultHeadDataSet.InConfig(compareCandidatesStamp);
            presenterConfig.showAdd = !disableAdd;
            presenterConfig.partsId = styleId;
            presenter = new PartsComparePresenter(this, presenterConfig, 0);
            presenter.initBuryPoint((byte) 1);
        }
    }

    @Override
    public void initView() {
        initPresenter();
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        headRecyclerView.setLayoutManager(headLayoutManager);
        headRecyclerView.setAdapter(presenter.getHeadAdapter());
        headRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 0));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        configRecyclerView.setLayoutManager(layoutManager);
        configRecyclerView.setItemAnimator(null);
        configRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 1));
        showLoadingView();
        presenter.initDingDataRv(configRecyclerView, dingCoverRecycler,dingTopLayout);
    }

    /**
     * Runs on the main thread and handles only events for this fragment's style id. A null id list
     * from the presenter means the part is already present, so only a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddPartsPk(AddPartsPkEvent data) {
        if (TextUtils.equals(data.getStyleId(), styleId)) {
            List<Integer> oldIds = presenter.mHeadDataSet.getIdListNullForSame(data.partsIdInt());
            if (oldIds == null) {
                CenterToast.showToast("该车型已添加");
            } else {
                // Replaces any id equal to presenter.changeId with the new one. For example, [5,7]
                // with changeId 7 and new id 9 becomes [5,9].
                ListIterator<Integer> iterator = oldIds.listIterator();
                while (iterator.hasNext()) {
                    Integer id = iterator.next();
                    if (Objects.equals(id, presenter.changeId)) {
                        iterator.set(data.partsIdInt());
                    }
                }

                // Adds the id when it was not substituted. It goes first while a car is pinned and
                // last otherwise, so with changeId 0 and new id 9, [5,7] becomes [9,5,7] or
                // [5,7,9].
                if (!oldIds.contains(data.partsIdInt())) {
                    if (presenter.configDingController.isDingStyle()){
                        oldIds.add(0,data.partsIdInt());
                    }else{
                        oldIds.add(data.partsIdInt());
                    }
                }
                // changeId is reset so the next event appends rather than replaces. The ids are
                // then joined with commas, for example "5,9", and requested again.
                presenter.changeId = 0;
                ApiParam.MultiValue multiValue = new ApiParam.MultiValue(",");
                for (Integer id : oldIds) {
                    multiValue.addValue(id);
                }
                presenter.requestForAll(multiValue.toString());
            }
        }
    }

    @Override
    public void deleteCnt(int removeId) {
        // Boxing selects remove(Object), so the id is removed by value. A plain int would call
        // remove(int) and drop the element at that index instead.
        idList.remove(Integer.valueOf(removeId));
    }

    @Override
    public void displayCarCnt(int carCnt) {
        if (rootView != null){
            TextView carCntTv = rootView.findViewById(R.id.vCarCntTV);
            if (carCntTv != null){
                carCntTv.setText(String.valueOf(carCnt));
            }
        }
    }

    @Override
    public ObservableLong getCompareCandidatesStamp() {
        return compareCandidatesStamp;
    }

    @Override
    public void outerRecyclerViewScroll(int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        presenter.scrollDingRv2Position(position);
    }

    @Override
    public void startShare(String thumb, String title, String webpageUrl,String desc,
            ArrayList<Integer> displayIds) {
        String shareType = "";
        if (getActivity() instanceof PartsStyleConfigActivity){
            PartsStyleConfigActivity configActivity = (PartsStyleConfigActivity) getActivity();
            shareType = configActivity.obtainCurrentShareType();
        }
        presenter.shareFromActivity(thumb, title, webpageUrl,desc,displayIds,shareType);
    }

    @Override
    public void refreshStickyView(ResultGroupVOImpl groupVO) {
        groupNameView.setText(groupVO.getName());
        if (presenter.groupStandardMap != null && presenter.groupStandardMap.containsKey(groupVO.getName())) {
            Boolean isStandard = presenter.groupStandardMap.get(groupVO.getName());
            standardLayout.setVisibility(isStandard ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setFloatButtonData(List<MotorAttrV2> motorAttrV2List) {
        if (!Check.isListNullOrEmpty(motorAttrV2List)) {
            floatButtonNames = new ArrayList<>();
            for (MotorAttrV2 motorAttrV2 : motorAttrV2List) {
                floatButtonNames.add(motorAttrV2.getName());
            }
        }
    }


    @Override
    public void initConfigAdapter(RvAdapter2 adapter) {
        configRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    @Override
    public Activity getAttachedActivity() {
        return getActivity();
    }

    /**
     * 宿主通知activity onactivityResult
     * @return true 说明处理完了，false 说明需要父类继续处理
     */
    @Override
    public boolean onActivityResultBridge(int requestCode, int resultCode, Intent data) {
        return presenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!presenter.onActivityResult(requestCode,resultCode,data)){
            super.onActivityResult(requestCode,resultCode,data);
        }
        updateSaleFilterStyle(0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PartsStyleConfigActivity){
            ((PartsStyleConfigActivity)context).setResultFragmentBridge(this);
        }
    }

    @Override
    public void onActivityPress() {
        presenter.activityPress();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation;
        updateOrientationView(orientation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        CarCompareCandidatesDaoImpl
                .getInstance().addStateChangedListener(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();

        CarCompareCandidatesDaoImpl
                .getInstance().removeStateChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onStateChanged(CarCompareCandidatesDao dao) {
        compareCandidatesStamp.notifyChange();
    }

    @Override
    public String modelId() {
        return modelIdentifier;
    }

    @Override
    public String partsId() {
        return styleId;
    }

    @Override
    public void tryScroll2ExtraDirectPosition() {
        if (getActivity() instanceof PartsStyleConfigActivity){
            String extraDirectKey = ((PartsStyleConfigActivity)getActivity()).getExtraConfigDirectKey();
            L.d(TAG, String.format("入参key,尝试滚动 = %s", extraDirectKey));
            if (TextUtils.isEmpty(extraDirectKey)){
                return;
            }
            if (presenter != null && presenter.mConfigDataSet != null){
                int extraDirectKeyPosition = presenter.mConfigDataSet.getExtraDirectKeyPosition(extraDirectKey);
                L.d(TAG, String.format("入参key,尝试滚动的位置 = %s", extraDirectKeyPosition));
                if (configRecyclerView != null) {
                    RecyclerView.LayoutManager lm = configRecyclerView.getLayoutManager();
                    if (lm instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) lm).scrollToPositionWithOffset(extraDirectKeyPosition, Utility.dip2px(44.0F));
                    }
                }
            }
        }
    }
}

/*
 * Drives a price-range filter popup that offers two linked ways to pick a range: a four-column
 * grid of preset RangeCondition cells and a two-thumb seek bar over a 19-slot price table. Both
 * paths write into one shared PriceCondition (priceCondition) and into minPrice, maxPrice,
 * minIndex and maxIndex. applyCondition then re-marks the grid cell whose group index and key
 * equal the result, so the two controls stay in step. The confirm button reports either onCancel
 * when there are no bounds, or onSelect with the last matched cell and the current condition.
 * bindView must run before initView, which builds the price table and data set that initData, the
 * listeners and the reset methods read.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BasePopupWindow;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class UsedMotorPricePopupWin extends BasePopupWindow {

    /** 选项变化监听 */
    public interface OnPriceChangedListener{

        /** 价格范围为不限时，点击“确定”回调 */
        void onCancel(@NonNull PopupWindow popupWindow, @Nullable PopupFilterRbItemVO vo);
        /** 详细选项发生变化后，点击“确定”回调 */
        void onSelect(@NonNull PopupWindow popupWindow, @Nullable PopupFilterRbItemVO pre, @NonNull PopupFilterRbItemVO cur);
    }

    // 滑块每一格的价格步长
    public static final int PRICE_STEP = 5000;

    /**
     * Both null and 0 count as "no bound". Arrays.asList accepts a null element, so contains(null)
     * is true here.
     */
    public final static List<Integer> EMPTY_VALUES = Arrays.asList(null, 0);

    public RecyclerView recyclerView;
    public RangeCondition priceCondition;

    public DoubleButtonSeekBar priceSeekBar;
    public TextView priceText;
    public TextView confirmBtn;
    public View shadowView;
    @Nullable
    public OnPriceChangedListener priceListener;

    /**
     * Backing list for the grid. It is created in initView, so any method that touches it fails if
     * called before initView.
     */
    public PandoraRealRvDataSet<RangeCondition> conditionDataSet;

    /** 当前选中对象 */
    @Nullable
    public PopupFilterRbItemVO selectedVO;

    /** 最近一次选中的区间对象，点击确定时回调给监听者 */
    @Nullable
    public PopupFilterRbItemVO checkedVO;
    public Integer minPrice; //当前选中最低价格(全局价格范围内的序列点)
    public Integer maxPrice; //当前选中最高价格(全局价格范围内的序列点)

    /**
     * Built in initView. Slots 0 and 18 are null (open lower and open upper end), and slots 1..17
     * hold 5000*i, e.g. slot 4 = 20000 and slot 17 = 85000. Seek-bar thumb positions are indexes
     * into this table.
     */
    public Integer priceSteps[]; //价格表
    public int maxIndex; //当前最高价格索引
    public int minIndex; //当前最低价格索引

    public UsedMotorPricePopupWin(Context context) {
        super(context,
            null,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    public int setContentViewId() {
        return R.layout.mf_um_price_select_pop;
    }


    @Override
    public void bindView() {
        recyclerView = getContentView().findViewById(R.id.motor_filter_popup_rv);
        priceSeekBar = getContentView().findViewById(R.id.motor_filter_popup_price_seek);
        confirmBtn = getContentView().findViewById(R.id.motor_filter_popup_price_btn);
        priceText = getContentView().findViewById(R.id.motor_filter_popup_price_tv);
        shadowView=getContentView().findViewById(R.id.vShadowView);
    }

    /**
     * Re-derives the seek-bar indexes from minPrice/maxPrice before writing the label, so the
     * thumbs and the text show the same range.
     */
    public final void refreshPriceText(){
        syncSeekBar();

        if (priceCondition != null){
            priceText.setText(priceCondition.getDisplayText());
        }else {
            priceText.setText("不限价格");
        }
    }

    /**
     * Internal range whose key is rebuilt from its bounds on every change, so it can be compared
     * by key with grid cells built by RangeCondition.rangeKey("price", min, max). It starts with
     * no bounds in group index 2.
     */
    private final static class PriceCondition extends RangeCondition {


        public PriceCondition() {
            super(2, rangeKey("price", null, null), null, null, priceFormatter);
        }

        @Override
        public void setMax(@Nullable Integer max) {
            // Skipping equal values leaves the key untouched and avoids a needless rebuild.
            // Objects.equals also treats two nulls as equal.
            if (Objects.equals(this.max, max)) {
                return;
            }

            super.setMax(max);
            // The key combines the already-stored min with the new max. After setMin(20000) and
            // then setMax(30000), the key equals that of the 20000-30000 cell.
            setKey(rangeKey("price", min, max));
        }

        @Override
        public void setMin(@Nullable Integer min) {
            if (Objects.equals(this.min, min)) {
                return;
            }

            super.setMin(min);
            setKey(rangeKey("price", min, max));
        }

        @Override
        public void accept(@NonNull PopupFilterRbItemVO.Visitor visitor) {
            // Double dispatch: the visitor's visit(RangeCondition) overload receives this object.
            visitor.visit(this);
        }
    }

    // 将选中的价格区间同步到当前价格条件
    public final PopupFilterRbItemVO.Visitor visitor = new PopupFilterRbItemVO.Visitor() {

        // Copies the bounds of the chosen range into priceCondition and into minPrice/maxPrice,
        // which syncSeekBar later turns into thumb positions.
        @Override
        public void visit(@NonNull RangeCondition price) {
            if (priceCondition != null){
                priceCondition.setMin(price.getMin());
                priceCondition.setMax(price.getMax());
            }

            // A range starting at 85000 is turned into "85000 and up". This
            // matches what the slider produces when the left thumb sits on index 17.
            if (price.getMin() != null
                    && price.getMin().equals(priceSteps[priceSteps.length - 2])) {
                minPrice = priceSteps[priceSteps.length - 2];
                maxPrice = null;//最大价格
            }else{
                //1.最小查询最低价格
                minPrice = price.getMin();
                //2.最高查询最高价格
                maxPrice = price.getMax();
            }

        }
    };

    /**
     * Fills the grid with eight fixed cells. Each key is built from the same bounds passed to
     * RangeCondition.price, so applyCondition can match the cells against priceCondition's key.
     */
    @Override
    public void initData() {
        priceCondition = new PriceCondition();

        List<RangeCondition> priceCells = Arrays.asList(
                // 不限
                RangeCondition.price(RangeCondition.rangeKey("price", null, null), null, null),

                // <1w
                RangeCondition.price(RangeCondition.rangeKey("price", null, 10000), null, 10000),

                // 1w-2w
                RangeCondition.price(RangeCondition.rangeKey("price", 10000, 20000), 10000, 20000),

                // 2w-3w
                RangeCondition.price(RangeCondition.rangeKey("price", 20000, 30000), 20000, 30000),

                // 3w-4w
                RangeCondition.price(RangeCondition.rangeKey("price", 30000, 40000), 30000, 40000),

                // 4w-6w
                RangeCondition.price(RangeCondition.rangeKey("price", 40000, 60000), 40000, 60000),

                // 6w-8w
                RangeCondition.price(RangeCondition.rangeKey("price", 60000, 80000), 60000, 80000),

                // 8w以上
                RangeCondition.price(RangeCondition.rangeKey("price", 80000, null), 80000, null)
        );

        conditionDataSet.addAll(priceCells);
    }

    /**
     * Grid cell callback. On selection it copies the cell's bounds, finds their slots in
     * priceSteps, moves the thumbs and re-marks the grid. On deselection it falls back to the full
     * unlimited range.
     */
    private void onRangeItemSelected(int position, boolean selected, PopupFilterRbItemVO vo) {

        if(selected){
            RangeCondition info = conditionDataSet.getDataByIndex(position);
            if (info == null){
                return;
            }

            Integer min = info.getMin();
            Integer max = info.getMax();

            priceCondition.setMin(min);
            priceCondition.setMax(max);

            minPrice = min;//最小价格
            maxPrice = max;//最大价格

            boolean isMinFound = false;
            boolean isMaxFound = false;
            //更新滑块索引
            // 查找最小至或最大值 对应的滑块索引
            if (minPrice != null) {
                // The loop has no break, so the last equal slot wins, and a null slot never equals
                // a non-null min. Example: the cell with min 80000 gives 80000/5000 = slot 16.
                for (int i = 0; i < priceSteps.length; i++) {
                    if (min.equals(priceSteps[i])) {
                        this.minIndex = i;
                        isMinFound = true;
                    }
                }

                // 如果在现有值域数组中没有找到，则将其视为最小值，即索引为0
                if (!isMinFound) {
                    this.minIndex = 0;
                }
            } else {
                this.minIndex = 0;
            }

            // A null or unmatched max maps to slot 18, the open upper end. For example, max 10000
            // from the first bounded cell maps to slot 2.
            if (maxPrice != null) {
                for (int i = 0; i < priceSteps.length; i++) {
                    if (max.equals(priceSteps[i])) {
                        this.maxIndex = i;
                        isMaxFound = true;
                    }
                }

                // 如果在现有值域数组中没有找到，则将其视为最大值，即取最后一个索引
                if (!isMaxFound) {
                    this.maxIndex = priceSteps.length - 1;
                }
            } else {
                this.maxIndex = priceSteps.length - 1;
            }

            priceSeekBar.setSeekIndex(minIndex, maxIndex);
            priceText.setText(priceCondition.getDisplayText());
            applyCondition(priceCondition);
            conditionDataSet.notifyChanged();
        }else {
            // 没有值域范围对象被选中
            resetPriceRange();
        }
    }

    /**
     * Loads the condition's bounds into priceCondition, then marks a cell selected only when both
     * its group index and its key match, recording that cell in selectedVO and checkedVO. When no
     * cell matches, all cells are cleared but selectedVO and checkedVO keep their earlier values.
     */
    public final void applyCondition(@Nullable RangeCondition condition) {
        if (condition == null) {
            return;
        }

        priceCondition.setMin(condition.getMin());
        priceCondition.setMax(condition.getMax());

        final int groupIndex = condition.getGroupIndex();
        final String key = condition.getKey();

        RangeCondition vo;

        for (int count = conditionDataSet.getCount(), index = 0; index < count; index++) {
            vo = conditionDataSet.getDataByIndex(index);

            if (vo == null) {
                continue;
            }

            if (vo.getGroupIndex() == groupIndex && TextUtils.equals(key, vo.getKey())) {
                selectedVO = vo;
                checkedVO = vo;
                vo.setSelected(true);
            } else {
                vo.setSelected(false);
            }
        }
    }

    /**
     * Must run after bindView, since it uses recyclerView and priceSeekBar, and before initData,
     * which adds cells to the data set created here.
     */
    @Override
    public void initView() {
        priceSteps = new Integer[19];
        priceSteps[0] = null;
        priceSteps[18] = null;
        for (int i = 1; i < 18; i++) {
            priceSteps[i] = PRICE_STEP * i;
        }
        //设置原始默认值
        minIndex = 0;//最小索引为0
        maxIndex = priceSteps.length - 1;//最大索引

        // The bar gets one scale mark per table slot, 19 in all, so thumb index i reads
        // priceSteps[i].
        priceSeekBar.setBarScaleCount(priceSteps.length);
        conditionDataSet = new PandoraRealRvDataSet<>(Pandora.real());

        // Every RangeCondition cell is rendered by UsedMotorPopupFilterRbItemVH, whose selection
        // toggles call back into onRangeItemSelected.
        conditionDataSet.registerDVRelation(RangeCondition.class, new UsedMotorPopupFilterRbItemVH.Creator(this::onRangeItemSelected));
        RvAdapter2 rvAdapter = new RvAdapter2(conditionDataSet);
        Pandora.bind2RecyclerViewAdapter(conditionDataSet.getDataSet(), rvAdapter);

        GridLayoutManager gridLayoutManager=     new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(rvAdapter);
        recyclerView.addItemDecoration(new Divider.GridSpacingItemDecoration(4, UiViewBindingKt.getDp(8),   UiViewBindingKt.getDp(7), false));
    }

    @Override
    public void initListener() {
        priceSeekBar.setSeekListener(new DoubleButtonSeekBar.SeekListener.SimpleSeekListener() {
            @Override
            public void seekRangeChange(DoubleButtonSeekBar seekBar, int left, int right) {
                // A left thumb on slot 17 is read as "85000 and up": max is cleared whatever the
                // right thumb shows. Only maxPrice and minIndex are updated on this branch.
                if (left == priceSteps.length - 2) {
                    priceCondition.setMax(null);
                    priceCondition.setMin(priceSteps[left]);

                    maxPrice = priceCondition.getMax();
                    minIndex = left;
                } else {
                    //1.最小查询最低价格
                    if(left>=0 && left<priceSteps.length){
                        priceCondition.setMin(priceSteps[left]);
                        minPrice = priceCondition.getMin();
                        minIndex = left;
                    }
                    //2.最高查询最高价格
                    if(right>=0 && right<priceSteps.length){
                        priceCondition.setMax(priceSteps[right]);
                        maxPrice = priceCondition.getMax();
                        maxIndex = right;
                    }
                }

                priceText.setText(priceCondition.getDisplayText());
                applyCondition(priceCondition);
                conditionDataSet.notifyChanged();
            }

            @Override
            public void onPressSeek(DoubleButtonSeekBar seekBar) {
            }

            @Override
            public void onSelected(DoubleButtonSeekBar seekBar, int left, int right) {
            }
        });

        /**
         *  点击‘确定’按钮
         */
        confirmBtn.setOnClickListener(this::onConfirmClick);
        // Tapping the shade hides it and dismisses the popup.
        shadowView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                shadowView.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    /**
     * When both bounds are empty (null or 0) it reports onCancel. Otherwise onSelect receives
     * checkedVO, the last grid cell matched by applyCondition, and the live priceCondition.
     * Without a listener the click does nothing, and nothing here dismisses the popup.
     */
    private void onConfirmClick(View v) {
        if (null != priceListener) {
            // 最小和最大价格均为 null 或 0 时，应取消选择
            if (EMPTY_VALUES.contains(priceCondition.getMin()) && EMPTY_VALUES.contains(priceCondition.getMax())) {
                priceListener.onCancel(this, priceCondition);
            } else {
                priceListener.onSelect(this, checkedVO, priceCondition);
            }
        }
    }

    /**
     * Clears the bounds, the indexes and the thumbs to the full range and deselects every cell.
     * Failures while walking the data set are logged, not rethrown.
     */
    public final void resetPriceRange() {
        //价格范围
        this.minPrice = null;
        this.maxPrice = null;
        priceCondition.setMin(null);
        priceCondition.setMax(null);

        this.minIndex = 0;
        this.maxIndex = priceSteps.length - 1;
        priceText.setText("不限");
        confirmBtn.setText("确定");

        //滑块复位到全范围
        priceSeekBar.setSeekIndex(0, priceSteps.length-1);

        try {
            RangeCondition cell;
            for (int len = conditionDataSet.getCount(), i = 0; i < len; i++) {
                cell = conditionDataSet.getDataByIndex(i);

                if (cell == null) {
                    continue;
                }

                cell.setSelected(false);
            }

            conditionDataSet.notifyChanged();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Finds the slots of minPrice and maxPrice, where a min of null or 0 takes slot 0. If either
     * price has no slot, e.g. minPrice 12345, both prices are cleared to unlimited. Null bounds
     * then map to slots 0 and 18, and the result is written back into priceCondition and the
     * thumbs. Example: 20000 and 30000 give slots 4 and 6.
     */
    public final void syncSeekBar(){
        //更新滑块索引
        // 查找最小值对应的索引
        int tempMinIndex = -1;
        int tempMaxIndex = -1;
        for (int i = 0; i < priceSteps.length; i++) {
            if (Utility.equals(minPrice, priceSteps[i]) || (EMPTY_VALUES.contains(minPrice) && i == 0)) {
                tempMinIndex = i;
            }
            if (Utility.equals(maxPrice, priceSteps[i])) {
                tempMaxIndex = i;
            }
        }
        //如果在现有值域数组中没有找到，则重置为不限
        if (tempMinIndex == -1 || tempMaxIndex == -1) {
            //重定位seek位置+清空 滚动值
            minIndex = 0;
            maxIndex = priceSteps.length - 1;
            priceCondition.setMax(null);
            priceCondition.setMin(null);
            priceCondition.setSelected(false);
            minPrice = null;
            maxPrice = null;
        }

        //更新价格范围
        if (minPrice == null) {
            minIndex = 0;
        } else {
            minIndex = tempMinIndex;
        }
        if (maxPrice == null) {
            maxIndex = priceSteps.length - 1;
        } else {
            maxIndex = tempMaxIndex;
        }

        priceCondition.setMin(minPrice);
        priceCondition.setMax(maxPrice);
        priceCondition.setSelected(true);
        priceSeekBar.setSeekIndex(minIndex,maxIndex);
    }

    /**
     * Returns to the unlimited state inside one data-set transaction. It clears both recorded
     * selections and resets the range, then marks as selected only the cells with no bounds at
     * all, which is the first preset.
     */
    public void reset(){
        priceText.setText("不限价格");
        confirmBtn.setText("确定");

        RangeCondition data;

        conditionDataSet.startTransaction();
        if (selectedVO != null) {
            selectedVO.setSelected(false);
            selectedVO = null;
        }

        resetPriceRange();

        if (checkedVO != null) {
            checkedVO.setSelected(false);
            checkedVO = null;
        }

        for (int count = conditionDataSet.getCount(), index = 0; index < count; index++) {
            data = conditionDataSet.getDataByIndex(index);

            if (data == null) {
                continue;
            }

            data.setSelected(data.getMin() == null && data.getMax() == null);
        }
        conditionDataSet.endTransaction();
        conditionDataSet.notifyChanged();
    }

    /**
     * Replaces the cells directly, while setPriceList does the same through a transaction.
     */
    public void resetData(List<RangeCondition> list){
        conditionDataSet.clearAllData();
        conditionDataSet.addAll(list);
        conditionDataSet.notifyChanged();
    }

    /**
     * Marks the cell that matches vo's group index and key, hands vo to the visitor to load its
     * bounds, and refreshes the thumbs and the label. shouldNotify picks endTransaction or
     * endTransactionSilently, but notifyChanged runs in both cases.
     */
    public final void selectCondition(@NonNull PopupFilterRbItemVO vo, boolean shouldNotify) {

        conditionDataSet.startTransaction();
        if (selectedVO != null) {
            selectedVO.setSelected(false);
            selectedVO = null;
        }

        final int groupIndex = vo.getGroupIndex();
        final String key = vo.getKey();

        PopupFilterRbItemVO data;

        for (int count = conditionDataSet.getCount(), index = 0; index < count; index++) {
            data = conditionDataSet.getDataByIndex(index);

            if (data == null) {
                continue;
            }

            if (data.getGroupIndex() == groupIndex && TextUtils.equals(key, data.getKey())) {
                selectedVO = data;
                selectedVO.setSelected(true);
            } else {
                data.setSelected(false);
            }
        }
        //真正执行UI更新
        vo.accept(visitor);
        refreshPriceText();
        if(shouldNotify){
            conditionDataSet.endTransaction();
        }else {
            conditionDataSet.endTransactionSilently();
        }

        conditionDataSet.notifyChanged();
    }

    public void setPriceList(List<RangeCondition> priceList ){
        conditionDataSet.startTransaction();
        conditionDataSet.setData(priceList);
        conditionDataSet.endTransaction();


    }

    public void setShadowViewVisible(boolean isVisible){
        if (isVisible){
            shadowView.setVisibility(View.VISIBLE);
        }else {
            shadowView.setVisibility(View.GONE);
        }
    }


    /**
     * After showing, it restores the given condition through selectCondition with notification, or
     * falls back to reset when none is given.
     */
    public void showAsDropDown(View anchor, RangeCondition recoverCondition) {
        super.showAsDropDown(anchor);
        if (recoverCondition != null){
            selectCondition(recoverCondition, true);
        }else {
            reset();
        }
    }

    public void onDestroy() {

    }

    public void setFilterTipsStr(String filterTipsStr) {
        priceText.setText(filterTipsStr);
    }

    public void setOnPriceChangedListener(@Nullable OnPriceChangedListener listener) {
        priceListener = listener;
    }
}

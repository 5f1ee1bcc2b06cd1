/*
 * Binds one car model row: the name, a price pair, an attribute line, click-share text, the
 * compare button state, the ask-price button and a sale status badge. The Creator inflates the
 * layout and passes in the shared ItemInteract and the askEnabled flag. The constructor wires the
 * click handlers once, and they read the data field that setData replaces on each bind. Because
 * rows are recycled, setData sets the text, color and visibility of the views it touches on every
 * branch. Clicks cast the bound item to concrete entity classes before passing it to ItemInteract.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.CarUtil;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.zennerel.emotofine.R;

import java.util.Collections;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CarModelItemVH2 extends AbsViewHolder2<CarModelItemVO2> {

    public final ItemInteract interact;

    /**
     * Each call in this holder checks interact for null first; onSaleClick and onComputerClick are
     * not called from this class.
     */
    public interface ItemInteract {
        void onItemClick(MotorStyleModelEntity entity);

        void onSaleClick(CarModelInfoEntity entity);

        void onComputerClick(MotorStyleModelEntity entity);

        void onAddCompareClick(TextView tv, MotorStyleModelEntity entity);

        void onAskClick(CarModelInfoEntity entity);
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public boolean askEnabled;

        /**
         * Leaves askEnabled false, so rows built by this creator hide the ask-price button.
         */
        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        public Creator(ItemInteract interact, boolean askEnabled) {
            this.interact = interact;
            this.askEnabled = askEnabled;
        }

        @Override
        public AbsViewHolder2<CarModelItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_car_model_item, parent, false);
            return new CarModelItemVH2(itemView, interact, askEnabled);
        }
    }

    public boolean askEnabled; // 是否显示询价

    /**
     * The listeners below use compareButton, askPriceText and container, so bindViews must have
     * assigned them before this body runs.
     */
    public CarModelItemVH2(View itemView, ItemInteract interact, boolean askEnabled) {
        super(itemView);
        this.interact = interact;
        this.askEnabled = askEnabled;

        // 对比按钮点击是加车到对比
        compareButton.setOnClickListener(v -> {
            // Only the first tap acts, because the flag is set before the callback; the 已加 look
            // appears only when setData runs again. The cast requires the bound item to be a
            // MotorStyleModelEntity.
            if (interact != null && !data.isAddIntoCompare()) {
                data.setAddIntoCompare(true);
                interact.onAddCompareClick(compareButton, (MotorStyleModelEntity) data);
            }
        });

        // 询价按钮
        askPriceText.setOnClickListener(this::onAskClicked);

        // 容器点击
        container.setOnClickListener(this::onItemClicked);
    }

    public TextView priceTop;
    private ColorStateList priceTopColors; // layout default color of priceTop
    public TextView priceTopDesc;
    public TextView priceBottom;
    public TextView priceBottomDesc;
    public TextView modelName; // 车型名称
    public View container; // 容器
    public TextView statusText; // 车的状态
    public TextView attrInfoText; // 属性信息列表
    public TextView askPriceText; // 询价按钮
    public TextView compareButton; // 对比按钮
    public TextView newCarLabel; // 新车上市
    public TextView clickShowRateText; // 点击关注率
    public CarModelItemVO2 data;

    @Override
    public void bindViews() {
        super.bindViews();
        priceBottomDesc = itemView.findViewById(com.ralrarix.motorfans.R.id.tvPriceBottomDesc);
        modelName = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_model_name);
        statusText = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_statue);
        attrInfoText = itemView.findViewById(com.ralrarix.motorfans.R.id.flowlayout);
        askPriceText = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_ask_price);
        compareButton = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_compare);
        container = itemView.findViewById(com.ralrarix.motorfans.R.id.cl_container);
        priceTop = itemView.findViewById(com.ralrarix.motorfans.R.id.tvPriceTop);
        // Captured once from the layout so setData can undo the grey no-price color on a recycled
        // row.
        priceTopColors = priceTop.getTextColors();
        priceBottom = itemView.findViewById(com.ralrarix.motorfans.R.id.tvPriceBottom);
        priceTopDesc = itemView.findViewById(com.ralrarix.motorfans.R.id.tvPriceTopDesc);
        newCarLabel = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_new_car);
        clickShowRateText = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_click_show_rate);
    }

    @Override
    public void setData(final CarModelItemVO2 item) {
        this.data = item;

        // 车型名称
        modelName.setText(data.getCarName());

        // 价格相关，------------------------------------------------------------
        // 1. 两个价格都有时
        //    priceTop 展示活动价格，priceBottom 展示厂商指导价
        // 2. 仅有活动价时
        //    priceTop 展示活动价，priceBottom 展示"活动价"
        // 3. 仅有厂商指导价格时
        //    priceTop 展示厂商指导价，priceBottom 展示"厂商指导价"
        // 4. 两个价格都没有时
        //    priceTop展示"暂无报价"，priceBottom不展示

        // 车款活动价
        int discountPrice = data.intDiscount();
        // Zero or a negative value counts as having no price.
        boolean valid_discount = discountPrice > 0;

        // 车款厂家指导价
        int goodPrice = data.intGoodPrice();
        boolean valid_good_price = goodPrice > 0;

        // Reset first, because case 4 below recolors priceTop and this row may have shown that
        // case before.
        priceTop.setTextColor(priceTopColors);
        //1. 两个价格都有
        if (valid_discount && valid_good_price) {
            // Example: a discount of 9800 with a guide price of 10800 takes this branch. The
            // combined span goes on top and getGoodPriceWithDiscount(false) goes below in bold
            // grey.
            priceTopDesc.setVisibility(View.VISIBLE);
            priceBottom.setVisibility(View.VISIBLE);
            priceBottom.setTypeface(Typeface.DEFAULT_BOLD);
            priceBottom.setTextColor(Color.parseColor("#888888")); // 字体颜色

            // priceTop
            CharSequence priceContent = data.getDiscountAndPriceSpan();
            priceTop.setText(priceContent);
            // priceBottom
            priceBottom.setText(data.getGoodPriceWithDiscount(false));
            priceBottomDesc.setVisibility(View.VISIBLE);
            // The description color follows the sale status through CarportHelper.colorCarPrice.
            priceTopDesc.setTextColor(this.getContext().getColor(CarportHelper.INSTANCE.colorCarPrice(this.data.getSaleStatus())));


        } else { // 2，3 ，4情况
            priceBottomDesc.setVisibility(View.GONE);
            priceTopDesc.setVisibility(View.GONE);
            priceBottom.setTypeface(Typeface.DEFAULT);
            if (!valid_discount && !valid_good_price) {
                // 4 两者都不存在
                priceBottom.setVisibility(View.GONE);
                priceTop.setText("暂无报价");
                priceTop.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                priceBottom.setVisibility(View.VISIBLE);
                priceBottom.setTextColor(Color.parseColor(valid_discount ? "#FF5924" : "#888888")); // 字体颜色
                // Example: discount 0 with a guide price of 10800 gives the grey 厂商指导价 label and
                // getGoodPriceWithDiscount(true) on top; a discount alone gives the orange 活动价
                // label.
                if (valid_discount) {
                    priceBottom.setText("活动价");
                    priceTop.setText(data.getDiscountAndPriceSpan());
                } else {
                    priceBottom.setText("厂商指导价");
                    priceTop.setText(data.getGoodPriceWithDiscount(true));
                }
                priceTopDesc.setTextColor(this.getContext().getColor(CarportHelper.INSTANCE.colorCarPrice(this.data.getSaleStatus())));
            }
        }

        // fillAttrInfo decides visibility from data.strAttrInfo(), so data must already be set at
        // this point.
        fillAttrInfo(attrInfoText, this.data.strAttrInfo());

        // 点击关注率
        setClickShowRate(data.getClickShowRate());

        // Text, color and start icon switch together so that a recycled row never mixes the two
        // states.
        if (this.data.isAddIntoCompare()) {
            compareButton.setText("已加");
            compareButton.setTextColor(getContext().getResources().getColor(R.color.cCCCCCC_9EA2AF));
            compareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(com.ralrarix.motorfans.R.drawable.icon_motor_pk_add), null, null, null);
        } else {
            compareButton.setText("对比");
            compareButton.setTextColor(getContext().getResources().getColor(R.color.c111111_9EA2AF));
            compareButton.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(com.ralrarix.motorfans.R.drawable.icon_motor_pk_normal), null, null, null);
        }

        // 询价
        int saleStatus = this.data.getSaleStatus();
        // With asking enabled, the button shows only for sale status 1 or 2 with at least one
        // shop, and otherwise INVISIBLE keeps its space; with asking disabled, GONE removes it.
        // For example, status 2 with 3 shops shows it, and status 0 hides it.
        if (askEnabled) {
            askPriceText.setVisibility(((saleStatus == 1 || saleStatus == 2) && data.getGoodsMobileShopsNum() > 0) ? View.VISIBLE : View.INVISIBLE);
        } else {
            askPriceText.setVisibility(View.GONE);
        }
        // 显示车的销售状态
        if (saleStatus == 0 || saleStatus == 6) {
            statusText.setText(CarUtil.INSTANCE.getSaleStrBySaleStatus(saleStatus));
            statusText.setTextColor(getContext().getResources().getColor(R.color.th18_d));
            UiViewBindingKt.setSimpleColoredShapeStroke(statusText, R.color.th19_d, 1, Collections.singletonList(2));
            statusText.setVisibility(View.VISIBLE);

            newCarLabel.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
            newCarLabel.setVisibility(!data.isNewCarOnsaleLable() ? View.INVISIBLE : View.VISIBLE);
        } else if (saleStatus == 2) { // 即将上市
            statusText.setText("即将上市");
            statusText.setTextColor(getContext().getResources().getColor(R.color.colorAppBrand));
            statusText.setBackgroundResource(R.drawable.bg_stroke_3484de_1px_reactangle_6px);
            statusText.setVisibility(View.VISIBLE);
            newCarLabel.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
            newCarLabel.setVisibility(!data.isNewCarOnsaleLable() ? View.INVISIBLE : View.VISIBLE);
        } else if (saleStatus == 3 || saleStatus == 4) {
            statusText.setText(CarUtil.INSTANCE.getSaleStrBySaleStatus(saleStatus));
            statusText.setTextColor(getContext().getResources().getColor(R.color.th18_d));
            UiViewBindingKt.setSimpleColoredShapeStroke(statusText, R.color.th19_d, 1, Collections.singletonList(2));
            statusText.setVisibility(View.VISIBLE);
            newCarLabel.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
            newCarLabel.setVisibility(!data.isNewCarOnsaleLable() ? View.INVISIBLE : View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
            newCarLabel.setText(data.isNewCarOnsaleLable() ? "新车上市" : "");
            newCarLabel.setVisibility(!data.isNewCarOnsaleLable() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    // 属性以 "@" 分隔，展示时以 " / " 连接
    public final void fillAttrInfo(TextView tv, String attr) {
        // Visibility comes from the bound item's strAttrInfo(), while the text comes from attr.
        // Java's split drops trailing empty pieces, and a leading empty piece adds no separator,
        // so "125cc@风冷@" gives "125cc / 风冷" and "@风冷" gives "风冷".
        if (TextUtils.isEmpty(this.data.strAttrInfo())) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            String[] attrs = attr.split("@");
            StringBuilder sb = new StringBuilder();
            for (String s : attrs) {
                if (sb.length() == 0) {
                    sb.append(s);
                } else {
                    sb.append(" / ");
                    sb.append(s);
                }
            }
            tv.setText(sb);
        }
    }

    // 设置点击关注率
    public final void setClickShowRate(String rate) {
        // An empty, zero or unparsable rate hides the view.
        if (TextUtils.isEmpty(rate) || isZeroRate(rate)) {
            clickShowRateText.setVisibility(View.GONE);
            return;
        }
        clickShowRateText.setVisibility(View.VISIBLE);
        // For rate "12.5" the text is "12.5%的人关注". The orange span covers indices 0 to 5, "12.5%",
        // and the grey span runs from rate.length() + 1 = 5 to the end.
        String rateText = rate + "%" + "的人关注";
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(rateText);
        ForegroundColorSpan highLightSpan = new ForegroundColorSpan(Color.parseColor("#FF6100"));
        spanBuilder.setSpan(highLightSpan, 0, (rate + "%").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan normalSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        spanBuilder.setSpan(normalSpan, rate.length() + 1, rateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickShowRateText.setText(spanBuilder);
    }

    /**
     * Text that is not a number counts as zero, so "0.0" and "abc" both give true. The argument
     * must be non-null, because parseDouble(null) throws NullPointerException, which is not caught
     * here.
     */
    public final boolean isZeroRate(String rate) {
        try {
            double value = Double.parseDouble(rate);
            return value == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Requires the bound item to be a CarModelInfoEntity at runtime, or the cast throws
     * ClassCastException.
     */
    private void onAskClicked(View v) {
        if (null != this.interact) {
            this.interact.onAskClick((CarModelInfoEntity) data);
        }
    }

    /**
     * Requires the bound item to be a MotorStyleModelEntity, the same as the compare handler.
     */
    private void onItemClicked(View v) {
        if (null != this.interact) {
            this.interact.onItemClick((MotorStyleModelEntity) data);
        }

    }

}

/*
 * A filter bar with five tabs: order (type), displacement, price, brand and more. Tapping a tab
 * highlights it, resets the other tabs and forwards the tap to one OnItemClickListener. The
 * constructors inflate the layout into this FrameLayout, and onFinishInflate then looks up the
 * child views and wires the clicks. Every other method depends on those lookups. The order tab
 * does not follow the plain highlight rule: its color and arrow come from hasSelectedOrder through
 * updateOrderState. The other tab handlers, reset, resetOrder and setHasSelectOrder all route
 * through that method.
 */
package com.ralrarix.motorfans.modules.carbarn.pick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrarix.mtvideo.R;

public class MotorFilterFunctionView2 extends FrameLayout {
    /**
     * The view returned by inflate in initView. All child lookups in onFinishInflate search under
     * it.
     */
    public View rootView;

    public LinearLayout layoutCarType;
    public LinearLayout layoutCarDisplacement;
    public LinearLayout layoutCarPrice;
    public LinearLayout layoutCarBrand;
    public LinearLayout layoutCarMore;

    public ImageView imgTypeArrow;
    public ImageView imgDisplacementArrow;
    public ImageView imgPriceArrow;
    public ImageView imgBrandArrow;

    public TextView textType;
    public TextView textDisplacement;
    public TextView textPrice;
    public TextView textBrand;
    public TextView textMore;

    /**
     * Decides the order tab's idle look: when true, the tab text stays in cff3c08 with the xiajian
     * arrow, even when another tab is active.
     */
    public boolean hasSelectedOrder = false;
    /**
     * The label restored by resetOrder. It stays null until setDefaultOrderText is called, so
     * resetOrder before that passes null to setText.
     */
    public String  defaultOrderText = null;

    /**
     * Highlights the order tab directly instead of calling updateOrderState. While this tab is
     * open it always shows cff3c08 and the shangjian arrow, whatever hasSelectedOrder is. The
     * three middle tabs go back to colorTextFirst with the down arrow, and the more tab is left
     * alone.
     */
    private void onTypeClick(View view){
        textType.setTextColor(getResources().getColor(R.color.cff3c08));
        imgTypeArrow.setImageResource(com.zennerel.emotofine.R.drawable.shangjian);

        textDisplacement.setTextColor(getResources().getColor(R.color.colorTextFirst));
        imgDisplacementArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textPrice.setTextColor(getResources().getColor(R.color.colorTextFirst));
        imgPriceArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textBrand.setTextColor(getResources().getColor(R.color.colorTextFirst));
        imgBrandArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        if (listener != null) {
            listener.onTypeClicked();
        }
    }

    /**
     * Handles the displacement tab. updateOrderState runs first so the order tab drops its open
     * arrow and falls back to its selected or unselected look. Then displacement is highlighted
     * and price and brand are reset.
     */
    private void onUsageClick(View view){
        updateOrderState();

        textDisplacement.setTextColor(ContextCompat.getColor(getContext(), R.color.cff3c08));
        imgDisplacementArrow.setImageResource(com.zennerel.emotofine.R.drawable.shangjian);

        textPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgPriceArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textBrand.setTextColor(getResources().getColor(R.color.colorTextFirst));
        imgBrandArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        if(listener!=null){
            listener.onUsageClicked();
        }
    }

    /**
     * Same pattern as the displacement handler, but price is the one highlighted with cff3c08 and
     * the shangjian arrow.
     */
    private void onPriceClick(View view){
        updateOrderState();

        textDisplacement.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgDisplacementArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.cff3c08));
        imgPriceArrow.setImageResource(com.zennerel.emotofine.R.drawable.shangjian);

        textBrand.setTextColor(getResources().getColor(R.color.colorTextFirst));
        imgBrandArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        if(listener!=null){
            listener.onPriceClicked();
        }
    }

    /**
     * Same pattern again, but brand is highlighted. It mixes getResources().getColor and
     * ContextCompat.getColor, which resolve the same color resources.
     */
    private void onBrandClick(View view){
        updateOrderState();

        textDisplacement.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgDisplacementArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgPriceArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textBrand.setTextColor(getResources().getColor(R.color.cff3c08));
        imgBrandArrow.setImageResource(com.zennerel.emotofine.R.drawable.shangjian);

        if(listener!=null){
            listener.onBrandClicked();
        }
    }

    /**
     * The more tab changes no colors or arrows. It only notifies the listener, so the other tabs
     * keep whatever state they had.
     */
    private void onMoreClick(View view){
        if(listener!=null){
            listener.onMoreClicked();
        }
    }

    /**
     * Sets the order tab's resting look from hasSelectedOrder. Example: after
     * setHasSelectOrder(true, name), the text turns cff3c08 and the arrow becomes xiajian. After
     * resetOrder, it is colorTextFirst with icon_page_down_20.
     */
    public final void updateOrderState(){
        if(hasSelectedOrder){
            textType.setTextColor(ContextCompat.getColor(getContext(), R.color.cff3c08));
        }else{
            textType.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        }

        imgTypeArrow.setImageResource(getArrowIcon());

    }
    /**
     * Runs after this view's XML inflation completes. The lookups and listener wiring happen only
     * here, so textType and the other fields stay null until this callback has run, and every
     * public method that touches them needs it first.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        layoutCarType = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_type);
        layoutCarDisplacement = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_displacement);
        layoutCarPrice = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_price);
        layoutCarBrand = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_brand);
        layoutCarMore = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_more);

        imgTypeArrow = rootView.findViewById(com.ralrarix.motorfans.R.id.img_type_arrow);
        imgDisplacementArrow = rootView.findViewById(com.ralrarix.motorfans.R.id.img_displacement_arrow);
        imgPriceArrow = rootView.findViewById(com.ralrarix.motorfans.R.id.img_price_arrow);
        imgBrandArrow = rootView.findViewById(com.ralrarix.motorfans.R.id.img_brand_arrow);

        textType = rootView.findViewById(com.ralrarix.motorfans.R.id.id_type);
        textDisplacement = rootView.findViewById(com.ralrarix.motorfans.R.id.id_displacement);
        textPrice = rootView.findViewById(com.ralrarix.motorfans.R.id.id_price);
        textBrand = rootView.findViewById(com.ralrarix.motorfans.R.id.id_brand);
        textMore = rootView.findViewById(com.ralrarix.motorfans.R.id.id_more);

        // Each layout routes to one private handler, and the order tab's layout is layoutCarType.
        layoutCarType.setOnClickListener(view -> onTypeClick(view));
        layoutCarDisplacement.setOnClickListener(view -> onUsageClick(view));
        layoutCarPrice.setOnClickListener(view -> onPriceClick(view));
        layoutCarBrand.setOnClickListener(view -> onBrandClick(view));
        layoutCarMore.setOnClickListener(view -> onMoreClick(view));
    }

    /**
     * Returns the bar to its idle look without touching the order selection. The order tab keeps
     * the look hasSelectedOrder gives it, and the other three tabs show colorTextFirst with the
     * down arrow.
     */
    public void reset(){
        updateOrderState();

        textDisplacement.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgDisplacementArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgPriceArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);

        textBrand.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextFirst));
        imgBrandArrow.setImageResource(com.zennerel.emotofine.R.drawable.icon_page_down_20);
    }

    /**
     * Clears the selection, restores defaultOrderText as the label and reapplies the unselected
     * look. The three steps keep the text, the flag and the colors in step.
     */
    public void resetOrder(){
        hasSelectedOrder = false;
        textType.setText(defaultOrderText);
        updateOrderState();
    }

    /**
     * Also writes the label immediately, so it needs onFinishInflate to have run.
     */
    public void setDefaultOrderText(String text){
        this.defaultOrderText = text;
        textType.setText(defaultOrderText);
    }

    /**
     * The flag is stored before updateOrderState reads it. Reversing the two lines would paint the
     * order tab with the previous state.
     */
    public void setHasSelectOrder(boolean hasSelectOrder,String orderName){
        this.hasSelectedOrder = hasSelectOrder;
        textType.setText(orderName);
        updateOrderState();

    }

    /**
     * Every constructor calls initView right after super, so the layout is attached before any
     * child lookup.
     */
    public MotorFilterFunctionView2(@NonNull Context context) {
        super(context);
        initView();
    }

    public MotorFilterFunctionView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MotorFilterFunctionView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * Inflates the layout with this as parent, so the children are added into the FrameLayout and
     * the returned root is this view itself.
     */
    public final void initView(){
        rootView = inflate(getContext(), com.ralrarix.motorfans.R.layout.app_view_motor_filter_function2,this);
    }

    /**
     * Exposes the more tab's layout as an anchor. It is null until onFinishInflate has run.
     */
    public View getMoreForGuide(){
        return layoutCarMore;
    }

    /**
     * Chooses the order tab's arrow: xiajian when an order is selected, icon_page_down_20
     * otherwise.
     */
    public final int getArrowIcon(){
        if(hasSelectedOrder){
            return com.zennerel.emotofine.R.drawable.xiajian;
        }else{
            return com.zennerel.emotofine.R.drawable.icon_page_down_20;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    /**
     * May be null. Every handler checks it before calling, so taps without a listener still update
     * the tab looks.
     */
    public OnItemClickListener listener;
    public interface OnItemClickListener{
        void onTypeClicked();
        void onUsageClicked();
        void onPriceClicked();
        void onBrandClicked();
        void onMoreClicked();
    }
}

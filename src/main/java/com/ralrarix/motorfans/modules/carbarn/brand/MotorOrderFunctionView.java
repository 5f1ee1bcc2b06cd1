/*
 * A sort bar with two toggles, displacement and price, each cycling through none, ascending and
 * descending on every tap. A tap advances its own toggle's state and clears the other toggle.
 * refreshOrderViews then folds the two states into one order code and restyles both labels and
 * arrows. The code is passed to the registered listener. Child views are looked up in
 * onFinishInflate, so the layout must already be inflated into this view when that runs.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zennerel.emotofine.R;

public class MotorOrderFunctionView extends FrameLayout {

    /**
     * Used by priceState and displacementState as the value for an inactive toggle.
     */
    public static final int ORDER_NONE = 0;
    /*升序*/
    public static final int ORDER_ASCENDING = 1;
    /*降序*/
    public static final int ORDER_DESCENDING = 2;

    public LinearLayout displacementLayout,priceLayout;
    public ImageView displacementArrow,priceArrow;
    public TextView displacementText,priceText;
    public View rootView;
    public OnOrderChangedListener orderChangedListener;

    /**
     * Combined sort code derived in refreshOrderViews: 0 none, 1 price ascending, 2 price
     * descending, 3 displacement ascending, 4 displacement descending.
     */
    @GoodsOrder
    public int order=0;

    @IntRange(from = 0, to = 2)
    public int priceState=0;

    @IntRange(from = 0, to = 2)
    public int displacementState=0;

    /**
     * Calls onFinishInflate itself because the framework only invokes it after inflating from XML.
     * Without this call the child views would stay null and taps would do nothing.
     */
    public MotorOrderFunctionView(@NonNull Context context) {
        super(context);
        inflateLayout();
        onFinishInflate();
    }



    public MotorOrderFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public MotorOrderFunctionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public void setOnOrderChangedListener(OnOrderChangedListener l){
        orderChangedListener=l;
    }

    /**
     * Price is cleared before the refresh, so the listener gets a displacement-only code: 3, then
     * 4, then 0 after the third tap.
     */
    private void onDisplacementClick(View v){
        displacementState=cycleState(displacementState);
        priceState=0;
        refreshOrderViews();
        if (orderChangedListener!=null) orderChangedListener.onOrderChanged(order);
    }

    /**
     * Steps 0 to 1 to 2 and wraps back to 0; for example, 2 gives (2+1)%3 = 0.
     */
    @CheckResult
    public final int cycleState(int init){
        return (init+1)%3;
    }

    private void onPriceClick(View v){
        priceState=cycleState(priceState);
        displacementState=0;
        refreshOrderViews();
        if (orderChangedListener!=null) orderChangedListener.onOrderChanged(order);
    }

    /**
     * Restores only the default colours and down-arrow icons. The state fields and order keep
     * their values, so the next refreshOrderViews redraws from them.
     */
    public void reset(){
        //排量
        displacementText.setTextColor(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));
        displacementArrow.setImageResource(R.drawable.icon_page_down_20);
        //价格
        priceText.setTextColor(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));
        priceArrow.setImageResource(R.drawable.icon_page_down_20);

    }

    /*根据当前排序状态刷新界面*/
    public final void refreshOrderViews(){

        // Encodes both states as displacementState*10+priceState. For example, displacement
        // descending with price off gives 20, which yields order 4.
        switch (displacementState* 10+priceState){
            case 20:
                order = 4;
                break;
            case 10:
                order = 3;
                break;
            case 2:
                order = 2;
                break;
            case 1:
                order = 1;
                break;
            // Covers 0 and any value with both toggles set, such as 11 from direct writes to the
            // public fields. Both states are cleared so the arrows and order agree on no sort.
            default:

                order = 0;
                displacementState=0;
                priceState=0;
                break;
        }

        //价格
        if (priceState==ORDER_NONE){
            priceText.setTextColor(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));
            priceArrow.setImageResource(R.drawable.jiage);
        }else{
            priceText.setTextColor(ContextCompat.getColor(getContext(),R.color.ce5332c));
            priceArrow.setImageResource(priceState==ORDER_ASCENDING ?R.drawable.jiage_up:R.drawable.jiage_down);
        }

        //排量
        if (displacementState==ORDER_NONE ){
            displacementText.setTextColor(ContextCompat.getColor(getContext(),com.ralrarix.mtvideo.R.color.colorTextFirst));
            displacementArrow.setImageResource(R.drawable.jiage);
        }else{
            displacementText.setTextColor(ContextCompat.getColor(getContext(),R.color.ce5332c));
            displacementArrow.setImageResource(displacementState==ORDER_ASCENDING ?R.drawable.jiage_up:R.drawable.jiage_down);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        displacementLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_displacement);
        priceLayout= rootView.findViewById(com.ralrarix.motorfans.R.id.layout_car_price);

        displacementArrow= rootView.findViewById(com.ralrarix.motorfans.R.id.img_displacement_arrow);
        priceArrow= rootView.findViewById(com.ralrarix.motorfans.R.id.img_price_arrow);

        displacementText=rootView.findViewById(com.ralrarix.motorfans.R.id.id_displacement);
        priceText= rootView.findViewById(com.ralrarix.motorfans.R.id.id_price);

        displacementLayout.setOnClickListener(this::onDisplacementClick);
        priceLayout.setOnClickListener(this::onPriceClick);
    }

    public final void inflateLayout() {
        // Passing this as the parent attaches the inflated layout to this view, so the returned
        // root is this view itself.
        rootView= FrameLayout.inflate(getContext(), com.ralrarix.motorfans.R.layout.app_view_motor_order_function,this);
    }

    /**
     * Called with the new order code after each toggle tap, but not after reset.
     */
    public interface OnOrderChangedListener{
        void onOrderChanged(@GoodsOrder int order);
    }
}

/*
 * A family of custom title bars is built on MtBar, and this one has a left icon or left text
 * button, a centre title, a right text command and a divider. MtBar inflates
 * R.layout.app_layout_bar_style4 into the bar, and onViewInflated then caches the child views, so
 * every display, show and hide method depends on that lookup having run first. The right label can
 * also act as a state toggle through OnStateClickedListener, which keeps the map of state texts,
 * the bound TextView and the current state together.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.ui.R;

import java.util.Map;

public class BarStyle4 extends MtBar {
    public ImageView imgLeft;  // 左边按钮1
    public TextView tvLeft;     // 左边按钮2
    public TextView tvTitle;   // 中间文字
    public TextView tvRight;   // 右边文字
    public View divider;

    public BarStyle4(@NonNull Context context) {
        super(context);
    }


    public BarStyle4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle4(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passes a null listener, so any click listener set earlier on the icon is removed.
     */
    public void displayLeft(@DrawableRes int resId) {
        displayLeft(resId, null);
    }

    public void displayLeft(@DrawableRes int resId, OnClickListener clickListener) {
        imgLeft.setImageResource(resId);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(clickListener);
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * Only swaps the listener; the label's text and visibility stay as they are.
     */
    public void displayRight(View.OnClickListener clickListener) {
        tvRight.setOnClickListener(clickListener);
    }

    public void displayRight(String text) {
        displayRight(text, null);
    }

    public void displayRight(String text, OnClickListener clickListener) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(clickListener);
    }
    /**
     * Turns the left slot into a text button: the icon goes GONE so the text takes its place.
     */
    public void displayTvLeft(String text, OnClickListener clickListener){
        tvLeft.setVisibility(View.VISIBLE);
        imgLeft.setVisibility(View.GONE);
        tvLeft.setText(text);
        tvLeft.setOnClickListener(clickListener);
    }
    /**
     * Example: with states {1: "A", 2: "B"} and defaultState 1, tvRight shows "A" and a tap calls
     * listener.onClick(1, view); after the handler calls setState(2), the label reads "B" and the
     * next tap passes 2.
     */
    public void displayRight(final Map<Integer, CharSequence> states, int defaultState, OnStateClickedListener listener){
        // With a null listener nothing changes, not even the label text or visibility.
        if(null != listener){
            OnStateClickedListener.bindTextView(listener, tvRight);
            listener.stateTexts = states;
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(listener);
            // Must come after binding and storing the map, because setState writes text only when
            // both are set; this puts the default label on screen.
            listener.setState(defaultState);
        }
    }

    /**
     * INVISIBLE keeps the label's space in the layout, unlike hideDivider, which uses GONE.
     */
    public void hideRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void showRight() {
        tvRight.setVisibility(View.VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param titleRes res
     */
    public void setTitle(@StringRes int titleRes) {
        tvTitle.setText(titleRes);
    }

    /**
     * Replaces the label's typeface with the platform default in bold, dropping any custom font it
     * had.
     */
    public void displayRightBold(){
        tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * TextView.setMaxWidth takes pixels.
     */
    public void setMaxWidth(int titleMaxWidth) {
        tvTitle.setMaxWidth(titleMaxWidth);
    }

    /**
     * 设置标题
     *
     * @param title content
     */
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style4;
    }

    @Override
    public void onViewInflated(View rootContentView) {
        imgLeft = (ImageView) rootContentView.findViewById(R.id.bar4_img_left);
        tvLeft = (TextView) rootContentView.findViewById(R.id.bar4_tv_left);
        tvRight = (TextView) rootContentView.findViewById(R.id.bar4_tv_right);
        tvTitle = (TextView) rootContentView.findViewById(R.id.bar4_tv_tilte);
        divider = rootContentView.findViewById(R.id.bar4_divider);
        // The divider starts hidden; it shows only after showDivider.
        hideDivider();
    }

    /**
     * Ties a set of state labels to one TextView: setState records the state and redraws the
     * label, and each tap reports the recorded state to the subclass.
     */
    public static abstract class OnStateClickedListener implements OnClickListener{
        public Map<Integer, CharSequence> stateTexts;
        public TextView stateTextView;

        public int selectedState;

        /**
         * 设置当前状态，状态变更后手动调用此方法
         * @param state 预设的状态值
         */
        public void setState(int state){
            // Stored before the text update, so onClick reports the new state even when no map or
            // text view is bound.
            selectedState = state;
            if(null != stateTexts && null != stateTextView){
                // A state with no entry in the map passes null to setText.
                stateTextView.setText(stateTexts.get(state));
            }
        }

        public abstract void onClick(int state, View view);

        @Override
        public final void onClick(View v) {
            // Reports the state last given to setState; a tap by itself never advances it.
            onClick(selectedState, v);
        }

        /**
         * Binding alone does not refresh the label; the text changes on the next setState.
         */
        public static void bindTextView(OnStateClickedListener listener, TextView textView){
            listener.stateTextView = textView;
        }
    }
}

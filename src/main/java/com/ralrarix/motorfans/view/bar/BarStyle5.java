/*
 * This title bar has a title, left and right icons, left and right text commands and a bottom
 * divider, and it adds an edit workflow driven by two ints, mode and selectMode. In normal mode
 * the right text reads 编辑, and tapping it calls enterModifyMode, which swaps the left icon for a
 * 取消 text. In modify mode each tap on the right text toggles selectAll and deselectAll, and 取消
 * calls enterNormalMode. OnModeChangeListener hears mode changes and ModifyModeCallbacks hears
 * selection changes; both get the current value the moment they are registered.
 */
package com.ralrarix.motorfans.view.bar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralrarix.motorfans.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BarStyle5 extends MtBar {
    public TextView tvTitle;

    public ImageView imgLeft;   // 朝左图标
    public ImageView imgRight;  // 朝右图标

    public TextView tvLeft;    // 朝左文字命令
    public TextView tvRight;   // 朝右文字命令

    public View bottomDivider;

    /**
     * MODE_MODIFY and SELECT_MODE_NONE share the value 2, and the listeners receive these raw
     * ints, so the two kinds of value must not be mixed.
     */
    public static final int MODE_NORMAL = 1,MODE_MODIFY = 2;
    public static final int SELECT_MODE_NONE = 2,SELECT_MODE_ALL = 1;

    public static final String SELECT_ALL_LABEL = "全选";
    public static final String DESELECT_ALL_LABEL = "取消全选";
    public static final String EDIT_LABEL = "编辑";
    public static final String CANCEL_LABEL = "取消";

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_NORMAL, MODE_MODIFY})
    public @interface BarMode {}

    /**
     * Written only by enterModifyMode and enterNormalMode.
     */
    @BarMode
    public int mode = MODE_NORMAL;


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SELECT_MODE_NONE, SELECT_MODE_ALL})
    public @interface SelectMode {}

    @SelectMode
    public int selectMode = SELECT_MODE_NONE;
    public ModifyModeCallbacks modifyModeCallbacks;
    public OnModeChangeListener modeChangeListener;

    public BarStyle5(@NonNull Context context) {
        super(context);
    }

    public BarStyle5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarStyle5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BarStyle5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void displayLeft(@DrawableRes int resId) {
        displayLeft(resId, null);
    }

    public void displayLeft(@DrawableRes int resId, OnClickListener clickListener) {
        imgLeft.setImageResource(resId);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(clickListener);
    }

    public void displayRight(@DrawableRes int resId) {
        displayRight(resId, null);
    }


    /**
     * 进入编辑模式
     */
    public final void enterModifyMode() {
        mode = MODE_MODIFY;
        imgLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);

        if(selectMode == SELECT_MODE_NONE) tvRight.setText(SELECT_ALL_LABEL);
        else tvRight.setText(DESELECT_ALL_LABEL);

        if(null != modeChangeListener) modeChangeListener.onModeChanged(mode);
    }

    /**
     * 进入正常模式
     */
    public final void enterNormalMode(){
        mode = MODE_NORMAL;

        imgLeft.setVisibility(View.VISIBLE);
        tvRight.setText(EDIT_LABEL);

        tvLeft.setVisibility(View.GONE);

        selectMode = SELECT_MODE_NONE;
        if(null != modeChangeListener) modeChangeListener.onModeChanged(mode);
        if(null != modifyModeCallbacks) modifyModeCallbacks.onSelectModeEmitted(selectMode);
    }

    /**
     * 将右边控制器放置到全选模式
     */
    public final void selectAll(){
        selectMode = SELECT_MODE_ALL;
        tvRight.setText(DESELECT_ALL_LABEL);
        if(null != modifyModeCallbacks) modifyModeCallbacks.onSelectModeEmitted(selectMode);
    }

    /**
     * 将右边控制器放置到非全选模式
     */
    public final void deselectAll(){
        selectMode = SELECT_MODE_NONE;
        tvRight.setText(SELECT_ALL_LABEL);
        if(null != modifyModeCallbacks) modifyModeCallbacks.onSelectModeEmitted(selectMode);
    }

    /**
     * This icon slot is separate from the tvRight text command; hideRight and showRight act on
     * this icon only.
     */
    public void displayRight(@DrawableRes int resId, OnClickListener clickListener) {
        imgRight.setImageResource(resId);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(clickListener);
    }

    /**
     * 隐藏右边用户选项
     */
    public void hideRight() {
        // INVISIBLE keeps the icon's space in the layout.
        imgRight.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示右边用户选项
     */
    public void showRight() {
        imgRight.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部分割线
     */
    public void hideBottomDivider(){
        bottomDivider.setVisibility(View.GONE);
    }

    /**
     * 显示底部分割线
     */
    public void showBottomDivider(){
        bottomDivider.setVisibility(View.VISIBLE);
        // Moves the divider to the end of its parent's children so it draws above any overlapping
        // sibling.
        bottomDivider.bringToFront();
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
     * 设置标题
     *
     * @param title content
     */
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    @Override
    public int layoutRes() {
        return R.layout.app_layout_bar_style5;
    }

    @Override
    public void onViewInflated(View rootContentView) {
        imgLeft = (ImageView) rootContentView.findViewById(R.id.bar5_img_left);
        imgRight = (ImageView) rootContentView.findViewById(R.id.bar5_img_right);
        tvTitle = (TextView) rootContentView.findViewById(R.id.bar5_tv_tilte);
        bottomDivider = rootContentView.findViewById(R.id.bar5_bottom_divider);

        tvLeft = (TextView) rootContentView.findViewById(R.id.bar5_tv_left);
        tvRight = (TextView) rootContentView.findViewById(R.id.bar5_tv_right);

        // These starting labels match normal mode; the cancel label appears only once
        // enterModifyMode makes tvLeft visible.
        tvLeft.setText(CANCEL_LABEL);
        tvRight.setText(EDIT_LABEL);

        tvRight.setVisibility(View.VISIBLE);

        tvLeft.setOnClickListener(v -> enterNormalMode());

        // Example cycle: a tap in normal mode enters modify mode with label 全选; the next tap
        // selects all, shows 取消全选 and emits 1; the next tap emits 2 and shows 全选 again; 取消 returns
        // to 编辑 and emits mode 1, then selection 2.
        tvRight.setOnClickListener(v -> {
            if(mode == MODE_NORMAL){
                enterModifyMode();
            }else{
                // View被点击时，全选和取消全选应该是由上一次选择的状态决定的
                if(selectMode == SELECT_MODE_NONE) selectAll();
                else deselectAll();
            }
        });

    }

    /**
     * The callbacks are invoked at once with the current selectMode, so they must not be null.
     */
    public void setModifyModeCallbacks(ModifyModeCallbacks callbacks){
        this.modifyModeCallbacks = callbacks;
        callbacks.onSelectModeEmitted(selectMode);
    }

    /**
     * The listener is invoked at once with the current mode, so it must not be null.
     */
    public void setOnModeChangeListener(OnModeChangeListener listener){
        this.modeChangeListener = listener;
        listener.onModeChanged(mode);
    }

    /**
     * The null check covers calls made before the views are looked up. Turning clicks off stops
     * taps from reaching the edit toggle set in onViewInflated.
     */
    public void setRightOpClickable(boolean clickable){
        if(null != tvRight)
            tvRight.setClickable(clickable);
    }

    public interface OnModeChangeListener{
        void onModeChanged(int newMode);
    }

    public interface ModifyModeCallbacks{
        void onSelectModeEmitted(int selectMode);
    }

    public ModifyModeCallbacks getModifyModeCallbacks(){
        return modifyModeCallbacks;
    }

    public OnModeChangeListener getOnModeChangeListener(){
        return modeChangeListener;
    }

    /**
     * Same as enterNormalMode, so it also clears the selection and fires both listeners.
     */
    public void manualSetNormalMode(){
        enterNormalMode();
    }
}

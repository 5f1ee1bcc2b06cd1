/*
 * Builds a configurable dialog fragment whose title, message, buttons, edit box, single-choice
 * list, close buttons and custom content are all driven by one DialogParams object. A Builder
 * fills that object and create() hands it to a new fragment. onCreateDialog inflates the layout
 * and binds its views into ViewHolder2, then setupDialog, run later by the fragment machinery,
 * calls applyParams to push the params onto those views. Button and row clicks route back to
 * listeners stored in the params, with checkedItemIndex as the selection shared by the list and
 * the right button.
 */
package com.ralrarix.motorfans.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragmentFix;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrarix.motorfans.MainApplication;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于DialogFragment的通用dialog
 */

public class CommonDialogFragment extends DialogFragmentFix implements View.OnClickListener {

    /**
     * Filled by bindViews; applyParams reads its views directly, so the layout must be bound
     * before any apply.
     */
    public ViewHolder2 viewHolder = new ViewHolder2();
    /**
     * Replaced by setParams; this default instance only matters if the fragment is shown without a
     * Builder.
     */
    public DialogParams params = new DialogParams();
    /**
     * Currently selected row of the single-choice list, or -1 when none; seeded from
     * params.checkedIndex in applyParams and updated by row taps.
     */
    public int checkedItemIndex = -1;

    /**
     * Pushes every params field onto the bound views in one pass, so running it again after
     * setParams re-syncs the visible dialog. Later steps override earlier ones: single-button mode
     * replaces the right button text set just above, and the single-choice block re-hides the edit
     * box.
     */
    public final void applyParams() {

        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(params.cancelOnTouchOutside);
        }

        viewHolder.titleView.setVisibility(params.showTitle ? View.VISIBLE : View.GONE);
        viewHolder.titleView.setText(params.titleText);

        getDialog().setCancelable(params.cancelable);

        viewHolder.closeButton.setVisibility(params.showCloseButton?View.VISIBLE:View.GONE);
        // Both close buttons only dismiss, bypassing the button listeners; onDismiss still
        // forwards to dismissListener.
        viewHolder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.bottomCloseButton.setVisibility(params.bottomCloseEnabled?View.VISIBLE:View.GONE);
        viewHolder.bottomCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.contentView.setText(params.contentText);
        viewHolder.progressBar.setProgress(params.progress);
        // Fallback labels for null or empty text; create() already fills both, so this matters
        // when params arrive through setParams directly.
        viewHolder.leftButton.setText(
                !TextUtils.isEmpty(params.leftButtonText) ? params.leftButtonText : "取消");
        viewHolder.rightButton.setText(
                !TextUtils.isEmpty(params.rightButtonText) ? params.rightButtonText : "确认");
        viewHolder.leftButton.setOnClickListener(this);
        viewHolder.rightButton.setOnClickListener(this);

        viewHolder.bottomButtonLine.setVisibility(
                params.showBottomButton ? View.VISIBLE : View.GONE);
        viewHolder.bottomButtonContainer.setVisibility(
                params.showBottomButton ? View.VISIBLE : View.GONE);

        // Single-button mode reuses the right button: left button and divider are hidden and it
        // shows singleButtonText, so its clicks take the single-button branch of onClick.
        if (params.showBottomButton && params.singleButton) {
            viewHolder.buttonDivider.setVisibility(View.GONE);
            viewHolder.leftButton.setVisibility(View.GONE);
            viewHolder.rightButton.setVisibility(View.VISIBLE);
            viewHolder.rightButton.setText(params.singleButtonText);
            viewHolder.rightButton.setBackgroundResource(R.drawable.dialog_bottom_button);
        }

        // Undimmed style with its own background and white message text. proportion is also set in
        // onCreateDialog before configDialogSize is called there, because this method runs only
        // after onCreateDialog has returned.
        if (params.contextBackground) {
            Window w = getDialog().getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.dimAmount = 0f;// 移除背景灰色区域
            w.setAttributes(lp);
            viewHolder.commonLayout.setBackgroundResource(R.drawable.common_dialog);
            proportion = 0.6666667f;
            viewHolder.contentView.setTextColor(getResources().getColor(R.color.cffffff));
        }

        // A custom view takes precedence: it replaces whatever the container held, and the
        // edit-box and single-choice settings below are not applied at all.
        if (params.customContentView != null) {
            viewHolder.customContainer.removeAllViews();
            viewHolder.customContainer.addView(params.customContentView);
        } else {

            // Edit mode swaps the message text for the EditText and hides the line above the
            // buttons.
            if (params.showEditText) {
                viewHolder.contentView.setVisibility(View.GONE);
                viewHolder.editText.setVisibility(View.VISIBLE);
                viewHolder.bottomButtonLine.setVisibility(View.GONE);
                viewHolder.editText.setHint(params.editTextHint);
            }

            // Applied after edit mode, so with both flags set the edit box is hidden again. Both
            // row and click-strip layouts are emptied first, so re-running applyParams rebuilds
            // the list instead of appending a second copy.
            if (params.singleChoiceEnabled) {
                viewHolder.singleChoiceContainer.setVisibility(View.VISIBLE);
                viewHolder.contentView.setVisibility(View.GONE);
                viewHolder.editText.setVisibility(View.GONE);
                viewHolder.singleChoiceArea.removeAllViews();
                viewHolder.singleChoiceClickArea.removeAllViews();
                // The live selection restarts from the configured default on every apply,
                // discarding a row chosen before a refreshUI.
                checkedItemIndex = params.checkedIndex;
                // A null item list leaves the choice area visible but empty.
                if (params.choiceItems != null) {
                    final int count = params.choiceItems.size();
                    // Rebuilt per apply so its indices match the rows built below; the strip click
                    // handlers index into it by their tag.
                    viewHolder.choiceViews = new TextView[count];
                    for (int i = 0; i < count; ++i) {
                        // 构建item，view及索引
                        View view = LayoutInflater.from(getActivity()).inflate(
                                com.ralrarix.motorfans.R.layout.dialog_single_choice_item, viewHolder.singleChoiceArea, false);
                        // This local shadows the params field, which is why item text and the
                        // default selection below are read through this.params. Rows after the
                        // first drop their top margin, so only the first row keeps the offset from
                        // the item layout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        if (i > 0) {
                            params.topMargin = 0;
                        }
                        viewHolder.singleChoiceArea.addView(view, params);
                        // 设置文字以及默认选中
                        TextView textView = (TextView) $(view, com.ralrarix.motorfans.R.id.single_choice_item_text);
                        textView.setText(this.params.choiceItems.get(i));
                        // A checkedIndex outside 0..count-1, such as the default -1, leaves every
                        // row unselected.
                        textView.setSelected(this.params.checkedIndex == i);
                        viewHolder.choiceViews[i] = textView;
                        // 隐藏最后一个分割线
                        View viewLine = $(view, com.ralrarix.motorfans.R.id.choice_line);
                        // Example: with three items, rows 0 and 1 show their divider and row 2
                        // hides it.
                        if (i == count - 1) {
                            viewLine.setVisibility(View.GONE);
                        } else {
                            viewLine.setVisibility(View.VISIBLE);
                        }
                        // 构建items的点击区域
                        View clickView = new View(getActivity());
                        // 设置索引
                        clickView.setTag(i);
                        // Taps are caught by a transparent view stacked in the parallel click-area
                        // layout, not by the row itself; the row index travels in the strip's tag.
                        clickView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Highlights exactly the tapped row and clears the rest, then
                                // passes the row index to choiceClickListener as which; the dialog
                                // stays open either way.
                                int index = (int) view.getTag();
                                checkedItemIndex = index;
                                for (int j = 0; j < count; j++) {
                                    viewHolder.choiceViews[j].setSelected(j == index);
                                }
                                if (CommonDialogFragment.this.params.choiceClickListener != null) {
                                    CommonDialogFragment.this.params.choiceClickListener.onClick(CommonDialogFragment.this, index);
                                }
                            }
                        });
                        // 计算点击区域的高度
                        view.measure(0, 0);
                        // measure(0, 0) is an UNSPECIFIED spec, so this is only the row's initial
                        // height. The row's laid-out height and margins are copied to the click
                        // view so it lines up with its row.
                        int height = 0;
                        height += view.getMeasuredHeight();
                        // Example: a row measuring 120 px starts with a 120 px strip carrying the
                        // same top and bottom margins, so strip i sits level with row i.
                        LinearLayout.LayoutParams clickParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, height);
                        clickParams.topMargin = params.topMargin;
                        clickParams.bottomMargin = params.bottomMargin;
                        viewHolder.singleChoiceClickArea.addView(clickView, clickParams);
                        final View strip = clickView;
                        // Copies the row's real laid-out height to its strip, requesting layout
                        // only when they differ, so a row measured at 120 px but laid out at 180
                        // px after wrapping grows its strip to 180 px, and equal heights trigger
                        // no further layout passes.
                        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                ViewGroup.LayoutParams lp = strip.getLayoutParams();
                                if (lp != null && lp.height != bottom - top) {
                                    lp.height = bottom - top;
                                    strip.requestLayout();
                                }
                            }
                        });
                    }
                }
            } else {
                // Also hides the list when a refreshUI turns single choice off.
                viewHolder.singleChoiceContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the layout against the decor view only to get layout params (attach is false),
     * installs it as the dialog content and binds the holder; this must come before applyParams.
     */
    public final void setupContentView(Dialog dialog) {
        View view = LayoutInflater.from(getActivity()).inflate(com.ralrarix.motorfans.R.layout.common_fragment_dialog,
                (ViewGroup) dialog.getWindow().getDecorView(), false);
        dialog.setContentView(view);
        bindViews(view);
    }

    /**
     * Looks up every view applyParams touches by id; each cast fixes the widget type, so the
     * layout must keep these ids on views of matching classes.
     */
    public final void bindViews(View view) {
        viewHolder.commonLayout = (FrameLayout) $(view, com.ralrarix.motorfans.R.id.common_ly);
        viewHolder.titleView = (TextView) $(view, com.ralrarix.motorfans.R.id.dialog_title);
        viewHolder.contentView = (TextView) $(view, com.ralrarix.motorfans.R.id.dialog_content);
        viewHolder.leftButton = (Button) $(view, com.ralrarix.motorfans.R.id.dialog_left_btn);
        viewHolder.rightButton = (Button) $(view, com.ralrarix.motorfans.R.id.dialog_right_btn);
        viewHolder.bottomButtonContainer = $(view, com.ralrarix.motorfans.R.id.bottom_button_container);
        viewHolder.bottomButtonLine = $(view, com.ralrarix.motorfans.R.id.bottom_button_line);
        viewHolder.editText = (EditText) $(view, com.ralrarix.motorfans.R.id.dialog_edit_text);
        viewHolder.singleChoiceContainer = $(view, com.ralrarix.motorfans.R.id.dialog_single_choice_container);
        viewHolder.singleChoiceArea = (LinearLayout) $(view, com.ralrarix.motorfans.R.id.dialog_single_choice_area);
        viewHolder.singleChoiceClickArea = (LinearLayout) $(view, com.ralrarix.motorfans.R.id.dialog_single_choice_click_area);
        viewHolder.buttonDivider = $(view, com.ralrarix.motorfans.R.id.button_divider);
        viewHolder.customContainer = (ViewGroup) $(view, com.ralrarix.motorfans.R.id.content_view);
        viewHolder.closeButton = $(view,com.ralrarix.motorfans.R.id.dialog_btn_closed);
        viewHolder.progressBar = (ProgressBar) $(view,com.ralrarix.motorfans.R.id.pb_progressbar);
        viewHolder.bottomCloseButton = (ImageView) $(view, com.ralrarix.motorfans.R.id.dialog_btn_bottom_closed);
    }

    /**
     * Handles only the two bottom buttons registered in applyParams. A button with a listener
     * leaves dismissal to that listener; one without a listener dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.ralrarix.motorfans.R.id.dialog_left_btn:
                if (!params.showBottomButton) {
                    // 禁用底部按钮后，先直接return
                    return;
                }
                if (params.leftClickListener != null) {
                    params.leftClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                break;
            case com.ralrarix.motorfans.R.id.dialog_right_btn:
                if (!params.showBottomButton) {
                    return;
                }
                // Example: after the third row is tapped the single button reports which = 2; with
                // nothing selected it reports BUTTON_POSITIVE.
                if (params.singleButton) {
                    if (params.singleClickListener != null) {
                        int which = checkedItemIndex > -1 ? checkedItemIndex : DialogInterface.BUTTON_POSITIVE;
                        params.singleClickListener.onClick(this, which);
                    } else {
                        dismiss();
                    }
                } else {
                    if (params.rightClickListener != null) {
                        params.rightClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Creates an untitled dialog with a transparent window background, binds the content, sizes it
     * and attaches the key listener. The cancel flags set here are only defaults that applyParams
     * later replaces with params.cancelable and params.cancelOnTouchOutside.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog内容布局设置
        Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, which setupContentView calls
        // next.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        setupContentView(dialog);
        // dialog尺寸设置
        if (params.contextBackground) {
            proportion = 0.6666667f;
        }
        configDialogSize(dialog);
        if (params.keyListener != null) {
            dialog.setOnKeyListener(params.keyListener);
        }
        return dialog;
    }

    /**
     * Drops caller callbacks after destruction. The Builder passes its own DialogParams object
     * rather than a copy, so a builder reused afterwards also sees these four listeners as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        params.leftClickListener = null;
        params.rightClickListener = null;
        params.choiceClickListener = null;
        params.dismissListener = null;
    }

    /**
     * Runs for every way the dialog closes, including a bottom button, a close button, or
     * cancellation, and forwards it after the fragment's own handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Sets up the given <var>dialog</var>'s content and Dialog options, according to the specified
     * <var>style</var>.
     *
     * @param dialog The Dialog to configure.
     * @param style  One of STYLE_NORMAL, STYLE_NO_TITLE, STYLE_NO_FRAME, or STYLE_NO_INPUT.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The fragment machinery calls this after onCreateDialog, so the views bound there are
        // ready when applyParams runs.
        super.setupDialog(dialog, style);
        applyParams();
    }

    /**
     * Adds the fragment under the tag from getLogTag(), so callers need not supply one.
     */
    public void show(FragmentManager manager) {
        super.show(manager, getLogTag());
    }

    /**
     * Returns the commit id produced by the framework's show with a transaction.
     */
    public int show(FragmentTransaction transaction) {
        return super.show(transaction, getLogTag());
    }

    /**
     * 0-based row chosen in the single-choice list, or -1 if none; equals params.checkedIndex
     * until a row is tapped.
     */
    public int getCheckedItemIndex() {
        return checkedItemIndex;
    }

    public View getCustomContentView() {
        return params.customContentView;
    }

    /**
     * Null until bindViews runs in onCreateDialog; button listeners can read the typed text from
     * here.
     */
    public EditText getEditText() {
        return viewHolder.editText;
    }

    public ProgressBar getProgressBar() {
        return viewHolder.progressBar;
    }

    /**
     * Typed references to the bound layout's views, filled once per dialog by bindViews;
     * choiceViews is replaced each time applyParams rebuilds the list.
     */
    public static class ViewHolder2 {
        public FrameLayout commonLayout;
        public TextView titleView;
        public TextView contentView;
        public Button leftButton;
        public Button rightButton;
        public View bottomButtonContainer;
        public View bottomButtonLine;
        public EditText editText;// 编辑框
        public LinearLayout singleChoiceArea;// 单项选择的放内容布局
        public LinearLayout singleChoiceClickArea;// 单项选择的点击区域布局
        public View singleChoiceContainer;
        public TextView[] choiceViews;// 用于更新item选中状态
        public View buttonDivider;// 只有一个按钮时，需要隐藏中间的分割线
        public ViewGroup customContainer;// 自定义布局容器
        public View closeButton;
        public ProgressBar progressBar;
        public ImageView bottomCloseButton;
    }

    /**
     * Settings read by applyParams, onClick and the lifecycle callbacks; the Builder, setParams
     * and refreshUI share one instance, not copies.
     */
    public static class DialogParams {
        public boolean showTitle = false;
        /**
         * Turning this off hides the buttons and also makes onClick ignore them.
         */
        public boolean showBottomButton = true;
        /**
         * When true, the right button calls singleClickListener instead of rightClickListener.
         */
        public boolean singleButton = false;
        public boolean contextBackground = false;
        public boolean showEditText = false;
        public boolean singleChoiceEnabled = false;
        public boolean showCloseButton = false;
        public boolean bottomCloseEnabled = false;

        /**
         * Applied by applyParams over the defaults set in onCreateDialog.
         */
        public boolean cancelOnTouchOutside = true;
        public boolean cancelable = true;

        public String titleText = null;
        public String contentText = null;
        public String leftButtonText = null;
        public String rightButtonText = null;
        public String singleButtonText = null;
        public String editTextHint = null;

        public OnClickListener leftClickListener;
        public OnClickListener rightClickListener;
        public OnClickListener singleClickListener;

        public List<String> choiceItems = null;// 列表items
        public OnClickListener choiceClickListener;// item点击监听
        /**
         * -1 selects nothing; any value is copied into checkedItemIndex, whether or not it is in
         * range.
         */
        public int checkedIndex = -1;// 默认选中
        public View customContentView = null;// 自定义内容布局

        public DialogInterface.OnDismissListener dismissListener;// dialog dismiss
        public DialogInterface.OnKeyListener keyListener;

        @Deprecated
        public int progress = -1;

        public int initialIndex = -1;
    }

    /**
     * which is a DialogInterface button constant for plain button clicks, and the 0-based row
     * index for choice taps and for the single button once a row is selected.
     */
    public interface OnClickListener {
        /**
         * @param which {@link DialogInterface#BUTTON_POSITIVE}
         *              {@link DialogInterface#BUTTON_NEGATIVE}
         *              {@link DialogInterface#BUTTON_NEUTRAL}
         */
        void onClick(CommonDialogFragment fragment, int which);
    }

    /**
     * Only swaps the object; the views change when applyParams next runs, as refreshUI does right
     * after calling this.
     */
    public void setParams(DialogParams params) {
        this.params = params;
    }

    /**
     * Collects settings into a fresh DialogParams. create() hands that same object to the
     * fragment, so setter calls made afterwards reach it on the next applyParams, for example
     * through refreshUI.
     */
    public static class Builder {
        public Context context;
        public DialogParams params;

        public Builder() {
            // The application context lets the resource-id setters resolve strings without an
            // activity.
            this.context = MainApplication.getInstance();
            this.params = new DialogParams();
        }

        public Builder setTitleText(int titleId) {
            params.titleText = context.getString(titleId);
            return Builder.this;
        }

        public Builder setTitleText(String titleText) {
            params.titleText = titleText;
            return Builder.this;
        }

        public Builder setContentText(int contentId) {
            params.contentText = context.getString(contentId);
            return Builder.this;
        }

        public Builder setContentText(String contentText) {
            params.contentText = contentText;
            return Builder.this;
        }

        public Builder setLeftButtonText(int leftTextId) {
            params.leftButtonText = context.getString(leftTextId);
            return Builder.this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            params.leftButtonText = leftButtonText;
            return Builder.this;
        }

        public void onKeyDel() {

        }

        public Builder setRightButtonText(int rightTextId) {
            params.rightButtonText = context.getString(rightTextId);
            return Builder.this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            params.rightButtonText = rightButtonText;
            return Builder.this;
        }

        public Builder setSingleButtonText(int textId) {
            params.singleButtonText = context.getString(textId);
            return Builder.this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            params.singleButtonText = singleButtonText;
            return Builder.this;
        }

        /**
         * Copies the array into a list in order; items must not be null. Either overload also
         * switches single choice on.
         */
        public Builder setSingleChoiceItems(String[] items, int initIndex, OnClickListener listener) {
            List<String> choiceItems = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                choiceItems.add(items[i]);
            }
            return setSingleChoiceItems(choiceItems, initIndex, listener);
        }

        public Builder setSingleChoiceItems(List<String> choiceItems, int initIndex, OnClickListener listener) {
            params.choiceItems = choiceItems;
            params.choiceClickListener = listener;
            params.checkedIndex = initIndex;
            params.singleChoiceEnabled = true;
            return Builder.this;
        }

        /**
         * Sets bottomCloseEnabled for the image close button, separate from the view controlled by
         * showCloseButton.
         */
        public Builder closeButton(boolean enable){
            params.bottomCloseEnabled = enable;
            return Builder.this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            params.cancelOnTouchOutside = cancelable;
            return this;
        }

        public Builder setContentView(View view) {
            params.customContentView = view;
            return Builder.this;
        }

        public Builder setContextBackground(boolean fromFullVideo) {
            params.contextBackground = fromFullVideo;
            return this;
        }

        public Builder setDialogKeyListener(DialogInterface.OnKeyListener listener) {
            params.keyListener = listener;
            return this;
        }

        public Builder setEditTextHint(String hint) {
            params.editTextHint = hint;
            return Builder.this;
        }

        public Builder setLeftButtonClickListener(OnClickListener listener) {
            params.leftClickListener = listener;
            return Builder.this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return Builder.this;
        }

        public Builder setRightButtonClickListener(OnClickListener listener) {
            params.rightClickListener = listener;
            return Builder.this;
        }

        /**
         * Writes the same field as showSingleButton.
         */
        public Builder setSingleButton(boolean singleButton) {
            params.singleButton = singleButton;
            return this;
        }

        public Builder setSingleButtonClickListener(OnClickListener listener) {
            params.singleClickListener = listener;
            return Builder.this;
        }

        public Builder showBottomButton(boolean enable) {
            params.showBottomButton = enable;
            return Builder.this;
        }

        public Builder showCloseButton(boolean show){
            params.showCloseButton = show;
            return Builder.this;
        }

        public Builder showEditText(boolean showEditText) {
            params.showEditText = showEditText;
            return Builder.this;
        }

        public Builder showSingleButton(boolean singleButton) {
            params.singleButton = singleButton;
            return Builder.this;
        }

        public Builder showTitle(boolean showTitle) {
            params.showTitle = showTitle;
            return this;
        }

        @Deprecated
        public Builder setProgress(int progress) {
            params.progress = progress;
            return Builder.this;
        }

        /**
         * Fills empty left and right labels with fixed defaults before handing the params over;
         * every create on one builder yields a fragment sharing the same params.
         */
        public CommonDialogFragment create() {
            if (TextUtils.isEmpty(params.leftButtonText)) {
                params.leftButtonText = "取消";
            }
            if (TextUtils.isEmpty(params.rightButtonText)) {
                params.rightButtonText = "确定";
            }
            CommonDialogFragment dialogFragment = new CommonDialogFragment();
            dialogFragment.setParams(params);
            return dialogFragment;
        }

        /**
         * Re-applies the builder's current params to a fragment already showing; its views must
         * already be bound, since applyParams reads them directly.
         */
        public void refreshUI(CommonDialogFragment dialogFragment) {
            dialogFragment.setParams(params);
            dialogFragment.applyParams();
        }
    }
}

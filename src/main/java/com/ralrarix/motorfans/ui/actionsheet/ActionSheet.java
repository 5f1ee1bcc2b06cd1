/*
 * Builds and shows a bottom-sheet menu of actions. The constructor inflates the layout, creates
 * the dialog and calls setUp. setUp wires a RecyclerView to a Pandora data set and then runs a
 * configuration closure on that data set; the default closure registers the row view holder, adds
 * a divider and loads the actions. A tapped row goes through dispatchAction to the sheet-wide
 * listener or, failing that, to the action's own callback. The optional footer button and taps on
 * the root view both close the sheet.
 */
package com.ralrarix.motorfans.ui.actionsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.domain.Closure2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.ui.databinding.LayoutActionSheetBinding;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.LayoutInflaterWrapper;

public class ActionSheet {
    private final Context context;
    /**
     * Runs after the footer button has asked the sheet to hide; set by the Builder or by the
     * three-argument enableBroken.
     */
    @Nullable
    private Closure2<ActionSheet> brokenClosure;

    /**
     * Views are bound before setUp because setUp and the closure it runs read rvActions, btnBroken
     * and contentView. A non-null outCustomClosure replaces the default closure entirely, so it
     * must then register view holders and load data itself; the actions passed here are only
     * loaded by the default closure.
     */
    public ActionSheet(@NonNull Context context,
                        Closure2<PandoraRealRvDataSet<SheetActionVO2>> outCustomClosure,
                        Collection<? extends SheetActionVO2> actions) {
        this.context = context;
        this.actions = actions;
        LayoutActionSheetBinding binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(context), R.layout.layout_action_sheet, null, false);
        contentView = binding.getRoot();
        rvActions = binding.actionSheetRvActions;
        btnBroken = binding.actionSheetBtnBroken;
        contentView.setOnClickListener(this::onContentClick);

        if (null != outCustomClosure) iOS_StyleClosure = outCustomClosure;

        this.dialog = new ActionSheetDialog(context);
        setUp();
    }


    /**
     * Field initializers run before the constructor body, so this default is already assigned when
     * the constructor decides whether to replace it. It reads rvActions, context and actions only
     * when invoked, which setUp does after all three are set.
     */
    Closure2<PandoraRealRvDataSet<SheetActionVO2>> iOS_StyleClosure = new Closure2<PandoraRealRvDataSet<SheetActionVO2>>() {
        @Override
        public void invoke(PandoraRealRvDataSet<SheetActionVO2> sheetActionVO2PandoraRealRvDataSet) {
            sheetActionVO2PandoraRealRvDataSet.registerDVRelation(SheetActionVO2.Impl.class,
                    new SheetAction2VHCreator((position, action) -> {
                        dispatchAction(position, action);
                    }, BuryPointContextWrapper.createDefault()));
            rvActions.addItemDecoration(Divider.generalRvDivider(context, 1));
            setActions(actions);
        }

    };
    private BottomSheetDialog dialog;
    private Collection<? extends SheetActionVO2> actions;
    private View contentView;
    RecyclerView rvActions;
    private TextView btnBroken;
    private PandoraRealRvDataSet<SheetActionVO2> dataSet;

    private OnActionTriggeredListener listener;

    /** The sheet's root view (the inflated layout). */
    public View getContentView() {
        return contentView;
    }


    private void setUp() {
        dialog.setContentView(contentView);
        // dataSet must exist before the closure below runs, because the default closure's
        // setActions writes into it.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        RvAdapter2<PandoraRealRvDataSet<SheetActionVO2>> adapter = new RvAdapter2<>(dataSet);
        rvActions.setAdapter(adapter);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),adapter);
        rvActions.setLayoutManager(new LinearLayoutManager(context));

        // The footer button starts hidden; only the enableBroken methods make it visible.
        btnBroken.setVisibility(View.GONE);
        btnBroken.setOnClickListener(this::onBrokenClick);

        if (null != iOS_StyleClosure)
            iOS_StyleClosure.invoke(dataSet);

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width with content height, so the sheet spans the screen and grows with the
            // number of rows.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.alpha = 1.0f;
            window.setAttributes(params);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    // the sheet-wide listener wins; otherwise the action's own callback is used
    private void dispatchAction(int index, SheetActionVO2 action) {
        // The sheet-wide listener is called even for a null action; an action's own callback is
        // only consulted when no listener is set.
        if (null != listener) {
            listener.onActionTriggered(this, index, action);
        }else if (null!=action){
            OnActionTriggeredListener actionTriggeredListener = action.callback();
            if (null != actionTriggeredListener) {
                actionTriggeredListener.onActionTriggered(this, index, action);
            }
        }


    }

    /**
     * Clicks on the root layout that no child view consumes land here and close the sheet.
     */
    private void onContentClick(View view) {
        dismiss();
    }

    /**
     * The hide request is made before the closure runs, so the closure is called on a sheet that
     * is already closing.
     */
    private void onBrokenClick(View view) {
        dismiss();
        if (brokenClosure != null) brokenClosure.invoke(this);
    }

    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Closes with the slide-out animation and clears the background of the container that holds
     * the content.
     */
    private static class ActionSheetDialog extends BottomSheetDialog {
        ActionSheetDialog(@NonNull Context context) {
            super(context);
            enableDismissAnimation();
        }

        @Override
        public void setContentView(@NonNull View view) {
            super.setContentView(view);

            // The content's parent is the dialog's own sheet container; making it transparent lets
            // the inflated layout's background show. A null or non-ViewGroup parent throws here
            // and is only logged, leaving the default background.
            try {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

        public void enableDismissAnimation() {
            setDismissWithAnimation(true);
        }
    }

    public void setActions(Collection<? extends SheetActionVO2> actions) {
        this.actions = actions;
        // The cast only narrows the wildcard type to what the data set is declared with; the rows
        // shown are replaced by this collection.
        dataSet.setData((Collection<SheetActionVO2>) actions);
    }

    public void dismiss() {
        // Moves the bottom-sheet behavior to the hidden state instead of calling dismiss on the
        // dialog directly.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void show(){
        dialog.show();
    }

    /**
     * Returns the button so the caller can style it; setting a new click listener on it would
     * replace onBrokenClick and skip the dismiss.
     */
    public TextView enableBroken() {
        btnBroken.setVisibility(View.VISIBLE);
        return btnBroken;
    }

    public TextView enableBroken(String text) {
        btnBroken.setVisibility(View.VISIBLE);
        btnBroken.setText(text);
        return btnBroken;
    }

    /**
     * closure2 replaces any closure given through the Builder.
     */
    public TextView enableBroken(String text, Closure2<ActionSheet> closure2) {
        btnBroken.setVisibility(View.VISIBLE);
        btnBroken.setText(text);
        this.brokenClosure = closure2;
        return btnBroken;
    }

    public TextView getBtnBroken() {
        return this.btnBroken;
    }

    public OnActionTriggeredListener getOnActionTriggeredListener() {
        return listener;
    }

    @Deprecated
    public void setOnActionTriggeredListener(OnActionTriggeredListener l) {
        this.listener = l;
    }

    public interface OnActionTriggeredListener {
        void onActionTriggered(ActionSheet source, @IntRange(from = 0) int index, SheetActionVO2 action);
    }

    /**
     * build hands context, custom closure and actions to the public constructor, then applies the
     * broken closure and the listener.
     */
    public final static class Builder {
        private final Context context;
        private OnActionTriggeredListener actionListener;
        private Closure2<ActionSheet> brokenClosure;
        private Collection<? extends SheetActionVO2> actions;
        private Closure2<PandoraRealRvDataSet<SheetActionVO2>> customClosure;

        private Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder actions(@NonNull @Size(min = 1) SheetActionVO2... actions) {
            // Arrays.asList wraps the passed array, so later writes to that array show up in the
            // list.
            this.actions = Arrays.asList(actions);
            return this;
        }

        public Builder actions(@NonNull @Size(min = 1) List<SheetActionVO2> actions) {
            this.actions = actions;
            return this;
        }

        public Builder custom(Closure2<PandoraRealRvDataSet<SheetActionVO2>> closure) {
            this.customClosure = closure;
            return this;
        }

        public Builder actionListener(OnActionTriggeredListener l) {
            this.actionListener = l;
            return this;
        }

        public Builder brokenListener(Closure2<ActionSheet> l) {
            this.brokenClosure = l;
            return this;
        }

        @CheckResult
        public ActionSheet build() {
            return new ActionSheet(this);
        }
    }

    /**
     * The listener is assigned after setUp has run; this works because dispatchAction reads it
     * only when a row is tapped.
     */
    private ActionSheet(Builder builder) {
        this(builder.context, builder.customClosure, builder.actions);
        this.brokenClosure = builder.brokenClosure;
        setOnActionTriggeredListener(builder.actionListener);
    }

}

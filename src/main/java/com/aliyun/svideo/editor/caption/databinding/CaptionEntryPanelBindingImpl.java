/*
 * Binds the caption entry panel layout, which includes the shared panel action bar and holds a
 * multi-track container and a track frame. It observes no fields of its own. Its one variable, the
 * CaptionEntryViewModel, is passed on by handing the model's actionBarViewModel to the included
 * action bar binding. executeBindings sets that model when the viewModel or invalidate bit is set,
 * then always runs the include's pending work. The lifecycle owner and the pending-binding check
 * are forwarded to the include as well.
 */
package com.aliyun.svideo.editor.caption.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.caption.BR;
import com.aliyun.svideo.editor.caption.R;

public class CaptionEntryPanelBindingImpl extends CaptionEntryPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped: index 0 is the root, 1 the included action bar, 2
        // multiTrackContainer and 3 trackLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the view at index 0, the include tagged panel_action_bar becomes binding slot 1
        // and is bound with the common module's panel_action_bar layout.
        sIncludes.setIncludes(0, new String[] {"panel_action_bar"}, new int[] {1}, new int[] {com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiTrackContainer, 2);
        sViewsWithIds.put(R.id.trackLayout, 3);
    }
    @NonNull
    public final View mboundView0;

    public CaptionEntryPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CaptionEntryPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding) bindings[1]
            , (com.aliyun.svideo.track.MultiTrackContainer) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside executeBindings' 0x3 mask, so the action bar model is set again
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel still counts as pending while its include has bindings that have not been
        // applied.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner to observe any LiveData in its own layout.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.caption.viewmodel.CaptionEntryViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;

        // For example, setViewModel sets 0x1, and 0x1 & 0x3 = 1, so a new model's action bar model
        // reaches the include. A null model passes null to it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.actionBarViewModel
                viewModelActionBarViewModel = viewModel.getActionBarViewModel();
            }
            // The panel's action bar is the included layout's binding; it takes the bar's model.
            this.actionBar.setViewModel(viewModelActionBarViewModel);
        }
        // This runs after the include's setViewModel, so the include binds the new model in this
        // same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds complaint_widget_content in two directions. executeBindings copies the presenter's dto
 * type name into a label and its content into etContent, and a text watcher sends edits in
 * etContent back to that dto. The Contract.View variable supplies a tracking context and receives
 * taps on a row layout through mCallback1, which calls onComplaintType2Clicked. Each setter raises
 * its own dirty bit and requests a rebind, and executeBindings then refreshes only the views whose
 * bits are set.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ComplaintWidgetContentBindingImpl extends ComplaintWidgetContentBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etContent and rvImages have id entries. The row layout and its label sit at slots 3
        // and 4 and are mapped without an entry here.
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.rvImages, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.dto.requireContent: the typed text goes back to the form
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter presenter = mPresenter;
            // Both null checks stop typing from failing before a presenter or its dto exists; in
            // that case the text is simply not stored.
            if (presenter != null && presenter.getDto() != null) {
                presenter.getDto().setRequireContent(callbackArg0);
            }
        }
    };

    public ComplaintWidgetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root frame, 1 is etContent, 2 is rvImages, 3 is the row layout and
        // 4 is the type name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComplaintWidgetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means the presenter changed, 0x2 means the view changed and 0x4
                // means rebind everything. Setting 0x4 alone still selects every block in
                // executeBindings, since each mask there (0x5, 0x6 and 0x4) contains it.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter) variable);
        }
        else if (BR.vi == variableId) {
            setVi((com.ralrarix.motorfans.modules.complaint.post.Contract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the presenter setter fires a property change; setVi below just flags and rebinds.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setVi(@Nullable com.ralrarix.motorfans.modules.complaint.post.Contract.View Vi) {
        this.mVi = Vi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.ralrarix.motorfans.modules.complaint.post.Contract.Presenter presenter = mPresenter;
        com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto presenterDto = null;
        java.lang.String presenterDtoRequireTypeName = null;
        java.lang.String presenterDtoRequireContent = null;
        com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;
        osp.leobert.android.tracker.BuryPointContextWrapper viBuryPointContextWithTag = null;

        // Mask 0x5 means the presenter bit or a full rebind. For example, after setVi alone the
        // flags are 0x2, so 0x2 & 0x5 is 0 and the texts are left alone, while 0x2 & 0x6 refreshes
        // the click binding.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter.dto
                    presenterDto = presenter.getDto();
                }
                if (presenterDto != null) {
                    // read presenter.dto.requireTypeName, presenter.dto.requireContent
                    presenterDtoRequireTypeName = presenterDto.getRequireTypeName();
                    presenterDtoRequireContent = presenterDto.getRequireContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterDtoRequireTypeName);
            // Setting etContent to text it already shows would fire the watcher and write the same
            // value back to the dto. The equality check skips that round trip, so the cursor is
            // not reset while the user types.
            if (!android.text.TextUtils.equals(presenterDtoRequireContent, androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.etContent))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, presenterDtoRequireContent);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (vi != null) {
                    // read vi.buryPointContextWithTag: the tracking context of the row's tap
                    viBuryPointContextWithTag = vi.getBuryPointContextWithTag();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only when bit 0x4 is set, that is on construction or
            // invalidateAll, and not on a presenter or view change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etContentInverseListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the view or everything changed. A null vi passes a null tracking context
            // alongside mCallback1.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView3, mCallback1, viBuryPointContextWithTag, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; a tap with no view set
        // does nothing.
        com.ralrarix.motorfans.modules.complaint.post.Contract.View vi = mVi;
        if (vi != null) {
            vi.onComplaintType2Clicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

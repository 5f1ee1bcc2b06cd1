/*
 * Binds a popup layout of four arrow images and four text rows to five variables, and routes row
 * clicks to an OnDisLikeClickListener. Each setter stores its value, sets one dirty bit, notifies
 * observers and queues a rebind. executeBindings then turns style into exactly one visible arrow,
 * and the three enable values into row visibilities. Bit 0x20 stands for a full refresh and is
 * part of every mask, so the pass queued by the constructor applies everything once. Clicks go
 * through four OnClickListener instances whose source ids 1 to 4 select a listener method in
 * _internalCallbackOnClick.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PopupIndexRemoveBindingImpl extends PopupIndexRemoveBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, every bound view is found by its binding tag, and the nine slots are
        // filled in tag order.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The four listeners are final and built once in the constructor, so every rebind reuses the
     * same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupIndexRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 and 7 the center arrows, 2 and 8 the other two
        // arrow images, and 3 to 6 the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupIndexRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the bottom arrow first, so slot 7 becomes ivArrowBottomCenter and
        // slot 1 becomes ivArrowTopCenter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on every bound view once it is found, including the two arrows held by
        // the superclass.
        this.ivArrowBottomCenter.setTag(null);
        this.ivArrowTopCenter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The numbers 1 to 4 are the sourceId values that _internalCallbackOnClick switches on.
        // Renumbering them without changing that switch would send clicks to the wrong listener
        // method.
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Queues the first pass with bit 0x20 alone. Every mask below includes 0x20, so all
        // visibilities and listeners are applied even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any variable bits instead of adding to them. 0x20 alone
                // already enters every block, so nothing is skipped.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id to the typed setter and returns true when the id belongs to this
        // layout. The casts throw ClassCastException on a wrong type, for example a String passed
        // for BR.style.
        if (BR.callback == variableId) {
            setCallback((com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow.OnDisLikeClickListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else if (BR.enableAuthor == variableId) {
            setEnableAuthor((java.lang.Object) variable);
        }
        else if (BR.enableCarport == variableId) {
            setEnableCarport((java.lang.Object) variable);
        }
        else if (BR.enableReport == variableId) {
            setEnableReport((java.lang.Object) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow.OnDisLikeClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x1 by itself. The callback is read at click time,
            // so swapping it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's properties are told about the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setStyle(@Nullable java.lang.Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x22, which recomputes and applies all four arrow
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    public void setEnableAuthor(@Nullable java.lang.Object EnableAuthor) {
        this.mEnableAuthor = EnableAuthor;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x24, which updates only mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableAuthor);
        super.requestRebind();
    }
    public void setEnableCarport(@Nullable java.lang.Object EnableCarport) {
        this.mEnableCarport = EnableCarport;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x28, which updates only mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enableCarport);
        super.requestRebind();
    }
    public void setEnableReport(@Nullable java.lang.Object EnableReport) {
        this.mEnableReport = EnableReport;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, which updates only mboundView6.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enableReport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and queues another pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one consistent set of
        // values.
        java.lang.Integer style = mStyle;
        java.lang.Object enableAuthor = mEnableAuthor;
        java.lang.Object enableCarport = mEnableCarport;
        java.lang.Object enableReport = mEnableReport;
        // Zero equals View.VISIBLE, but each local is only used under the same mask that computes
        // it, so no default value ever reaches a view.
        int styleTopCenterVisibility = 0;
        int styleTopRightVisibility = 0;
        int styleBottomCenterVisibility = 0;
        int styleBottomRightVisibility = 0;
        int enableAuthorVisibility = 0;
        int enableCarportVisibility = 0;
        int enableReportVisibility = 0;

        // Mask 0x22 means the style changed or a full refresh is due. safeUnbox turns a null style
        // into 0, so null shows the top-center arrow. For style 2, only ivArrowBottomCenter
        // becomes VISIBLE and the other three become GONE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(style)
                int androidxDatabindingViewDataBindingSafeUnboxStyle = androidx.databinding.ViewDataBinding.safeUnbox(style);
                // one arrow a style (ArrowStyle 0..3); any other value shows none
                styleTopCenterVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStyle) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Styles 1 and 3 show mboundView2 and mboundView8, the two arrow images that have
                // no public field.
                styleTopRightVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStyle) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                styleBottomCenterVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStyle) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                styleBottomRightVisibility = ((androidxDatabindingViewDataBindingSafeUnboxStyle) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Only an actual Boolean true shows the author row. null, Boolean.FALSE, or another type
        // such as the String "true" all give GONE, because the value is compared with equals.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableAuthor) ? View.VISIBLE : View.GONE
                enableAuthorVisibility = (java.lang.Boolean.TRUE.equals(enableAuthor)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The carport row follows the same rule: only Boolean.TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableCarport) ? View.VISIBLE : View.GONE
                enableCarportVisibility = (java.lang.Boolean.TRUE.equals(enableCarport)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The report row also becomes VISIBLE only for Boolean.TRUE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enableReport) ? View.VISIBLE : View.GONE
                enableReportVisibility = (java.lang.Boolean.TRUE.equals(enableReport)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.ivArrowTopCenter.setVisibility(styleTopCenterVisibility);
            // For style 0 to 3, exactly one of these four images ends up VISIBLE.
            this.mboundView2.setVisibility(styleTopRightVisibility);
            this.ivArrowBottomCenter.setVisibility(styleBottomCenterVisibility);
            this.mboundView8.setVisibility(styleBottomRightVisibility);
        }
        // Guarded by 0x20 alone, so listeners are attached only on a full refresh, and the
        // constructor queues one.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // mboundView3 to mboundView6 map in order to source ids 1 to 4: onExceptUserClicked,
            // onMotorDislikeClicked, onDislikeClicked and onReportClicked.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // mboundView5 has no visibility binding and keeps whatever visibility the layout gives it.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(enableAuthorVisibility);
        }
        // enableCarport controls mboundView4, the row whose click calls onMotorDislikeClicked.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(enableCarportVisibility);
        }
        // enableReport controls mboundView6, the row whose click calls onReportClicked.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(enableReportVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow.OnDisLikeClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = (callback) != (null);
        // With a null callback every click does nothing. Because the field is read here, a
        // callback set after inflation still takes effect without a rebind.
        if (!callbackJavaLangObjectNull) {
            return;
        }
        // sourceId comes from the listener instance that was clicked. An id outside 1 to 4 matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                callback.onExceptUserClicked();
                break;
            }
            case 2: {
                callback.onMotorDislikeClicked();
                break;
            }
            case 3: {
                callback.onDislikeClicked();
                break;
            }
            case 4: {
                callback.onReportClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): style
        flag 2 (0x4L): enableAuthor
        flag 3 (0x8L): enableCarport
        flag 4 (0x10L): enableReport
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

/*
 * Binds the new-motor sale screen: a drawer layout whose drawer content is an included binding,
 * plus a city text view and an order frame that get click handlers. The two click listeners carry
 * source ids 1 and 2 and route back into _internalCallbackOnClick, which reads the current view
 * contract at click time, so replacing the contract needs no rewiring of the listeners. Dirty bit
 * 0x1 records changes reported by the included drawer binding, 0x2 a new contract, and 0x4 a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * passed on to the included binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.newcar.Contract;

public class NcFgNewMotorSaleBindingImpl extends NcFgNewMotorSaleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; the drawer include sits under the root view at slot 0 and its
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"nc_layout_drawer"},
            new int[] {3},
            new int[] {com.ralrarix.motorfans.R.layout.nc_layout_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 14 are views found by id; slots 1 and 2, the city text and the order frame,
        // are tagged views mapped from the layout.
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ic_back, 4);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.ll_search, 5);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.iv_search, 6);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.et_search, 7);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.img_search_clear, 8);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vIndexTopQBFL, 9);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.img2, 10);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tv2, 11);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.vOrderDotIV, 12);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.tab_layout, 13);
        sViewsWithIds.put(com.ralrarix.motorfans.R.id.view_pager, 14);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener orderClickListener;
    @Nullable
    public final android.view.View.OnClickListener locationClickListener;

    public NcFgNewMotorSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public NcFgNewMotorSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included drawer binding.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.databinding.NcLayoutDrawerBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.drawerLayout.setTag(null);
        this.tvCity.setTag(null);
        // Registers the included binding as a child so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.vIncludeDrawerContent);
        this.vIndexTopOrderFL.setTag(null);
        setRootTag(root);
        // listeners
        orderClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        locationClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        vIncludeDrawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one still has dirty flags.
        if (vIncludeDrawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setVi((Contract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVi(@Nullable Contract.View Vi) {
        this.mVi = Vi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        vIncludeDrawerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included drawer binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVIncludeDrawerContent((com.ralrarix.motorfans.databinding.NcLayoutDrawerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVIncludeDrawerContent(com.ralrarix.motorfans.databinding.NcLayoutDrawerBinding VIncludeDrawerContent, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click handlers are attached only on full invalidation; a new contract sets 0x2, which
        // this check ignores, because the listeners read mVi when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three trailing arguments are passed as null for both views.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.tvCity, locationClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vIndexTopOrderFL, orderClickListener, null, null, null);
        }
        // Runs the included binding's pending work at the end of every pass, whatever this
        // binding's own flags were.
        executeBindingsOn(vIncludeDrawerContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            // With a null contract the click does nothing.
            Contract.View vi = mVi;
            if (vi != null) {
                vi.onChangeLocationClicked();
            }
        } else if (sourceId == 2) {
            Contract.View vi = mVi;
            if (vi != null) {
                vi.onOrderClicked();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one license-business list row. It fills the price, status and title TextViews from a
 * MyLicenseBusinessVO2, and it turns taps on the row, edit, off-shelf and publish-again views into
 * calls on a MyLicenseBusinessItemInteract. Setters store a variable, set its bit in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits and applies only the
 * parts whose bits were set. The four click listeners are made once in the constructor and
 * attached only on a full pass (bit 0x8), and each reads the current mVo and mItemInteract when it
 * fires.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhMyLicenseBusinessBindingImpl extends AppVhMyLicenseBusinessBinding implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 7 to 9 in the bindings array.
        // The expression-bound views take slots 1 to 6, and the root layout takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.licenseTv, 7);
        sViewsWithIds.put(R.id.wheelTag, 8);
        sViewsWithIds.put(R.id.sellType, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener editClickListener;
    public final android.view.View.OnClickListener itemClickListener;
    public final android.view.View.OnClickListener offShelfClickListener;
    public final android.view.View.OnClickListener publishAgainClickListener;

    public AppVhMyLicenseBusinessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the root view and fills a 10-slot array, one slot per view this
        // binding refers to, which the other constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMyLicenseBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.ralrarix.motorfans.modules.zone.detail.license.LicenseText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // After the views are mapped their tags are cleared, and setRootTag then marks the root
        // view with this binding.
        this.edit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offShelf.setTag(null);
        this.price.setTag(null);
        this.publishAgain.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new OnClickListener(this, 3);
        itemClickListener = new OnClickListener(this, 1);
        offShelfClickListener = new OnClickListener(this, 4);
        publishAgainClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial field value with just the full-pass bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full pass: it falls inside the vo mask 0xa and also
                // triggers attaching the click listeners.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Each handled id is the same one its setter passes to notifyPropertyChanged. An unknown
        // id returns false and leaves every field untouched, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Click handlers read mItemInteract at tap time, so a new value is used on the next
            // tap whether or not a rebind has run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Example: only setVo called, so the flags are 0x2. Then 0x2 & 0xa is 0x2 and the
            // texts update, while 0x2 & 0x8 is 0 and the listeners are not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@androidx.annotation.Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable local fields (count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voPrice = null;
        com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 vo = mVo;
        java.lang.String voStatusStr = null;
        java.lang.String voTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null vo all three strings stay null, and null is passed to each TextView.
                if (vo != null) {
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.statusStr
                    voStatusStr = vo.getStatusStr();
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change after construction, so they are attached only on a full
            // pass, with the other three arguments left null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.edit, editClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, itemClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.offShelf, offShelfClickListener, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.publishAgain, publishAgainClickListener, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, voPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, voStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case passes vo as it is at tap time, possibly null, and does nothing when no
        // itemInteract is set.
        switch(sourceId) {
            case 3: {
                // vo
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.editBtn(vo);
                }
                break;
            }
            case 1: {
                // vo
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.onItemClick(vo);
                }
                break;
            }
            case 4: {
                // vo
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.offShelfBtn(vo);
                }
                break;
            }
            case 2: {
                // vo
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessVO2 vo = mVo;
                // itemInteract
                com.ralrarix.motorfans.modules.zone.detail.license.MyLicenseBusinessItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean hasItemInteract = false;



                hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {




                    itemInteract.publishAgainBtn(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

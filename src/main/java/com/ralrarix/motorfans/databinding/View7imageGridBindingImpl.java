/*
 * Binds a card of nine image tiles, seven of which report taps: a tap on tile n, for n from 1 to
 * 7, calls onClickImage(n-1) on the listener in mItemInteract. Tiles 8 and 9 are found by resource
 * id and get no listener here. The constructor maps views into a ten-slot array, builds seven
 * click listeners keyed by source id, and marks all bindings dirty. The first executeBindings pass
 * hands the listeners to tiles 1 to 7 through setClickedWithTrack2. _internalCallbackOnClick reads
 * mItemInteract at click time, so setItemInteract needs no re-attach, and mDirtyFlags is guarded
 * by synchronizing on this.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class View7imageGridBindingImpl extends View7imageGridBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps iwgtView8 and iwgtView9 by R.id into slots 8 and 9. They carry no binding expressions
     * here, so the constructor neither clears their tags nor gives them listeners.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iwgtView8, 8);
        sViewsWithIds.put(R.id.iwgtView9, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    /**
     * The numbers in the field names do not follow tile order. Tiles 1 to 7 use mCallback19, 22,
     * 20, 23, 17, 21 and 18, whose source ids are 1 to 7 in that order.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    /**
     * Ten slots: slot 0 is the CardView root, slots 1 to 7 are the tagged tiles, and slots 8 and 9
     * are the id-mapped tiles from sViewsWithIds.
     */
    public View7imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent2, @NonNull View root) {
        this(bindingComponent2, root, mapBindings(bindingComponent2, root, 10, sIncludes, sViewsWithIds));
    }
    public View7imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange has
        // nothing to report.
        super(bindingComponent2, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[5]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[6]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[7]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[8]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[9]
            );
        // Only the seven tagged tiles and the root have their tags cleared, since mapBindings has
        // already used those tags to locate them.
        this.iwgtView1.setTag(null);
        this.iwgtView2.setTag(null);
        this.iwgtView3.setTag(null);
        this.iwgtView4.setTag(null);
        this.iwgtView5.setTag(null);
        this.iwgtView6.setTag(null);
        this.iwgtView7.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 5);
        // Source id n marks tile n. For example, mCallback17 has id 5, serves tile 5 and leads to
        // onClickImage(4).
        mCallback18 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Called after all seven listeners exist, so the first pass never hands a tile a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops the all-ones initial value and any
                // pending 0x1 bit, keeping only the bit that wires the tiles.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setItemInteract call alone makes this true until the next
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted. A value of another type throws ClassCastException, null is
        // passed on, and any other id returns false with no change.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick ItemInteract) {
        // The listener is stored before the flag is set, so the pass this triggers and any later
        // click see the new value. Null turns taps into no-ops.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 59 are notified, then a pass is requested. That pass sees only bit
        // 0x1 and does no view work.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock. A setItemInteract arriving mid-pass
            // sets its bit after the reset, so the next pass still sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit wires the tiles. A pass with flags 0x1 skips this,
        // because the listeners fetch mItemInteract when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView1, this.mCallback19, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView2, this.mCallback22, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView3, this.mCallback20, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView4, this.mCallback23, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView5, this.mCallback17, null, null, null);
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView6, this.mCallback21, null, null, null);
                // Tile 7 is the last one wired. iwgtView8 and iwgtView9 are left untouched by this
                // pass.
                com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView7, this.mCallback18, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 come from the listeners built in the constructor. Any other id matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                // A null listener makes the tap a no-op instead of throwing.
                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Tile 1 reports index 0, and each following case adds one.
                    itemInteract.onClickImage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    itemInteract.onClickImage(5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {




                    // Tile 7 reports index 6, the highest index this grid sends.
                    itemInteract.onClickImage(6);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): null
    flag mapping end*/
}

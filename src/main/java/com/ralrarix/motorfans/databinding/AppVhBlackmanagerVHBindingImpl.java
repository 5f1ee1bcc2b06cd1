/*
 * Binds one row's value object and interaction handler to its views. Setters record dirty bits and
 * schedule a rebind, and executeBindings later reads those bits to choose which views to update.
 * The only data-driven update picks the ivBlack drawable from the value object's gender. The three
 * click listeners are fixed at construction and attached only on a full rebind. Clicks on ivUser,
 * ivMerchant and applyRefused come back through _internalCallbackOnClick, which forwards the
 * current vo to the handler if one is set, and every dirty-bit access happens under the instance
 * lock.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;

public class AppVhBlackmanagerVHBindingImpl extends AppVhBlackmanagerVHBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The id table puts the view with id black_name into slot 5 of
     * the bindings array, which the second constructor casts to blackName.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.black_name, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Collects six views, in slots 0 to 5, from the inflated root before delegating.
     */
    public AppVhBlackmanagerVHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slot order is 0 root LinearLayout, 1 ivUser, 2 ivMerchant, 3 ivBlack, 4 applyRefused and 5
     * blackName. The 0 passed on means no observable local fields, which matches onFieldChange
     * always returning false.
     */
    public AppVhBlackmanagerVHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            );
        // Clears the tags of the mapped views. blackName is left out because it was found through
        // its id.
        this.applyRefused.setTag(null);
        this.ivBlack.setTag(null);
        this.ivMerchant.setTag(null);
        this.ivUser.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first binding pass can attach them. It also
        // narrows the all-ones starting value of mDirtyFlags to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x8 alone marks everything dirty, because
                // both masks that executeBindings tests, 0xa and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 59 goes to setItemInteract, 125 to setVo and 119 to setVh. Any
        // other id is ignored and false is returned. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty. No binding step reads it, because clicks fetch
            // mItemInteract when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 marks the value object dirty, which lets executeBindings recompute the
            // ivBlack icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder. No dirty bit, notification or rebind follows, and no binding
        // step reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2 vo = mVo;
        // vo.getgender()
        int vogetgender = 0;
        boolean vogetgenderEQ1 = false;
        boolean vogetgenderEQ2 = false;
        int femaleIconRes = 0;
        int ivBlackIconRes = 0;

        // Mask 0xa means vo changed (0x2) or full rebind (0x8). A null vo leaves gender at 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.getgender()
                    vogetgender = vo.getgender();
                }


                // read vo.getgender() == 1
                vogetgenderEQ1 = (vogetgender) == (1);
            // Records which branch is taken: 0x20 when gender is 1, otherwise 0x10, which opens
            // the gender 2 check below.
            if((dirtyFlags & 0xaL) != 0) {
                if(vogetgenderEQ1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: gender 2 sets 0x10, gender == 2 is true, and femaleIconRes becomes the female
        // icon. Gender 0 or 3 gives the transparent drawable instead.
        if ((dirtyFlags & 0x10L) != 0) {
                // read vo.getgender() == 2
                vogetgenderEQ2 = (vogetgender) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(vogetgenderEQ2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // gender 2 shows the female icon, anything else nothing
                femaleIconRes = vogetgenderEQ2 ? com.zennerel.emotofine.R.drawable.icon_nvxing_default : com.zennerel.emotofine.R.drawable.transparent;
        }
        // Example: gender 1 picks the male icon directly, and femaleIconRes is left at 0 and not
        // chosen. Gender 2 takes femaleIconRes.
        if ((dirtyFlags & 0xaL) != 0) {
                // gender 1 shows the male icon
                ivBlackIconRes = vogetgenderEQ1 ? com.zennerel.emotofine.R.drawable.icon_nanxing_default : femaleIconRes;
        }

        // The listeners never change, so they are attached only on a full rebind, not on a plain
        // vo or handler update.
        if ((dirtyFlags & 0x8L) != 0) {

            UiViewBindingKt.setClickedWithTrack2(this.applyRefused, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.ivMerchant, mCallback3, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.ivUser, mCallback2, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only after a vo change or a full rebind, handing the chosen drawable id to
            // ivBlack.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.ivBlack, ivBlackIconRes);
        }
    }
    /**
     * Reads mVo and mItemInteract at click time, so a click uses the latest values even before a
     * pending rebind runs. A null handler makes the click do nothing, while a null vo is still
     * passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is ivUser, through mCallback2.
            case 1: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.logobcheck(vo);
                }
                break;
            }
            // Source 2 is ivMerchant, through mCallback3. It calls the same logobcheck as ivUser.
            case 2: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.logobcheck(vo);
                }
                break;
            }
            // Source 3 is applyRefused, through mCallback4, and it is the only source that calls
            // blackremove.
            case 3: {
                // localize variables for thread safety
                // vo
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHVO2 vo = mVo;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;
                // itemInteract
                com.ralrarix.motorfans.mine.autoreply.fragment.vovh.BlackmanagerVHItemInteract itemInteract = mItemInteract;



                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.blackremove(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

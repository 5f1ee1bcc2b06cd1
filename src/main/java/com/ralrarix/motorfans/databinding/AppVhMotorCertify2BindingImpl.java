/*
 * Binds a MotorCertify2VO2 and a MotorCertify2ItemInteract to a card with a certification area and
 * three king layouts for oil, riding and sale. Each setter stores a variable, sets its dirty bit
 * and requests a rebind. executeBindings then fills the section, motor and style name texts from
 * the VO when the VO bit or the full-invalidate bit is set. It attaches the four click listeners
 * only on a full invalidate: the certification area's through setClickedWithTrack2 and the other
 * three through debouncedListener. Clicks return to _internalCallbackOnClick, whose source id
 * picks the interact method to call.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhMotorCertify2BindingImpl extends AppVhMotorCertify2Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageIcon, 8);
        sViewsWithIds.put(R.id.textManagerContainer, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout motorCertifyLayout;
    @NonNull
    public final android.widget.LinearLayout oilKingLayout;
    @NonNull
    public final android.widget.LinearLayout ridingKingLayout;
    @NonNull
    public final android.widget.LinearLayout saleKingLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener ridingKingClickListener;
    @Nullable
    public final android.view.View.OnClickListener oilKingClickListener;
    @Nullable
    public final android.view.View.OnClickListener motorCertifyClickListener;
    @Nullable
    public final android.view.View.OnClickListener saleKingClickListener;
    /**
     * Bits: 0x1 from setItemInteract, 0x4 from setVo, 0x8 from invalidateAll. The value starts at
     * -1, all bits set, until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public AppVhMotorCertify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AppVhMotorCertify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 8, 2, 9, 3 and 4 go to the superclass in its parameter order; it owns
        // textManager, textName and textStyleName used below. Indexes 0, 1 and 5 to 7 are kept
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.motorCertifyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.motorCertifyLayout.setTag(null);
        this.oilKingLayout = (android.widget.LinearLayout) bindings[5];
        this.oilKingLayout.setTag(null);
        this.ridingKingLayout = (android.widget.LinearLayout) bindings[6];
        this.ridingKingLayout.setTag(null);
        this.saleKingLayout = (android.widget.LinearLayout) bindings[7];
        this.saleKingLayout.setTag(null);
        this.textManager.setTag(null);
        this.textName.setTag(null);
        this.textStyleName.setTag(null);
        setRootTag(root);
        // listeners
        ridingKingClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        oilKingClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        motorCertifyClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        saleKingClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // A full invalidate makes the first executeBindings attach the listeners. With no VO yet,
        // the three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks tested, 0xc and 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids 59, 120 and 126 select itemInteract, vh and vo. Other ids return false, and a value
        // of the wrong type fails its cast.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes bit 0x1. The click handler reads mItemInteract at each
     * click, so a new interact needs no view update.
     */
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Stores the holder only: no dirty bit, notification or rebind, and nothing in this class
        // reads it.
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during binding sets bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence voSectionName = null;
        java.lang.String voMotorName = null;
        java.lang.String voStyleName = null;
        com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2VO2 vo = mVo;

        // 0xc is the VO bit 0x4 or the invalidate bit 0x8. For example, setVo leaves 0x4 and 0x4 &
        // 0xc is 4, so the names are read. After only setItemInteract the flags are 0x1 and the
        // texts stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.sectionName()
                    voSectionName = vo.sectionName();
                    // read vo.motorName()
                    voMotorName = vo.motorName();
                    // read vo.styleName()
                    voStyleName = vo.styleName();
                }
        }
        // Listeners attach only on a full invalidate. After setVo alone, 0x4 & 0x8 is 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.motorCertifyLayout, this.motorCertifyClickListener, null, null, null);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.oilKingLayout, this.oilKingClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.ridingKingLayout, this.ridingKingClickListener);
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.saleKingLayout, this.saleKingClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textManager, voSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, voMotorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStyleName, voStyleName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItemInteract into its own local and drops the click when it is null.
        // Ids other than 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    // The certification click passes a fixed string argument; the other cases call
                    // their methods with no argument.
                    itemInteract.navigate2MotorCertify("A_50110002542");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onOilKingClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onRidingKingClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemInteract
                com.ralrarix.motorfans.modules.mine.index.widget.MotorCertify2ItemInteract itemInteract = mItemInteract;
                // itemInteract != null
                boolean itemInteractJavaLangObjectNull = false;


                itemInteractJavaLangObjectNull = (itemInteract) != (null);
                if (itemInteractJavaLangObjectNull) {


                    itemInteract.onSaleKingClick();
                }
                break;
            }
        }
    }
}

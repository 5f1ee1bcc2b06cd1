/*
 * Binds a zone row. The Vo's bean name goes into tvTitle, and its edit mode controls selectBtn's
 * visibility. Tapping selectBtn reports the Vo and the row's current adapter position to the
 * ItemInteract. Setters for Vo, ItemInteract and Vh each mark their own dirty bit and request a
 * rebind. executeBindings copies and clears the bits, then refreshes the title and button only for
 * the Vo bit or a full invalidation. The click handler reads mVo, mItemInteract and mVh at the
 * moment of the tap.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhEditZoneArrangementBindingImpl extends AppVhEditZoneArrangementBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    public AppVhEditZoneArrangementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: parent in 0, selectBtn in 1 and tvTitle in 2. With no id-only views, every
        // slot is a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhEditZoneArrangementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is itself the parent field, so there is no separate mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.parent.setTag(null);
        this.selectBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also passes the 0x9 test, so a full invalidation rewrites the title and
                // visibility as well as attaching the listener.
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bits 0x2 and 0x4 (ItemInteract and Vh) fall outside both masks tested in
            // executeBindings, so their rebinds leave the views untouched. The click handler picks
            // up the new values directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Together with 0x8, 0x1 forms the 0x9 mask that refreshes the title and button
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vVoEditMode = false;
        com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean vVoBean = null;
        // Vo is read once, so editMode and bean come from the same object.
        com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2 Vo = mVo;
        java.lang.String vVoBeanName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null Vo leaves editMode false and bean null, and a null bean leaves the name
                // null, so the title is cleared.
                if (Vo != null) {
                    // read Vo.editMode
                    vVoEditMode = Vo.getEditMode();
                    // read Vo.bean
                    vVoBean = Vo.getBean();
                }


                if (vVoBean != null) {
                    // read Vo.bean.name
                    vVoBeanName = vVoBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility comes from booleanToVisible applied to editMode. What false maps to
            // depends on that converter.
            this.selectBtn.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(vVoEditMode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vVoBeanName);
        }
        // The listener is attached only on a full invalidation, since only invalidateAll and the
        // initial value carry 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.selectBtn, mCallback25, null, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementVO2 Vo = mVo;
        com.ralrarix.motorfans.modules.zone.main.widget.EditZoneArrangementItemInteract ItemInteract = mItemInteract;
        // ItemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // mVh is read as a RecyclerView.ViewHolder, which is all getBindingAdapterPosition needs.
        androidx.recyclerview.widget.RecyclerView.ViewHolder Vh = mVh;
        // ItemInteract != null & Vh != null
        boolean itemInteractJavaLangObjectNullVhJavaLangObjectNull = false;
        // Vh != null
        boolean vhJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (ItemInteract) != (null);
        vhJavaLangObjectNull = (Vh) != (null);
        itemInteractJavaLangObjectNullVhJavaLangObjectNull = (itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull);
        // Both ItemInteract and Vh must be non-null or the tap is dropped, while Vo may be null.
        // The position is queried at tap time, so it reflects the row's current place. It can be
        // RecyclerView.NO_POSITION (-1) if the holder has no adapter position at that moment.
        if (itemInteractJavaLangObjectNullVhJavaLangObjectNull) {


            // ItemInteract.onSelectBtn(Vo, Vh.getBindingAdapterPosition())
            ItemInteract.onSelectBtn(Vo, Vh.getBindingAdapterPosition());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): ItemInteract
        flag 2 (0x4L): Vh
        flag 3 (0x8L): null
    flag mapping end*/
}

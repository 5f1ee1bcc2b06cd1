/*
 * Binds a selectable circle row to a CircleSelectVO2 item and sends a tap on the whole row to
 * CircleSelectItemInteract.onItemClick. It uses the same dirty-bit scheme as the picture row: 0x1
 * for the handler, 0x2 for the item and 0x8 for a full refresh. executeBindings reads the item
 * only when the 0xa mask matches. circleIcon and nameFirstText share one slot, and which one shows
 * depends on whether the item has an icon URL. Clicks read the current handler and item when they
 * happen, so changing the handler never needs a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhCircleSelectBindingImpl extends AppVhCircleSelectBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textTag has no binding tag, so it is found through its id and stored at index 5. That is
        // why it alone is not untagged in the constructor and why no binding pass writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTag, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView circleIcon;
    @NonNull
    public final android.widget.TextView nameFirstText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewStrText;
    // click listener
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    /**
     * mapBindings fills six slots, 0 to 5, and slot 5 comes from the id table above.
     */
    public AppVhCircleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVhCircleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only textName (index 3) and textTag (index 5) go to the base class; the root, icon,
        // nameFirstText and viewStrText are kept as fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.circleIcon = (android.widget.ImageView) bindings[1];
        this.circleIcon.setTag(null);
        this.nameFirstText = (android.widget.TextView) bindings[2];
        this.nameFirstText.setTag(null);
        this.textName.setTag(null);
        this.viewStrText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.viewStrText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Runs after itemClickListener exists, because the first full refresh attaches that
        // listener to the root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable ids: 59 itemInteract, 125 vo, 119 vh
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.group.widget.CircleSelectItemInteract) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.group.widget.CircleSelectVO2) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.group.widget.CircleSelectItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.group.widget.CircleSelectVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Stores the holder without a dirty bit or a rebind, because no expression in executeBindings
     * reads it.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock lets a setter called during this pass set a new
     * bit and trigger another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voGetCircleIcon = null;
        int circleIconVisibility = 0;
        int viewStrTextVisibility = 0;
        android.text.Spanned voGetShowCircleName = null;
        boolean hasViewStr = false;
        com.ralrarix.motorfans.group.widget.CircleSelectVO2 vo = mVo;
        java.lang.String voGetViewStr = null;
        java.lang.String voGetNameFirstString = null;
        boolean viewStrEmpty = false;
        int nameFirstTextVisibility = 0;
        boolean circleIconEmpty = false;

        // With a null item, every string stays null. This hides circleIcon and viewStrText, shows
        // nameFirstText with no text and clears textName.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vo != null) {
                    // read vo.circleIcon
                    voGetCircleIcon = vo.getCircleIcon();
                    // read vo.showCircleName
                    voGetShowCircleName = vo.getShowCircleName();
                    // read vo.viewStr
                    voGetViewStr = vo.getViewStr();
                    // read vo.nameFirstString
                    voGetNameFirstString = vo.getNameFirstString();
                }


                // read TextUtils.isEmpty(vo.circleIcon)
                circleIconEmpty = android.text.TextUtils.isEmpty(voGetCircleIcon);
                // read TextUtils.isEmpty(vo.viewStr)
                viewStrEmpty = android.text.TextUtils.isEmpty(voGetViewStr);
                // read TextUtils.isEmpty(vo.circleIcon) ? View.GONE : View.VISIBLE
                circleIconVisibility = ((circleIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !(TextUtils.isEmpty(vo.viewStr))
            hasViewStr = !(viewStrEmpty);
            if((dirtyFlags & 0xaL) != 0) {
                if(circleIconEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasViewStr) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(vo.circleIcon) ? View.VISIBLE : View.GONE
                nameFirstTextVisibility = ((circleIconEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !(TextUtils.isEmpty(vo.viewStr)) ? View.VISIBLE : View.GONE
                viewStrTextVisibility = ((hasViewStr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The whole row is the click target. The listener is final, so it is attached only on
            // a full refresh and never again when the item changes.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both visibilities come from the same isEmpty check on the icon URL. A null or
            // zero-length URL hides circleIcon and shows nameFirstText, and any other URL does the
            // reverse, so exactly one of the two is visible after each pass.
            this.circleIcon.setVisibility(circleIconVisibility);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.circleIcon, voGetCircleIcon, 0, com.zennerel.emotofine.R.drawable.huatizhutu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameFirstText, voGetNameFirstString);
            this.nameFirstText.setVisibility(nameFirstTextVisibility);
            // viewStrText is shown only when viewStr is non-empty; for example, a null viewStr
            // gives GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewStrText, voGetViewStr);
            this.viewStrText.setVisibility(viewStrTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, voGetShowCircleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.group.widget.CircleSelectVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.group.widget.CircleSelectItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractNotNull = (itemInteract) != (null);
        // Only the handler must be non-null; vo is passed along even when it is null. sourceId is
        // not checked because this row registers a single listener, with id 1.
        if (itemInteractNotNull) {



            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

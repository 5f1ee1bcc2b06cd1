/*
 * Binds a recommended-circle list item to a RecommendCircleVO2. The item is a row with an icon, a
 * fallback first-name label, the circle name, a view count and a checkbox, and its clicks go to a
 * RecommendCircleItemInteract. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock and rewrites
 * only the views the bits cover. The vo bit (0x2) and the full-invalidate bit (0x8) both drive the
 * data views. Only the full-invalidate bit attaches the click listener, which calls back into
 * _internalCallbackOnClick with source id 1.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.generated.callback.OnClickListener;

public class AppVhRecommedCircleBindingImpl extends AppVhRecommedCircleBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView firstNameView;
    @NonNull
    public final android.widget.TextView circleNameView;
    @NonNull
    public final android.widget.TextView viewCountView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRootClickCallback;
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppVhRecommedCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 root layout, 1 icon, 2 first name, 3 circle name, 4 view count,
        // 5 checkbox. There are no included layouts and no id-only views, so both static tables
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AppVhRecommedCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the superclass, which exposes it as checkBox; the other five slots are
        // kept as fields here.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view's tag is free
        // for other use.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.firstNameView = (android.widget.TextView) bindings[2];
        this.firstNameView.setTag(null);
        this.circleNameView = (android.widget.TextView) bindings[3];
        this.circleNameView.setTag(null);
        this.viewCountView = (android.widget.TextView) bindings[4];
        this.viewCountView.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Both checks in executeBindings (0xa and 0x8) include
            // 0x8, so this single bit schedules every binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 59, 126 or 120, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 59: itemInteract
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleItemInteract) variable);
        }
        // 126: vo
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2) variable);
        }
        // 120: vh
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Only stores the holder; it sets no dirty bit and requests no rebind. The view and click code
     * in this class never reads it.
     */
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs during this pass re-marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = null;
        boolean selected = false;
        java.lang.String firstName = null;
        java.lang.String circleName = null;
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2 vo = mVo;
        java.lang.String viewCount = null;
        boolean iconEmpty = false;
        int iconVisibility = 0;
        int firstNameVisibility = 0;

        // 0xa is vo (0x2) plus full invalidate (0x8). A change to itemInteract alone (0x1) skips
        // all view work here.
        if ((dirtyFlags & 0xaL) != 0) {



                // When vo is null, every value keeps its default: null strings and an unchecked
                // box. iconEmpty then becomes true, which hides the icon and shows the first-name
                // label.
                if (vo != null) {
                    // read vo.iconUrl
                    iconUrl = vo.getIconUrl();
                    // read vo.isSelected()
                    selected = vo.isSelected();
                    // read vo.firstName
                    firstName = vo.getFirstName();
                    // read vo.circleName
                    circleName = vo.getCircleName();
                    // read vo.viewCount
                    viewCount = vo.getViewCount();
                }


                // read TextUtils.isEmpty(vo.iconUrl)
                iconEmpty = android.text.TextUtils.isEmpty(iconUrl);
            if((dirtyFlags & 0xaL) != 0) {
                if(iconEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x50L;
                }
            }


                // the icon is hidden when empty, the first name is shown in its place
                iconVisibility = ((iconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: iconUrl "" gives iconEmpty true, so the icon is GONE and the first name
                // VISIBLE; a non-empty URL gives the reverse. Exactly one of the two views is
                // shown.
                firstNameVisibility = ((iconEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            this.iconView.setVisibility(iconVisibility);
            // The image load runs even when the icon has just been set GONE; the 3 and the
            // drawable are passed through unchanged.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg3(this.iconView, iconUrl, 3, com.zennerel.emotofine.R.drawable.huatizhutu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameView, firstName);
            this.firstNameView.setVisibility(firstNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleNameView, circleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidate, so the listener is attached once rather than on every
            // vo change. The three trailing arguments are null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.mRootClickCallback, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // vo
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        // Only itemInteract is null-checked, and vo is passed even when null. sourceId is not
        // examined because this class registers a single listener.
        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {




            itemInteract.navigate2TopicDetail(vo);
        }
    }
}

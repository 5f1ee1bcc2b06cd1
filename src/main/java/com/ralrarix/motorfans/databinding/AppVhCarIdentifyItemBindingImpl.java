/*
 * Binds an item view: loads an image into one view, sets three texts from the item object given to
 * setVo, and routes taps on four areas to the interaction object given to setItemInteract. Each
 * setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and redraws only the parts they
 * cover. The four click listeners are built once in the constructor, each with its own source id,
 * and all lead into _internalCallbackOnClick, which picks the handler method by that id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemItemInteract;
import com.ralrarix.motorfans.mine.vovh.CarIdentifyItemVO2;

public class AppVhCarIdentifyItemBindingImpl extends AppVhCarIdentifyItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by a binding tag; each value is the slot of the bindings
        // array where mapBindings stores that view, so R.id.scoreTv ends up in bindings[8], which
        // the constructor hands to the superclass as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scoreTv, 8);
        sViewsWithIds.put(R.id.scoreTag, 9);
        sViewsWithIds.put(R.id.imageCount, 10);
        sViewsWithIds.put(R.id.imageTag, 11);
        sViewsWithIds.put(R.id.zonePeople, 12);
        sViewsWithIds.put(R.id.zonePeopleCount, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mGoodNameText;
    @NonNull
    public final android.widget.TextView mGoodPriceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mScoreClick;
    @Nullable
    public final android.view.View.OnClickListener mRealPicClick;
    @Nullable
    public final android.view.View.OnClickListener mSelectItemClick;
    @Nullable
    public final android.view.View.OnClickListener mZoneClick;

    public AppVhCarIdentifyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 14-slot bindings array, covering indices 0 through 13 used by the other
        // constructor, and fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AppVhCarIdentifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes eleven views to the superclass in its parameter order; each index must match
        // where mapBindings placed that view, or the cast fails at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the layout tag each bound view carried for mapBindings to find it, once the
        // binding holds the view.
        this.imageLayout.setTag(null);
        this.imageMotor.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mGoodNameText = (android.widget.TextView) bindings[3];
        this.mGoodNameText.setTag(null);
        this.mGoodPriceText = (android.widget.TextView) bindings[4];
        this.mGoodPriceText.setTag(null);
        this.scoreLayout.setTag(null);
        this.tvSimilarity.setTag(null);
        this.zonePeopleLayout.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mScoreClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick: 2 for the
        // score area, 3 for the image area, 1 for the root, 4 for the zone area; these must match
        // the switch cases there or a tap reaches the wrong handler.
        mRealPicClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        mSelectItemClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mZoneClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 4);
        // Sets only the full-refresh bit, replacing the all-ones initial field value, so the first
        // executeBindings both attaches the listeners and copies the item data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is tested alone for the listeners and, inside
                // the 0xa mask, for the item data.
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
        // An unknown id returns false so the caller can tell the variable is not in this layout; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((CarIdentifyItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((CarIdentifyItemVO2) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, but 0x1 matches neither test in executeBindings; the
     * click callbacks read mItemInteract when a tap arrives, so the new value takes effect on the
     * next tap.
     */
    @Override
    public void setItemInteract(@Nullable CarIdentifyItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    /**
     * Bit 0x2 lies inside the 0xa mask, so a new item object makes the next executeBindings
     * re-read its four values; 0x2 & 0x8 is zero, so the listeners are not re-attached.
     */
    @Override
    public void setVo(@Nullable CarIdentifyItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence goodPrice = null;
        java.lang.String goodImage = null;
        java.lang.String similarity = null;
        java.lang.String goodName = null;
        // Read once into a local so all four values come from the same object even if setVo runs
        // meanwhile.
        CarIdentifyItemVO2 vo = mVo;

        // 0xa combines the item-object bit 0x2 and the full-refresh bit 0x8. With a null item
        // object the four values stay null, and null is then passed to setText and as the image
        // source.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    // read vo.goodPrice
                    goodPrice = vo.getGoodPrice();
                    // read vo.similarity
                    similarity = vo.getSimilarity();
                    // read vo.goodName
                    goodName = vo.getGoodName();
                    // read vo.goodImage
                    goodImage = vo.getGoodImage();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full refresh because the listener objects never change after
            // construction; the last three arguments are always null here.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.imageLayout, mRealPicClick, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mRootLayout, mSelectItemClick, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.scoreLayout, mScoreClick, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.zonePeopleLayout, mZoneClick, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the same 0xa test as the reads above, so a view is written exactly when its
            // value was just read.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.imageMotor, goodImage, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodNameText, goodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodPriceText, goodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimilarity, similarity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The source id names the listener that fired; an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vo
                CarIdentifyItemVO2 vo = mVo;
                // itemInteract
                CarIdentifyItemItemInteract itemInteract = mItemInteract;
                boolean hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {
                    // Reached from taps on the root layout; vo is passed even when null.
                    itemInteract.onSelectItem(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vo
                CarIdentifyItemVO2 vo = mVo;
                // itemInteract
                CarIdentifyItemItemInteract itemInteract = mItemInteract;
                boolean hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {
                    // Reached from taps on the score area.
                    itemInteract.onScoreClick(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vo
                CarIdentifyItemVO2 vo = mVo;
                // itemInteract
                CarIdentifyItemItemInteract itemInteract = mItemInteract;
                boolean hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {
                    // Reached from taps on the image area.
                    itemInteract.onRealPicClick(vo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vo
                CarIdentifyItemVO2 vo = mVo;
                // itemInteract
                CarIdentifyItemItemInteract itemInteract = mItemInteract;
                boolean hasItemInteract = (itemInteract) != (null);
                if (hasItemInteract) {
                    // Reached from taps on the zone area.
                    itemInteract.onZoneClick(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a card item layout of four mapped views and sends taps on its root card to an item
 * handler, together with the current view object. The setters for the view object and the handler
 * set dirty bits and request a rebind. executeBindings acts only on the full-refresh bit, so it
 * attaches the click callback to the card only after invalidateAll. The click path reads both
 * fields at tap time, so later setter calls take effect without any views being redrawn.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.ride.route.RideRoutePublishDemoItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RideRoutePublishDemoVO2;

public class AppVhRideRoutePublishDemoBindingImpl extends AppVhRideRoutePublishDemoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0 holds the tagged root card,
     * which is why mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.moreTv, 3);
    }
    @NonNull
    public final CardView cardView;
    @Nullable
    public final View.OnClickListener mCallback1;

    public AppVhRideRoutePublishDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhRideRoutePublishDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in its parameter order (2, 3, 1), and the local field
        // count of 0 means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and is created before invalidateAll, so the first
        // executeBindings pass has it ready to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // full-refresh bit that executeBindings tests.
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
        // A matched id is cast and forwarded to its setter, so a value of the wrong type throws
        // ClassCastException; an unmatched id returns false.
        if (126 == variableId) {
            setVo((RideRoutePublishDemoVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((RideRoutePublishDemoItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable RideRoutePublishDemoVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new vo redraws nothing, but taps
            // still see it because the click path reads mVo when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable RideRoutePublishDemoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        // Stored with no dirty bit, no notification and no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that a setter called during binding marks
            // a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only while bit 0x8 is set, which happens only through invalidateAll; the
            // callback object never changes, so it does not need re-attaching.
            UiViewBindingKt.setClickedWithTrack2(this.cardView, mCallback1, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RideRoutePublishDemoItemInteract itemInteract = mItemInteract;
        RideRoutePublishDemoVO2 vo = mVo;
        // A null handler ignores the tap, and a null vo is passed on unchanged.
        if (itemInteract != null) {
            itemInteract.onClickListener(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the motor choose screen: a next button, a RecyclerView fed from a PandoraRealRvDataSet, a
 * BarStyle4 toolbar and a FrameLayout state stub under a RelativeLayout root. setDataSet flags bit
 * 0x2 and requests a rebind, after which executeBindings hands the data set to the RecyclerView
 * through UiViewBindingKt.compose. The button's rounded gradient background is applied through
 * daVinCi only on a full rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExpressionKt;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class KoubeiActivityMotorChooseBindingImpl extends KoubeiActivityMotorChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar and the state stub are found by id; slots 0 to 2 are the views whose
        // tags the constructor resets.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.state_view_stub, 4);
    }

    public KoubeiActivityMotorChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KoubeiActivityMotorChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[4]
            , (BarStyle4) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.btnNext.setTag(null);
        this.recyclerview.setTag(null);
        this.wtfRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings applies both the button background and
        // the data set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 67 routes to setName and id 26 to setDataSet, the same id setDataSet passes to
        // notifyPropertyChanged; any other id returns false.
        if (67 == variableId) {
            setName((String) variable);
        }
        else if (26 == variableId) {
            setDataSet((PandoraRealRvDataSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Override
    public void setDataSet(@Nullable PandoraRealRvDataSet DataSet) {
        this.mDataSet = DataSet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // Copy and reset happen together under the lock, so a setDataSet call that arrives
            // mid-pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PandoraRealRvDataSet dataSet = mDataSet;

        // The background depends on no variable, so only the full-rebind bit 0x4 triggers it; a
        // later setDataSet (0x2) does not redraw it.
        if ((dirtyFlags & 0x4L) != 0) {
            DaVinCiExpressionKt.daVinCi(this.btnNext, DaVinCiExpression.shape().rectAngle().gradient("@i1", "@i2", 0).corner("22dp"), null, null, null, null, null, null);
        }
        // Mask 0x6 covers both setDataSet's 0x2 and the full-rebind 0x4; a null dataSet is passed
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            UiViewBindingKt.compose(this.recyclerview, dataSet, null);
        }
    }
    // bits: 0x2 dataSet, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

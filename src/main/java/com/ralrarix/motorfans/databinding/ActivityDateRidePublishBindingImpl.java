/*
 * Concrete binding for the publish layout. mapBindings walks the inflated tree into a 21-slot
 * array, using sViewsWithIds for slots 1 to 20. The root FrameLayout, which has no entry, takes
 * slot 0. The constructor passes the slots to the parent constructor and keeps the root as
 * rootLayout. No variables or expressions exist, so rebinding only clears the dirty flag and never
 * touches a view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ActivityDateRidePublishBindingImpl extends ActivityDateRidePublishBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot. For example, R.id.publishBtn maps to 20, so bindings[20]
        // becomes the publishBtn argument. Slots 1 to 20 are covered here, and slot 0 is the root,
        // found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.vBackIV, 2);
        sViewsWithIds.put(R.id.vTitleTV, 3);
        sViewsWithIds.put(R.id.coverBg, 4);
        sViewsWithIds.put(R.id.textAgain, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.timeLayout, 7);
        sViewsWithIds.put(R.id.startTime, 8);
        sViewsWithIds.put(R.id.addressLayout, 9);
        sViewsWithIds.put(R.id.addressTv, 10);
        sViewsWithIds.put(R.id.destAddressLayout, 11);
        sViewsWithIds.put(R.id.destAddressTv, 12);
        sViewsWithIds.put(R.id.activeCountLayout, 13);
        sViewsWithIds.put(R.id.activeCount, 14);
        sViewsWithIds.put(R.id.wechatNum, 15);
        sViewsWithIds.put(R.id.descriptionEt, 16);
        sViewsWithIds.put(R.id.descCount, 17);
        sViewsWithIds.put(R.id.imgList, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.publishBtn, 20);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityDateRidePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one. A smaller size could not hold every index used by
        // the table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing observable is tracked. Each cast must match the view
     * class in the layout, or construction throws a ClassCastException.
     */
    public ActivityDateRidePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[15]
            );
        // Slot 0 is the root FrameLayout. Its binding tag is cleared before setRootTag, so the
        // root ends up tagged with this binding rather than the layout marker.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all state dirty and requests a rebind. That pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock because rebind requests and executeBindings may come from
        // different threads. Only bit 0 is used.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, after invalidateAll sets the flags to 1, until
        // executeBindings sets them back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in an observed object never schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, because the layout binds no expressions to
        // its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

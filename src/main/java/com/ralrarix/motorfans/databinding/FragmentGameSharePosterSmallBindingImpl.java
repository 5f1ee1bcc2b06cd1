/*
 * Finds the poster's views in one pass over the tree and hands them to the abstract binding, then
 * keeps a dirty-flag word that the data binding runtime polls. sViewsWithIds maps each view id to
 * a slot in the array that mapBindings fills, and the second constructor casts each slot to its
 * field's type. invalidateAll marks the binding dirty and asks for a rebind, executeBindings later
 * clears the flag, and hasPendingBindings reports whether that clear is still due. The class holds
 * no binding variables or observable fields, so within it only invalidateAll sets the flag.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.view.font.DinProTextView;
import com.zennerel.emotofine.refit.game.HorizontalImageList;

public class FragmentGameSharePosterSmallBindingImpl extends FragmentGameSharePosterSmallBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so these 21 ids take slots 1 through 21. Adding an
        // id needs a new slot here and a larger count in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launch1, 1);
        sViewsWithIds.put(R.id.launch2, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.content1, 6);
        sViewsWithIds.put(R.id.content2, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.content3, 9);
        sViewsWithIds.put(R.id.content4, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.content5, 12);
        sViewsWithIds.put(R.id.content6, 13);
        sViewsWithIds.put(R.id.dottedLine, 14);
        sViewsWithIds.put(R.id.imgBg, 15);
        sViewsWithIds.put(R.id.imgHead, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.horizontalImageList, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.icon1, 20);
        sViewsWithIds.put(R.id.carImg, 21);
    }
    /**
     * -1 has every bit set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentGameSharePosterSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the array that mapBindings fills: the root in slot 0 plus the 21 id
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentGameSharePosterSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter order rather than the slot order.
        // For example, carImg comes first and reads slot 21, and parentLayout reads slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (TextView) bindings[6]
            , (DinProTextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[14]
            , (HorizontalImageList) bindings[18]
            , (ImageView) bindings[20]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            );
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // root so a later bind on that view returns it.
        parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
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
        // No variable is stored; the method returns true whatever id it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which fits the zero local
        // field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the author header of a zone feed item from three variables: whether the author has a
 * motor, the AuthorEntity, and a time string. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then writes only the views whose inputs are dirty. The constructor
 * maps eleven slots: 0 to 4 are the views whose tags it resets, and 5 to 10 come from
 * sViewsWithIds.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingKt;

public class ItemZoneFeedAuthorBindingImpl extends ItemZoneFeedAuthorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vAuthorView, 5);
        sViewsWithIds.put(R.id.tag_owner, 6);
        sViewsWithIds.put(R.id.tag_owner_little, 7);
        sViewsWithIds.put(R.id.tag_pin, 8);
        sViewsWithIds.put(R.id.home_feed_author_motor_container, 9);
        sViewsWithIds.put(R.id.tag_essence, 10);
    }

    public ItemZoneFeedAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemZoneFeedAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's parameter order decides which slot each cast reads; slot 0 is
        // the root LinearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (HaloAuthorView) bindings[5]
            );
        this.homeFeedAuthorGender.setTag(null);
        this.homeFeedAuthorMotor.setTag(null);
        this.homeFeedAuthorName.setTag(null);
        this.llContainer.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8, which every mask in executeBindings (0x9, 0xa,
                // 0xc) includes, so all three groups of views are rewritten.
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
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false so the caller knows the variable was not handled.
        if (44 == variableId) {
            setHasMotor((Boolean) variable);
        }
        else if (7 == variableId) {
            setAuthor((AuthorEntity) variable);
        }
        else if (107 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasMotor(@Nullable Boolean HasMotor) {
        this.mHasMotor = HasMotor;
        synchronized(this) {
            // Marks only the hasMotor bit; the view update waits for the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable AuthorEntity Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a setter running during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasMotor = mHasMotor;
        AuthorEntity author = mAuthor;
        String time = mTime;

        boolean androidxDatabindingViewDataBindingSafeUnboxHasMotor = false;
        int authorGender = 0;
        int timeVisibility = 0;
        boolean TimeNull = false;
        CharSequence authorDisplayName = null;

        // Example: after setAuthor alone, dirtyFlags is 0x2. Both 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so only the gender and name block runs, while invalidateAll's 0x8 passes all three
        // masks.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null hasMotor is treated the same as
            // false.
            androidxDatabindingViewDataBindingSafeUnboxHasMotor = ViewDataBinding.safeUnbox(hasMotor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null author leaves gender at 0 and the display name null, and those defaults are
            // still written to the views below.
            if (author != null) {
                authorGender = author.gender;
                authorDisplayName = author.displayName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TimeNull = (time) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(TimeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the time view is hidden when there is no time
            timeVisibility = ((TimeNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingKt.gender(this.homeFeedAuthorGender, authorGender);
            TextViewBindingAdapter.setText(this.homeFeedAuthorName, authorDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.homeFeedAuthorMotor.setVisibility(BindingConverters.booleanToVisible(androidxDatabindingViewDataBindingSafeUnboxHasMotor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is set before the text; a null time gives GONE and passes null as the
            // text.
            UiViewBindingKt.setVisible(this.tvTime, timeVisibility);
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // bits: 0x1 hasMotor, 0x2 author, 0x4 time, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

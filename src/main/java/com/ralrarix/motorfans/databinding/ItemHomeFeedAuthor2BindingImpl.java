/*
 * Concrete binding for the author row. It finds the sixteen views in one pass and stores the two
 * variables. In executeBindings it turns them into the avatar image, gender icon, name text, and
 * the time's text and visibility. A dirty-flag word links these steps: setAuthor sets 0x1, setTime
 * sets 0x2 and invalidateAll sets 0x4. executeBindings copies and clears the word under the
 * object's lock, then refreshes only the view groups whose masks match. Bits 0x8 to 0x100 are
 * added only to the local copy, to record which branch of each comparison was taken.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class ItemHomeFeedAuthor2BindingImpl extends ItemHomeFeedAuthor2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expression are listed here. The root, avatar, name, gender
        // and time views take slots 0 to 4 from markers in the layout, so these ids start at 5 and
        // sixteen slots are needed.
        sViewsWithIds.put(R.id.avatar_stub, 5);
        sViewsWithIds.put(R.id.redNameIcon, 6);
        sViewsWithIds.put(R.id.img_certify, 7);
        sViewsWithIds.put(R.id.zone_owner_icon, 8);
        sViewsWithIds.put(R.id.img_stub1, 9);
        sViewsWithIds.put(R.id.img_stub2, 10);
        sViewsWithIds.put(R.id.name_icon, 11);
        sViewsWithIds.put(R.id.headIcon, 12);
        sViewsWithIds.put(R.id.home_feed_author_motor_container, 13);
        sViewsWithIds.put(R.id.tv_owner, 14);
        sViewsWithIds.put(R.id.home_feed_author_motor, 15);
    }

    public ItemHomeFeedAuthor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemHomeFeedAuthor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[12]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // These five views were placed by their marker tags, which are cleared once the views have
        // been found.
        this.homeFeedAuthorAvatar.setTag(null);
        this.homeFeedAuthorGender.setTag(null);
        this.homeFeedAuthorName.setTag(null);
        this.llContainer.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4. This value matches both mask 0x5 and mask
        // 0x6, so the first pass refreshes every bound view.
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
        // Ids 7 and 107 route to setAuthor and setTime. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without storing anything.
        if (7 == variableId) {
            setAuthor((com.ralrarix.motorfans.entity.base.AuthorEntity) variable);
        }
        else if (107 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(@Nullable com.ralrarix.motorfans.entity.base.AuthorEntity Author) {
        // Stores the entity, sets bit 0x1 under the lock, notifies observers of property 7 and
        // schedules a rebind. The views change on the next pass, not during this call.
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        // Same steps as setAuthor, with bit 0x2 and property 107.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed in one locked step. A setter that runs during this
            // pass marks the word again and gets its own rebind, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one pair of
        // values.
        com.ralrarix.motorfans.entity.base.AuthorEntity author = mAuthor;
        java.lang.String time = mTime;
        java.lang.CharSequence authorDisplayName = null;
        java.lang.String authorAutherimg = null;
        boolean authorGenderIsMale = false;
        boolean authorGenderIsFemale = false;
        boolean timeIsNull = false;
        int tvTimeVisibility = 0;
        int authorGender = 0;
        int femaleOrTransparentIcon = 0;
        int authorGenderIcon = 0;

        // Mask 0x5 matches a new author or invalidate-all. With a null author, gender stays 0, the
        // image and name stay null, and the gender-1 test fails.
        if ((dirtyFlags & 0x5L) != 0) {
                if (author != null) {
                    // read author.gender
                    authorGender = author.gender;
                    // read author.autherimg
                    authorAutherimg = author.autherimg;
                    // read author.displayName()
                    authorDisplayName = author.displayName();
                }

                // read author.gender == 1
                authorGenderIsMale = (authorGender) == (1);
            // This repeats the outer test in order to record the branch taken: 0x100 for gender 1,
            // 0x80 for anything else. Only 0x80 is read again below.
            if((dirtyFlags & 0x5L) != 0) {
                if(authorGenderIsMale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read time == null
                timeIsNull = (time) == (null);
            // Records the null branch as 0x40 and the non-null branch as 0x20; nothing later reads
            // either bit.
            if((dirtyFlags & 0x6L) != 0) {
                if(timeIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read time == null ? View.GONE : View.VISIBLE
                tvTimeVisibility = ((timeIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when the gender-1 test failed on this pass. For example, gender 2 picks the
        // female drawable, and gender 0 or 3 picks the transparent one.
        if ((dirtyFlags & 0x80L) != 0) {
                // read author.gender == 2
                authorGenderIsFemale = (authorGender) == (2);
            if((dirtyFlags & 0x80L) != 0) {
                if(authorGenderIsFemale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                femaleOrTransparentIcon = ((authorGenderIsFemale) ? (com.zennerel.emotofine.R.drawable.icon_dfeed_nv) : (com.zennerel.emotofine.R.drawable.transparent));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // male icon, otherwise the female or transparent icon
                authorGenderIcon = ((authorGenderIsMale) ? (com.zennerel.emotofine.R.drawable.icon_dfeed_nan) : (femaleOrTransparentIcon));
        }

        // The three author views are refreshed together; a null author passes a null image and a
        // null name to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadAvatar(this.homeFeedAuthorAvatar, authorAutherimg);
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.homeFeedAuthorGender, authorGenderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeedAuthorName, authorDisplayName);
        }
        // A null time both hides tvTime and sets its text to null. A non-null time makes the view
        // visible and shows the string.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setVisible(this.tvTime, tvTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): author
        flag 1 (0x2L): time
        flag 2 (0x4L): null
        flag 3 (0x8L): author.gender == 2 is false
        flag 4 (0x10L): author.gender == 2 is true
        flag 5 (0x20L): time == null is false
        flag 6 (0x40L): time == null is true
        flag 7 (0x80L): author.gender == 1 is false
        flag 8 (0x100L): author.gender == 1 is true
    flag mapping end*/
}

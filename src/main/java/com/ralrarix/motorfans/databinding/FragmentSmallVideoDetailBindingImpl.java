/*
 * Concrete binding for fragment_small_video_detail that finds every bound view in one pass and
 * hands it to FragmentSmallVideoDetailBinding. A static table maps each view id to a slot number;
 * the public constructor has mapBindings walk the inflated tree and fill an array of 68 slots, and
 * the private constructor casts slots 1 to 67 into the superclass constructor in parameter order
 * while keeping slot 0, the root FrameLayout, for itself. The layout declares no variables and no
 * observed fields, so binding work reduces to the dirty-flag bookkeeping in invalidateAll,
 * hasPendingBindings and executeBindings, all guarded by synchronized(this).
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSmallVideoDetailBindingImpl extends FragmentSmallVideoDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its index in the array mapBindings returns; shared by all instances
     * and filled once when the class loads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 holds the root view; for example R.id.videoView maps
        // to 61, so bindings[61] is cast to SmallVideoView and becomes the videoView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asivHead, 1);
        sViewsWithIds.put(R.id.bottomLayer, 2);
        sViewsWithIds.put(R.id.buttonDebugLog, 3);
        sViewsWithIds.put(R.id.cardLatestComment, 4);
        sViewsWithIds.put(R.id.collectCount, 5);
        sViewsWithIds.put(R.id.collectIcon, 6);
        sViewsWithIds.put(R.id.collectLayout, 7);
        sViewsWithIds.put(R.id.commentContent, 8);
        sViewsWithIds.put(R.id.commentCount, 9);
        sViewsWithIds.put(R.id.commentLayout, 10);
        sViewsWithIds.put(R.id.commentView, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.cover_video_fl_stub, 13);
        sViewsWithIds.put(R.id.dangerTv, 14);
        sViewsWithIds.put(R.id.danmakuView, 15);
        sViewsWithIds.put(R.id.endTime, 16);
        sViewsWithIds.put(R.id.expandBtn, 17);
        sViewsWithIds.put(R.id.expandLayout, 18);
        sViewsWithIds.put(R.id.expandTag, 19);
        sViewsWithIds.put(R.id.floatLayer, 20);
        sViewsWithIds.put(R.id.followBtn, 21);
        sViewsWithIds.put(R.id.followTextView, 22);
        sViewsWithIds.put(R.id.gender, 23);
        sViewsWithIds.put(R.id.groupLongPress, 24);
        sViewsWithIds.put(R.id.headImg, 25);
        sViewsWithIds.put(R.id.imageDanmaku, 26);
        sViewsWithIds.put(R.id.imagePressInBottom, 27);
        // itemComment and itemcomment are different ids and get different slots, 28 and 29,
        // matching the two fields that differ only in case.
        sViewsWithIds.put(R.id.itemComment, 28);
        sViewsWithIds.put(R.id.itemcomment, 29);
        sViewsWithIds.put(R.id.ivOneUserImg, 30);
        sViewsWithIds.put(R.id.ivSmallVideoCLSModePlayState, 31);
        sViewsWithIds.put(R.id.ivThreeUserImg, 32);
        sViewsWithIds.put(R.id.ivTwoUserImg, 33);
        sViewsWithIds.put(R.id.llNotificationup, 34);
        sViewsWithIds.put(R.id.llSmallVideoCLSModeActionParent, 35);
        sViewsWithIds.put(R.id.llThreeComment, 36);
        sViewsWithIds.put(R.id.myLoveView, 37);
        sViewsWithIds.put(R.id.name, 38);
        sViewsWithIds.put(R.id.nameTag, 39);
        sViewsWithIds.put(R.id.originalIcon, 40);
        sViewsWithIds.put(R.id.parent, 41);
        sViewsWithIds.put(R.id.progressTouch, 42);
        sViewsWithIds.put(R.id.seekBarLayout, 43);
        sViewsWithIds.put(R.id.shareLayout, 44);
        sViewsWithIds.put(R.id.startTime, 45);
        sViewsWithIds.put(R.id.tagLayout, 46);
        sViewsWithIds.put(R.id.textPressInBottom, 47);
        sViewsWithIds.put(R.id.textStatement, 48);
        sViewsWithIds.put(R.id.time, 49);
        sViewsWithIds.put(R.id.tinProgress, 50);
        sViewsWithIds.put(R.id.tvHostName, 51);
        sViewsWithIds.put(R.id.tvOneComment, 52);
        sViewsWithIds.put(R.id.tvOneUserName, 53);
        sViewsWithIds.put(R.id.tvSmallVideoCLSModeSpeed, 54);
        sViewsWithIds.put(R.id.tvThreeComment, 55);
        sViewsWithIds.put(R.id.tvThreeUserName, 56);
        sViewsWithIds.put(R.id.tvTwoComment, 57);
        sViewsWithIds.put(R.id.tvTwoUserName, 58);
        sViewsWithIds.put(R.id.tvVideoTitle, 59);
        sViewsWithIds.put(R.id.videoBannerSeekBar1, 60);
        sViewsWithIds.put(R.id.videoView, 61);
        sViewsWithIds.put(R.id.zanCount, 62);
        sViewsWithIds.put(R.id.zanIcon, 63);
        sViewsWithIds.put(R.id.zanLayout, 64);
        sViewsWithIds.put(R.id.flSmallVideoCLSModeExit, 65);
        sViewsWithIds.put(R.id.llContentParent, 66);
        // The highest index is 67, which is why the constructor asks mapBindings for 68 slots.
        sViewsWithIds.put(R.id.rightLayout, 67);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSmallVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the 67 mapped ids plus slot 0 for the root; the count must be at least the highest
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view class the layout declares for that id, or construction
     * fails with a ClassCastException; the argument order follows the superclass constructor's
     * parameters.
     */
    private FragmentSmallVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.bytedance.danmaku.render.engine.DanmakuView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.ralrarix.motorfans.view.LoveView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.FrameLayout) bindings[41]
            , (com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ProgressBar) bindings[60]
            , (com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            );
        // Slot 0 is the layout's root, which mapBindings stores at index 0; it is kept here and
        // not exposed as a public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view, so
        // the view can later be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and asks for a rebind; the constructor calls this last, so a new
     * binding starts with one pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of mDirtyFlags with 0x1; the layout has no
                // variables, so this one bit is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings clears it,
     * and false after that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every variableId is rejected; returning false tells the caller
     * the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Overrides the initial true unconditionally, so the result is false for every input,
        // including null.
        variableSet = false;
            return variableSet;
    }


    /**
     * The superclass was given 0 local fields, so no observed object can report a change and the
     * empty switch falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes the dirty flags and resets them under the same lock as invalidateAll; with no
     * expressions to evaluate, clearing them is the whole pass and makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

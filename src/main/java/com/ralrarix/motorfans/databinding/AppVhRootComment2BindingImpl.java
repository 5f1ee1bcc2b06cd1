/*
 * Binds a root comment row: author name, time, city, praise count and praise icon, a view-source
 * label, the praise container and a more button. The setters for the view object, the praise
 * toggle and the item handler each set their own dirty bit and request a rebind. executeBindings
 * reads the view object's fields and updates only the views whose masks match, and bit 0x40 forces
 * every block to run. Taps on the more button and on the view-source label reach
 * _internalCallbackOnClick through two callbacks, which dispatch on source id to the handler with
 * the current view object.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.generated.callback.OnClickListener;
import com.ralrarix.motorfans.modules.global.binding.BindingConverters;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2ItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

import osp.leobert.android.tracker.BuryPointContext;

public class AppVhRootComment2BindingImpl extends AppVhRootComment2Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 to 21; slots 0 to 8 are the tagged views, which gives the 22
     * slots requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_stub, 9);
        sViewsWithIds.put(R.id.certifyView, 10);
        sViewsWithIds.put(R.id.redNameIcon, 11);
        sViewsWithIds.put(R.id.zone_owner_icon, 12);
        sViewsWithIds.put(R.id.img_stub1, 13);
        sViewsWithIds.put(R.id.img_stub2, 14);
        sViewsWithIds.put(R.id.home_feed_author_gender, 15);
        sViewsWithIds.put(R.id.name_icon, 16);
        sViewsWithIds.put(R.id.headIcon, 17);
        sViewsWithIds.put(R.id.home_feed_author_motor, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.contentImg, 20);
        sViewsWithIds.put(R.id.rl_bottom, 21);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView viewSourceView;
    @NonNull
    public final TextView cityNameView;
    @NonNull
    public final TextView praiseCountView;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    public AppVhRootComment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AppVhRootComment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order, so slot 1 becomes homeFeedAuthorName,
        // slot 3 idTime, slot 8 ivMore and slot 5 llZan; reordering either side mismatches the
        // casts.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (CircleImageView) bindings[10]
            , (ImageView) bindings[20]
            , (ZoneRankLinearLayout) bindings[17]
            , (ImageView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[19]
            , (ImageView) bindings[12]
            );
        this.homeFeedAuthorName.setTag(null);
        this.idTime.setTag(null);
        this.ivMore.setTag(null);
        this.ivZan.setTag(null);
        this.llZan.setTag(null);
        // The root layout and the three text views below are held only here, because the
        // superclass declares no fields for them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewSourceView = (TextView) bindings[2];
        this.viewSourceView.setTag(null);
        this.cityNameView = (TextView) bindings[4];
        this.cityNameView.setTag(null);
        this.praiseCountView = (TextView) bindings[7];
        this.praiseCountView.setTag(null);
        setRootTag(root);
        // mCallback4 carries source id 2 and mCallback3 carries id 1; _internalCallbackOnClick
        // switches on these ids, not on the field names.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is tested alone for the click listeners and as part of the masks 0x44
                // and 0x48, so setting it runs every block.
                mDirtyFlags = 0x40L;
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
        // A matched id is cast and forwarded to its setter; an unmatched id returns false so the
        // caller can tell the variable was not handled.
        if (9 == variableId) {
            setBp((BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((RootComment2ItemInteract) variable);
        }
        else if (32 == variableId) {
            setEnablePraise((Boolean) variable);
        }
        else if (126 == variableId) {
            setVo((RootComment2VO2) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (30 == variableId) {
            setEnableComment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBp(@Nullable BuryPointContext Bp) {
        // Stored only; executeBindings never reads bp, so no dirty bit or rebind is needed.
        this.mBp = Bp;
    }
    @Override
    public void setItemInteract(@Nullable RootComment2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setEnablePraise(@Nullable Boolean EnablePraise) {
        this.mEnablePraise = EnablePraise;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x44, so this change refreshes just the llZan visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable RootComment2VO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x8 matches mask 0x48. For example, with flags 0x8 the texts, the praise icon
            // and the view-source visibility refresh, while llZan and the click listeners stay
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setEnableComment(@Nullable Boolean EnableComment) {
        // Stored only; enableComment is never read during binding.
        this.mEnableComment = EnableComment;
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
            // Copying and clearing under the lock lets setter calls made during this pass request
            // another pass.
            mDirtyFlags = 0;
        }
        // These defaults are what a null vo renders: empty texts, a hidden view-source label and
        // the unpraised icon.
        Boolean enablePraise = mEnablePraise;
        boolean enablePraiseValue = false;
        int praiseIconRes = 0;
        String authorName = null;
        String dateline = null;
        AuthorEntity authorEntity = null;
        boolean notPraised = false;
        RootComment2VO2 vo = mVo;
        int praise = 0;
        String cityName = null;
        boolean showViewSource = false;
        String displayPraiseCnt = null;

        if ((dirtyFlags & 0x44L) != 0) {
                // safeUnbox turns null into false, so llZan is hidden until enablePraise is set to
                // true.
                enablePraiseValue = ViewDataBinding.safeUnbox(enablePraise);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // A null vo skips every read and leaves the defaults in place.
                if (vo != null) {
                    // read vo.getDateline()
                    dateline = vo.getDateline();
                    // read vo.getShowViewSource()
                    showViewSource = vo.getShowViewSource();
                    // read vo.getPraise()
                    praise = vo.getPraise();
                    // read vo.getDisplayPraiseCnt()
                    displayPraiseCnt = vo.getDisplayPraiseCnt();
                    // read vo.getCityName()
                    cityName = vo.getCityName();
                    // read vo.getAuthorEntity()
                    authorEntity = vo.getAuthorEntity();
                }

                // Only a praise of exactly 0 counts as not praised. For example, praise 0 gives
                // footbar_zan, while praise 3 or any negative value gives footbar_zan_pre.
                notPraised = (praise) == (0);
            if((dirtyFlags & 0x48L) != 0) {
                if(notPraised) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // A missing author entity leaves authorName null, so the name view shows no text.
                if (authorEntity != null) {
                    authorName = authorEntity.auther;
                }

                praiseIconRes = notPraised ? R.drawable.footbar_zan : R.drawable.footbar_zan_pre;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.homeFeedAuthorName, authorName);
            TextViewBindingAdapter.setText(this.idTime, dateline);
            ImageLoader.adapterStaticDrawableRes(this.ivZan, praiseIconRes);
            this.viewSourceView.setVisibility(BindingConverters.booleanToVisible(showViewSource));
            TextViewBindingAdapter.setText(this.cityNameView, cityName);
            TextViewBindingAdapter.setText(this.praiseCountView, displayPraiseCnt);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh; the callback objects are fixed at
            // construction and read mVo and mItemInteract when a tap fires.
            UiViewBindingKt.setClickedWithTrack2(this.ivMore, mCallback4, null, null, null);
            UiViewBindingKt.setClickedWithTrack2(this.viewSourceView, mCallback3, null, null, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Runs when enablePraise changes or on a full refresh, independently of the vo-driven
            // block above.
            this.llZan.setVisibility(BindingConverters.booleanToVisible(enablePraiseValue));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RootComment2VO2 vo = mVo;
        RootComment2ItemInteract itemInteract = mItemInteract;
        // Id 2 comes from ivMore and calls onItemClicked, and id 1 comes from viewSourceView and
        // calls viewSource; with a null handler either tap is ignored, and a null vo is passed on
        // unchanged.
        switch(sourceId) {
            case 2: {
                if (itemInteract != null) {
                    itemInteract.onItemClicked(vo);
                }
                break;
            }
            case 1: {
                if (itemInteract != null) {
                    itemInteract.viewSource(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

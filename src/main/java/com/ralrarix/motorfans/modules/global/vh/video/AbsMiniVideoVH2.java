/*
 * Base view holder for a mini video list item that subclasses build on. setData keeps the item and
 * loads its cover image with the day/night placeholder. init attaches the start-button click
 * handler. The item callback passed to the constructor is kept for subclasses, and Creator holds
 * one for the view holders it creates.
 */
package com.ralrarix.motorfans.modules.global.vh.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class AbsMiniVideoVH2 extends AbsViewHolder2<MiniVideoVO> {
    public static final String TAG = "AbsMiniVideoVH";
    protected ImageView imgCover;
    protected ImageView imgStart;
    protected final ItemInteract mItemInteract;

    protected MiniVideoVO mData;

    /**
     * Subclasses that override this must call it, or mData and the cover image are not updated.
     */
    @CallSuper
    @Override
    public void setData(MiniVideoVO data) {
        this.mData = data;
        ImageLoader.Factory.with(getContext()).loadImg(imgCover, this.mData.getCoverPath(), DayNightDao.getPlaceHolderId());
    }


    public AbsMiniVideoVH2(View itemView, ItemInteract mItemInteract) {
        super(itemView);
        this.mItemInteract = mItemInteract;
    }

    /**
     * imgStart must already be assigned when this runs, or setting the listener throws
     * NullPointerException.
     */
    public void init() {
        imgStart.setOnClickListener((v) -> onStartClick(v));
    }

    public static void onStartClick(View v) {

    }

    public abstract static class Creator extends ViewHolderCreator {
        protected final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

    }

    public interface ItemInteract {
        void onClick(View itemView, int position, MiniVideoVO data);
    }
}

/*
 * Shows an article detail cover: each bind stores the item and hands its image URL, together with
 * the placeholder and failed-image ids from DayNightDao, to ImageLoader's foobar for the image
 * view. Attach and detach events are forwarded with the last bound item to an optional
 * ItemInteract. The nested Creator builds holders from the cover layout and gives each one the
 * Creator's callback, which may be null.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "详情页封面图",usage = "Detail *文章各类详情*",version = 2)
public class CoverCardVH2 extends AbsViewHolder2<CoverVO2>{
    public ImageView image;
    public ItemInteract interact;
    /**
     * Holds the item from the latest setData call, and the attach and detach callbacks pass it on,
     * so they receive null if they fire before any bind.
     */
    public CoverVO2 data;

    public CoverCardVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact=interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // setData uses image, so this lookup has to run before the first bind.
        image=itemView.findViewById(R.id.img);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // interact is null for holders built by the no-argument Creator, and then attach events
        // are dropped.
        if (null!=interact) interact.onAttachedToWindow(this,data);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        if (null!=interact) interact.onDetachedFromWindow(this,data);
    }

    @Override
    public void setData(CoverVO2 data) {
        this.data=data;

        // setData calls getImgUrl on the item directly, so it needs a non-null item.
        ImageLoader.Factory.with(image).foobar(
                image
                ,this.data.getImgUrl()
                , DayNightDao.getPlaceHolderId()
                , DayNightDao.getLoadFailedLargeImageId(),
                null
        );
    }

    public interface ItemInteract{
        void onAttachedToWindow(CoverCardVH2 holder,CoverVO2 data);
        void onDetachedFromWindow(CoverCardVH2 holder,CoverVO2 data);
    }

    public static final class Creator extends ViewHolderCreator{

        public ItemInteract interact;

        /**
         * This constructor leaves interact null, so the holders it builds report no attach or
         * detach events.
         */
        public Creator() {
            super();
        }

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {

            View v= View.inflate(parent.getContext(), R.layout.app_vh_detailset_cover,null);

            return new CoverCardVH2(v,interact);
        }
    }
}

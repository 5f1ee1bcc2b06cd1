/*
 * Draws one picture in a topic's cover strip, loading its image URL through GlideUrlFactory.webp
 * with center crop and rounded corners. The placeholder, fallback and error images come from
 * DayNightDao, so they follow the current day or night setting. The holder has no click behavior,
 * and its ItemInteract has no methods.
 */
package com.ralrarix.motorfans.modules.index.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexTopicPicItemVH2 extends AbsViewHolder2<IndexTopicPicItemVO2> {

    public ImageView picView;
    public IndexTopicPicItemVO2 picData;
    public final ItemInteract interact;

    public IndexTopicPicItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        picView = itemView.findViewById(R.id.item_image);
    }

    @Override
    public void setData(IndexTopicPicItemVO2 data) {
        this.picData = data;
        // In Glide, the fallback image shows when the source is null and the error image shows
        // when loading fails. Here both use the same large load-failed image, while the
        // placeholder covers the wait.
        ImageLoader.Factory
                .with(picView)
                .custom(picView)
                .load(GlideUrlFactory.webp(picData.getImg()))
                .apply(ImageLoader.newDefaultCenterCropRoundConner())
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getLoadFailedLargeImageId())
                .error(DayNightDao.getLoadFailedLargeImageId())
                .into(picView);
    }

    public interface ItemInteract {
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexTopicPicItemVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_index_topic_pic_item, viewGroup, false);
            return new IndexTopicPicItemVH2(itemView, interact);
        }
    }

}

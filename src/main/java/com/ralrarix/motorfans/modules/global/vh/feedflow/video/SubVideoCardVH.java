/*
 * Binds a small video card from a VideoVo: cover, duration, search-highlighted title, author,
 * outbound link and bottom hint bar. The holders that keep the item in a field register their
 * listeners once, but this setData registers fresh click listeners on every bind, and they capture
 * the bound data directly. A card click only asks the callback to navigate. A cover click
 * navigates and then reports a video click event through the same callback.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.video;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.HomeFeedItemLinkView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SubVideoCardVH extends AbsViewHolder2<VideoVo> {
    // region interact

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<VideoVo> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_video_sub, parent, false);
            return new SubVideoCardVH(view, interact);
        }
    }

    public ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(String id, String Type);
		
		 //上报视频点击事件
        void updateVideoClickEvent(String videoId,String videoType);
    }


    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemLinkView linkView;
    public HomeFeedItemBottomView bottomView;
    public ImageView coverImage;
    public TextView titleText;
    public TextView durationText;

    @Override
    public void bindViews() {
        super.bindViews();

        coverImage = itemView.findViewById(R.id.vh_pic_sub_item_pic);
        titleText = itemView.findViewById(R.id.vh_video_sub_item_tv_title);
        durationText = itemView.findViewById(R.id.vh_video_main_item_duration);
        authorView = itemView.findViewById(R.id.vh_video_sub_item_author);
        linkView = itemView.findViewById(R.id.vh_video_sub_item_link);
        bottomView = itemView.findViewById(R.id.vh_video_sub_item_bottom);
    }

    public SubVideoCardVH(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        // Author avatar and certification sizes are set once per holder here rather than on every
        // bind.
        authorView.avatarSize(31);
        authorView.certifySize(12);
    }

    @Override
    public void setData(final VideoVo data) {
        // 封面图
        ImageLoader.Factory.with(coverImage)
                .lazy(coverImage, data.getVideoCover());

        // 时长
        durationText.setText(data.getDuration());

        // The title is highlighted using the data's own search key through str2Span, with no HTML
        // parsing, unlike the other cards.
        SpannableString lastString = SearchUtil.str2Span(getContext(), data.getTitle().toString(), data.getSearchKey());
        titleText.setText(lastString);

        // 作者信息
        if (data.getUserInfo() == null) {
            authorView.resetData();
        } else {
            // This overload also takes the gender, turned into text with String.valueOf like the
            // id.
            authorView.setData(String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,
                    String.valueOf(data.getUserInfo().gender),
                    data.getUserInfo().certifyList);
        }

        // 底部 跳转外链
        linkView.setData(data.getLink());

        // 点赞，回复，浏览量 底部
        bottomView.setData(data.getDigest() == 4, data.getHintInfo());

        // item点击
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind replaces this listener, so the captured data is always the item bound
                // last; without a callback the click does nothing.
                if (interact != null) {
                    // 跳转详情页
                    interact.navigate2Detail(String.valueOf(data.getId()), data.getType());
                }
            }
        });

        // The cover has its own listener, so taps on it run onVideoClick instead of the card-wide
        // listener.
        coverImage.setOnClickListener((v)->{
            onVideoClick(data,v);
        });
    }

    /**
     * Navigation is requested before the click event is reported, and with no callback neither
     * happens. The id is passed as a string both times, e.g. 15 as "15".
     */
    public final void onVideoClick(VideoVo vo,View view) {
        if (interact!=null){
            interact.navigate2Detail(String.valueOf(vo.getId()), vo.getType());
            interact.updateVideoClickEvent(vo.getId()+"",vo.getType());
        }
    }
}

/*
 * Binds a small video card from a VideoVo2 with a round-cornered lazily loaded cover, duration,
 * search-highlighted title, author and view/reply hint. The constructor registers one card
 * listener and one cover listener for the holder's lifetime. Both read the item field that setData
 * updates, so clicks always act on the item bound last. A card click asks the callback to
 * navigate, and a cover click navigates and then reports a video click event.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.video;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.HomeFeedItemLinkView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SubVideoCardVH2 extends AbsViewHolder2<VideoVo2> {
    // region interact

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<VideoVo2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_video_sub2, parent, false);
            return new SubVideoCardVH2(view, interact);
        }
    }

    /**
     * May be null; both click handlers check it before use and do nothing when it is missing.
     */
    public ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(String id, String Type);

        //上报视频点击事件
        void updateVideoClickEvent(String videoId,String videoType);
    }


    public ImageView coverImage;
    public TextView titleText;
    public TextView durationText;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemLinkView linkView;
    public HomeFeedItemBottomView bottomView;
    public TextView viewCountText;
    public FrameLayout picContainer;

    @Override
    public void bindViews() {
        super.bindViews();

        coverImage = itemView.findViewById(R.id.vh_pic_sub_item_pic);
        titleText = itemView.findViewById(R.id.vh_video_sub_item_tv_title);
        durationText = itemView.findViewById(R.id.vh_video_main_item_duration);
        authorView = itemView.findViewById(R.id.vh_video_sub_item_author);
        linkView = itemView.findViewById(R.id.vh_video_sub_item_link);
        bottomView = itemView.findViewById(R.id.vh_video_sub_item_bottom);
        viewCountText = itemView.findViewById(R.id.home_feed_bottom_count);
        picContainer = itemView.findViewById(R.id.vh_video_sub_item_fl_pic);
    }

    /**
     * Set by setData and read by the click handlers at click time, not when they are registered.
     */
    public VideoVo2 item;

    public SubVideoCardVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        // item点击
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Without a callback the click does nothing; the int id is turned into text with
                // String.valueOf before navigating.
                if (SubVideoCardVH2.this.interact != null) {
                    // 跳转详情页
                    SubVideoCardVH2.this.interact.navigate2Detail(String.valueOf(item.getId()), item.getType());
                }
            }
        });
        // 封面点击
        coverImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Navigation is requested before the click event is reported; both calls pass the
                // id as a string, e.g. 15 as "15", plus the type.
                if (SubVideoCardVH2.this.interact != null) {
                    // 跳转详情页
                    SubVideoCardVH2.this.interact.navigate2Detail(String.valueOf(item.getId()), item.getType());
                    //上报视频点击事件
                    SubVideoCardVH2.this.interact.updateVideoClickEvent(item.getId()+"",item.getType());
                }
            }
        });

    }

    @Override
    public void setData(final VideoVo2 data) {
        // Stored first so that the listeners registered in the constructor see this item on their
        // next click.
        this.item = data;

        // 封面图

        ImageLoader.Factory.with(coverImage)
                .custom(coverImage,ImageLoader.newDefaultCenterCropRoundConner())
                .lazy(coverImage, data.getVideoCover());

        // 时长
        durationText.setText(data.getDuration());

        // The title goes through SearchUtil.parasEmLable2FontLable and then Html.fromHtml, rather
        // than through str2Span with a search key as in SubVideoCardVH.
        String title = data.getTitle().toString();
        title = SearchUtil.parasEmLable2FontLable(title);	//处理搜索蓝色 关键字。
        titleText.setText(Html.fromHtml(title));

        // 作者信息
        if (data.getUserInfo() == null) {
            // No author info resets the author view instead of leaving the previous item's author
            // on a reused holder.
            authorView.resetData();
        } else {
            authorView.setData(String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,
                    data.getUserInfo().certifyList);
        }

        // The view-and-reply hint is written into a plain text view, the same way as in the
        // picture card.
        viewCountText.setText(data.getViewAndReplyCountHint());

    }
}

/*
 * Binds a large video card. The creator inflates the card layout and passes on its click callback,
 * and bindViews finds the title, blurred cover, author and bottom views. setData fills these views
 * from a VideoVo2 and stores it in item. A card click goes through the callback's navigate2Detail,
 * while a cover click opens DetailActivity2 directly with the item's id and type, though only when
 * a callback is set. Both click handlers read item at click time, not when they are registered.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.video;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.BlurVideoImageView;
import com.ralrarix.motorfans.entity.base.VodInfoEntity;
import com.ralrarix.motorfans.modules.detail.DetailActivity2;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MainVideoCardVHForDetail2 extends AbsViewHolder2<VideoVo2> {
    // region interact

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<VideoVo2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_video_main, parent, false);
            return new MainVideoCardVHForDetail2(view, interact);
        }
    }

    /**
     * Read by both click handlers when a click happens; while it is null, neither handler does
     * anything.
     */
    public ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(String id, String Type);
    }

    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemBottomView bottomView;
    public TextView titleText;
    public BlurVideoImageView coverView;

    @Override
    public void bindViews() {
        super.bindViews();

        titleText = itemView.findViewById(R.id.vh_video_main_item_tv_title);
        coverView = itemView.findViewById(R.id.video_blur);
        authorView = itemView.findViewById(R.id.vh_video_main_item_author);
        bottomView = itemView.findViewById(R.id.vh_video_main_item_bottom);
    }

    public VideoVo2 item;

    public MainVideoCardVHForDetail2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        // coverView is used before this constructor body assigns any widget, so it must already
        // have been set while super(itemView) ran; the widget fields have no initializers that
        // would reset it.
        coverView.setOnClickListener((coverView) -> {
            if (this.interact != null) {
                // Items of type "essay_detail" and all other types both open DetailActivity2 with
                // the item id and type; the other branch first fills a VodInfoEntity from the
                // item.
                if ("essay_detail".equals(this.item.getType())) {
                    //图文类型视频
                    DetailActivity2.newInstance(getContext(), this.item.getId(), this.item.getType());
                } else {
                    //普通视频
                    VodInfoEntity vod = new VodInfoEntity();
                    vod.images = this.item.getImg();
                    vod.link = this.item.getJumpLink();
                    vod.duration = this.item.getDuration();
                    vod.fileId = this.item.getRelatedid();
                    vod.id = this.item.getRelatedid();
                    vod.vodType = this.item.getVodType();
                    DetailActivity2.newInstance(getContext(), this.item.getId(), this.item.getType());
                }
            }
        });

        // item点击
        itemView.setOnClickListener((view) -> onItemClick(view));

    }

    @Override
    public void setData(VideoVo2 data) {
        // Stored for the click handlers, which read it when a click happens.
        this.item = data;

        // 封面
        coverView.setData(data.getCover600Url(), data.getDuration(), data.getVodType());

        // An empty or null title hides the view; otherwise the view is made visible again, which
        // matters when a reused holder had hidden it.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            String title = data.getTitle().toString();
            title = SearchUtil.parasEmLable2FontLable(title);	//处理搜索蓝色 关键字。
            // Parsed as HTML, so tags left by the search conversion become styling rather than
            // literal text.
            titleText.setText(Html.fromHtml(title));
            titleText.setVisibility(View.VISIBLE);
        }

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

        // 底部
        bottomView.setData(false, data.getHintInfo());
    }

    /**
     * Whole-card click handler: a no-op without a callback; otherwise the int id is passed as a
     * string, e.g. 7 as "7", together with the type.
     */
    private void onItemClick(View view) {
        if (interact != null) {
            // 跳转详情页
            interact.navigate2Detail(item.getId() + "", item.getType());
        }
    }

}

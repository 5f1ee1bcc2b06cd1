/*
 * Shows one video tile of the nested list, with a cover image, a formatted play count and a title,
 * and sizes it from the screen width. Taps on the tile and on the action view go to ItemInteract
 * with the bound VO. Both are ignored until setData has run or when interact is null.
 */
package com.ralrarix.motorfans.modules.index.minivideo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.glide.loader.AuthKeyData;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "首页推荐视频集合", usage = "Index *首页*", version = 2)
public class IndexMiniVideoSubVH2 extends AbsViewHolder2<IndexMiniVideoSubVO2> {

    public AppCompatImageView coverView;
    public AppCompatTextView playCountView;
    public AppCompatTextView titleView;

    public final ItemInteract interact;
    public CardView cardView;

    public IndexMiniVideoSubVO2 data;

    public IndexMiniVideoSubVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        itemView.findViewById(R.id.ivSmallVideoAction)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data != null && interact != null) {
                            interact.disLikeClick(view, data);
                        }
                    }
                });

        // OnSingleClickListener is used for the tile itself, while the action view uses a plain
        // listener.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                if (data != null && interact != null) {
                    interact.navigate2Detail(data);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        coverView = itemView.findViewById(R.id.ivSmallVideoPic);
        playCountView = itemView.findViewById(R.id.tvSmallVideoPlayCount);
        titleView = itemView.findViewById(R.id.tvSmallVideoTitle);
        cardView = itemView.findViewById(R.id.parent);
        // Width is half the screen minus 15dp. Height is half the screen scaled by 227/170 in
        // integer math: a 1080px screen gives 540*227/170 = 721.
        cardView.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) / 2 - UiUtil.dip2px(15);
        cardView.getLayoutParams().height = ScreenUtil.getScreenWidth(getContext()) / 2 * 227 / 170;
    }

    /**
     * Counts of 10000 or more are shown in units of ten thousand using integer division, so 25000
     * becomes "2" and the remainder is dropped. Smaller counts appear as they are, followed by the
     * fixed suffix.
     */
    public final String formatPlayCount(int cnt) {
        StringBuilder builder = new StringBuilder();
        if (cnt >= 10000) {
            builder.append(cnt / 10000);
            builder.append("万");
        } else {
            builder.append(cnt);
        }
        builder.append("次播放");

        return builder.toString();
    }

    @Override
    public void setData(IndexMiniVideoSubVO2 data) {

        this.data = data;

        // The cover loads through AuthKeyData and uses one drawable for placeholder, fallback and
        // error, with a center crop and corner radius 13.
        ImageLoader.Factory
            .with(coverView)
            .custom(coverView)
            .load(new AuthKeyData(this.data.getCover()))
            .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_2)
            .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_2)
            .error(com.ralrarix.mtvideo.R.drawable.video_bg_2)
            .apply(ImageLoader.newCenterCropRoundConner(13))
                .into(coverView);
        playCountView.setText(formatPlayCount(this.data.getViewCnt()));

        // An empty or null title clears the text, so a recycled tile does not keep the previous
        // title.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleView.setText("");
        } else {
            titleView.setText(data.getTitle());
        }
    }

    public interface ItemInteract {
        void navigate2Detail(IndexMiniVideoSubVO2 vo);

        void disLikeClick(View view, IndexMiniVideoSubVO2 data);
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexMiniVideoSubVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_discovery_small_video_item, parent, false);
            return new IndexMiniVideoSubVH2(view, interact);
        }
    }

}

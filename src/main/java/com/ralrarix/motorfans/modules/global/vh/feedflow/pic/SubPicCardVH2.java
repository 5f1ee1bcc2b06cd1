/*
 * Binds a picture feed card. The creator inflates the card layout and hands its click callback to
 * each holder it builds. bindViews looks up the widgets, and setData fills the ad tag, cover,
 * image-count badge, title, author and view/reply hint from a SubPicCardVO2. The bound item is
 * kept in a field that the whole-card click handler reads at click time, passing the item's id as
 * a string and its type to navigate2Detail. Holders are reused, so every optional widget is shown
 * or hidden again on each bind.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SubPicCardVH2 extends AbsViewHolder2<SubPicCardVO2> {
    // region interact
    public static final class Creator extends ViewHolderCreator {
        /**
         * Callback given to every holder this creator builds; it may be null, in which case card
         * clicks do nothing.
         */
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SubPicCardVO2> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, so the parent list attaches the view itself later.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_pic_sub2, parent, false);
            return new SubPicCardVH2(view, interact);
        }
    }

    public final ItemInteract interact;

    public interface ItemInteract {
        void navigate2Detail(String id, String type);
    }

    // region widget
    public ImageView coverImage;
    public TextView titleText;
    public TextView adTagText;
    public FrameLayout coverContainer;
    public LinearLayout imageCountLayout;
    public TextView imageCountText;
    public MotorAuthorCertifyView2 authorView;
    public TextView bottomCountText;
    // endregion

    @Override
    public void bindViews() {
        super.bindViews();

        coverImage = itemView.findViewById(R.id.vh_pic_sub_item_pic);
        titleText = itemView.findViewById(R.id.vh_pic_sub_item_tv_title);
        imageCountLayout = itemView.findViewById(R.id.vh_pic_sub_item_ll);
        imageCountText = itemView.findViewById(R.id.vo_pic_sub_item_num);
        adTagText = itemView.findViewById(R.id.img_ad);
        coverContainer = itemView.findViewById(R.id.vh_pic_sub_item_pic_fl);
        authorView = itemView.findViewById(R.id.vh_pic_sub_item_author);

        bottomCountText = itemView.findViewById(R.id.home_feed_bottom_count);

    }

    /**
     * Last item passed to setData; the click listener reads this field instead of a captured
     * value, so it follows rebinding.
     */
    public SubPicCardVO2 item;

    public SubPicCardVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        // item点击
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // A null callback makes the click a no-op; the int id becomes text by string
                // concatenation, e.g. 42 becomes "42".
                if (interact != null) {
                    // 跳转详情
                    interact.navigate2Detail(item.getId() + "", item.getType());
                }
            }
        });
    }

    @Override
    public void setData(SubPicCardVO2 data) {
        this.item = data;

        // TextUtils.isEmpty treats null and "" alike, so either one hides the ad tag.
        if (!TextUtils.isEmpty(data.getAdType())) {
            adTagText.setText(item.getAdType());
            adTagText.setVisibility(View.VISIBLE);
        } else {
            adTagText.setVisibility(View.GONE);
        }

        // Without a cover URL the whole cover block, image-count badge included, is hidden and the
        // image count is not parsed at all.
        if (TextUtils.isEmpty(data.getCoverUrl())) {
            coverContainer.setVisibility(View.GONE);
        } else {
            // The URL goes through GlideUrlFactory.webp before loading, with a round-cornered
            // center crop; placeholder and failure images come from DayNightDao.
            coverContainer.setVisibility(View.VISIBLE);
            // 封面图
            ImageLoader.Factory.with(coverImage)
                    .custom(coverImage)
                    .load(GlideUrlFactory.webp(data.getCoverUrl()))
                    .apply(ImageLoader.newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .into(coverImage);

            // 图片多张逻辑
            int iGroupCount = 0;
            if (TextUtils.isEmpty(data.getImageCount())){
                iGroupCount=0;
            }else {
                // The count string must parse as an int; a non-numeric value throws
                // NumberFormatException out of setData.
                iGroupCount = Integer.valueOf(data.getImageCount());
            }
            // The badge appears only for more than one image: "3" shows 3, while "1", "0" or an
            // empty count hides it.
            if (iGroupCount > 1) {
                imageCountLayout.setVisibility(View.VISIBLE);
                imageCountText.setText(String.valueOf(iGroupCount));
            } else {
                imageCountLayout.setVisibility(View.GONE);
            }
        }

        String title = data.getTitle().toString();
        title = SearchUtil.parasEmLable2FontLable(title);	//处理搜索蓝色 关键字。
        // Parsed as HTML, so tags in the converted title become styling instead of literal text.
        titleText.setText(Html.fromHtml(title));

        // 作者信息
        if (data.getUserInfo() == null) {
            // Without author info the author view is reset rather than given data, so a reused
            // holder does not keep its last author.
            authorView.resetData();
        } else {
            // The numeric author id is turned into text with String.valueOf; name, avatar and
            // certification list are passed as they are.
            authorView.setData(String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,
                    data.getUserInfo().certifyList);
        }

        // 底部
        bottomCountText.setText(data.getViewAndReplyCountHint());
    }


}

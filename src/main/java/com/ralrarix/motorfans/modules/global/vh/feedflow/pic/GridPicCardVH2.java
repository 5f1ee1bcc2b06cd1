/*
 * Shows a feed card with a three-picture grid, an HTML title, an image-count badge, author, link
 * and bottom views for a GridPicCardVO2. bindViews finds the views in app_vh_pic_multi_grid.
 * setData then loads or clears the pictures, hides empty parts, and installs a click listener that
 * calls openDetail with this item. openDetail passes the id and type to ItemInteract, or does
 * nothing when Creator was given null.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.HomeFeedItemLinkView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class GridPicCardVH2 extends AbsViewHolder2<GridPicCardVO2> {
    public GridPicCardVO2 content;
    public final ItemInteract itemInteract;

    public ImageView pic1View, pic2View, pic3View;
    public TextView titleView;
    public TextView imageCountView;
    public LinearLayout subItemLayout;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemBottomView bottomView;
    public HomeFeedItemLinkView linkView;

    public GridPicCardVH2(View itemView, ItemInteract _itemInteract) {
        super(itemView);
        itemInteract = _itemInteract;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        pic1View = itemView.findViewById(R.id.vh_pic_grid_item_pic1);
        pic2View = itemView.findViewById(R.id.vh_pic_grid_item_pic2);
        pic3View = itemView.findViewById(R.id.vh_pic_grid_item_pic3);
        titleView = itemView.findViewById(R.id.vh_pic_grid_item_tv_title);
        subItemLayout = itemView.findViewById(R.id.vh_pic_sub_item_ll);
        imageCountView = itemView.findViewById(R.id.vo_pic_sub_item_num);
        authorView = itemView.findViewById(R.id.vh_pic_grid_item_author);
        linkView = itemView.findViewById(R.id.vh_pic_grid_item_link);
        bottomView = itemView.findViewById(R.id.vh_pic_grid_item_bottom);
    }

    @Override
    public void setData(GridPicCardVO2 content) {
        this.content = content;

        // The grid is filled only when there are at least three images. A null list, or one with
        // two images, takes the else branch instead.
        if (!Check.isListNullOrEmpty(content.getImg()) && content.getImg().size() >= 3) {
            ImageLoader.adapterLoadImg(pic1View, content.getImg().get(0).getImgUrl());
            ImageLoader.adapterLoadImg(pic2View, content.getImg().get(1).getImgUrl());
            ImageLoader.adapterLoadImg(pic3View, content.getImg().get(2).getImgUrl());
        } else {
            // All three views are cleared because the holder is reused and would otherwise keep
            // showing the previous item's pictures.
            ImageLoader.clearImg(getContext(), pic1View);
            ImageLoader.clearImg(getContext(), pic2View);
            ImageLoader.clearImg(getContext(), pic3View);
        }

        // An empty title hides the title view; a non-empty one sets VISIBLE again, since an
        // earlier bind may have hidden it.
        if (TextUtils.isEmpty(content.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            // The title is passed through SearchUtil.parasEmLable2FontLable, and Html.fromHtml
            // turns the resulting markup into styled text.
            titleView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(content.getTitle().toString())));
            titleView.setVisibility(View.VISIBLE);
        }

        // An empty count string gives 0 without parsing. Otherwise CommonUtil.toInt is called with
        // 0 as its fallback. For example, "5" gives 5 and the badge shows "5"; "1" gives 1 and the
        // badge is hidden.
        int imageCount = TextUtils.isEmpty(content.getImageCount()) ? 0 : CommonUtil.toInt(content.getImageCount(), 0);

        if (imageCount > 1) {
            subItemLayout.setVisibility(View.VISIBLE);
            imageCountView.setText(String.valueOf(imageCount));
        } else {
            subItemLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, and the lambda captures this call's content
        // argument, so it opens the item being bound now.
        itemView.setOnClickListener(view -> openDetail(content, view));

        // Resetting the author view when there is no user info clears the author left over from
        // the previous item in this holder.
        if (null == content.getUserInfo()) {
            authorView.resetData();
        } else {
            authorView.setData(String.valueOf(content.getUserInfo().autherid),
                    content.getUserInfo().auther,
                    content.getUserInfo().autherimg,//头像
                    content.getUserInfo().certifyList);
        }

        linkView.setData(content.getLink());

        // digest value 4 marks a featured item
        bottomView.setData(content.getDigest() == 4, content.getHintInfo());
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(final ItemInteract _itemInteract) {
            this.itemInteract = _itemInteract;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            final View subView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_pic_multi_grid, parent, false);
            return new GridPicCardVH2(subView, itemInteract);
        }
    }

    /**
     * Returns at once when no ItemInteract was given. Otherwise it sends the id as a decimal
     * string, such as 7 becoming "7", together with the item's type.
     */
    private void openDetail(GridPicCardVO2 data, View v) {
        if (null == itemInteract)
            return;

        itemInteract.navigate2Detail(data.getId() + "", data.getType());
    }

    public interface ItemInteract {
        void navigate2Detail(String id, String type);
    }

}

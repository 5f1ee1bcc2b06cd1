/*
 * Shows the MainPicCardVO2 form of the full-width picture card, using the same app_vh_pic_main
 * layout and ids as MainPicCardVH. Unlike that holder, it loads the cover through an explicit
 * image request and renders the title as HTML. setData stores the item and rebuilds every view and
 * the click listener. openDetail forwards the stored item's id and type to ItemInteract, and
 * returns early when Creator was given null.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import android.text.Html;
import android.text.TextUtils;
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
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.spdao.DayNightDao;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MainPicCardVH2 extends AbsViewHolder2<MainPicCardVO2> {
    public MainPicCardVO2 content;
    public final ItemInteract itemInteract;

    public ImageView coverView;
    public TextView titleView;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemBottomView bottomView;
    public HomeFeedItemLinkView linkView;

    public MainPicCardVH2(View itemView, ItemInteract _itemInteract) {
        super(itemView);

        itemInteract = _itemInteract;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        coverView = itemView.findViewById(R.id.vh_pic_main_item_pic);
        titleView = itemView.findViewById(R.id.vh_pic_main_item_tv_title);
        authorView = itemView.findViewById(R.id.vh_pic_main_item_author);
        linkView = itemView.findViewById(R.id.vh_pic_main_item_link);
        bottomView = itemView.findViewById(R.id.vh_pic_main_item_bottom);
    }

    @Override
    public void setData(MainPicCardVO2 data) {
        this.content = data;

        // The 600 cover URL goes through GlideUrlFactory.webp before loading. It is drawn with the
        // default center-crop rounded-corner options. A placeholder from DayNightDao shows while
        // the image loads, and the same large load-failed image is used for both fallback and
        // error.
        ImageLoader.Factory.with(getContext())
                .custom(coverView)
                .load(GlideUrlFactory.webp(this.content.getCover600Url()))
                .apply(ImageLoader.newDefaultCenterCropRoundConner())
                .placeholder(DayNightDao.getPlaceHolderId())
                .fallback(DayNightDao.getLoadFailedLargeImageId())
                .error(DayNightDao.getLoadFailedLargeImageId())
                .into(coverView);

        // The listener is installed on each bind. openDetail reads the content field, so it
        // follows the item bound last.
        itemView.setOnClickListener(view -> openDetail(view));

        // An empty title hides the view. Otherwise the title passes through
        // SearchUtil.parasEmLable2FontLable and Html.fromHtml, and the view is shown again.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.getTitle().toString())));
            titleView.setVisibility(View.VISIBLE);
        }

        // Without user info the author view is reset, so it does not keep the previous item's
        // data.
        if (null == data.getUserInfo()) {
            authorView.resetData();
        } else {
            authorView.setData(String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,//头像
                    data.getUserInfo().certifyList);
        }

        linkView.setData(data.getLink());

        // digest value 4 marks a featured item
        bottomView.setData(data.getDigest() == 4, data.getHintInfo());

    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(final ItemInteract _itemInteract) {
            this.itemInteract = _itemInteract;
        }

        @Override
        public AbsViewHolder2<MainPicCardVO2> createViewHolder(ViewGroup parent) {
            final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_pic_main, parent, false);
            return new MainPicCardVH2(contentView, itemInteract);
        }
    }

    /**
     * A null ItemInteract makes this a no-op. Otherwise the id becomes a decimal string, such as 3
     * becoming "3", and is sent with the type.
     */
    private void openDetail(View v) {
        if (null == itemInteract) {
            return;
        }

        itemInteract.navigate2Detail(content.getId() + "", content.getType());
    }

    public interface ItemInteract {
        void navigate2Detail(String id, String type);
    }

}

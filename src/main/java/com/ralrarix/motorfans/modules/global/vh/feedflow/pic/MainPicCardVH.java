/*
 * Shows a full-width picture card for a MainPicCardVO with a cover, title, author, link and bottom
 * views. The constructor sizes the author view, which needs bindViews to have assigned it already.
 * Each setData stores the item, loads the 600 cover, hides an empty title, and installs a click
 * listener that calls openDetail. openDetail reads the stored content and forwards its id and type
 * to ItemInteract. Creator inflates app_vh_pic_main and passes the same ItemInteract to every
 * holder.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.pic;

import android.text.SpannableString;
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
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 模板：通栏图片
 */
public class MainPicCardVH extends AbsViewHolder2<MainPicCardVO> {
    public MainPicCardVO content;
    public final ItemInteract itemInteract;

    public ImageView coverView;
    public TextView titleView;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemBottomView bottomView;
    public HomeFeedItemLinkView linkView;

    public MainPicCardVH(View itemView, ItemInteract _itemInteract) {
        super(itemView);

        itemInteract = _itemInteract;

        // authorView must be non-null here, and its only assignment is in bindViews. The sizes are
        // applied once per holder.
        authorView.avatarSize(31);
        authorView.certifySize(12);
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
    public void setData(MainPicCardVO content) {
        this.content = content;

        // Only getCover600Url is loaded. getCoverUrl from the interface is not read in this
        // holder.
        ImageLoader.Factory.with(coverView)
                .lazy(coverView,content.getCover600Url());

        // The lambda calls openDetail, which reads the content field, so a click targets the item
        // bound most recently.
        itemView.setOnClickListener(view -> openDetail(view));

        if (TextUtils.isEmpty(content.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            // A non-empty title is built into a SpannableString together with the search key, and
            // the view is made VISIBLE again because an earlier bind may have hidden it.
            SpannableString spannableString = SearchUtil.str2Span(getContext(),
                    content.getTitle().toString(), content.getSearchKey());
            titleView.setText(spannableString);
            titleView.setVisibility(View.VISIBLE);
        }

        // The author view is reset when there is no user info, so a reused holder drops the
        // previous author.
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
        public AbsViewHolder2<MainPicCardVO> createViewHolder(ViewGroup parent) {
            // This layout is shared with MainPicCardVH2, so both holders look up the same
            // vh_pic_main_item ids.
            final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_pic_main, parent, false);
            return new MainPicCardVH(contentView, itemInteract);
        }
    }

    /**
     * Returns when no ItemInteract was given. The id is sent as its decimal string, such as 15
     * becoming "15".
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

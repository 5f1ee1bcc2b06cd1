/*
 * Shows a text card in the feed for a ContentVO. The base holder's bindViews assigns the title,
 * author, link and bottom views, and setData fills them for each item that is bound. A click
 * anywhere on the card sends the last bound item's id and type to ItemInteract. Creator inflates
 * app_vh_content_main and gives every holder the same ItemInteract; when that is null, clicks do
 * nothing.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.content;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.HomeFeedItemLinkView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MainContentVH extends AbsViewHolder2<ContentVO> {
    public TextView titleView;
    public TextView contentView;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemLinkView linkView;
    public HomeFeedItemBottomView bottomView;
    public ContentVO content;
    public ItemInteract itemInteract;

    public MainContentVH(View itemView, ItemInteract _itemInteract) {
        super(itemView);
        itemInteract = _itemInteract;
        // The listener is set once per holder and reads the content field only when it fires.
        // After recycling, it reports whichever item setData bound last.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemInteract != null) {
                    // The int id becomes its decimal string, so 42 becomes "42", and it is passed
                    // along with the item's type.
                    itemInteract.navigate2Detail(content.getId() + "", content.getType());
                }
            }
        });

        // authorView must already be assigned here, and bindViews is where it gets its value. The
        // avatar and certify sizes are set once per holder, not on each bind.
        authorView.avatarSize(31);
        authorView.certifySize(12);

    }

    @Override
    public void bindViews() {
        super.bindViews();

        titleView = itemView.findViewById(R.id.vh_content_main_item_tv_title);
        contentView = itemView.findViewById(R.id.vh_content_main_item_tv_content);
        authorView = itemView.findViewById(R.id.vh_content_main_item_author);
        linkView = itemView.findViewById(R.id.vh_content_main_item_link);
        bottomView = itemView.findViewById(R.id.vh_content_main_item_bottom);
    }

    @Override
    public void setData(ContentVO data) {
        this.content = data;

        // The title is combined with the item's search key into a SpannableString before it goes
        // into the title view.
        SpannableString spannableString = SearchUtil.str2Span(getContext(),
                data.getTitle().toString(), data.getSearchKey());

        titleView.setText(spannableString);

        // Resetting the author view when there is no user info stops a recycled holder from
        // showing the previous item's author.
        if (null == data.getUserInfo()) {
            authorView.resetData();
        } else {
            authorView.setData(String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,//头像
                    String.valueOf(data.getUserInfo().gender), data.getUserInfo().certifyList);
        }

        linkView.setData(data.getLink());

        // digest value 4 marks a featured item
        bottomView.setData(data.getDigest() == 4, data.getHintInfo());
    }


    public interface ItemInteract {

        void navigate2Detail(String id, String type);

    }


    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(final ItemInteract _itemInteract) {
            this.itemInteract = _itemInteract;
        }

        @Override
        public AbsViewHolder2<ContentVO> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the item view itself. The
            // parent is still passed so the view's layout params are resolved against it.
            final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_content_main, parent, false);
            return new MainContentVH(contentView, itemInteract);
        }
    }
}

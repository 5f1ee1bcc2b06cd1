/*
 * Shows the ContentVO2 form of the text feed card, using the same layout and view ids as
 * MainContentVH. The title is rendered as HTML, the author gets no gender value and no size setup,
 * and clicks go through OnSingleClickListener. setData stores the item, and the card-wide listener
 * installed in the constructor reads that stored item when it fires. Creator gives each new holder
 * the same ItemInteract.
 */
package com.ralrarix.motorfans.modules.global.vh.feedflow.content;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HomeFeedItemBottomView;
import com.ralrarix.motorfans.common.HomeFeedItemLinkView;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MainContentVH2 extends AbsViewHolder2<ContentVO2> {
    public TextView titleView;
    public TextView contentView;
    public MotorAuthorCertifyView2 authorView;
    public HomeFeedItemLinkView linkView;
    public HomeFeedItemBottomView bottomView;
    public ContentVO2 content;
    public ItemInteract itemInteract;
    public MainContentVH2(View itemView, ItemInteract _itemInteract) {
        super(itemView);
        itemInteract = _itemInteract;
        // OnSingleClickListener delivers clicks through onClicked. The content field is read at
        // click time, so a recycled holder targets the item it currently shows.
        itemView.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onClicked(View v) {
                if (itemInteract != null) {
                    // A null ItemInteract turns the click into a no-op. The id is passed as its
                    // decimal string.
                    itemInteract.navigate2Detail(content.getId() + "", content.getType());
                }
            }
        });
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
    public void setData(ContentVO2 data) {
        this.content = data;
        // The title is first passed through SearchUtil.parasEmLable2FontLable, and Html.fromHtml
        // then parses the result, so tags in the title show up as styling rather than as literal
        // text.
        titleView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(data.getTitle().toString())));

        // With no user info the author view is reset, so a reused holder does not keep the earlier
        // author.
        if(null == data.getUserInfo()){
            authorView.resetData();
        }else{
            authorView.setData( String.valueOf(data.getUserInfo().autherid),
                    data.getUserInfo().auther,
                    data.getUserInfo().autherimg,//头像
                    data.getUserInfo().certifyList);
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
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            // This inflates the same layout as MainContentVH, so the ids that bindViews looks up
            // must exist in app_vh_content_main.
            final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_content_main, parent, false);
            return new MainContentVH2(contentView,itemInteract);
        }
    }
}

/*
 * Binds one conversation row of a message list and forwards every tap to an ItemInteract callback.
 * The Creator inflates the row and builds the holder. The constructor looks up the child views and
 * installs the click and long-click listeners once. setData then refills those views from a
 * MessageNewListItemVO2 each time the row is bound. The listeners read the item field that setData
 * stores, so a bind must happen before any click can be handled.
 */
package com.ralrarix.motorfans.message.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain;
import com.zennerel.emotofine.R;

import java.util.List;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MessageNewListItemVH2 extends AbsViewHolder2<MessageNewListItemVO2> {
    public ImageView genderIcon;
    public TextView nameView;
    public TextView timeView;
    public TextView contentView;
    public LinearLayout itemLayout;

    public ImageView checkBox;
    public TextView newCountView;
    public View showView;

    public HaloAuthorView authorView;

    /**
     * Callbacks supplied by the host; the holder itself does no navigation, selection or deletion
     * and only reports positions, ids and the anchor view.
     */
    public interface ItemInteract {
        /**
         * 选中变更
         */
        void onCheckedChangedListener(int position, boolean currentIsChecked);

        /**
         * 编辑变更
         */
        void onEditChangedListener(int position);

        /**
         * 明细
         */
        void navigate2Detail(int position, int oppositeId, String authorName, List<AuthorCertifyEntity> certifyList);

        void onDeleteClick(int oppositeId, View itemView);

    }

    public final ItemInteract interact;

    public MessageNewListItemVO2 item;


    @Override
    public void setData(MessageNewListItemVO2 originMsg) {
        this.item = originMsg;

        // Leaving edit mode clears any selection, so a row rebound after editing ends shows the
        // unselected icon below.
        if (!item.isEdit()) {
            item.setChecked(false);
        }
        if (item.isEdit()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        if (item.isChecked()) {
            checkBox.setImageResource(R.drawable.select_pre);
        } else {
            checkBox.setImageResource(R.drawable.select_icon);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the requested new state, the inverse of the current one; the holder
                // changes neither model nor icon here, so the new icon appears only after the row
                // is bound again.
                interact.onCheckedChangedListener(getAdapterPosition(), !item.isChecked());
            }
        });

        authorView.setDataBrand(item.getOppositeAvatar(), item.getCertifyList());

        // The gender string is parsed as an integer: 1 and 2 pick the two icons, and any other
        // number sets background 0 so a recycled row keeps no old icon.
        if (Integer.parseInt(this.item.getGender()) == 1) {
            genderIcon.setBackgroundResource(R.drawable.icon_nanxing_default);
        } else if (Integer.parseInt(this.item.getGender()) == 2) {
            genderIcon.setBackgroundResource(R.drawable.icon_nvxing_default);
        } else {
            genderIcon.setBackgroundResource(0);
        }

        // Badge rule, traced: "150" shows "99+", "7" shows "7", while "0" or an empty string hide
        // it; it is made visible first because a recycled row may have hidden it.
        if (originMsg.getIsnew() == 1) {
            newCountView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(this.item.getNewCount())) {
                newCountView.setVisibility(View.GONE);
            } else if (Integer.parseInt(this.item.getNewCount()) > 99) {
                newCountView.setText("99+");
            } else if (Integer.parseInt(this.item.getNewCount()) == 0) {
                newCountView.setVisibility(View.GONE);
            } else {
                newCountView.setText(this.item.getNewCount());
            }
        } else {
            newCountView.setVisibility(View.GONE);
        }

        nameView.setText(originMsg.getOppositeAuthor());
        // A message holding both image tags, e.g. "[img]a.jpg[/img]", is replaced by a short image
        // placeholder instead of the raw markup; one tag alone is shown as text.
        if (originMsg.getLastmessage().contains("[img]") && originMsg.getLastmessage().contains("[/img]")) {
            contentView.setText("[图片]");
        } else {
            contentView.setText(originMsg.getLastmessage());
        }
        // The dateline is in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
        // so 3,000,000 s becomes 3,000,000,000 ms without overflowing int.
        timeView.setText(TimeFormatChain.getDefaultHandler().format(originMsg.getLastdateline() * 1000L));
    }

    public MessageNewListItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        newCountView = itemView.findViewById(com.ralrarix.motorfans.R.id.iv_msg_type);
        showView = itemView.findViewById(com.ralrarix.motorfans.R.id.view_show);
        genderIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.iv_1);
        nameView = itemView.findViewById(com.ralrarix.motorfans.R.id.id_name);
        timeView = itemView.findViewById(com.ralrarix.motorfans.R.id.id_time);
        contentView = itemView.findViewById(com.ralrarix.motorfans.R.id.id_content);
        itemLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.id_item);

        checkBox = itemView.findViewById(com.ralrarix.motorfans.R.id.checkbox);
        authorView = itemView.findViewById(com.ralrarix.motorfans.R.id.vAuthorView);

        this.interact = interact;
        itemLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Taps open the conversation only outside edit mode; in edit mode they do nothing
                // and selection goes through the checkbox.
                if (!item.isEdit()) {
                    interact.navigate2Detail(getAdapterPosition(), item.getOppositeId(), item.getOppositeAuthor(),item.getCertifyList());
                }
            }
        });

        itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                interact.onDeleteClick(item.getOppositeId(), showView);
                // Returning true consumes the long press, so no normal click follows when the
                // finger lifts.
                return true;
            }
        });

    }


    /**
     * Inflates without attaching to the parent so the RecyclerView attaches the row itself while
     * the parent's layout params still apply; every holder gets the same callback.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MessageNewListItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                                          .inflate(com.ralrarix.motorfans.R.layout.app_news_item_chat_list,
                                                  parent,
                                                  false);
            return new MessageNewListItemVH2(itemView, interact);
        }
    }
}

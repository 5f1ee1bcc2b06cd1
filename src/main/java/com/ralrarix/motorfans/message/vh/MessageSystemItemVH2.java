/*
 * Binds one system-message record to a list row: setData fills the time, title, first image,
 * content text and the hint above the bottom bar, and keeps the record in item. Clicks on the card
 * and on the content text both go through isNavigable. That check reads item, so setData must run
 * before any click is handled. When the check passes, the record is handed to the ItemInteract
 * given at construction. Creator inflates the row layout and builds each holder with one shared
 * ItemInteract.
 */
package com.ralrarix.motorfans.message.vh;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 系统消息
 */
public class MessageSystemItemVH2 extends AbsViewHolder2<MessageSystemItemVO2> {
    public final TextView timeView;
    public final TextView titleView;
    public final TextView contentView;
    public final ImageView imageView;
    public final View bottomLayout;
    public final TextView moreHintView;

    /**
     * Record from the last setData call; isNavigable reads it, and the click handlers pass it to
     * navigate2Detail.
     */
    public MessageSystemItemVO2 item;

    /**
     * Receiver of detail clicks; when it is null, clicks do nothing.
     */
    public final ItemInteract interact;


    @Override
    public void setData(MessageSystemItemVO2 data) {
        this.item = data;

        // getDateline is multiplied by 1000 before formatting, so it is taken as seconds, e.g.
        // 1700000000 becomes 1700000000000 ms.
        timeView.setText(TimeFormatChain.getDefaultHandler().format(data.getDateline() * 1000L));
        // Message source "1" gets a fixed notification title in its own color and ignores
        // getTitle; any other source shows its own title in bold, or hides the title when it is
        // empty.
        if ("1".equals(data.getMessageSource())) {
            titleView.setText("系统通知提醒");
            titleView.setVisibility(View.VISIBLE);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.c3484de));
        } else {
            if (TextUtils.isEmpty(data.getTitle())) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                SpannableString content = new SpannableString(data.getTitle());
                content.setSpan(new StyleSpan(Typeface.DEFAULT_BOLD.getStyle()), 0, content.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                titleView.setText(content);
            }
            // Both branches set the color, since a reused row may still carry the color set by the
            // other branch.
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.c111e36_cdddddd));
        }


        // Only the first image URL is shown; a null or empty array hides the view.
        if (data.getImgs() == null || data.getImgs().length == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.Factory.with(getContext())
                    .loadImg(imageView, data.getImgs()[0], DayNightDao.getPlaceHolderDrawableId());
        }

        // Uses the same rule as the click handlers, so the bottom bar is visible exactly when a
        // click would navigate.
        if (isNavigable()) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.getContent())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(data.getContent());
        }

        // The fill-address type gets its own hint; a jump URL containing "idCardAuthention"
        // overrides either text because it is checked last.
        if ("live_fill_address".equals(data.getType())) {
            moreHintView.setText("点击填写地址");
        } else {
            moreHintView.setText("点击查看更多");

        }
        if (data.getJumpUrl().contains("idCardAuthention")) {
            moreHintView.setText("点击进行认证");
        }
    }

    /**
     * Finds the row's child views once and wires the card and the content text to the same
     * navigation check.
     */
    public MessageSystemItemVH2(View itemView, ItemInteract interact) {
        super(itemView);

        this.interact = interact;

        timeView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_time);
        titleView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_title);
        imageView = itemView.findViewById(com.ralrarix.motorfans.R.id.img);
        bottomLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.ll_bottom);
        contentView = itemView.findViewById(com.ralrarix.motorfans.R.id.content);
        moreHintView = itemView.findViewById(com.ralrarix.motorfans.R.id.vMoreHintTV);

        CardView cardView = itemView.findViewById(com.ralrarix.motorfans.R.id.cardview);

        // Reads this.item at click time, so the most recently bound record is the one sent.
        cardView.setOnClickListener(v -> {
            if (null != this.interact && isNavigable()) {
                this.interact.navigate2Detail(this.item);
            }
        });

        contentView.setOnClickListener(this::onContentClick);
    }

    /**
     * Same condition as the card listener: a non-null interact and a navigable item.
     */
    private void onContentClick(View view) {
        if (null != interact && isNavigable()) {
            interact.navigate2Detail(item);
        }
    }

    /**
     * For "hoop_detail" only a non-empty jump URL counts, so that type with a url but an empty
     * jump URL returns false; any other record needs just one of type, url or jump URL to be
     * non-empty.
     */
    public final boolean isNavigable() {
        if (TextUtils.equals(this.item.getType(), "hoop_detail")) {
            return !TextUtils.isEmpty(this.item.getJumpUrl());
        }
        // 类型、url、跳转链接全为空时不可跳转
        return !TextUtils.isEmpty(this.item.getType())
                || !TextUtils.isEmpty(this.item.getUrl())
                || !TextUtils.isEmpty(this.item.getJumpUrl());
    }

    public interface ItemInteract {
        void navigate2Detail(MessageSystemItemVO2 item);
    }

    /**
     * Builds holders for the system-message row layout, giving each the same ItemInteract.
     */
    public static final class Creator extends ViewHolderCreator {
        public int viewType;

        public final ItemInteract interact;

        @Override
        public AbsViewHolder2<MessageSystemItemVO2> createViewHolder(ViewGroup viewGroup) {

            // attachToRoot is false because the list attaches the row itself; the parent is passed
            // so its layout params apply.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(com.ralrarix.motorfans.R.layout.app_message_system_item, viewGroup, false);
            return new MessageSystemItemVH2(view, interact);
        }

        public Creator(int viewType, ItemInteract interact) {
            this.viewType = viewType;
            this.interact = interact;
        }
    }

}

/*
 * Renders one comment row in a list: a RecyclerView-style holder caches its child views once, then
 * fills them from a CommentVO2 on each bind. Clicks are forwarded to an ItemInteract callback. The
 * nested Creator holds the per-list options (reply and like switches, publisher badge icon) and
 * passes them to every holder it inflates. setData re-reads the bound item through getData() at
 * click time, so handlers act on whatever item is currently bound.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.TaggedOnClickListener;
import com.ralrarix.motorfans.modules.at.core.AtUserParserKt;
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity;
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * 文章-评论列表item
 */
@Deprecated
@ViewHolder(
        alias = "文章-评论列表item",
        version = 2,
        usage = "Detail *文章各类详情*"
)
public class CommentVH2 extends AbsViewHolder2<CommentVO2> {
    public TextView contentView;
    public boolean replyEnabled;
    public boolean likeEnabled;
    /**
     * Item from the latest setData call; it stays null until the first bind, and the click
     * handlers read it through getData().
     */
    public CommentVO2 vo;
    public final ItemInteract interact;
    public TextView timeView;
    public TextView commentCountView;
    public TextView likeCountView;
    public ImageView likeIcon;
    public View replyView;
    public LinearLayout likeLayout;
    public MotorAuthorCertifyView2 certifyView;
    public LinearLayout rootLayout;
    public View quoteView;
    public TextView quoteNameView;
    public TextView quoteContentView;
    public TextView quoteCountView;
    /**
     * Drawable shown in the certify view's first image slot when the comment's author is the
     * publisher.
     */
    @DrawableRes
    public final int publisherIconRes;
    public final boolean showMarker;

    /**
     * The options come from Creator and are fixed for the holder's life. The row-level click
     * listener is set once here rather than in setData, because it reads the data lazily.
     */
    public CommentVH2(View itemView, ItemInteract interact, boolean replyEnabled, boolean likeEnabled,
                      @DrawableRes int publisherIconRes, boolean showMarker) {
        super(itemView);
        this.interact = interact;
        this.replyEnabled = replyEnabled;
        this.likeEnabled = likeEnabled;
        this.publisherIconRes = publisherIconRes;
        this.showMarker = showMarker;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Guards clicks that arrive before any data is bound or when no callback was
                // supplied.
                if (interact != null && getData() != null) {
                    interact.onItemClicked(getData(), getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        // setData dereferences all of these fields without null checks, so they must be bound
        // before any setData call.
        super.bindViews();
        timeView = (TextView) itemView.findViewById(R.id.id_time);
        contentView = (TextView) itemView.findViewById(R.id.id_content);
        likeIcon = (ImageView) itemView.findViewById(R.id.id_like_ic);
        likeCountView = (TextView) itemView.findViewById(R.id.id_like);
        commentCountView = (TextView) itemView.findViewById(R.id.id_comment);
        replyView = itemView.findViewById(R.id.id_reply);
        likeLayout = (LinearLayout) itemView.findViewById(R.id.id_comment_like);
        rootLayout = (LinearLayout) itemView.findViewById(R.id.view_root);
        certifyView = itemView.findViewById(R.id.certifyView);
        quoteView = itemView.findViewById(R.id.view_quote);
        quoteNameView = (TextView) itemView.findViewById(R.id.tv_quote_name);
        quoteContentView = (TextView) itemView.findViewById(R.id.tv_quote_content);
        quoteCountView = (TextView) itemView.findViewById(R.id.tv_quote_count);
    }

    private CommentVO2 getData() {
        return vo;
    }

    /**
     * A null item returns early and leaves every view showing whatever the previous bind left
     * there.
     */
    @Override
    public void setData(CommentVO2 vo) {
        this.vo = vo;
        if (vo != null) {
            // The quote block is shown only for items with a quote; otherwise the whole view is
            // hidden.
            if (vo.hasQuote()) {
                quoteNameView.setText(String.format("原评论：%s", vo.getQuoteAuthorName()));
                quoteNameView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        UserBio2Activity.startActivity(getContext(), CommonUtil.toInt(getData().getQuoteAuthorId()));
                    }
                });
                // A deleted quote shows the shared "deleted" string in the hint colour. Both
                // branches set the colour so that a recycled view does not keep the other state's
                // colour.
                if (vo.isQuoteContentDeleted()) {
                    quoteContentView.setText(com.zennerel.emotofine.R.string.detail_comment_delete);
                    quoteContentView.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.v172_colorTextHint));
                } else {
                    AtUserParserKt.lazyParseAndDisplay(quoteContentView, 2, vo.getQuoteAuthorContent(),vo.getQuoteMentionedUsers());
                    quoteContentView.setTextColor(ContextCompat.getColor(getContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
                }
                // When the quote has a count, the label is formatted with the item's comment count
                // and the quote area opens the full list. That happens only if the item also has a
                // quote id at click time.
                if (vo.hasQuoteCount()) {
                    quoteCountView.setVisibility(View.VISIBLE);
                    quoteCountView.setText(String.format("查看全部%s条评论", vo.getCommentCount()));
                    quoteView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onClicked(View v) {
                            if (getData().hasQuoteId()) {
                                if (interact != null) interact.onViewAllCommentsClicked(getContext(), getData());
                            }
                        }
                    });
                } else {
                    // The listener is cleared so that a recycled row does not keep the previous
                    // item's handler.
                    quoteCountView.setVisibility(View.GONE);
                    quoteView.setOnClickListener(null);
                }

                quoteView.setVisibility(View.VISIBLE);

            } else {
                quoteView.setVisibility(View.GONE);
            }
            // The reply time goes through the default formatter of the time-format chain.
            timeView.setText(TimeFormatChain.getDefaultHandler().format(vo.getReplyTime()));
            // Content follows the same deleted/normal split as the quote. Only the main content
            // gets useMovementMethod.
            if (vo.isContentDeleted()) {
                contentView.setText(com.zennerel.emotofine.R.string.detail_comment_delete);
                contentView.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.v172_colorTextHint));
            } else {
                AtUserParserKt.lazyParseAndDisplay(contentView, 2, vo.getContent(),vo.getMentionedUsers());
                AtUserParserKt.useMovementMethod(contentView);
                contentView.setTextColor(ContextCompat.getColor(getContext(), com.ralrarix.mtvideo.R.color.colorTextFirst));
            }

            // This listener is replaced on every bind and forwards content taps as row clicks with
            // the current adapter position.
            contentView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (interact != null) interact.onItemClicked(getData(), getAdapterPosition());
                }
            });
            commentCountView.setText(vo.getCommentCount());
            likeCountView.setText(vo.getPraiseCount());
            // A praise status of 0 picks the "not liked" drawable, and any other value picks the
            // "liked" one. The same test is repeated below with the feed drawables, and that
            // second call sets the final image.
            if (vo.getPraiseStatus() == 0) {
                likeIcon.setImageResource(com.zennerel.emotofine.R.drawable.bar_zan);
            } else {
                likeIcon.setImageResource(com.zennerel.emotofine.R.drawable.bar_zan_pre);
            }

            likeIcon.setPadding(9, 13, 9, 9);
            if (vo.getPraiseStatus() == 0) {
                likeIcon.setImageResource(R.drawable.feed_icon_dianzan_default);
            } else {
                likeIcon.setImageResource(R.drawable.feed_icon_dianzan_selected);
            }
            likeLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    if (interact != null) interact.onToggleLikeClicked(getData(), likeIcon, getAdapterPosition());
                }
            });
            // The item is tagged on the icon, and the icon is also passed to onToggleLikeClicked.
            likeIcon.setTag(com.zennerel.emotofine.R.id.data, vo);

            // The publisher badge is cleared in the non-publisher case so that recycled rows do
            // not show a stale badge. The second slot is always hidden.
            if (vo.isPublisher()) {
                certifyView.imgStub1().setVisibility(View.VISIBLE);
                certifyView.imgStub1().setImageResource(publisherIconRes);
            } else {
                certifyView.imgStub1().setVisibility(View.GONE);
                certifyView.imgStub1().setImageDrawable(null);
            }

            certifyView.imgStub2().setVisibility(View.GONE);

            // With replyEnabled false, the reply view is only hidden. Its old tag and listener
            // stay set but cannot be tapped.
            if (replyEnabled) {
                replyView.setVisibility(View.VISIBLE);
                replyView.setTag(com.zennerel.emotofine.R.id.data, vo);
                replyView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        if (interact != null) {
                            interact.onReplyClicked(getData());
                        }
                    }
                });
            } else {
                replyView.setVisibility(View.GONE);
            }

            // The like area needs both a non-zero id and likeEnabled. For example, an unsaved item
            // with id 0 hides it even when likes are enabled.
            if (vo.getId() != 0 && likeEnabled) {
                likeLayout.setVisibility(View.VISIBLE);
            } else {
                likeLayout.setVisibility(View.GONE);
            }

            // The listener is tagged with the user id, but the click reads the id from getData(),
            // so the id used is the one for the item bound at tap time.
            certifyView.getImageAvatarView().setOnClickListener(new TaggedOnClickListener<Integer>(vo.getUserId()) {
                @Override
                public void onClick(View v) {
                    UserBio2Activity.startActivity(getContext(), getData().getUserId());
                }
            });
            this.certifyView.setData(String.valueOf(vo.getUserId()),
                    vo.getUserName(),
                    vo.getUserIcon(),
                    vo.getGender(),
                    vo.getCertifyList());
        }
    }

    /**
     * Callbacks the hosting screen implements. All row taps, like toggles and replies are routed
     * here instead of being handled in the holder.
     */
    public interface ItemInteract {

        /**
         * 点击一级评论item
         */
        void onItemClicked(CommentVO2 data, int pos);

        /**
         * 点赞
         */
        void onToggleLikeClicked(CommentVO2 data, @Deprecated ImageView likeIcon, int pos);

        /**
         * 点击回复
         */
        void onReplyClicked(CommentVO2 data);

        /**
         * 获取文章id
         */
        String getEssayId();

        /**
         * Default handling opens the comment history screen with the item's source id and the
         * essay id supplied by getEssayId. Implementers may override it.
         */
        default void onViewAllCommentsClicked(Context context, CommentVO2 vo) {
            CommentHistoryActivity.Starter.start(context, vo.getSourceId(), getEssayId());
        }
    }

    /**
     * Factory registered with the adapter. Each created holder receives this creator's options.
     */
    @Deprecated
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean replyEnabled;
        public final boolean likeEnabled;
        @DrawableRes
        public final int publisherIconRes;
        public final boolean showMarker;

        /**
         * The shorter constructors chain down to the full one. For example, Creator(i) becomes (i,
         * true, true, icon_tag_author, false).
         */
        public Creator(ItemInteract interact) {
            this(interact, true, true);
        }

        public Creator(ItemInteract interact, boolean replyEnabled, boolean likeEnabled) {
            this(interact, replyEnabled, likeEnabled, R.drawable.icon_tag_author);
        }

        public Creator(ItemInteract interact, boolean replyEnabled, boolean likeEnabled, @DrawableRes int publisherIconRes) {
            this(interact, replyEnabled, likeEnabled, publisherIconRes, false);
        }

        public Creator(ItemInteract interact, boolean replyEnabled, boolean likeEnabled,
                       @DrawableRes int publisherIconRes, boolean showMarker) {
            this.interact = interact;
            this.replyEnabled = replyEnabled;
            this.likeEnabled = likeEnabled;
            this.publisherIconRes = publisherIconRes;
            this.showMarker = showMarker;
        }

        /**
         * The view is inflated against the parent for layout params without attaching it
         * (attachToRoot false); the adapter attaches it later.
         */
        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            View commentItemVIew = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.topic_reply_list_item, parent, false);
            return new CommentVH2(commentItemVIew, interact, replyEnabled, likeEnabled, publisherIconRes, showMarker);
        }
    }

}

/*
 * Renders one notification row whose text depends on the item's action code and turns taps on it
 * into calls on an ItemInteract. The Creator inflates the row and builds the holder. The
 * constructor finds the child views and wires row, long-press, avatar, reply and like listeners.
 * setData rebuilds the row from a MessageNotifyListItemVO2: read dot, avatar and badge, a
 * spannable content line built per action, images, relation tag, like state and select icon. All
 * listeners read the item field set by setData, so a bind must precede any click; like taps change
 * the model before the host is told, and refreshZanState keeps icon and label in step with it.
 */
package com.ralrarix.motorfans.message.vh;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig;
import com.ralrarix.motorfans.modules.feed.face.EmojiManger;
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils;
import com.ralrarix.motorfans.util.ImageUtil;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MessagePraiseAndCollectVH2 extends AbsViewHolder2<MessageNotifyListItemVO2> {
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView contentView;
    public ImageView contentImageView;
    public TextView tagView;
    public TextView deleteView;
    public TextView timeView;
    public TextView zanTextView;
    public LinearLayout itemLayout;
    public FrameLayout readFlagView;
    public LinearLayout zanLayout;
    public ImageView zanIcon;

    public LinearLayout commentLayout;
    public TextView replyView;
    public View showView;

    public ImageView selectIcon;

    public View subImgContainer;
    public ImageView subImageView;
    public ImageView subImagePlayIcon;

    public ImageView certifyIcon;
    @MotorMessageApi.NotifyNewType
    public String notifyType;

    /**
     * Content equal to this exact string is shown on its own in deleteView instead of being
     * appended to the content line.
     */
    public final String deletedText = "该评论已被删除";
    public MessageNotifyListItemVO2 item;
    public final ItemInteract interact;

    @Override
    public void setData(MessageNotifyListItemVO2 entity) {
        this.item = entity;

        // Seconds times 1000L gives milliseconds in long arithmetic, so large second counts do not
        // overflow int.
        timeView.setText(TimeFormatChain.getDefaultHandler().format(entity.getDateline() * 1000L));

        // The dot shows only for status 0 outside select mode; INVISIBLE rather than GONE keeps
        // its space so the row layout does not shift between states.
        if (entity.getStatus() == 0) {
            if (!item.canSelectMode()) {
                readFlagView.setVisibility(View.VISIBLE);
            }else {
                readFlagView.setVisibility(View.INVISIBLE);
            }
        } else {
            readFlagView.setVisibility(View.INVISIBLE);
        }

        ImageLoader.adapterLoadAvatar(avatarView, entity.getAvatar());

        // -1 means the certify list maps to no badge, which hides the icon; any other value is a
        // drawable id loaded into it.
        int desId = AuthorCertifyEntity.getCertifyDrawableRes(entity.getCertifyList());
        if (desId != -1) {
            ImageLoader.adapterStaticDrawableRes(certifyIcon, desId);
            certifyIcon.setVisibility(View.VISIBLE);
        } else {
            certifyIcon.setVisibility(View.GONE);
        }

        // Hidden by default so that, on a recycled row, only actions 0 and 8, which set it visible
        // again, show the comment and reply area.
        commentLayout.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        nameView.setText(formatNickname(entity.getNickname()));

        // Each branch builds the content line in builder and sets deleteView; an abnormal essay
        // status is checked first and shows its own status text instead of the content part.
        switch (entity.getAction()) {
            case 0:
                builder.append(entity.getDesc());
                if (EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(EssayStatus.INSTANCE.getShowText(entity.getEssayStatus()));
                } else if (deletedText.equals(entity.getContent())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(entity.getContent());
                } else {
                    deleteView.setVisibility(View.GONE);

                    // Traced: description "D", content "C" and reply description "R" give
                    // "D：C「R」"; a reply description that already ends in 」 after trimming, e.g.
                    // "R」", is appended unwrapped, giving "D：CR」".
                    builder.append("：").append(entity.getContent());
                    contentView.setText(builder);
                    if (!TextUtils.isEmpty(entity.getSubjectReplayDesc())) {
                        if (entity.getSubjectReplayDesc().trim().endsWith("」")) {
                            builder.append(entity.getSubjectReplayDesc());
                        } else {
                            builder.append("「").append(entity.getSubjectReplayDesc()).append("」");
                        }
                    }
                }

                contentView.setText(builder);
                commentLayout.setVisibility(View.VISIBLE);
                replyView.setVisibility(View.VISIBLE);
                break;

            case 1:
            case 2:
                builder.append(entity.getDesc());
                if (EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(EssayStatus.INSTANCE.getShowText(entity.getEssayStatus()));
                } else {
                    // Subject type 1 appends the content, any other type the subject; the colon is
                    // added only when a description precedes it, so an empty description with
                    // content "C" gives just "C".
                    if (entity.getSubjectType() == 1) {
                        if (!TextUtils.isEmpty(entity.getContent())) {
                            if (builder.length() > 0) {
                                builder.append("：");
                            }
                            builder.append(entity.getContent());
                        }
                    } else {
                        if (!TextUtils.isEmpty(entity.getSubject())) {
                            if (builder.length() > 0) {
                                builder.append("：");
                            }
                            builder.append(entity.getSubject());
                        }
                    }

                    deleteView.setVisibility(View.GONE);
                }

                contentView.setText(builder);
                break;

            case 6:
                builder.append(entity.getContent());
                if (EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(EssayStatus.INSTANCE.getShowText(entity.getEssayStatus()));
                } else {
                    deleteView.setVisibility(View.GONE);
                }

                contentView.setText(builder);
                break;

            case 7:
                String suffix;
                // The suffix depends first on subject type: type 0 picks by page type, with
                // unknown page types falling back to the default wording, and any other subject
                // type uses the comment wording.
                if (entity.getSubjectType() == 0) {
                    switch (entity.getType()) {
                        case "video_detail":
                            suffix = "视频中";
                            break;
                        case "moment_detail":
                            suffix = "动态中";
                            break;
                        default:
                            suffix = "文章中";
                            break;
                    }
                } else {
                    suffix = "评论中";
                }
                builder.append(suffix);
                SpannableString spannableString = new SpannableString("@我");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#5288F6"));
                spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                // The span starts at builder.length() minus the mention's length, so it covers
                // exactly the text just appended: a 3-character suffix plus the 2-character
                // mention spans 3 to 5; it only switches off underlining on top of the colour.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, builder.length() - spannableString.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                contentView.setText(builder);

                if (EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(EssayStatus.INSTANCE.getShowText(entity.getEssayStatus()));
                } else if (deletedText.equals(entity.getContent())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(entity.getContent());
                } else {
                    deleteView.setVisibility(View.GONE);

                    // Appending extends the builder rather than replacing it, so the coloured
                    // mention survives, giving suffix, mention, "：" and the content.
                    builder.append("：").append(entity.getContent());
                    contentView.setText(builder);
                }
                break;

            case 8: //弹幕回复提醒
                builder.append(entity.getDesc());
                if (EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(EssayStatus.INSTANCE.getShowText(entity.getEssayStatus()));
                } else if (deletedText.equals(entity.getContent())) {
                    deleteView.setVisibility(View.VISIBLE);
                    deleteView.setText(entity.getContent());
                } else {
                    deleteView.setVisibility(View.GONE);

                    builder.append("：").append(entity.getContent());
                    contentView.setText(builder);
                    if (!TextUtils.isEmpty(entity.getSubjectReplayDesc())) {
                        if (entity.getSubjectReplayDesc().trim().endsWith("」")) {
                            builder.append(entity.getSubjectReplayDesc());
                        } else {
                            builder.append("「").append(entity.getSubjectReplayDesc()).append("」");
                        }
                    }
                }

                contentView.setText(builder);
                commentLayout.setVisibility(View.VISIBLE);
                // Same text rules as action 0, but here the comment area shows with the reply
                // button hidden.
                replyView.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch on whatever text the content view now holds, so every branch,
        // including the styled mention, gets the same emoji processing.
        EmojiManger.Companion.getNewInstant().handlerEmojiText(getContext(), contentView, contentView.getText());
        if (entity.getImg() != null) {
            contentImageView.setVisibility(View.VISIBLE);
            ImageInfoConfig config = new ImageInfoConfig();
            // The config carries the entity id converted to int; ImageUtil sizes the view from the
            // image data within a 155dp by 155dp box.
            config.setId(CommonUtil.toInt(entity.getId()));
            ImageUtil.setImageViewSize(entity.getImg(), UiUtil.dip2px(155), UiUtil.dip2px(155), contentImageView,
                    false, config);
        } else {
            contentImageView.setVisibility(View.GONE);
        }

        // The thumbnail needs a non-empty list and a normal essay status; only the first image is
        // loaded, as a webp URL at 60dp square with day/night placeholder and failure images, and
        // the play icon is kept hidden.
        if (!Check.isListNullOrEmpty(entity.getSubImgs()) && !EssayStatus.INSTANCE.isAbnormal(entity.getEssayStatus())) {
            subImgContainer.setVisibility(View.VISIBLE);
            ImageLoader.Factory.with(subImageView)
                    .custom(subImageView)
                    .load(GlideUrlFactory.webp(entity.getSubImgs().get(0).imgUrl))
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .override(Utility.dip2px(60), Utility.dip2px(60))
                    .into(subImageView);

            subImagePlayIcon.setVisibility(View.GONE);
        } else {
            subImgContainer.setVisibility(View.GONE);
        }

        switch (this.item.getMyFansFlag()) {//用户关系
            case 1://我的粉丝
                tagView.setText("粉丝");
                tagView.setVisibility(View.VISIBLE);
                break;
            case 2://我的关注
                tagView.setText("我的关注");
                tagView.setVisibility(View.VISIBLE);
                break;
            case 3://互相关注
                tagView.setText("互相关注");
                tagView.setVisibility(View.VISIBLE);
                break;
            default://无关系
                tagView.setVisibility(View.GONE);
                break;
        }

        // Syncs the like icon and label with the model on every bind, since a recycled row
        // otherwise keeps the previous row's state.
        refreshZanState();

        // In select mode the icon mirrors the item's selection flag; the read dot was already
        // hidden above for this mode.
        if (this.item.canSelectMode()) {
            selectIcon.setVisibility(View.VISIBLE);

            if (this.item.isSelectType()) {
                selectIcon.setImageResource(R.drawable.ic_em_selected);
            } else {
                selectIcon.setImageResource(R.drawable.ic_em_normal);
            }
        } else {
            selectIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the nickname unchanged.
     */
    public final String formatNickname(String nickname) {
        return nickname;
    }

    public MessagePraiseAndCollectVH2(View itemView, @MotorMessageApi.NotifyNewType String notifyType, ItemInteract interact) {
        super(itemView);
        avatarView = itemView.findViewById(com.ralrarix.motorfans.R.id.motor_gender);
        certifyIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.v_img);
        nameView = itemView.findViewById(com.ralrarix.motorfans.R.id.id_name);
        contentView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_content);
        contentImageView = itemView.findViewById(com.ralrarix.motorfans.R.id.img);
        tagView = itemView.findViewById(com.ralrarix.motorfans.R.id.tag);
        deleteView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_delete);
        timeView = itemView.findViewById(com.ralrarix.motorfans.R.id.id_time);
        replyView = itemView.findViewById(com.ralrarix.motorfans.R.id.replyBtn);
        zanTextView = itemView.findViewById(com.ralrarix.motorfans.R.id.zanTv);
        itemLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.id_item);

        commentLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.commentLayout);
        zanLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.zanLayout);

        subImgContainer = itemView.findViewById(com.ralrarix.motorfans.R.id.sub_img_container);
        subImageView = itemView.findViewById(com.ralrarix.motorfans.R.id.sub_img);
        subImagePlayIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.sub_img_play);

        zanIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.zanBtn);
        readFlagView = itemView.findViewById(com.ralrarix.motorfans.R.id.flRead);

        showView = itemView.findViewById(com.ralrarix.motorfans.R.id.view_show);

        selectIcon = itemView.findViewById(com.ralrarix.motorfans.R.id.selectBtn);

        this.interact = interact;
        this.notifyType = notifyType;

        // Row taps and the reply button both open the detail through navigate2Detail with the
        // binding position and the bound item.
        itemLayout.setOnClickListener(v -> {
            if (interact != null) {
                interact.navigate2Detail(getBindingAdapterPosition(), item);
            }
        });
        itemLayout.setOnLongClickListener(view -> onItemLongClick(view));

        avatarView.setOnClickListener(view -> onAvatarClick(view));

        replyView.setOnClickListener(v -> onReplyClick(v));

        zanLayout.setOnClickListener(v -> onZanClick(v));
    }

    /**
     * 跳转个人主页
     */
    private void onAvatarClick(View view) {
        // Opens the sender's page only outside edit mode, passing item.getFrom() and the item.
        if (!item.isEdit()) {
            interact.navigate2UserDetail(item.getFrom(), item);
        }
    }

    public final boolean onItemLongClick(View view) {
        interact.onDeleteClick(item.getId(), showView);
        // Returning true consumes the long press, so the row click does not also fire when
        // the finger lifts.
        return true;
    }


    /**
     * 点赞或取消点赞
     */
    public String getZanStr() {
        // Called after onZanClick has toggled the flag, so it names the action just taken: a
        // praise value of 1 now yields the like label, anything else the cancel label.
        if (item.getPraise() == 1) {
            return "点赞";
        } else {
            return "取消点赞";
        }
    }


    public final void onReplyClick(View view) {
        interact.navigate2Detail(getBindingAdapterPosition(), item);
        // Logs a reply event keyed by the item's reply id after asking the host to open the
        // detail.
        MotorLogManager.track("A_XX0641004259", Pair.create("reply_id", item.getReplyId()));
    }

    public final void onZanClick(View view) {
        // The model flips first, so the logged tag, the refreshed icon and the host's
        // onPraiseClick all see the new value; traced, praise 0 becomes 1 and the tag is the like
        // label.
        if (item.getPraise() == 1) {
            item.setPraise(0);
        } else {
            item.setPraise(1);
        }
        String replyType = "评论";
        // Action 8 logs type 弹幕, and every other action is logged as 评论.
        if (item.getAction() == 8) {
            replyType = "弹幕";
        }
        MotorLogManager.track("A_XX0641004260",
                Pair.create("reply_id", item.getReplyId()),
                Pair.create("tag", getZanStr()),
                Pair.create("type", replyType));
        refreshZanState();
        IVPraiseAnimalUtils.Companion.startZoomAnimal(zanIcon);
        interact.onPraiseClick(getBindingAdapterPosition(), item);
    }

    /**
     * Praise 1 selects the highlighted icon and the liked label; any other value selects the plain
     * icon and the like prompt.
     */
    public final void refreshZanState() {//设置是否点赞按钮状态
        if (item.getPraise() == 1) {
            zanIcon.setImageResource(com.ralrarix.motorfans.R.drawable.ic_zan_selected_em);
            zanTextView.setText("已赞");
        } else {
            zanIcon.setImageResource(com.ralrarix.motorfans.R.drawable.footbar_zan);
            zanTextView.setText("点赞");
        }
    }

    /**
     * Inflates without attaching to the parent so the RecyclerView attaches the row itself while
     * the parent's layout params still apply; every holder gets the same notify type and callback.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        @MotorMessageApi.NotifyNewType
        public String notifyType;

        public Creator(@MotorMessageApi.NotifyNewType String type, ItemInteract interact) {
            this.interact = interact;
            this.notifyType = type;
        }

        @Override
        public AbsViewHolder2<MessageNotifyListItemVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.ralrarix.motorfans.R.layout.app_news_item_notify,
                            parent,
                            false);
            return new MessagePraiseAndCollectVH2(itemView, notifyType, interact);
        }
    }

    /**
     * Callbacks the host implements: delete takes the notification id as a string plus the anchor
     * view, while like, detail and profile calls receive the whole item.
     */
    public interface ItemInteract {
        void onPraiseClick(int adapterPosition, MessageNotifyListItemVO2 item);

        void onDeleteClick(String id, View itemView);

        void navigate2Detail(int adapterPosition, MessageNotifyListItemVO2 item);

        void navigate2UserDetail(int from, MessageNotifyListItemVO2 item);
    }
}

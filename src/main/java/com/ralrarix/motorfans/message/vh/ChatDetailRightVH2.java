/*
 * Binds one outgoing chat message, shown on the right, into a reused list row and keeps its
 * read-status label up to date. setData chooses between a violation notice, an image bubble and a
 * text bubble, and switches the views to match. It then sets link handling, time, read status and
 * avatar. getReactiveDataIfExist exposes currentVo as reactive data, and onPropertyChanged
 * refreshes only the read-status text and color when property 101 changes. Avatar and image taps
 * go to the ItemInteract given at construction, while prompt-word taps and text links are handled
 * here.
 */
package com.ralrarix.motorfans.message.vh;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import anet.channel.util.Utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppVhChatDetailRightBinding;
import com.ralrarix.motorfans.home.MiniProgramUtils;
import com.ralrarix.motorfans.message.LinkMovementMethodEx;
import com.ralrarix.motorfans.message.widget.ChatPromptViewManager;
import com.ralrarix.motorfans.message.widget.PromptViewHelper;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.IntentUtil;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ChatDetailRightVH2 extends AbsViewHolder2<ChatDetailRightVO2> implements IReactiveViewHolder<ChatDetailRightVO2> {

    public ImageView photoImage;

    public TextView contentText;

    public TextView timeText;

    public TextView readStatus;

    public TextView imgStatus;

    public View itemLayout;

    public TextView tactfulWord;

    public TextView mobileWord;

    public MotorGenderView avatar;

    /**
     * Message from the latest setData. It is returned as the reactive data and is read by
     * onPropertyChanged and the image click handler.
     */
    public ChatDetailRightVO2 currentVo;

    /**
     * Reads from currentVo rather than the data argument. It uses the same rule as setData: color
     * resource cbbbbbb when the message is read, c5288F6 otherwise.
     */
    @Override
    public void onPropertyChanged(Observable sender, ChatDetailRightVO2 data,int propertyId) {
        // 101: read status property
        if (propertyId == 101){
            readStatus.setText(currentVo.getIsReadShowString());
            readStatus.setTextColor(ContextCompat.getColor(getContext(), currentVo.isRead() ? R.color.cbbbbbb : R.color.c5288F6));
        }
    }

    @Override
    public void setData(final ChatDetailRightVO2 vo) {
        currentVo = vo;
        // Built on every bind; only the text branch attaches it to contentText.
        PromptViewHelper helper = new PromptViewHelper((Activity) getContext());
        helper.setPromptViewManager(new ChatPromptViewManager((Activity) getContext()));

        tactfulWord.setOnClickListener((v)->{
            onWordClick(vo,v);
        });

        // Violation case: the bubble is hidden and imgStatus is always shown. A non-empty message
        // gets the prompt words and the right text audit string, while a null or empty message
        // gets the general audit string.
        if (vo.isImageViolation()) {
            tactfulWord.setVisibility(View.GONE);
            mobileWord.setVisibility(View.GONE);

            itemLayout.setVisibility(View.GONE);
            imgStatus.setVisibility(View.VISIBLE);
            if (vo.getMessage() != null && !vo.getMessage().equals("")){

                // trim() treats a blank word as absent. The word is styled by
                // SearchUtil.parasEmLabel3FontLabel3 with two hex colors and then parsed as HTML.
                if (vo.getRightWord() != null && !vo.getRightWord().trim().equals("")){
                    tactfulWord.setVisibility(View.VISIBLE);
                    tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getRightWord(),"FF0000","0000FF")));
                }else {
                    tactfulWord.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(vo.getRightMobileWord())){
                    mobileWord.setVisibility(View.VISIBLE);
                    mobileWord.setText(vo.getRightMobileWord());
                }else {
                    mobileWord.setVisibility(View.GONE);
                }
                imgStatus.setText(vo.getRightTextAuditPassStr());
            }else {
                imgStatus.setText(vo.getAuditPassStr());
            }
        } else if (vo.getMessage() != null && vo.getMessage().contains("[img]") && vo.getMessage().contains("[/img]")){
            itemLayout.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.GONE);
            tactfulWord.setVisibility(View.GONE);
            mobileWord.setVisibility(View.GONE);
            photoImage.setVisibility(View.VISIBLE);
            String backUrl = vo.getMessage().replace("[img]","").replace("[/img]","");
            ImageLoader.Factory.with(getContext())
                    .custom(photoImage)
                    .load(GlideUrlFactory.webp(backUrl))
                    .placeholder(DayNightDao.getPlaceHolderDrawableId())
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .transforms(new CenterCrop(), new RoundedCorners(20))
                    .into(photoImage);
            // Only null hides the status label; any non-null string is shown.
            if (vo.getAuditPassStr() == null){
                imgStatus.setVisibility(View.GONE);
            } else {
                imgStatus.setVisibility(View.VISIBLE);
                imgStatus.setText(vo.getAuditPassStr());
            }
        } else {
            // Under review: unlike the left side, the text is always shown here. imgStatus shows
            // the right text audit string unless that string is null or the message is political.
            if (vo.isAuditing() && vo.getMessage() != null){
                itemLayout.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.VISIBLE);
                photoImage.setVisibility(View.GONE);
                contentText.setText(vo.getMessage());

                if (vo.getRightWord() != null && !vo.getRightWord().trim().equals("")){
                    tactfulWord.setVisibility(View.VISIBLE);
                    tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getRightWord(),"FF0000","0000FF")));
                }else {
                    tactfulWord.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(vo.getRightMobileWord())){
                    mobileWord.setVisibility(View.VISIBLE);
                    mobileWord.setText(vo.getRightMobileWord());
                }else {
                    mobileWord.setVisibility(View.GONE);
                }

                if (vo.getRightTextAuditPassStr() == null){
                    imgStatus.setVisibility(View.GONE);
                }else {
                    if (vo.isPolitics()){
                        imgStatus.setVisibility(View.GONE);
                    }else {
                        imgStatus.setVisibility(View.VISIBLE);
                        imgStatus.setText(vo.getRightTextAuditPassStr());
                    }
                }

            }else {
                //提示语
                if (vo.getRightWord() != null && !vo.getRightWord().trim().equals("")){
                    tactfulWord.setVisibility(View.VISIBLE);
                    tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getRightWord(),"FF0000","0000FF")));
                }else {
                    tactfulWord.setVisibility(View.GONE);
                }
                //手机号
                if (!TextUtils.isEmpty(vo.getRightMobileWord())){
                    mobileWord.setVisibility(View.VISIBLE);
                    mobileWord.setText(vo.getRightMobileWord());
                }else {
                    mobileWord.setVisibility(View.GONE);
                }

                // Plain text: only the text bubble shows, with the image and status hidden.
                itemLayout.setVisibility(View.VISIBLE);
                photoImage.setVisibility(View.GONE);
                imgStatus.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(vo.getMessage());
            }


            // A helper item click copies the raw message to the clipboard under the label "文字" and
            // shows a short toast.
            helper.addPrompt(contentText);
            helper.setOnItemClickListener(new PromptViewHelper.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("文字", vo.getMessage());
                    clipboardManager.setPrimaryClip(data);
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // A new LinkMovementMethodEx is set on every bind, whichever branch ran. Links open
        // through IntentUtil.urlJump with Utils.context and return true to mark the click as
        // handled.
        contentText.setMovementMethod(new LinkMovementMethodEx(new LinkMovementMethodEx.LinkClickListener() {
            @Override
            public boolean onLinkClick(String uri) {
                IntentUtil.urlJump(Utils.context,uri);
                return true;
            }
        }));
        timeText.setVisibility(vo.isTimeShow() ? View.VISIBLE : View.GONE);
        timeText.setText(DateUtils.getArticleDate(vo.getDateline()));
        // Sets the initial read status. Later changes arrive through onPropertyChanged, which uses
        // the same text and color rules.
        readStatus.setText(vo.getIsReadShowString());

        readStatus.setTextColor(ContextCompat.getColor(getContext(), vo.isRead() ? R.color.cbbbbbb : R.color.c5288F6));

        avatar.setData(vo.getGender(),vo.getAutherimg(),vo.getCertifyList(), UiUtil.dip2px(15F));

    }
    /**
     * avatar and photoImage must already be set when super returns, since bindViews is the only
     * method that assigns them.
     */
    public ChatDetailRightVH2(View itemView, ItemInteract listener) {
        super(itemView);
        this.listener = listener;

        // The avatar tap passes the uid from IUserInfoHolder.userInfo, not the message's author
        // id. This matches the int parameter of onUserPhotoClick.
        avatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserPhotoClick(IUserInfoHolder.userInfo.getUid());
            }
        });

        photoImage.setOnClickListener(this::handleImageClick);
    }

    /**
     * Strips the markers from the current message and passes the result as both imageUrl and
     * imageMid, along with the author id as a string and the tapped view.
     */
    private void handleImageClick(View view) {
        if (listener != null) {
            String url = currentVo.getMessage().replace("[img]", "").replace("[/img]", "");
            listener.onSingleImageClick(url, url, String.valueOf(currentVo.getAuthorid()), view);
        }
    }

    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        super.accept(visitor);
        visitor.visit(this);
    }

    /**
     * Assigned once in the constructor and may be null; both tap handlers check it before calling.
     */
    public final ItemInteract listener;

    @Override
    public void bindViews() {
        super.bindViews();
        photoImage = itemView.findViewById(com.ralrarix.motorfans.R.id.photo_1);
        imgStatus = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_img_status);
        tactfulWord = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_tactful_word);
        mobileWord = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_mobile_word);
        contentText = itemView.findViewById(com.ralrarix.motorfans.R.id.id_content);
        timeText = itemView.findViewById(com.ralrarix.motorfans.R.id.id_time);
        readStatus = itemView.findViewById(com.ralrarix.motorfans.R.id.tvRead);
        avatar = itemView.findViewById(com.ralrarix.motorfans.R.id.id_avatar);
        itemLayout = itemView.findViewById(com.ralrarix.motorfans.R.id.id_item);
    }

    /**
     * The source whose changes reach onPropertyChanged; it is null until the first setData.
     */
    @Override
    public ReactiveData getReactiveDataIfExist() {
        return currentVo;
    }

    /**
     * Here onUserPhotoClick takes an int uid, unlike the String on the left side, and there is no
     * blacklist callback.
     */
    public interface ItemInteract {
        void onSingleImageClick(String imageUrl, String imageMid, String authorId, View transitionView);
        void onUserPhotoClick(int uid);
    }


    /**
     * Logs the same tracking event as the left side. Types 5 and 6 open a mini program, with 5
     * giving relationType "applet_outside" and 6 giving "applet_moning". Other types jump to the
     * URL whenever it is non-null, so an empty string is still passed on.
     */
    public final void onWordClick(ChatDetailRightVO2 vo, View v) {
        MotorLogManager.track("A_XX0175004040", Pair.create("tag", vo.getMessage()));

        if (vo.getRightWordUrlType() == 5 || vo.getRightWordUrlType() == 6) {
            ContentBean contentBean = new ContentBean();
            contentBean.relationType = vo.getRightWordUrlType() == 5 ? "applet_outside" : "applet_moning";
            contentBean.link = vo.getRightWordUrlId();
            contentBean.linkUrlExt = vo.getRightWordUrl();

            MiniProgramUtils.INSTANCE.openMiniProgram(getContext(), contentBean);
        } else {
            if (vo.getRightWordUrl() != null) {
                IntentUtil.urlJumpAndJs(getContext(), vo.getRightWordUrl(), null, null);
            }
        }
    }

    /**
     * Builds right-side holders that all share one listener.
     */
    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract listener;

        public Creator(ItemInteract listener) {
            this.listener = listener;
        }

        @Override
        public AbsViewHolder2<ChatDetailRightVO2> createViewHolder(ViewGroup parent) {
            // attachToParent is false because the list attaches the row itself; the binding is
            // used only for its root view.
            final AppVhChatDetailRightBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.ralrarix.motorfans.R.layout.app_vh_chat_detail_right, parent, false);
            return new ChatDetailRightVH2(viewDataBinding.getRoot(), listener);
        }
    }

}

/*
 * Binds one incoming chat message, shown on the left, into a reused list row. setData chooses one
 * of three layouts from the value object: a violation notice, an image bubble or a text bubble. It
 * switches the row's views to match, may append a blacklist action to the prompt text, and then
 * fills in the time and avatar. The click handlers read currentVo, so they act on whatever message
 * was bound last. Avatar, image and blacklist taps go to the ItemInteract given at construction,
 * while prompt-word and link taps are handled here through IntentUtil or MiniProgramUtils.
 */
package com.ralrarix.motorfans.message.vh;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import anet.channel.util.Utils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.databinding.AppVhChatDetailLeftBinding;
import com.ralrarix.motorfans.home.MiniProgramUtils;
import com.ralrarix.motorfans.message.LinkMovementMethodEx;
import com.ralrarix.motorfans.message.widget.ChatPromptViewManager;
import com.ralrarix.motorfans.message.widget.PromptViewHelper;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.SearchUtil;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.IntentUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ChatDetailLeftVH2 extends AbsViewHolder2<ChatDetailLeftVO2>{

    public TextView timeText;
    public TextView imgStatus;
    public TextView tactfulWord;
    public TextView joinBlackStr;
    public TextView joinBlackBtn;
    public TextView mobileWord;
    public MotorGenderView avatar;
    public ImageView photoImage;
    public TextView contentText;
    public View itemLayout;
    public LinearLayoutCompat tactfulWordLayout;

    /**
     * Message from the latest setData. The avatar, image and blacklist handlers read it when
     * clicked, so a reused holder acts on the row it currently shows.
     */
    public ChatDetailLeftVO2 currentVo;
    /**
     * Shared by every holder that one Creator builds, and may be null. The avatar and image
     * handlers check it before calling.
     */
    public final ItemInteract listener;


    @Override
    public void setData(final ChatDetailLeftVO2 vo) {
        currentVo = vo;
        // A new helper is built on every bind, but only the text branch attaches it to
        // contentText, so image and violation rows get no copy action.
        PromptViewHelper helper = new PromptViewHelper((Activity) getContext());
        helper.setPromptViewManager(new ChatPromptViewManager((Activity) getContext()));
        // Default tap action for the prompt text. The blacklist block near the end of setData
        // replaces it when the message allows joining the blacklist.
        tactfulWord.setOnClickListener((v)->{
            onWordClick(vo,v);
        });
        // Violation case: the bubble is hidden and imgStatus shows the left text audit string. The
        // prompt and mobile words appear only when they are present.
        if (vo.isImageViolation()){
            tactfulWord.setVisibility(View.GONE);
            mobileWord.setVisibility(View.GONE);
            itemLayout.setVisibility(View.GONE);
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setText(vo.getLeftTextAuditPassStr());

            // trim() makes a word made only of spaces count as absent, so a value of "  " hides
            // the view.
            if (vo.getLeftWord() != null && !vo.getLeftWord().trim().equals("")){
                tactfulWord.setVisibility(View.VISIBLE);
                // The word goes through SearchUtil.parasEmLabel3FontLabel3 with two hex colors and
                // is then parsed as HTML, so any markup in it renders as styled text.
                tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getLeftWord(),"FF0000","0000FF")));
            }else {
                tactfulWord.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vo.getLeftMobileWord())){
                mobileWord.setVisibility(View.VISIBLE);
                mobileWord.setText(vo.getLeftMobileWord());
            }else {
                mobileWord.setVisibility(View.GONE);
            }
        }else if (vo.getMessage() != null && vo.getMessage().contains("[img]") && vo.getMessage().contains("[/img]")){
            itemLayout.setVisibility(View.VISIBLE);
            tactfulWord.setVisibility(View.GONE);
            mobileWord.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            photoImage.setVisibility(View.VISIBLE);
            String backUrl = vo.getMessage().replace("[img]","").replace("[/img]","");
            // The image is requested as webp through GlideUrlFactory, center-cropped and then
            // rounded with Glide's 20-pixel corner radius. The placeholder and the failure
            // drawables both come from DayNightDao.
            ImageLoader.Factory.with(getContext())
                    .custom(photoImage)
                    .load(GlideUrlFactory.webp(backUrl))
                    .placeholder(DayNightDao.getPlaceHolderDrawableId())
                    .fallback(DayNightDao.getLoadFailedLargeImageId())
                    .error(DayNightDao.getLoadFailedLargeImageId())
                    .transforms(new CenterCrop(), new RoundedCorners(20))
                    .into(photoImage);

            // Only null hides the status label; any non-null string, even an empty one, is shown.
            if (vo.getAuditPassStr() == null){
                imgStatus.setVisibility(View.GONE);
            }else {
                imgStatus.setVisibility(View.VISIBLE);
                imgStatus.setText(vo.getAuditPassStr());
            }
        } else {
            // Text still under review: political messages show their text and prompts. Any other
            // auditing message hides the bubble, image, status and prompts, leaving only the time
            // and avatar that are set after the branches.
            if (vo.isAuditing() && vo.getMessage() != null){
                if (vo.isPolitics()){
                    itemLayout.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.VISIBLE);
                    photoImage.setVisibility(View.GONE);
                    imgStatus.setVisibility(View.GONE);
                    contentText.setText(vo.getMessage());
                    if (vo.getLeftWord() != null && !vo.getLeftWord().trim().equals("")){
                        tactfulWord.setVisibility(View.VISIBLE);
                        tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getLeftWord(),"FF0000","0000FF")));
                    }else {
                        tactfulWord.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(vo.getLeftMobileWord())){
                        mobileWord.setVisibility(View.VISIBLE);
                        mobileWord.setText(vo.getLeftMobileWord());
                    }else {
                        mobileWord.setVisibility(View.GONE);
                    }
                } else {
                    itemLayout.setVisibility(View.GONE);
                    photoImage.setVisibility(View.GONE);
                    imgStatus.setVisibility(View.GONE);
                    tactfulWord.setVisibility(View.GONE);
                    mobileWord.setVisibility(View.GONE);
                }
            } else {
                // Plain text message: the prompts follow the same rules as above, and the text
                // shows in contentText with the image and status hidden.
                if (vo.getLeftWord() != null && !vo.getLeftWord().trim().equals("")){
                    tactfulWord.setVisibility(View.VISIBLE);
                    tactfulWord.setText(Html.fromHtml(SearchUtil.parasEmLabel3FontLabel3(vo.getLeftWord(),"FF0000","0000FF")));
                }else {
                    tactfulWord.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(vo.getLeftMobileWord())){
                    mobileWord.setVisibility(View.VISIBLE);
                    mobileWord.setText(vo.getLeftMobileWord());
                }else {
                    mobileWord.setVisibility(View.GONE);
                }
                itemLayout.setVisibility(View.VISIBLE);
                photoImage.setVisibility(View.GONE);
                imgStatus.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(vo.getMessage());
            }

            // Reached in every text case, including the hidden auditing one. A helper item click
            // puts the raw message on the clipboard as plain text labelled "文字" and shows a short
            // toast.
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

        // Blacklist case: the five characters "加入黑名单" are appended to the current prompt text and
        // colored by a span from length - 5 to length. For example, a 10-character prompt becomes
        // 15 characters, with the span covering indexes 10 to 15.
        if (currentVo.isJoinBlack()){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tactfulWord.getText());
            joinBlackBtn.setVisibility(View.VISIBLE);
            // When the prompt is visible, the action stays inline and joinBlackStr is hidden.
            // Otherwise joinBlackStr is shown, and tactfulWord keeps its GONE state even though
            // its text changes.
            if (tactfulWord.getVisibility() == View.VISIBLE){
                joinBlackStr.setVisibility(View.GONE);
                tactfulWord.setText(spannableStringBuilder);
            } else {
                joinBlackStr.setVisibility(View.VISIBLE);
            }
            spannableStringBuilder.append("加入黑名单")
                    .setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tactfulWord.setText(spannableStringBuilder);
            // Replaces the onWordClick listener set at the top of setData, so in this mode a tap
            // on the prompt reports a blacklist action instead of opening the word's link.
            tactfulWord.setOnClickListener((v)->onBlackClick(v));
        }else {
            joinBlackStr.setVisibility(View.GONE);
            joinBlackBtn.setVisibility(View.GONE);
        }

        // The dateline is formatted and set even when the time label is hidden.
        timeText.setVisibility(vo.isTimeShow() ? View.VISIBLE : View.GONE);
        timeText.setText(DateUtils.getArticleDate(vo.getDateline()));

        avatar.setData(vo.getGender(),vo.getAutherimg(),vo.getCertifyList(),UiUtil.dip2px(15f));

    }

    /**
     * avatar and photoImage must already be set when super returns, since bindViews is the only
     * method that assigns them. Listeners attached here last for the holder's whole life.
     */
    public ChatDetailLeftVH2(View itemView, ItemInteract listener) {
        super(itemView);
        this.listener = listener;

        avatar.setOnClickListener(v -> {
            if (listener != null) listener.onUserPhotoClick(String.valueOf(currentVo.getAuthorid()));
        });

        // Links in the text open through IntentUtil.urlJump with Utils.context rather than the
        // holder's context. Returning true marks the click as handled.
        contentText.setMovementMethod(new LinkMovementMethodEx(new LinkMovementMethodEx.LinkClickListener() {
            @Override
            public boolean onLinkClick(String uri) {
                IntentUtil.urlJump(Utils.context,uri);
                return true;
            }
        }));

        photoImage.setOnClickListener(this::handleImageClick);
    }

    /**
     * Strips the markers from the current message again and passes the same string as both
     * imageUrl and imageMid. It also passes the author id as a string and the tapped view.
     */
    private void handleImageClick(View view) {
        if (listener != null){
            String url = currentVo.getMessage().replace("[img]", "").replace("[/img]", "");
            listener.onSingleImageClick(url,url,String.valueOf(currentVo.getAuthorid()),view);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        timeText = itemView.findViewById(R.id.id_time);
        imgStatus = itemView.findViewById(R.id.tv_img_status);
        tactfulWord = itemView.findViewById(R.id.tv_tactful_word);
        joinBlackStr = itemView.findViewById(R.id.tv_join_black_str);
        joinBlackBtn = itemView.findViewById(R.id.tv_join_black_btn);
        mobileWord = itemView.findViewById(R.id.tv_mobile_word);
        avatar = itemView.findViewById(R.id.id_avatar);
        tactfulWordLayout = itemView.findViewById(R.id.tv_tactful_word_layout);
        photoImage = itemView.findViewById(R.id.photo_1);
        contentText = itemView.findViewById(R.id.id_content);
        itemLayout = itemView.findViewById(R.id.id_item);
    }

    /**
     * Callbacks for taps on the row. The uid values passed are the author id converted with
     * String.valueOf.
     */
    public interface ItemInteract{
        void onSingleImageClick(String imageUrl,String imageMid,String uid, View transitionView);
        void onUserPhotoClick(String uid);
        void onBlackBtn(String uid);
    }

    /**
     * Logs a tracking event tagged with the message, then routes by the left word URL type. Type 5
     * opens a mini program with relationType "applet_outside" and type 6 with "applet_moning",
     * using the id as link and the URL as linkUrlExt. Any other type jumps to the URL, but only
     * when it is neither null nor empty.
     */
    public final void onWordClick(ChatDetailLeftVO2 vo, View v) {
        MotorLogManager.track("A_XX0175004040", Pair.create("tag", vo.getMessage()));

        if (vo.getLeftWordUrlType() == 5 || vo.getLeftWordUrlType() == 6) {
            ContentBean contentBean = new ContentBean();
            contentBean.relationType = vo.getLeftWordUrlType() == 5 ? "applet_outside" : "applet_moning";
            contentBean.link = vo.getLeftWordUrlId();
            contentBean.linkUrlExt = vo.getLeftWordUrl();
            MiniProgramUtils.INSTANCE.openMiniProgram(getContext(), contentBean);
        } else {
            if (vo.getLeftWordUrl() != null && !vo.getLeftWordUrl().isEmpty()) {
                IntentUtil.urlJumpAndJs(getContext(), vo.getLeftWordUrl(), null, null);
            }
        }
    }

    /**
     * Bound to the prompt text in blacklist mode; passes the current author id as a string.
     */
    public final void onBlackClick(View view) {
        listener.onBlackBtn(String.valueOf(currentVo.getAuthorid()));
    }

    /**
     * Factory the list uses to build left-side holders; every holder it creates shares the same
     * listener.
     */
    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract listener;

        public Creator(ItemInteract listener) {
            this.listener = listener;
        }

        @Override
        public AbsViewHolder2<ChatDetailLeftVO2> createViewHolder(ViewGroup parent) {
            // Inflated with attachToParent false because the list attaches the row itself; only
            // the binding's root view is kept.
            final AppVhChatDetailLeftBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.app_vh_chat_detail_left, parent, false);
            return new ChatDetailLeftVH2(viewDataBinding.getRoot(),listener);
        }
    }

}

/*
 * Hosts a comment editor in a dialog: the EditText with a 500-limit watcher, an optional @-mention
 * plugin, an optional emoji panel and a single attached image, with publish and outside-area
 * clicks forwarded to listeners the caller sets. The arguments from instance or instanceEmoji
 * decide in onCreateView which of these tools are wired up and which are hidden. Picking a user or
 * opening the convention page leaves for another activity, and onActivityResult clears
 * inputMethodShown and re-shows the keyboard after a delay. The keyboard-hide listener set in
 * onViewCreated dismisses the dialog only while that flag is true. Callers read the outcome
 * through getText, getMentionedUsers and commentImgUrl.
 */
package com.ralrarix.motorfans.modules.global;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.DialogFragmentFixed;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommentDialogFragment extends DialogFragmentFixed {

    /**
     * Kept in a field so a hint set before the view exists is still applied when onCreateView
     * calls setHint(hintText).
     */
    public String hintText = "评论一下...";
    //输入框
    public EditText replyEditText;

    // 评论按钮
    public TextView commitView;
    // 表情按钮
    public ImageView emojiButton;

    /**
     * Either listener may stay null; dispatchPublishClick and dispatchOutClick then do nothing on
     * the click.
     */
    public OnSingleClickListener publishListener, outListener;

    public static final int REQUEST_AT_USER = 214;
    public static final int REQUEST_SELF_CONVENTION = 215;//自律管理的请求码
    /**
     * At 能力
     */
    public AtUserEditorPlugin atUserEditorPlugin;

    public static String EXT_BOOL_ENABLE_AT = "EXT_BOOL_ENABLE_AT";
    public static String EXT_BOOL_EMOJI = "EXT_BOOL_EMOJI";

    /**
     * EXT_BOOL_EMOJI is not put here, so onCreateView reads its default of false and hides the
     * emoji panel, the emoji button and the picture button.
     */
    public static CommentDialogFragment instance(boolean enableAt) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXT_BOOL_ENABLE_AT, enableAt);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    public static CommentDialogFragment instanceEmoji(boolean enableAt) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXT_BOOL_ENABLE_AT, enableAt);
        bundle.putBoolean(EXT_BOOL_EMOJI, true);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty commentImgUrl means no image is attached; picButton and onViewCreated branch on
     * isEmpty, and hideSelectImg resets it to empty.
     */
    public String defaultImgUrl = "",  commentImgUrl = "";

    /**
     * Only attached through injectKeyboard, whose hide callback dismisses unconditionally, unlike
     * keyboardManager, which checks inputMethodShown first.
     */
    public SoftKeyboardManager keyboardHelper = new SoftKeyboardManager();


    private void dispatchPublishClick(View view) {
        if (null != publishListener) {
            publishListener.onClick(view);
        }
    }

    private void dispatchOutClick(View view) {
        if (null != outListener) {
            outListener.onClick(view);
        }
    }

    /**
     * Called by the plugin when an @ is typed. It stores the reported position (or -1 when null)
     * so that onSelectUserSuccess can insert the chosen user there, then opens the user list for
     * REQUEST_AT_USER. Without a login it starts the login flow and leaves atPosition untouched.
     */
    private Unit onAtKeyDetected(AtUserEditorPlugin plugin, Integer position) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(getContext());
            return null;
        }
        Activity activity = ApplicationContext.getActivityContext(getContext());
        if (null != position) atPosition = position;
        else atPosition = -1;

        // With no activity found nothing is started, but atPosition has already been updated.
        if (null != activity)
            startActivityForResult(AtUsersListActivity.Companion.newIntent(activity, IUserInfoHolder.userInfo.getUid() + ""), REQUEST_AT_USER);


        return null;
    }

    public EmojiPresenter emojiPresenter;
    public RecyclerView emojiRecycler;
    public LinearLayout emojiContainer;

    public ImageView picButton, selectImgView, clearImgButton;
    public View imgSpace;
    public CardView imgLayout;

    /**
     * Clearing the URL matters as much as hiding the views, because the picture button and
     * onViewCreated decide by whether commentImgUrl is empty.
     */
    public void hideSelectImg() {
        commentImgUrl = "";
        imgLayout.setVisibility(View.GONE);
        imgSpace.setVisibility(View.GONE);
    }

    public void injectKeyboard(Activity activity){
        keyboardHelper.inject(activity);
        keyboardHelper.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void show() {

            }

            @Override
            public void hide() {
                CommentDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the delayed re-show so that a keyboard-hide reported during the 300 ms
        // gap does not dismiss the dialog; showKeyboard sets it again.
        inputMethodShown = false;
        switch (requestCode) {
            case REQUEST_AT_USER:{
                scheduleKeyboardShow();

                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The chosen user comes back as the serializable "result" extra; a cancelled
                    // pick or a missing user falls through to onSelectUserCancel, which resets
                    // atPosition to -1.
                    User user = (User) data.getSerializableExtra("result");

                    if (user != null) {
                        onSelectUserSuccess(user);
                        return;
                    }
                }

                onSelectUserCancel();
            }

            break;

            case REQUEST_SELF_CONVENTION:{
                scheduleKeyboardShow();
            }

            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A failure while removing the title bar is only logged, and view creation carries on.
        try {
            if (getDialog() != null) {
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        } catch (Exception exp) {
            L.e(exp);
            exp.printStackTrace();
        }

        View rootView = inflater.inflate(R.layout.view_input_comment, container);

        replyEditText = rootView.findViewById(R.id.input_comment);
        input_comment_dialog_bg=rootView.findViewById(R.id.input_comment_dialog_bg);
        commitView = rootView.findViewById(R.id.id_commit);
        emojiRecycler = rootView.findViewById(R.id.emoji_rv);
        emojiContainer = rootView.findViewById(R.id.emojiLayout);
        replyEditText.setHighlightColor(getContext().getResources().getColor(com.zennerel.emotofine.R.color.colorTextHint));
        replyEditText.addTextChangedListener(new MaxLengthWatcher(500, replyEditText));
        picButton = rootView.findViewById(R.id.picBtn);
        selectImgView = rootView.findViewById(R.id.selectImg);
        imgSpace = rootView.findViewById(R.id.imgSpace);
        clearImgButton = rootView.findViewById(R.id.imgClearBtn);
        emojiButton = rootView.findViewById(R.id.emojiBtn);
        imgLayout = rootView.findViewById(R.id.imgLayout);
        // Applies any hint stored through setHint before the EditText existed.
        setHint(hintText);
        commitView.setOnClickListener(this::dispatchPublishClick);
        rootView.findViewById(R.id.input_comment_dialog_container).setOnClickListener(this::dispatchOutClick);

        picButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // With no image attached the picker opens at once; otherwise the user must confirm
                // that the current image is replaced.
                if (commentImgUrl.isEmpty()) {
                    selectImg();
                    MotorLogManager.track("A_YJ0142004267", Pair.create("reality_id", realityId), Pair.create("reality_type", realityType), Pair.create("reply_id", replyId));
                } else {
                    new CommonDialog.Builder(clearImgButton.getContext())
                            .content("是否清空当前图片并重新添加")
                            .contentGravity(Gravity.CENTER)
                            .positive("确定", new CommonDialog.OnPositiveClickedListener() {
                                @Override
                                public void onPositiveClicked(CommonDialog dialog, View view) {
                                    selectImg();
                                    MotorLogManager.track("A_YJ0142004268", Pair.create("reality_id", realityId), Pair.create("reality_type", realityType), Pair.create("reply_id", replyId));
                                    dialog.dismiss();
                                }
                            }).negative("取消", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View view) {
                            MotorLogManager.track("A_YJ0142004269", Pair.create("reality_id", realityId), Pair.create("reality_type", realityType), Pair.create("reply_id", replyId));
                            // The cancel path brings the keyboard back after the usual delay
                            // instead of leaving the input unfocused.
                            scheduleKeyboardShow();
                            dialog.dismiss();
                        }
                    }).build().showDialog();
                }
            }

        });


        clearImgButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                hideSelectImg();
            }
        });

        atUserEditorPlugin = AtUserEditorPlugin.Companion.use(WeiboEditor.INSTANCE, replyEditText);
        Bundle bundle = getArguments();


        if (bundle != null) {
            // A missing key enables @ and disables emoji. If there are no arguments at all,
            // neither the @ and convention views nor the emoji, picture and emoji-button views are
            // touched, so they keep whatever state the layout gives them.
            boolean hasAt = bundle.getBoolean(EXT_BOOL_ENABLE_AT, true);
            boolean hasEmoji = bundle.getBoolean(EXT_BOOL_EMOJI, false);

            if (hasAt) {
                View atView = rootView.findViewById(R.id.id_func_at);
                atView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(getContext());
                            return;
                        }
                        Activity activity = ApplicationContext.getActivityContext(getContext());
                        // Opening the list from the button passes -1 as the insertion position,
                        // whereas a typed @ passes the position the plugin reports.
                        atPosition = -1;
                        if (null != activity)
                            startActivityForResult(AtUsersListActivity.Companion.newIntent(activity, IUserInfoHolder.userInfo.getUid() + ""), REQUEST_AT_USER);
                    }
                });

                // The convention view is looked up first because this layout may not contain it.
                if (rootView.findViewById(R.id.tv_self_convention) != null) {
                    View selfConvention = rootView.findViewById(R.id.tv_self_convention);
                    selfConvention.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onClicked(View v) {
                            WebActivityStarter.startSelfRegulatoryConvention(CommentDialogFragment.this, REQUEST_SELF_CONVENTION);
                        }
                    });
                }

                atUserEditorPlugin.setOnSoftKeyAtInputDetected((plugin, position) -> onAtKeyDetected(plugin, position));
            } else {
                View atView = rootView.findViewById(R.id.id_func_at);
                atView.setVisibility(View.GONE);

                if (rootView.findViewById(R.id.tv_self_convention) != null) {
                    View selfConvention = rootView.findViewById(R.id.tv_self_convention);
                    selfConvention.setVisibility(View.GONE);
                }
            }

            if (hasEmoji) {
                // The presenter reaches the input and the emoji button only through this contract,
                // so both fields must already be bound, as they are a few lines above.
                emojiPresenter = new EmojiPresenter(getContext(), new EmojiContract.View() {
                    @Nullable
                    @Override
                    public EditText editText() {
                        return replyEditText;
                    }

                    @Nullable
                    @Override
                    public ImageView getEmojiBtn() {
                        return emojiButton;
                    }
                });
                emojiPresenter.initRecycler(emojiRecycler);
                emojiContainer.setVisibility(View.VISIBLE);
                picButton.setVisibility(View.VISIBLE);
                emojiButton.setVisibility(View.VISIBLE);
            } else {
                emojiContainer.setVisibility(View.GONE);
                picButton.setVisibility(View.GONE);
                emojiButton.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Both keyboard managers are released here, including keyboardHelper even when
        // injectKeyboard was never called.
        keyboardManager.destroy();
        keyboardHelper.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the input's window token, so replyEditText must have been created by the time the
        // fragment pauses.
        CommonUtil.hideInputMethod(getContext(), replyEditText.getWindowToken());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        keyboardManager.inject(this);
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void show() {
            }

            @Override
            public void hide() {
                // only dismiss when the input method was shown by this dialog
                if (inputMethodShown) {
                    dismissAllowingStateLoss();
                }
            }
        });

        // Restores the preview for an image URL assigned before the view existed, since
        // showSelectImg needs imgLayout and selectImgView.
        if (!commentImgUrl.isEmpty()) {
            showSelectImg(commentImgUrl);
        }

        // This first show does not set inputMethodShown, so hiding this initial keyboard does not
        // dismiss the dialog; only a keyboard raised through showKeyboard arms the dismiss.
        focusAndShowSoftInput();
    }

    public final void focusAndShowSoftInput() {
        // focus the input and show the soft keyboard
        try {
            replyEditText.requestFocus();
            SoftInputUtil.showSoftInput(replyEditText);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * Called before onCreateView, replyEditText is still null; the resulting exception is caught
     * and logged and the value waits in hintText.
     */
    public void setHint(String hint) {
        this.hintText = hint;
        try {
            this.replyEditText.setHint(hint);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    public String realityId,realityType;


    public void setTrackInfo(String realityId,String realityType,String replyId) {

        this.realityId=realityId;
        this.realityType=realityType;
        this.replyId=replyId;

    }

    public String replyId;

    /**
     * Needs the views from onCreateView. It stores the URL before loading the local image into
     * selectImgView, so commentImgUrl is set even if loading fails.
     */
    public void showSelectImg(String imgUrl) {
        imgLayout.setVisibility(View.VISIBLE);
        imgSpace.setVisibility(View.VISIBLE);
        commentImgUrl = imgUrl;
        ImageLoader.Factory.with(imgLayout.getContext()).loadLocalImageWithCache(selectImgView, imgUrl);
    }

    /**
     * Returns the users the plugin has recorded as mentioned in the current text.
     */
    public List<HighlightPositionVO> getMentionedUsers() {
        return atUserEditorPlugin.fetchAllAtedUser();
    }

    /**
     * Reads the text through the plugin and passes it through StringUtil.null2Empty before
     * returning it.
     */
    public String getText() {
        return StringUtil.null2Empty(atUserEditorPlugin.plainText());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //@ 的位置
    public int atPosition = -1;

    public void onSelectUserCancel() {
        atPosition = -1;
    }

    /**
     * atPosition is not reset after insertion; the next button click or typed @ overwrites it.
     */
    public void onSelectUserSuccess(User user) {
        atUserEditorPlugin.addAtedUser(user, atPosition);
    }

    public void setOnPublishClickedListener(OnSingleClickListener listener) {
        this.publishListener = listener;
    }

    public void setOnOutClickedListener(OnSingleClickListener listener) {
        this.outListener = listener;
    }

    public void setText(String text) {
        this.replyEditText.setText(text);
    }

    /**
     * Injected and given its hide listener in onViewCreated, and destroyed in onDestroy.
     */
    public final SoftKeyboardManager keyboardManager=new SoftKeyboardManager();

    public ScrollView input_comment_dialog_bg;
    //输入法是否显示当中
    public boolean inputMethodShown = false;

    /**
     * Posted on replyEditText with a 300 ms delay instead of shown immediately; the keyboard
     * request runs through showKeyboard, which also arms inputMethodShown.
     */
    public final void scheduleKeyboardShow() {
        replyEditText.postDelayed(() -> showKeyboard(), 300);
    }

    /**
     * The flag is set only when showInputMethod returns without throwing; a failure is logged and
     * leaves it false.
     */
    private void showKeyboard() {
        try {
            CommonUtil.showInputMethod(getContext(), replyEditText);
            inputMethodShown = true;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    public void selectImg() {
        // Asks for at most one item, and the callback shows only the first entry's img as the
        // attachment.
        SelectImgResultManager.INSTANCE.selectMediaStart(this, 1, new Function1<ArrayList<MediaContentBean>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaContentBean> mediaContentBeans) {
                showSelectImg(mediaContentBeans.get(0).img);
                return null;
            }
        }, REQUEST_SELF_CONVENTION);
    }


}

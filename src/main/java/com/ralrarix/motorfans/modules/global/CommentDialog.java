/*
 * Shows a full-screen translucent comment input. Tapping its background dismisses it, and its send
 * button forwards to a listener set by setOnPublishClickedListener. An @-mention plugin watches
 * the text field. When it detects the trigger, a logged-out user is sent to login; otherwise the
 * user picker opens with REQUEST_AT_USER and the reported position is kept in atPosition.
 * onSelectUserSuccess inserts the chosen user at that position, and onSelectUserCancel clears it.
 */
package com.ralrarix.motorfans.modules.global;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;

import kotlin.Unit;

public class CommentDialog extends Dialog {

    public EditText inputComment;

    public TextView commitButton;

    public OnSingleClickListener publishClickListener;



    /**
     * Request code used to open the picker; the host's result handling can match it before calling
     * onSelectUserSuccess or onSelectUserCancel.
     */
    public static final int REQUEST_AT_USER = 214;

    public AtUserEditorPlugin atUserEditor;//艾特插件

    /**
     * -1 means the plugin reported no insert position.
     */
    public int atPosition = -1;

    public CommentDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.view_input_comment);
        inputComment = (EditText)findViewById(R.id.input_comment);
        commitButton = (TextView)findViewById(R.id.id_commit);

        inputComment.setHighlightColor(context.getResources().getColor(com.zennerel.emotofine.R.color.colorTextHint));
        inputComment.addTextChangedListener(new MaxLengthWatcher(500, inputComment));

        findViewById(R.id.input_comment_dialog_container).setOnClickListener(v -> onContainerClick(v));
        commitButton.setOnClickListener(v -> onCommitClick(v));
        // Created after the views are looked up, since the plugin binds to inputComment.
        atUserEditor=AtUserEditorPlugin.Companion.use(WeiboEditor.INSTANCE, inputComment);
        atUserEditor.setOnSoftKeyAtInputDetected((plugin, position) -> onSoftKeyAtInput(context, plugin, position));
    }

    public final void onContainerClick(View view){
        dismiss();
    }

    public final void onCommitClick(View view){
        // With no listener set, tapping send does nothing.
        if(publishClickListener !=null){
            publishClickListener.onClick(view);
        }
    }

    public final Unit onSoftKeyAtInput(Context context, AtUserEditorPlugin plugin, Integer position) {
        if(!Utility.checkHasLogin()){
            Utility.startLogin(context);
            // Stops before recording a position or opening the picker, so atPosition keeps its
            // previous value.
            return null;
        }
        Activity activity= ApplicationContext.getActivityContext(context);
        if (position!=null){
            atPosition=position;
        }else {
            atPosition = -1;
        }
        // The picker opens only when the context resolves to an Activity; otherwise atPosition is
        // still updated but no picker appears.
        if (activity!=null)
            AtUsersListActivity.Companion.startAtUserListActivity(activity,""+ IUserInfoHolder.userInfo.getUid(), REQUEST_AT_USER);
        return null;
    }

    public void setText(String text){
        inputComment.setText(text);
    }

    public String getText(){
        // Passed through StringUtil.null2Empty so that a null from the plugin reaches callers as
        // an empty string.
        return StringUtil.null2Empty(atUserEditor.plainText());
    }

    public void setOnPublishClickedListener(OnSingleClickListener clickListener){
        this.publishClickListener = clickListener;
    }

    public void setHint(String hint){
        try{
            // Any failure while setting the hint is logged and swallowed, so the dialog keeps its
            // previous hint.
            inputComment.setHint(hint);
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    public void onSelectUserCancel(){
        atPosition=-1;
    }

    public void onSelectUserSuccess(User user){
        atUserEditor.addAtedUser(user,atPosition);
    }



}

/*
 * Shows a bottom-anchored comment box whose input comes from a JSON payload, parsed into
 * commentBean when the dialog is constructed. onCreateView inflates the layout and calls
 * initViews, which wires the EditText to an AtUserEditorPlugin and sets up the @ button,
 * convention link and submit button. On submit, the bean is filled with the plain text and the
 * @-ed users, then passed to action. Picking a user opens AtUsersListActivity with request code
 * 219, and onActivityResult inserts the result at atPosition. onResume starts resumeJob, which
 * focuses the input and shows the keyboard; onDestroyView cancels it, and onPause hides the
 * keyboard.
 */
package com.ralrarix.motorfans.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.h5.BridgeCommentBean
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CommentInputDialog (jsonData: String = "",val action:CommentInputDialogAction = CommentInputDialogAction { _, _ -> }) : DialogFragment(R.layout.app_view_float_comment_bar){

    // Stays null when parsing throws; with a null bean the submit button shows an error toast and
    // never calls action.
    val commentBean:BridgeCommentBean?

    init {
        commentBean = try {
            GsonUtil.fromJson(jsonData, BridgeCommentBean::class.java)
        }catch (e:Exception){
            L.e(e)
            null
        }
    }
    // Set only when input_comment is found, yet initViews assigns its @ handler right after, so
    // the layout must contain that view.
    lateinit var atUserEditorPlugin: AtUserEditorPlugin
    var commentInput : EditText? = null

    fun initViews(contentView:View){
        val view_commit = contentView.findViewById<TextView>(R.id.id_commit)

        commentInput = contentView.findViewById(R.id.input_comment)
        commentInput?.let {
            atUserEditorPlugin  = AtUserEditorPlugin.use(WeiboEditor, it)

            // The hint depends on the bean type: "personal" gives a reply-to-author hint, while
            // any other type or a null bean gives the generic comment hint.
            commentBean?.takeIf { _it->
                _it.type == "personal"
            }?.also {
                commentInput?.hint = "回复${it.autherName}:"
            }?: kotlin.run {
                commentInput?.hint = "评论一下..."
            }
        }
        // The plugin calls this when @ is typed on the soft keyboard; a null position is stored as
        // -1, and a logged-out user is sent to login instead of the picker.
        atUserEditorPlugin.onSoftKeyAtInputDetected = { _, position ->

            if (Utility.checkHasLogin()) {
                // 记录输入@的位置，选人后插入到此处
                this.atPosition = position ?: -1
                // Request code 219 must match the check in onActivityResult, or the picked user is
                // never inserted.
                AtUsersListActivity.startAtUserListActivity(this@CommentInputDialog,""+IUserInfoHolder.userInfo.uid,219)
            } else {
                Utility.startLogin(requireContext())
            }
        }
        val atButton = contentView.findViewById<ImageView>(R.id.id_func_at)
        atButton?.also { bindAtButton(it) }

        val tvSelfConvention = contentView.findViewById<ImageView>(R.id.tv_self_convention)
        tvSelfConvention?.also {
            it.setOnClickListener(object :OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    WebActivityStarter.startSelfRegulatoryConvention(this@CommentInputDialog,6)
                }
            })
        }

        view_commit?.also {
            it.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The bean's content and @ list are overwritten from the plugin just before it
                    // is handed to action along with this dialog.
                    if (commentBean != null){
                        commentBean?.atPersonList = atUserEditorPlugin.fetchAllAtedUser()
                        commentBean?.content = atUserEditorPlugin.plainText()
                        action.onPublishClick(commentBean,this@CommentInputDialog)
                    }else{
                        CenterToast.showToast("评论入参异常！")
                    }
                }})
        }

        gone(contentView.findViewById<View>(R.id.picBtn))
    }

    /**
     * 主动调整对话框的窗口尺寸为最佳
     */
    fun adjustWindowSize() {
        // The window exists only once the dialog is built, which is why onViewCreated calls this;
        // the dialog becomes full width, as tall as its content and pinned to the bottom.
        dialog?.window?.also {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    // -1 means no remembered caret position; it is passed to addAtedUser unchanged.
    var atPosition = -1

    @Deprecated("官方废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Besides a non-OK result, a missing or non-User "result" extra also counts as a cancel
        // and resets atPosition to -1.
        if (requestCode == 219) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                (data.getSerializableExtra("result") as? User)?.also {
                    onSelectUserSuccess(it)
                }?:run { onSelectUserCancel() }
            } else { onSelectUserCancel() }
        } else {super.onActivityResult(requestCode, resultCode, data) }
    }

    fun onSelectUserCancel() {
        atPosition = -1
    }

    fun onSelectUserSuccess(user: User) {
        // atPosition is not reset here, so it keeps the last soft-key position until the next
        // cancel or @ button tap.
        atUserEditorPlugin.addAtedUser(user,atPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
        isCancelable = true
        // Re-created by the system, the dialog has lost its comment data and action.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout id given to the DialogFragment constructor; initViews runs
        // only if inflation returned a view.
        val contentView:View? = super.onCreateView(inflater, container, savedInstanceState)
        /**
         * 初始化 event
         */
        contentView?.also { initViews(it) }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustWindowSize()
    }

    var resumeJob: Job? = null
    override fun onDestroyView() {
        // Cancels a pending focus-and-keyboard job so it cannot reach the input after the view is
        // torn down.
        resumeJob?.takeIf { !it.isCancelled && !it.isCompleted }?.also { it.cancel() }
        super.onDestroyView()
    }

    override fun onPause() {
        commentInput?.also { KeyboardUtil.hideSoftInputPanel(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces resumeJob; the body runs only while resumed and waits 250 ms before
        // focusing the input and opening the keyboard.
        resumeJob = lifecycleScope.launchWhenResumed{
            delay(250)
            commentInput?.also { it.requestFocus(); KeyboardUtil.showSoftInputPanel(it) }
        }
    }

    fun bindAtButton(atButton: ImageView) {
        atButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (Utility.checkHasLogin()) {
                    // Unlike the soft-key path, the @ button clears the position, so the chosen
                    // user is added with -1.
                    atPosition = -1
                    AtUsersListActivity.startAtUserListActivity(this@CommentInputDialog,""+IUserInfoHolder.userInfo.uid,219)
                } else {
                    Utility.startLogin(requireContext())
                }
            }
        })
    }
}

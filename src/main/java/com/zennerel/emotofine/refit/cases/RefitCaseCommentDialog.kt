/*
 * Shows a full-screen dialog for writing a comment, seeded with a draft and a hint passed to the
 * constructor. onStart sets the hint and window size, then attaches a soft-keyboard manager whose
 * hide callback closes the dialog. onResume runs next and, only once, restores the draft and opens
 * the keyboard through that manager. Sending dismisses the dialog and then hands the text to
 * sendMessageCallback. Every dismissal passes the edit box text to dismissCallback as a draft.
 */
package com.zennerel.emotofine.refit.cases

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.dismissNow
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.video.bullet.FloatKeyboardEditView
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.DialogSoftKeyboardManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.zennerel.emotofine.R

class RefitCaseCommentDialog constructor(
    private val lastCache:String?,
    private val hintCache:String?
):DialogFragment(){

    /**
     * This is created in onStart and cleared in onDismiss; onResume depends on onStart having set
     * it.
     */
    private var keyboardManager: DialogSoftKeyboardManager? = null
    var closeDanmakuListener: Runnable? = null
    var sendMessageCallback: ((message:String)->Unit)? = null
    var sendImageCallback: (()->Unit)? = null
    var dismissCallback:((draft:String?)->Unit)? = null
    private var editDanmaku: FloatKeyboardEditView?= null
    /**
     * This keeps draft restore and keyboard opening to the first resume, so returning to the
     * screen later does not overwrite what the user has typed.
     */
    private var pendingInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style value of 0 is DialogFragment.STYLE_NORMAL; only the theme resource changes.
        setStyle(0, R.style.mfResizeBottomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_refit_case_comment, container, false)
        view.findViewById<ConstraintLayout?>(R.id.viewRoot)?.setPadding(getDp(10), 0, getDp(10), 0)
        editDanmaku = view.findViewById(R.id.editDanmaku)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        L.d("BulletShootDialog", "-------onDismiss")
        keyboardManager?.detachListener()
        keyboardManager = null
        // The draft is read as the box holds it at this moment, which includes text that was just
        // sent, because submitComment does not clear the box.
        dismissCallback?.invoke(editDanmaku?.text?.toString())
        // When the dialog is closing because the keyboard was hidden, there is no keyboard left to
        // hide.
        if (!sentDismiss) {
            SoftInputUtil.hideSoftInput(editDanmaku)
        }
        super.onDismiss(dialog)
    }

    /**
     * Only the keyboard-hide callback in onStart sets this, and nothing resets it.
     */
    private var sentDismiss = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        EmojiPresenter(context, object :EmojiContract.View{
            override fun getEmojiBtn(): ImageView? {
                return view.findViewById<ImageView?>(R.id.imageMode)
            }

            override fun editText(): EditText? {
                return this@RefitCaseCommentDialog.editDanmaku
            }
        }).apply {
            lineCnt = 14
            showSingleLine = false
            hideMode = true
            initRecycler(view.findViewById<RecyclerView>(R.id.recyclerEmoji))
        }
        view.findViewById<AppCompatTextView?>(R.id.textPublish)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                submitComment()
            }
        })
        view.findViewById<AppCompatImageView?>(R.id.imageBtn)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // The dialog is dismissed before the image callback runs, so its dismiss handling
                // comes first.
                dismissNow()
                sendImageCallback?.invoke()
            }
        })
        view.findViewById<View?>(R.id.layoutOuter)?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                dismissNow()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if(pendingInit){
            // A blank draft is ignored; otherwise the cursor is placed after the restored text.
            lastCache?.takeIf { it.isNotBlank() }?.let {
                editDanmaku?.apply {
                    setText(it)
                    setSelection(text?.length ?: 0)
                }
            }
            editDanmaku?.let {
                keyboardManager?.showKeyboard(it)
            }
            pendingInit = false
        }
    }

    /**
     * 提交评论
     */
    private fun submitComment() {
        // Null or blank text, for example "   ", falls through to the toast, and the dialog stays
        // open.
        editDanmaku?.text
            ?.toString()
            ?.takeIf { it.isNotBlank() }
            ?.let {value->
                dismissNow()
                sendMessageCallback?.invoke(value)
            } ?: run {
            CenterToast.showToast2("还是说点什么吧")
        }
    }

    override fun onStart() {
        super.onStart()
        hintCache?.takeIf { it.isNotBlank() }?.let {
            editDanmaku?.hint = it
        }
        // The window is widened to fill the screen with a light dim.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.1f
            }
        }
        dialog?.let {
            keyboardManager = DialogSoftKeyboardManager(it)
            // Nothing to do when the keyboard closes; when it is hidden the dialog goes away
            keyboardManager?.attachListener({
            }, {
                // The flag is set before dismissing so that onDismiss knows the keyboard is
                // already down.
                sentDismiss = true
                dismissNow()
            })
        }
    }

}

/*
 * A full-screen bottom dialog for typing a danmaku, with an emoji panel. The host sets
 * sendMessageCallback, dismissCallback and closeDanmakuListener. Tapping publish closes the dialog
 * and passes non-blank text to sendMessageCallback. The close icon runs closeDanmakuListener and
 * then closes, and tapping outside just closes. onStart builds a DialogSoftKeyboardManager before
 * onResume uses it to raise the keyboard. When that manager reports the keyboard hidden, the
 * dialog dismisses itself. Each dismissal that reaches onDismiss hands the current text to
 * dismissCallback, so the host can keep it as a draft.
 */
package com.ralrarix.motorfans.modules.detail.video.bullet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.dismissNow
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.util.DialogSoftKeyboardManager
import com.ralrarix.motorfans.util.SoftInputUtil
import com.zennerel.emotofine.R

/**
 * 编辑弹幕组件
 */
class BulletShootDialog(private val smallMode:Boolean,private val initialText:String?):DialogFragment() {

    private var danmakuEditView: FloatKeyboardEditView? = null
    private var keyboardManager: DialogSoftKeyboardManager? = null
    /**
     * Set only when hiding the keyboard closed the dialog, so onDismiss does not try to hide an
     * input method that is already gone.
     */
    private var dismissedFromKeyboard = false
    var closeDanmakuListener: Runnable? = null
    var sendMessageCallback:((String)->Unit)?=null
    var dismissCallback:((String?)->Unit)?=null

    /**
     * True until the first onResume. It stops the initial text and the keyboard request from being
     * applied again on later resumes, which would overwrite what the user has typed.
     */
    private var needLoadText = true

    private fun onKeyboardShown() {

    }

    /**
     * Hiding the keyboard counts as closing the dialog: it closes at once, and onDismiss still
     * passes the text to dismissCallback.
     */
    private fun onKeyboardHidden() {
        dismissedFromKeyboard = true
        dismissNow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.mfResizeBottomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(com.ralrarix.motorfans.R.layout.mf_layout_danmaku_publish, container, false)
        // Side padding is narrower in small mode: 10 dp against 20 dp.
        val horizontalPadding = (if(smallMode) 10.dp else 20.dp)
        rootView.findViewById<ConstraintLayout>(com.ralrarix.motorfans.R.id.viewRoot)?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        danmakuEditView = rootView.findViewById(com.ralrarix.motorfans.R.id.editDanmaku)
        danmakuEditView?.apply {
            if(!this@BulletShootDialog.smallMode) {
                smallMode = true
            }
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        L.d("BulletShootDialog", "-------onDismiss")
        keyboardManager?.detachListener()
        keyboardManager = null
        // Passes the text as it stands, or null when the edit view was never found. This runs on
        // every way of closing, including right after a successful send.
        dismissCallback?.invoke(danmakuEditView?.text?.toString())
        if (!dismissedFromKeyboard) {
            SoftInputUtil.hideSoftInput(danmakuEditView)
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        if(needLoadText){
            // Blank initial text counts as none, so a draft made only of whitespace is not
            // restored.
            val shouldShowText =  if(initialText.isNullOrBlank()) null else initialText
            shouldShowText?.let { content ->
                danmakuEditView?.apply {
                    setText(content)
                    // Puts the caret at the end of the restored text, or at 0 when the text is
                    // null.
                    setSelection(text?.length?:0)
                }
            }
            danmakuEditView?.apply {
                // keyboardManager exists here only because onStart, which always comes before
                // onResume in the fragment lifecycle, has already created it.
                keyboardManager?.showKeyboard(this)
            }
            needLoadText = false
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.also {
            val params = it.attributes
            // The window fills the screen with a light 0.1 dim, so layoutOuter covers the area
            // around the input and can catch taps outside it.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.dimAmount = 0.1f
            it.attributes = params
        }
        dialog?.also {
            // onStart runs again each time the dialog returns to the foreground, so any earlier
            // listener is detached before a new manager replaces it.
            keyboardManager?.detachListener()
            keyboardManager = DialogSoftKeyboardManager(it)
            keyboardManager?.attachListener(Runnable { onKeyboardShown() }, Runnable { onKeyboardHidden() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val emojiPresenter = EmojiPresenter(requireContext(), object : EmojiContract.View {
            override fun editText(): EditText? {
                return danmakuEditView
            }

            override fun getEmojiBtn(): ImageView? {
                return view.findViewById(com.ralrarix.motorfans.R.id.imageMode)
            }
        })
        emojiPresenter.lineCnt = if(smallMode)7 else 14
        emojiPresenter.showSingleLine = false
        emojiPresenter.hideMode = true
        emojiPresenter.initRecycler(view.findViewById(com.ralrarix.motorfans.R.id.recyclerEmoji))

        view.findViewById<AppCompatImageView>(com.ralrarix.motorfans.R.id.imageDanmaku)?.setOnClickListener(object: OnSingleClickListener() {
            override fun onClicked(v: View?) {
                closeDanmakuListener?.run()
                dismissNow()
            }
        })
        view.findViewById<AppCompatTextView>(com.ralrarix.motorfans.R.id.textPublish)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                submitDanmaku()
            }
        })
        view.findViewById<View>(com.ralrarix.motorfans.R.id.layoutOuter)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                dismissNow()
            }
        })
    }

    /**
     * Non-blank text first closes the dialog, so dismissCallback sees the text, and then goes to
     * sendMessageCallback. The toast shows when the text is blank or the edit view is missing, and
     * also when no send callback is set.
     */
    fun submitDanmaku(){
        var shouldToast = true
        danmakuEditView?.also {
            val text = it.text?.toString()
            if(text.isNullOrBlank().not()){
                //点击发送后，取消输入框
                dismissNow()
                // 执行发布
                sendMessageCallback?.also { cb->
                    shouldToast = false
                    cb(text!!)
                }
            }
        }
        if(shouldToast) CenterToast.showToast2("请输入弹幕内容")
    }

}

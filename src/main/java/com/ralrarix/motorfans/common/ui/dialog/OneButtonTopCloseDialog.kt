/*
 * Shows a centered dialog with an optional title, content text, one confirm button and a top close
 * icon, all set through chained definedX calls. onCreate inflates the layout, copies the stored
 * values into the views, and then makes the window 300 dp wide on a transparent background. Both
 * the confirm button and the close icon run their optional callback with the dialog and then
 * always dismiss it.
 */
package com.ralrarix.motorfans.common.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.getDp

class OneButtonTopCloseDialog constructor(
    context: Context,
    cancelable: Boolean = true,
    listener: DialogInterface.OnCancelListener? = null
) : AppCompatDialog(context, cancelable, listener) {

    /**
     * Left blank, the title view is hidden.
     */
    private var title: CharSequence = ""
    private var content: CharSequence = "至少写点啥吧"
    private var buttonText: CharSequence = "确认"
    /**
     * Applied as the text gravity of the content view.
     */
    private var gravity = Gravity.START
    /**
     * Each callback gets the dialog, and dismiss runs after it.
     */
    private var confirmAction: ((OneButtonTopCloseDialog) -> Unit)? = null
    private var closeAction: ((OneButtonTopCloseDialog) -> Unit)? = null

    /**
     * Any exception while resizing is logged and the default width is kept.
     */
    private fun applyWindowStyle() {
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            try {
                val layoutParams: WindowManager.LayoutParams = it.attributes
                layoutParams.width = getDp(300);
                it.attributes = layoutParams
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Every lookup is null-safe, so a layout missing one of these ids simply skips that part.
     */
    fun initView() {
        this.findViewById<AppCompatTextView>(R.id.textTitle)?.apply {
            // isBlank also hides a title made only of spaces.
            if (title.isBlank()) {
                gone()
            } else {
                visible()
                text = title
            }
        }
        this.findViewById<AppCompatTextView>(R.id.textContent)?.apply {
            gravity = this@OneButtonTopCloseDialog.gravity
            text = content
        }
        this.findViewById<AppCompatTextView>(R.id.textConfirm)?.apply {
            text = buttonText
            setOnClickListener {
                // The elvis branch does nothing, and the dialog dismisses whether or not a
                // callback was set.
                confirmAction?.invoke(this@OneButtonTopCloseDialog) ?: run { }
                this@OneButtonTopCloseDialog.dismiss()
            }
        }
        this.findViewById<AppCompatImageView>(R.id.ivClose)?.apply {
            setOnClickListener {
                closeAction?.invoke(this@OneButtonTopCloseDialog) ?: run { }
                this@OneButtonTopCloseDialog.dismiss()
            }
        }
    }

    /**
     * applyWindowStyle runs after setContentView so the width applies to the inflated content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hm_dialog_one_button_top_close)
        initView()
        applyWindowStyle()
    }

    /**
     * The setters only store values that initView reads in onCreate, so they must be called before
     * the first show to have any effect.
     */
    fun definedTitle(title: String): OneButtonTopCloseDialog {
        this.title = title
        return this
    }

    fun definedContent(title: String): OneButtonTopCloseDialog {
        this.content = title
        return this
    }

    fun definedButton(title: String): OneButtonTopCloseDialog {
        this.buttonText = title
        return this
    }

    fun contentGravity(gravity: Int): OneButtonTopCloseDialog {
        this.gravity = gravity
        return this
    }

    fun confirmCallback(callback: (OneButtonTopCloseDialog) -> Unit): OneButtonTopCloseDialog {
        this.confirmAction = callback
        return this
    }

    fun closeCallback(callback: (OneButtonTopCloseDialog) -> Unit): OneButtonTopCloseDialog {
        this.closeAction = callback
        return this
    }
}

/*
 * Drives the inquiry consent checkbox, storing its state in the ImageView's tag: TYPE_AGREE means
 * checked, and any other value, including null, means unchecked. bind picks the starting state
 * from isAskScene and the remote config, reports it to stateCatcher with false, and then routes
 * taps on the icon, on the plain parts of the consent sentence and on the optional contentView
 * through one toggle. Each toggle notifies mOnChangeSelectCallBack, flips the tag and icon, and
 * reports the new state with true. The policy link opens the privacy page without toggling.
 * Callers read the result by passing the tag to isChecked.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.zennerel.emotofine.R

/**
 * 询价隐私协议选择器
 *
 * @param stateCatcher    打点回调
 * @param onProtocolClick 点击"用户隐私保护协议"时的回调（为 null 时只打开 WebView）
 */
class AskPricePrivacySetter(
        private val stateCatcher: IPrivacyTracker,
        private val onProtocolClick: (() -> Unit)? = null
) {

    companion object {
        const val TYPE_AGREE = "1"

        /**
         * Uses equality, so a tag of "1" gives true, while null or any other value gives false.
         */
        fun isChecked(tag: Any?): Boolean = TYPE_AGREE == tag
    }

    /** 选中状态变更回调 */
    interface OnChangeSelectCallBack {
        fun onChangeSelect()
    }

    /**
     * Called at the start of every toggle, before the tag changes, so reading the tag inside it
     * still sees the old state.
     */
    var mOnChangeSelectCallBack: OnChangeSelectCallBack? = null

    /**
     * 绑定控件并初始化状态
     *
     * @param imageView   复选框 ImageView
     * @param textView    协议文本 TextView（内含可点击的超链接）
     * @param contentView 点击同样切换勾选的控件（可为 null）
     * @param isAskScene  为 true 且配置未关闭默认勾选时默认勾选
     */
    fun bind(imageView: ImageView, textView: TextView, contentView: View? = null, isAskScene: Boolean = true) {
        // 根据 config 决定默认是否勾选
        val defaultTag = if (isAskScene && !IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol) TYPE_AGREE else null

        // The initial state is reported with false, while the user toggles below report with true.
        if (TYPE_AGREE == defaultTag) stateCatcher.trackAgree(false)
        else stateCatcher.trackRefuse(false)

        // This tag is what isChecked later reads. For example, isAskScene true with the config
        // flag off gives TYPE_AGREE and the checked icon.
        imageView.tag = defaultTag
        imageView.setImageResource(
                if (TYPE_AGREE == defaultTag) R.drawable.button_gouxuan_selection2
                else R.drawable.button_gouxuan_default2
        )

        // 切换状态（封装切换逻辑）
        fun toggleSelection() {
            mOnChangeSelectCallBack?.onChangeSelect()
            // A checked box flips to unchecked, and anything else flips to checked.
            if (TYPE_AGREE == imageView.tag) {
                imageView.tag = null
                imageView.setImageResource(R.drawable.button_gouxuan_default2)
                stateCatcher.trackRefuse(true)
            } else {
                imageView.tag = TYPE_AGREE
                imageView.setImageResource(R.drawable.button_gouxuan_selection2)
                stateCatcher.trackAgree(true)
            }
        }

        // 复选框点击切换
        imageView.setOnClickListener {
            toggleSelection()
        }

        // 协议文字点击：普通文字区域点击切换勾选，超链接区域打开隐私页
        val builder = SpannableStringBuilder()
        val prefix = SpannableString("已阅读并同意")
        prefix.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggleSelection()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(textView.context, R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, prefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(prefix).append(createPrivacyPolicySpan(textView.context))
        // Like the prefix, the suffix toggles on tap, so only the policy link between them opens a
        // page instead.
        val suffix = SpannableString(",提交后经销商会尽快与你联系")
        suffix.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                toggleSelection()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(textView.context, R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 0, suffix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(suffix)
        textView.text = builder
        // Required so taps on the spans reach their onClick handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setHighlightColor(ContextCompat.getColor(textView.context, com.ralrarix.mtvideo.R.color.transparent))

        // contentView 点击同样切换勾选
        contentView?.setOnClickListener {
            toggleSelection()
        }
    }

    /**
     * 根据当前 tag 渲染复选框图标（外部调用入口）
     */
    fun setImageViewState(imageView: ImageView) {
        // Only redraws the icon from the tag; it neither changes the tag nor reports to
        // stateCatcher, so callers that set the tag themselves use it to sync the icon.
        if (TYPE_AGREE == imageView.tag) {
            imageView.setImageResource(R.drawable.button_gouxuan_selection2)
        } else {
            imageView.setImageResource(R.drawable.button_gouxuan_default2)
        }
    }

    private fun createPrivacyPolicySpan(context: Context): SpannableString {
        val span = SpannableString("《用户隐私保护协议》")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The optional hook runs before the privacy page opens.
                onProtocolClick?.invoke()
                WebActivityStarter.startUserPrivacy(widget.context, null)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.c999999)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}

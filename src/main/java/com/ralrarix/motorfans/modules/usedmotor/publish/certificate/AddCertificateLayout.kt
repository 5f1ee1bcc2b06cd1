/*
 * Inflates mf_um_layout_add_certificate into this FrameLayout and controls its title, tip,
 * certificate icon, add icon and again-text. XML attributes from the AddCertificateLayout
 * styleable are read into fields first, and bindViews then pushes them into the child views.
 * Callers move the card to an uploaded image with setRemoteUrl, show or hide the again-text, and
 * switch the title between warning and normal styling.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.textColor

class AddCertificateLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var titleView: TextView? = null
    private var tipView: TextView? = null
    private var certificateImageView: ImageView? = null
    private var addImageView: ImageView? = null
    private var againTextView: TextView? = null

    private var title: String = "请填写"
    private var tip: String = "请填写"
    private var iconResId = R.drawable.icon_used_motor_publish_xingshizheng

    init {
        // The layout must be attached before bindViews, since findViewById searches only this
        // view's inflated children.
        LayoutInflater.from(context).inflate(R.layout.mf_um_layout_add_certificate, this, true)
        // Reading attributes before bindViews lets the views show XML values instead of the field
        // defaults.
        if (null != attrs) {
            loadAttributes(context, attrs)
        }
        bindViews()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddCertificateLayout)
        // Each absent attribute keeps the default the field starts with; the TypedArray is
        // recycled only after every read.
        iconResId = typedArray.getResourceId(R.styleable.AddCertificateLayout_srcPlace, R.drawable.icon_used_motor_publish_xingshizheng)
        title = typedArray.getString(R.styleable.AddCertificateLayout_titleName) ?: "请填写"
        tip = typedArray.getString(R.styleable.AddCertificateLayout_tipName) ?: "请填写"
        typedArray.recycle()
    }

    private fun bindViews() {
        titleView = findViewById(R.id.textTitle)
        tipView = findViewById(R.id.textTip)
        certificateImageView = findViewById(R.id.imageCertificate)
        addImageView = findViewById(R.id.imageAdd)
        againTextView = findViewById(R.id.textAgain)
        titleView?.text = title
        tipView?.text = tip
        certificateImageView?.setImageResource(iconResId)
    }

    /**
     * false uses GONE rather than INVISIBLE, so the again-text gives up its space.
     */
    fun changeReplaceViewVisibility(visibility: Boolean) {
        againTextView?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The text is always rebuilt from title, so calling with true twice still appends the warn
     * drawable only once.
     */
    fun setPublishVerifyFailedState(verify: Boolean) {
        titleView?.apply {
            if (verify) {
                textColor(com.zennerel.emotofine.R.color.cff5924)
                text = SpanUtils.addLastDrawableSpanWithSpace(context, title, R.drawable.mf_um_publish_shen_he_warn)
            } else {
                textColor(com.zennerel.emotofine.R.color.c171717)
                titleView?.text = title
            }
        }
    }

    /**
     * The switch is one-way: tip and add icon stay hidden, and the image loaded from url replaces
     * the placeholder icon.
     */
    fun setRemoteUrl(url: String) {
        tipView?.gone()
        addImageView?.gone()
        againTextView?.visible()
        certificateImageView?.let {
            ImageLoader.adapterLoadImg2(it, url, 6)
        }
    }
}

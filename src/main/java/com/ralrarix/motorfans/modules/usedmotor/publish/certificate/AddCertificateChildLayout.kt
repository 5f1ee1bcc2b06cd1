/*
 * Inflates a certificate card into this FrameLayout and drives its title, tip, placeholder icon,
 * add icon and again-text views. Construction reads optional XML attributes into the title, tip
 * and icon fields, then binds the child views and shows those values. Afterwards, setRemoteUrl
 * switches the card to its uploaded state, changeReplaceViewVisibility toggles the again-text, and
 * setPublishVerifyFailedState marks or restores the title.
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

class AddCertificateChildLayout @JvmOverloads constructor(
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
        // Inflating with attachToRoot true must come before bindViews, because findViewById only
        // finds children that are already inflated.
        LayoutInflater.from(context).inflate(R.layout.mf_um_layout_add_certificate_child, this, true)
        // loadAttributes runs before bindViews so the bound views show the XML values; without
        // attrs the field defaults stay.
        if (null != attrs) {
            loadAttributes(context, attrs)
        }
        bindViews()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddCertificateLayout)
        // Missing attributes fall back to the defaults the fields start with; recycle must follow
        // the last read.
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
     * true gives VISIBLE, false gives GONE, so a hidden again-text takes no layout space.
     */
    fun changeReplaceViewVisibility(visibility: Boolean) {
        againTextView?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Both branches rebuild the text from the stored title, so repeated true calls show the warn
     * drawable once instead of stacking it.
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
     * Hides the tip and add icon, shows the again-text and loads url into the certificate image;
     * nothing in this class shows the tip or add icon again.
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

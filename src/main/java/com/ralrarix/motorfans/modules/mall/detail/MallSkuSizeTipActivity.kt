/*
 * A full-screen activity showing one image loaded from a URL in its intent, with a back button.
 * newInstance is how it is started. initView must set imgContent before initData runs, because
 * initData quietly skips loading when imgContent is null. A null or blank URL also leaves the
 * image empty.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.zennerel.emotofine.R

class MallSkuSizeTipActivity : CommonActivity() {

    var imgContent: AppCompatImageView? = null

    companion object {
        /**
         * This one key is written by newInstance and read back in initData.
         */
        const val EXTRA_URL = "url"
        /**
         * Starts the activity rather than returning an instance. A null url is still put into the
         * intent and then ignored by initData.
         */
        fun newInstance(context: Context, url: String?) {
            context.startActivity(Intent(context, MallSkuSizeTipActivity::class.java)
                    .putExtra(EXTRA_URL, url))
        }
    }

    override fun initData(bundle: Bundle?) {
        intent.getStringExtra(EXTRA_URL)
                ?.takeUnless { it.isBlank() }
                ?.let {
                    imgContent?.let { imgV ->
                        ImageLoader.adapterOriginalImage(imgV, it, R.drawable.place_holder)
                    }
                }
    }

    override fun initListener() {
        // The lookup is null-checked, so a layout without image_back simply gets no back listener.
        findViewById<AppCompatImageView>(com.ralrarix.motorfans.R.id.image_back)?.setOnClickListener { onBackPressed() }
    }

    override fun initPresenter() {

    }

    override fun initView() {
        imgContent = findViewById(com.ralrarix.motorfans.R.id.img_content)
    }

    /**
     * The layout and ids come from com.ralrarix.motorfans.R, while the placeholder drawable comes from
     * com.zennerel.emotofine.R.
     */
    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_tip_size_sku_mall
}

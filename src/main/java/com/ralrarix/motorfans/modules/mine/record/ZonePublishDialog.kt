/*
 * Shows a publish-choice dialog on top of PublishSelectSheetNew, with rows for video, photo,
 * article and ask, plus optional price and koubei rows. onCreate inflates the layout and wires
 * each tap to its listener, passing the dialog itself. showView plays the entrance animations, and
 * the close button plays exit animations before dismissing. All of this goes through zoneBinding,
 * which binding1 also exposes.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daimajia.androidanimations.library.Techniques
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogZonePublishBinding

/**
 * @desc 发布选择弹窗
 */
class ZonePublishDialog(context: Context,
                        videoListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        photoListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        articleListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        saleCarListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        onKoubeiListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        val onZoneAskListener: ((PublishSelectSheetNew) -> Unit)? = null,
                        config: PublishSelectConfig? = null
) : PublishSelectSheetNew(context, 0, videoListener, photoListener, articleListener, saleCarListener, onKoubeiListener, config) {

    /**
     * Stays null until onCreate runs, so showView does nothing if it is called earlier.
     */
    private var zoneBinding: DialogZonePublishBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated with no parent and is not attached, because setContentView
        // attaches it on the next line.
        this.zoneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_zone_publish, null, false)
        zoneBinding?.also {
            setContentView(it.root)
            it.videoLayout.setOnClickListener {
                // videoListeners and the other listener properties get their values during
                // construction, so they are already set when onCreate runs.
                videoListeners?.invoke(this)
            }
            it.tvAsk.setOnClickListener{
                onZoneAskListener?.invoke(this)
            }
            it.tvTake.setOnClickListener {
                photoListeners?.invoke(this)
            }
            it.articleLayout.setOnClickListener {
                articleListeners?.invoke(this)
            }
            // saleCarListener / onKoubeiListener are the listeners held by PublishSelectSheetNew
            saleCarListener?.also { listener ->
                it.priceLayout.setOnClickListener { listener.invoke(this) }
                it.priceLayout.visible()
            } ?: it.priceLayout.gone()
            // A koubei row with no listener is hidden in one of two ways. If the price row is
            // visible, the koubei row is removed (gone). If the price row is gone, the koubei row
            // stays invisible and keeps its space. For example, with both listeners null, price is
            // gone and koubei is invisible.
            onKoubeiListener?.also { listener ->
                it.koubeiLayout.setOnClickListener { listener.invoke(this) }
                it.koubeiLayout.visible()
            } ?: run {
                if (it.priceLayout.visibility == View.VISIBLE)
                    it.koubeiLayout.gone()
                else
                    it.koubeiLayout.invisible()
            }
            // The close animations run in sequence: the button rotates out over 250 ms, then the
            // content slides down over 200 ms, then the dialog is dismissed. If contentLayout is
            // null, dismiss is never called.
            it.closeBtn.setOnClickListener {
                zoneBinding?.closeBtn?.let { closeBtn ->
                    createEndAnim(closeBtn, 250L, Techniques.RotateOut) {
                        binding1?.contentLayout?.let { contentLayout ->
                            createEndAnim(contentLayout, 200L, Techniques.SlideOutDown) { dismiss() }
                        }
                    }
                }
            }
        }
    }

    val videoListeners: ((PublishSelectSheetNew) -> Unit)? = videoListener
    val photoListeners: ((PublishSelectSheetNew) -> Unit)? = photoListener
    val articleListeners: ((PublishSelectSheetNew) -> Unit)? = articleListener
    val saleCarListeners: ((PublishSelectSheetNew) -> Unit)? = saleCarListener
    val configs: PublishSelectConfig? = config
    /**
     * Reads and writes zoneBinding directly, so setting it changes what showView and the close
     * button animate.
     */
    var binding1: DialogZonePublishBinding?
        get() = zoneBinding
        set(value) {
            zoneBinding = value
        }

    val onKoubeiListeners: ((PublishSelectSheetNew) -> Unit)? = onKoubeiListener

    override fun showView() {
        // Each elvis return ends showView silently. If the binding is null, neither the content
        // nor the close button is animated.
        createShowAnim(zoneBinding?.contentLayout ?: return, 200L, Techniques.SlideInUp)
        createShowAnim(zoneBinding?.closeBtn ?: return, 200L, Techniques.RotateIn)
    }
}

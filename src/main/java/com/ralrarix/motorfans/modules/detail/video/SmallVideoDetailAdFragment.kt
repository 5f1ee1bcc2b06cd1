/*
 * Fragment that shows one cached draw ad in the small video detail screen. newInstance puts a
 * SmallVideoDetailAdBean in the arguments, and initData reads it back, looks up its adInfoTag in
 * the host SmallVideoDetailActivity's ad cache, renders that ad into the binding's parent layout
 * and tells the activity the tag was shown. The listener, view, presenter and bury point hooks do
 * nothing.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import com.zenderen.android.log.L
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailAdBinding
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.pribefen.android.core.draw.YFAdDrawAds
import osp.leobert.android.tracker.BuryPointContextWrapper

class SmallVideoDetailAdFragment : BaseDataBindingFragment<FragmentSmallVideoDetailAdBinding>() {
    companion object {
        const val DRAW_AD = "drawAd"
        fun newInstance(smallVideoDetailAdBean: SmallVideoDetailAdBean) = SmallVideoDetailAdFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(DRAW_AD, smallVideoDetailAdBean)
                }
            }
    }

    /**
     * The getter is renamed so that it does not clash on the JVM with the public getAdBean()
     * method.
     */
    @get:JvmName("getAdBeanLazy")
    private val adBean by lazy { arguments?.getSerializable(DRAW_AD) as? SmallVideoDetailAdBean }

    var drawAds: YFAdDrawAds? = null

    var adInfoTag: String = ""

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun initData() {
        // Old ad views are removed first, so running initData again does not stack two ads.
        binding?.parent?.removeAllViews()
        // With no bean or no tag, toString() yields the text "null", and that text becomes the
        // cache key.
        adInfoTag = getAdBean()?.adInfoTag.toString()
        val activity = activity as? SmallVideoDetailActivity
        val dsp = activity?.getAdCacheMap()?.get(adInfoTag)
        drawAds = dsp
        // When the cache holds nothing for the tag, or the host is not a SmallVideoDetailActivity,
        // the layout stays empty and nothing is marked as shown.
        if (dsp !== null) {
            binding?.parent?.let {
                drawAds?.showAds(requireActivity(), it)
                (this.activity as? SmallVideoDetailActivity)?.addAdCacheShowList(adInfoTag)
            }
            L.d("SmallVideoPresenter", "initData fragment")
        }
    }

    fun getAdBean(): SmallVideoDetailAdBean? {
        return adBean
    }

    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_small_video_detail_ad
    }

    override fun onResume() {
        L.d("SmallVideoPresenter","onResume")
        super.onResume()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}

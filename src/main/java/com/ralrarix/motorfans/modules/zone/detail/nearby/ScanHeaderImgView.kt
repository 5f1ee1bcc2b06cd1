/*
 * Radar scan header with a rotating scan icon, a tip text and eight circular avatar slots.
 * startScanView spins the icon and shows the tip. showScanResult fills the slots in order from the
 * scanned users, zooms each one in after a random delay and hides the tip. hideImg zooms every
 * slot out and sets it gone. getImgView rebuilds the slot list on each call, always in img1 to
 * img8 order.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.OnSingleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ViewScanHeaderImgBinding
import com.ralrarix.motorfans.modules.zone.bean.NearbyRadarBean
import java.util.Random
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanHeaderImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val binding: ViewScanHeaderImgBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.ralrarix.motorfans.R.layout.view_scan_header_img, this, true
    )

    /**
     * Created lazily by startScanView and then reused across later scans.
     */
    var animator: ObjectAnimator? = null

    /**
     * This order decides which slot gets which result: item 0 goes to img1 and item 7 to img8.
     */
    private fun getImgView(): List<CircleImgView> {
        return mutableListOf<CircleImgView>().apply {
            add(binding.img1)
            add(binding.img2)
            add(binding.img3)
            add(binding.img4)
            add(binding.img5)
            add(binding.img6)
            add(binding.img7)
            add(binding.img8)
        }
    }

    fun hideImg() {
        // Animates all eight slots, including slots that were never shown.
        getImgView().forEach {
            hideViewAnim(it)
        }
    }

    fun hideViewAnim(view: View) {
        YoYo.with(Techniques.ZoomOut)
            .duration(300)
            .withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
            .playOn(view)
    }

    fun showScanResult(imgList: List<NearbyRadarBean>) {
        val imgViewList = getImgView()
        // Expects at most eight items, one per slot. Slots past the end of the list keep their
        // previous state.
        imgList.forEachIndexed { index, item ->
            imgViewList[index].setCircleUrl(item.avatar ?: "")
            showViewAnim(imgViewList[index])
            imgViewList[index].setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                }
            })
        }
        binding.tipTv.gone()
    }

    fun startScanView() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.scanIcon, ROTATION, 0f, 360f).apply {
                duration = 3000
                // one repeat, so the icon turns twice
                repeatCount = 1
            }

        }
        animator?.start()
        binding.tipTv.visible()
    }

    fun endScan() {
        binding.tipTv.gone()
    }

    fun randomDuration(): Long {
        // nextInt(10) gives 0 to 9, so the result is 1 to 10. showViewAnim multiplies it by 100 to
        // stagger slots by 100 to 1000 ms.
        return Random().nextInt(10).toLong() + 1
    }

    fun showViewAnim(view: View) {
        // Each call launches its own coroutine in a main-thread scope, so the slots appear
        // independently and in random order.
        MainScope().launch {
            delay(randomDuration() * 100)
            YoYo.with(Techniques.ZoomIn)
                .duration(500)
                .withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Made visible when the zoom starts, so a slot that was gone appears as it
                        // grows.
                        view.visibility = View.VISIBLE
                    }
                })
                .playOn(view)
        }

    }
}

/*
 * Shows a pop-up image ad in a centered dialog that cannot be cancelled. onCreate sets the layout
 * and calls setupViews. setupViews chooses the close button's position and icon from infoBean,
 * sizes the window from the screen width, loads the image and wires the clicks. Every click
 * reports to the listener, as closed or clicked, before dismissing. Since the back key and outside
 * taps are disabled, only the two close buttons and the image end the dialog.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.spdao.DayNightDao

/**
 *@describe 广告弹窗
 */
class AdDialog(
    context: Context,
    val infoBean: AdInfoBean?,
    val imageUrl: String,
    val listener: OnActionListener?
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_window_ad)
        setCancelable(false)
        setupViews()
    }

    override fun show() {
        // super.show runs first so the dialog is created and visible before onActionShow is
        // reported.
        super.show()

        if (null != listener) {
            listener.onActionShow()
        }
    }

    private fun onTopCloseClicked(view: View) {
        listener?.onActionClosed()
        dismiss()
    }

    private fun onBottomCloseClicked(view: View) {
        listener?.onActionClosed()
        dismiss()
    }

    /**
     * Tapping the image counts as an ad click, not a close, and also dismisses the dialog.
     */
    private fun onBackgroundClicked(view: View) {
        listener?.onActionClick()
        dismiss()
    }

    /**
     * 处理弹窗按钮位置和形状
     */
    private fun setupViews(){
        val topCloseView = findViewById<ImageView>(R.id.iv_right_top_close)
        val bottomCloseView = findViewById<ImageView>(R.id.iv_close)
        val bgView = findViewById<ImageView>(R.id.iv_bg)
        var adText = findViewById<TextView>(R.id.tvAdText)
        // For example, with a 1080 px screen and dip2px(120f) at 360, the width is 720. The height
        // is then 720 × 1.77 plus dip2px(55f) at 165, which is 1439.4 and truncates to 1439.
        val adWidth = ScreenUtil.getScreenWidth(context) - Utility.dip2px(120f)
        val adHeight = (adWidth * 1.77f + Utility.dip2px(55f)).toInt()

        if (null != infoBean){
            // Position 0 always uses the default bottom icon and ignores buttonSize. Positions 1
            // and 2 pick one of five icons by size. Any other position, any size outside 1 to 5,
            // or a null infoBean leaves the layout's own visibility and icons.
            when(infoBean.buttonPosition){
                0 -> {
                    bottomCloseView.visibility = View.VISIBLE
                    topCloseView.visibility = View.GONE
                    bottomCloseView.setImageResource(R.drawable.icon_bottom_close)
                }
                1 -> {
                    bottomCloseView.visibility = View.VISIBLE
                    topCloseView.visibility = View.GONE
                    when(infoBean.buttonSize){
                        1 -> {
                            bottomCloseView.setImageResource(R.drawable.icon_bottom_close)
                        }
                        2 -> {
                            bottomCloseView.setImageResource(R.drawable.icon_bottom_close_2)
                        }
                        3 -> {
                            bottomCloseView.setImageResource(R.drawable.icon_bottom_close_3)
                        }
                        4 -> {
                            bottomCloseView.setImageResource(R.drawable.icon_bottom_close_4)
                        }
                        5 -> {
                            bottomCloseView.setImageResource(R.drawable.icon_bottom_close_5)
                        }
                    }
                }
                2 -> {
                    bottomCloseView.visibility = View.GONE
                    topCloseView.visibility = View.VISIBLE
                    when(infoBean.buttonSize){
                        1 -> {
                            topCloseView.setImageResource(R.drawable.icon_right_top_close)
                        }
                        2 -> {
                            topCloseView.setImageResource(R.drawable.icon_right_top_close_2)
                        }
                        3 -> {
                            topCloseView.setImageResource(R.drawable.icon_right_top_close_3)
                        }
                        4 -> {
                            topCloseView.setImageResource(R.drawable.icon_right_top_close_4)
                        }
                        5 -> {
                            topCloseView.setImageResource(R.drawable.icon_right_top_close_5)
                        }
                    }
                }
            }
        }


        val window: Window? = window
        window?.setWindowAnimations(R.style.centerDialogWindowAnim) //添加动画

        // The attributes are edited and assigned back, because the window applies new sizes only
        // when its attributes are set again.
        val wl: WindowManager.LayoutParams? = window?.getAttributes()
        wl?.width = adWidth
        wl?.height = adHeight
        wl?.gravity = Gravity.CENTER
        if (wl != null) window?.attributes = wl
        window?.setDimAmount(0.40f)
        // A transparent background means only the rounded image and buttons are seen over the 40%
        // dim.
        window?.setBackgroundDrawableResource(android.R.color.transparent)


        topCloseView.setOnClickListener(this::onTopCloseClicked)
        bottomCloseView.setOnClickListener(this::onBottomCloseClicked)

        // Without an image view, no image is loaded and there is no path to onActionClick.
        if (null != bgView) {
            ImageLoader.Factory.with(context)
                .custom(bgView)
                .load(GlideUrlFactory.webp(imageUrl))
                .placeholder(DayNightDao.getPlaceHolderDrawableId())
                .fallback(DayNightDao.getLoadFailedLargeImageId())
                .error(DayNightDao.getLoadFailedLargeImageId())
                .transforms(CenterCrop(), RoundedCorners(8.getDp()))
                .into(bgView)
            bgView.setOnClickListener(this::onBackgroundClicked)
        }
        //是否显示"广告”字样
        val showAdView = infoBean?.isShowAdText?:false
        adText.visibility = if (showAdView) View.VISIBLE else View.GONE
    }
}

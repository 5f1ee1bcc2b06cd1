/*
 * A bottom-sheet dialog that shows one rental motorcycle's card: an image banner, title, price,
 * spec grid, tags and an optional order bar. Callers set rentalId, startDate, endDate, priceStr
 * and the flags before the first show(), because onCreate reads them to build a
 * MotorCardSheetPresenter and request the detail data. setData is the view-contract method that
 * fills the inflated binding from a RentalDetailEntity. User actions are not handled here; they
 * are forwarded through PriceCalendarClickListener, and show() stretches the sheet to nearly full
 * screen height.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.HmRentalMotorCardDialogBinding
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.youth.banner.loader.ImageLoader
import io.reactivex.disposables.Disposable

/**
 * 租车车辆卡片的底部弹窗
 */
class MotorCardSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog), MotorCardSheetContract.IPriceView {


    /**
     * Stays null until onCreate inflates the layout, so every view access in this class is guarded
     * by a null check on it.
     */
    private var binding: HmRentalMotorCardDialogBinding? = null
    var priceCalendarClickListener: PriceCalendarClickListener? = null
    private var presenter: MotorCardSheetPresenter? = null
    /**
     * Used both as the detail request key and as the item_id value in tracking events; a null id
     * is turned into text by toString() before it is sent to the presenter.
     */
    var rentalId: String? = null
    var priceStr: String? = null
    var totalPrice: String? = null
    var discountPrice: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var rentalLocation: RentalLocation? = null
    /**
     * Read only inside setData, so changing it after data has arrived does not show or hide the
     * bottom bar.
     */
    var showBottom = true
    /**
     * Zero means show() should compute a height itself; any other value makes show() leave the
     * sheet's size untouched.
     */
    var peekHeight = 0
    private var disposable: Disposable? = null

    /**
     * Callbacks for the three actions the card passes to its host: opening the price calendar,
     * creating an order, and tapping a banner image.
     */
    interface PriceCalendarClickListener {
        fun onPriceCalendarClick()
        fun onCreateOrderClick()
        fun onBannerListener(position: Int, carImgList: List<String>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // Inflated with a null parent, so the layout is attached only through setContentView
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hm_rental_motor_card_dialog, null, false)
        if (binding != null) {
            setContentView(binding!!.root)
            super.onCreate(savedInstanceState)
            binding!!.ivMotorCardClose.setOnClickListener {
                dismiss()
            }
            binding!!.tvPriceCalendar.run {
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        priceCalendarClickListener?.onPriceCalendarClick()
                    }
                })
            }
            // Order button: logs a tracking event with the rental id, notifies the host, then
            // closes the sheet.
            binding!!.tvDing.run {
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        MotorLogManager.track("A_ZC0561003036", Pair.create("item_id", rentalId))
                        priceCalendarClickListener?.onCreateOrderClick()
                        dismiss()
                    }

                })
            }
            // viewTopView is a plain area that closes the sheet when tapped.
            binding!!.viewTopView.run {
                setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        dismiss()
                    }

                })
            }
        }
        // Created after the views exist, so a response that fills the card finds the binding in
        // place; the dates are passed as text as given by the caller.
        presenter = MotorCardSheetPresenter(this)
        presenter?.getData(rentalId.toString(), startDate.toString(), endDate.toString())
    }

    /**
     * totalPrice and discountPrice are stored as strings from the entity, and the car image list
     * is built in display order for the banner.
     */
    override fun setData(rentalDetailEntity: RentalDetailEntity?) {
        totalPrice = rentalDetailEntity?.totalPrice.toString()
        discountPrice = rentalDetailEntity?.discountPrice.toString()
        val carImgList = ArrayList<String>()
        if (rentalDetailEntity != null) {
            val firstImage = rentalDetailEntity.firstImage
            // The first image goes in front only when it is non-blank; every imageList entry is
            // then appended, with a missing imgUrl600 becoming an empty string, so list positions
            // match banner positions.
            if (!firstImage.isNullOrBlank()) {
                carImgList.add(firstImage)
            }
            val imageList = rentalDetailEntity.imageList
            if (imageList != null) {
                for (child: ImageEntity in imageList) {
                    carImgList.add(child.imgUrl600 ?: "")
                }
            }
        }
        if (binding != null) {
            // The price text comes from priceStr set by the caller, not from the fetched entity.
            binding!!.tvPrice.text = priceStr
            // 设置样式
            binding!!.banner.setBannerStyle(2)
            binding!!.banner.setIndicatorGravity(7)
            binding!!.banner.numIndicator.setBackgroundDrawable(context.getDrawable(R.drawable.shape_20_black_yj_bg))
            // The number indicator is resized and offset only when its layout params support
            // margins; otherwise it keeps its default size.
            val layoutParams = binding!!.banner.numIndicator.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, 0, Utility.dip2px(context, 10f), Utility.dip2px(context, 10f))
                layoutParams.width = Utility.dip2px(context, 50f)
                layoutParams.height = Utility.dip2px(context, 20f)
                binding!!.banner.numIndicator.layoutParams = layoutParams
            }
            binding!!.banner.numIndicator.textSize = 12f
            // 设置加载图片的方式
            binding!!.banner.setImageLoader(object : ImageLoader() {
                override fun createImageView(context: Context?): ImageView {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    return imageView
                }

                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImgTop(imageView, path.toString(), 15)
                }

            })
            // Banner taps report the index together with the same list passed to setImages, so the
            // host can open the matching picture.
            binding!!.banner.setOnBannerListener { position: Int ->
                onBannerClick(carImgList, position)
            }
            binding!!.banner.setImages(carImgList)
            // Autoplay is turned off before start(), so the banner stays on the first image until
            // the user swipes.
            binding!!.banner.isAutoPlay(false)
            binding!!.banner.start()
            binding!!.tvTitle.text = rentalDetailEntity?.title
            // 车辆详情参数
            binding!!.tvParameterOne.text = if (rentalDetailEntity?.carAttr?.goodType.isNullOrBlank()) "-" else rentalDetailEntity?.carAttr?.goodType
            binding!!.tvParameterTwo.text = if (rentalDetailEntity?.carAttr?.goodSaddleHigh.isNullOrBlank()) "-\n座高" else "${rentalDetailEntity?.carAttr?.goodSaddleHigh}cm\n座高"
            binding!!.tvParameterThree.text = if (rentalDetailEntity?.carAttr?.goodAllWeight.isNullOrBlank()) "-\n整车质量" else "${rentalDetailEntity?.carAttr?.goodAllWeight}kg\n整车质量"
            binding!!.tvParameterFour.text = if (rentalDetailEntity?.carAttr?.goodOilBox.isNullOrBlank()) "-\n油箱容量" else "${rentalDetailEntity?.carAttr?.goodOilBox}L\n油箱容量"
            binding!!.tvParameterFive.text = if (rentalDetailEntity?.carAttr?.goodCylinder.isNullOrBlank()) "-" else rentalDetailEntity?.carAttr?.goodCylinder
            binding!!.tvParameterSix.text = if (rentalDetailEntity?.carAttr?.goodVolume.isNullOrBlank()) "-\n排量" else "${rentalDetailEntity?.carAttr?.goodVolume}cc\n排量"
            binding!!.tvParameterSeven.text = if (rentalDetailEntity?.carAttr?.goodMaxHorse.isNullOrBlank()) "-\n最大马力" else "${rentalDetailEntity?.carAttr?.goodMaxHorse}Ps\n最大马力"
            binding!!.tvParameterEight.text = if (rentalDetailEntity?.carAttr?.goodSpeedMode.isNullOrBlank()) "-\n变速器" else "${rentalDetailEntity?.carAttr?.goodSpeedMode}\n变速器"
            //标签
            if (rentalDetailEntity?.brake.isNullOrBlank() && rentalDetailEntity?.carAge.isNullOrBlank()) {
                binding!!.flTags.visibility = View.GONE
            } else {
                binding!!.flTags.visibility = View.VISIBLE
                if (!rentalDetailEntity?.brake.isNullOrBlank()) {
                    val tv = LayoutInflater.from(context).inflate(R.layout.app_vh_used_motor_item_tag_abs, null)
                    (tv.findViewById<TextView>(R.id.vTagTV)).text = rentalDetailEntity!!.brake
                    binding!!.flTags.addView(tv)
                }
                if (!rentalDetailEntity!!.carAge.isNullOrBlank()) {
                    // A car age that does not parse as a number falls back to -1.0 and gets no
                    // tag; for example "abc" adds nothing, while "3" adds an age tag formatted to
                    // one decimal place.
                    if ((rentalDetailEntity.carAge?.toDoubleOrNull() ?: -1.0) >= 0) {
                        val tv = LayoutInflater.from(context).inflate(R.layout.app_vh_used_motor_item_tag_abs, null)
                        (tv.findViewById<TextView>(R.id.vTagTV)).text = "车龄${Utility.formatDouble(rentalDetailEntity.carAge?.toDoubleOrNull() ?: 0.0, 1)}年"
                        binding!!.flTags.addView(tv)
                    }
                }
            }

            if (showBottom) {
                binding!!.rlBottom.visibility = View.VISIBLE
            } else {
                binding!!.rlBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the banner-click tracking event before passing the list and position to the host.
     */
    private fun onBannerClick(carImgList: ArrayList<String>, position: Int) {
        MotorLogManager.track("A_ZC0560003026", Pair.create("item_id", rentalId))
        priceCalendarClickListener?.onBannerListener(position, carImgList)
    }

    /**
     * Ends the held subscription, if there is one that is still active, before the dialog closes.
     */
    override fun dismiss() {
        if (null != disposable) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        super.dismiss()
    }

    /**
     * Runs after super.show() because the design_bottom_sheet container is looked up from the
     * shown dialog; any failure while resizing it is only logged.
     */
    override fun show() {
        super.show()
        try {
            if (peekHeight == 0) {
                // The sheet height is the screen height minus the status bar height; for example
                // 2340 − 80 = 2260 px, which is used both as the container height and as the peek
                // height, so the sheet opens fully expanded.
                peekHeight = ScreenUtil.getScreenHeight(context) - MImmersionBar.getStatusBarHeight(context)
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // 获取到CoordinatorLayout.LayoutParams
                val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                // 修改高度
                layoutParams.height = peekHeight
                // 设置给BottomSheet
                bottomSheet!!.layoutParams = layoutParams
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }


    /**
     * Returns the display height minus topOffset, or a fixed 1920 when no WindowManager is
     * available; with topOffset left at 0, this is the full display height.
     */
    fun getAvailableHeight(): Int {
        val wm: WindowManager? = if (context != null) context.getSystemService(Context.WINDOW_SERVICE) as WindowManager else null
        val height: Int = if (wm != null) {
            val point = Point()
            wm.defaultDisplay.getSize(point)
            point.y - topOffset
        } else {
            1920
        }
        return height
    }

    /**
     * Subtracted only in getAvailableHeight; show() does not use it.
     */
    var topOffset = 0
}

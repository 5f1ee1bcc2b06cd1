/*
 * initView builds the 3D viewer screen in code. initData shows any address passed in and loads the
 * model's cars for goodId over the network. On success, GlbViewerSelection picks the starting car
 * and image, and showCar redraws the car row and calls showImage to redraw the colour row. Tapping
 * a chip calls showCar or showImage again, so cars and currentCar are the state both rows read.
 * The pending request is held in disposableHelper and disposed in onDestroy.
 */
package com.ralrarix.motorfans.cars.img

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.carport.goods.bean.GlbCarImage
import com.ralrarix.motorfans.api.carport.goods.bean.GlbCarInfo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.view.glb.GlbPhotoView

/**
 * Full-screen 3D view of a model's cars: the model shown in a GlbPhotoView (whose renderer is a
 * stand-in in this build), with a row of the model's cars and a row of the chosen car's colours to
 * switch between. The views are built in code, in activity_glb_viewer's root.
 */
class GlbViewerActivity : CommonActivity() {

    companion object {
        /**
         * start writes these extra keys and initData and onSuccess read the same constants, so
         * each key lives in one place only.
         */
        private const val EXTRA_GOOD_ID = "e_g_i"
        private const val EXTRA_CAR_ID = "e_c_i"
        private const val EXTRA_COLOR_ID = "e_co_i"
        private const val EXTRA_ADDRESS = "e_a"

        /**
         * colorId is put only when non-null, so onSuccess can tell "no colour" apart by calling
         * hasExtra. carId and address are put even when null and read back as null.
         */
        fun start(context: Context, goodId: String, carId: String?, colorId: Int?, address: String?) {
            val intent = Intent(context, GlbViewerActivity::class.java)
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_CAR_ID, carId)
            if (colorId != null) intent.putExtra(EXTRA_COLOR_ID, colorId)
            intent.putExtra(EXTRA_ADDRESS, address)
            context.startActivity(intent)
        }
    }

    private val disposableHelper = RxDisposableHelper()
    private lateinit var photoView: GlbPhotoView
    private lateinit var titleText: TextView
    private lateinit var carRow: LinearLayout
    private lateinit var colorRow: LinearLayout

    /**
     * cars stays empty until the request succeeds, so the car row has no chips before then.
     */
    private var cars: List<GlbCarInfo> = emptyList()
    private var currentCar: GlbCarInfo? = null

    override fun setContentViewId(): Int = R.layout.activity_glb_viewer

    override fun initView() {
        val root = findViewById<LinearLayout>(R.id.vGlbRootLL)
        val bar = FrameLayout(this)
        val back = TextView(this).apply {
            text = "返回"
            textSize = 15f
            setTextColor(Color.parseColor("#111111"))
            setPadding(30, 24, 30, 24)
            setOnClickListener { finish() }
        }
        titleText = TextView(this).apply {
            textSize = 17f
            setTextColor(Color.parseColor("#111111"))
        }
        bar.addView(back, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        bar.addView(titleText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Height 0 with weight 1 lets the 3D view take whatever height the title bar and the two
        // chip rows leave.
        photoView = GlbPhotoView(this).apply { fullscreen = true }
        root.addView(photoView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        carRow = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        colorRow = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        // Each chip row sits in a HorizontalScrollView, so a long list of cars or colours scrolls
        // sideways instead of being cut off.
        root.addView(HorizontalScrollView(this).apply { addView(carRow) })
        root.addView(HorizontalScrollView(this).apply { addView(colorRow) })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val address = intent.getStringExtra(EXTRA_ADDRESS)
        // A non-blank address is shown at once, before the car list arrives; a null or blank one
        // is skipped.
        if (!address.isNullOrBlank()) photoView.bind(address)
        // Without a goodId no request is made, and the screen keeps only what the address showed.
        val goodId = intent.getStringExtra(EXTRA_GOOD_ID) ?: return
        disposableHelper.addDisposable(GoodsApi.Factory.getApi()
            .getThreeDCarList(goodId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<GlbCarInfo>>() {
                override fun onSuccess(data: List<GlbCarInfo>?) {
                    super.onSuccess(data)
                    cars = GlbViewerSelection.available(data.orEmpty())
                    // hasExtra is checked first because getIntExtra cannot return null; without
                    // the check, a missing colour would read as 0.
                    val colorId = if (intent.hasExtra(EXTRA_COLOR_ID)) intent.getIntExtra(EXTRA_COLOR_ID, 0) else null
                    // If no car is chosen, onSuccess returns and both chip rows stay empty.
                    val car = GlbViewerSelection.car(cars, intent.getStringExtra(EXTRA_CAR_ID)) ?: return
                    showCar(car, GlbViewerSelection.image(car, colorId, address))
                }
            }))
    }

    override fun initListener() {
    }

    /**
     * currentCar is set before showImage runs, because showImage returns at once while it is null.
     */
    private fun showCar(car: GlbCarInfo, image: GlbCarImage?) {
        currentCar = car
        titleText.text = car.carName ?: ""
        carRow.removeAllViews()
        cars.forEach { item ->
            carRow.addView(chip(item.carName ?: "", item === car) {
                // Tapping a car switches to it with the image from GlbViewerSelection.firstImage,
                // not the colour chosen for the previous car. The highlight uses identity (===),
                // so only the object passed in is marked.
                showCar(item, GlbViewerSelection.firstImage(item))
            })
        }
        showImage(image)
    }

    private fun showImage(image: GlbCarImage?) {
        val car = currentCar ?: return
        colorRow.removeAllViews()
        // The colour row is rebuilt from the current car's images; a null list gives an empty row.
        // The chip whose image equals (==) the shown one is highlighted.
        car.threeDImgs.orEmpty().forEach { item ->
            colorRow.addView(chip(item.colorName ?: "", item == image) { showImage(item) })
        }
        // A null image or URL leaves the view on what it last showed. The fullscreen ids below are
        // still updated, with a null colour when image is null.
        image?.imgUrl?.let { photoView.bind(it) }
        photoView.setFullscreenIds(intent.getStringExtra(EXTRA_GOOD_ID), car.carId, image?.color)
    }

    private fun chip(label: String, selected: Boolean, onClick: () -> Unit): TextView = TextView(this).apply {
        text = label
        textSize = 13f
        setPadding(24, 16, 24, 16)
        setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
        setBackgroundColor(if (selected) Color.parseColor("#06C584") else Color.parseColor("#F2F3F5"))
        // Each chip is a new TextView, and the rows are cleared and rebuilt on every selection, so
        // no chip keeps state from one selection to the next.
        setOnClickListener { onClick() }
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(12, 12, 0, 12) }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late onSuccess from reaching the views of a
        // finished activity.
        disposableHelper.dispose()
        super.onDestroy()
    }
}

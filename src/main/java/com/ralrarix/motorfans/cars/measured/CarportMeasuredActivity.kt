/*
 * Shows measured information for one car style, whose id arrives as a string extra in the
 * launching intent. The activity creates its presenter in initView and binds the list and the
 * header image recycler view to it. initData asks the presenter to fetch data, and because that
 * call is null-safe, the fetch is skipped if the presenter does not exist yet. Results come back
 * through displayCarInfo, which rebuilds the header image set. Pause and destroy are forwarded to
 * the presenter, and scrolling past a threshold switches the top bar and status bar between
 * transparent and a solid color.
 */
package com.ralrarix.motorfans.cars.measured

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityCarportMeasuredBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper

class CarportMeasuredActivity : DataBindingActivity<ActivityCarportMeasuredBinding>(), CarportMeasuredContract.View {

    companion object {
        const val EXTRA_CAR_ID = "e_c_i"

        /**
         * A null context starts nothing; otherwise the style id is put under EXTRA_CAR_ID for this
         * activity to read back.
         */
        fun actionStart(context: Context?, carStyleId: String) {
            context?.let {
                val starter = Intent(context, CarportMeasuredActivity::class.java)
                starter.putExtra(EXTRA_CAR_ID, carStyleId)
                context.startActivity(starter)
            }
        }
    }


    var presenter: CarportMeasuredPresenter? = null

    /**
     * Read from the intent on first use; a missing extra becomes an empty string rather than null.
     */
    private val carStyleId by lazy {
        intent.getStringExtra(EXTRA_CAR_ID) ?: ""
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(bundle: Bundle?) {
        presenter?.zipFetchCarMeasuredInfo(this.carStyleId)
    }

    override fun initListener() {
        binding?.idBack?.setOnClickListener(this::onBackClick)
        binding?.vTopGoodsLL?.setOnClickListener(this::onSelectCarClick)
        binding?.vNestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            L.d("miloDev", "scrollY = $scrollY")
            // Once the scroll passes the pixel value Utility.dip2px gives for 30, both bars get
            // the solid color, and at or below it both return to transparent, so scrolling back to
            // the top restores the see-through bar.
            if (scrollY > Utility.dip2px(30f)) {
                binding?.vTopBarRL?.setBackgroundColor(context.resources.getColor(com.zennerel.emotofine.R.color.c1C1510))
                MImmersionBar.statusBarColor(this@CarportMeasuredActivity, com.zennerel.emotofine.R.color.c1C1510)
            } else {
                binding?.vTopBarRL?.setBackgroundColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
                MImmersionBar.statusBarColor(this@CarportMeasuredActivity, com.ralrarix.mtvideo.R.color.transparent)
            }
        })

    }

    override fun initView() {
        initPresenter()
        binding?.vRecyclerView?.let {
            presenter?.bindRvDataSet(it)
        }
        binding?.vTopCarImgRV?.let {
            presenter?.initTopImgRV(it)
        }

    }

    override fun initPresenter() {
        // Must run before the recycler views are bound, since those calls go through the presenter
        // and are skipped while it is null.
        presenter = CarportMeasuredPresenter(this@CarportMeasuredActivity)
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        MImmersionBar.resume(this, binding?.vTopBarRL, false)
        // Pushes the top content below the status bar plus the top bar's height, with a missing
        // bar height counting as 0; for example, a 72px status bar and a 132px bar give a 204px
        // top margin. Reassigning layoutParams makes the view lay out again with the new margin.
        val layoutParams = binding?.vTopContentLL?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin =
                    MImmersionBar.getStatusBarHeight(this) + (binding?.vTopBarRL?.layoutParams?.height
                            ?: 0)
            binding?.vTopContentLL?.layoutParams = layoutParams
        }
        super.onResume()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_carport_measured
    }

    override fun setStatusBarColor() {
    }

    override fun displayCarInfo(entity: CarModelInfoEntity?) {
        // A null entity leaves the screen unchanged.
        entity ?: return
        binding?.vCarStyleName?.text = entity.brandName + " " + entity.goodsCarName
        val presenter = this.presenter ?: return
        // The clear and the adds are grouped in one transaction, and listeners are notified once
        // after it ends.
        presenter.headImgDataSet.startTransaction()
        presenter.headImgDataSet.clearAllData()
        // Keeps only entries without a video URL, and at most ten of them; for example, 15 images
        // with 3 videos yield 10 entries, and 6 plain images yield 6.
        entity.imgList
                ?.filter { it.videoUrl.isNullOrBlank() }
                ?.take(10)
                ?.forEach {
                    presenter.headImgDataSet.add(
                            CarportStyleHeaderImgItemVO2.Impl(
                                    it))
                }
        // The count is ten only when the take cap was reached, and after the extra entry is added
        // it becomes eleven.
        if (presenter.headImgDataSet.count == 10) {
            // 图片满10张时追加“更多”入口
            presenter.headImgDataSet.add(CarportStyleHeaderImgMoreVO2.Impl())
            binding?.vImgContainerLL?.visibility = View.VISIBLE
            binding?.tvImgCnt?.let {
                it.text = "${entity.imgCount}张"
            }
        } else {
            binding?.vImgContainerLL?.let {
                it.visibility = View.GONE
            }
        }
        // The image frame is hidden only when no picture survived the filter.
        binding?.vImgFL?.visibility = if (presenter.headImgDataSet.count > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        presenter.headImgDataSet.endTransaction()
        presenter.headImgDataSet.notifyChanged()
    }

    //点击返回按钮
    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSelectCarClick(v: View) {
        // Records the tap with the current style id before the presenter shows the car selection
        // dialog.
        MotorLogManager.track("A_40695003960", Pair.create("car_id", carStyleId))
        presenter?.displaySelectCarDialog()
    }
}

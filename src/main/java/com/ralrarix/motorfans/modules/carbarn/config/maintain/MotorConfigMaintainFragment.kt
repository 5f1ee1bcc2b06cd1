/*
 * Reads the goods id and the car id from the arguments. initView then builds the presenter with
 * that goods id and binds the content list and the pinned header list to it, so getIntentInfo has
 * to run before initView. initData asks the presenter for the style list. The fragment keeps only
 * the views; the presenter holds the data sets and calls back through the View methods to show the
 * report button, open the hint dialog, and get the fixed header list and the extra car id. Each
 * scroll of the content list checks again whether the column titles are pinned. onDestroy tells
 * the presenter before the fragment's own teardown runs.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderVO2

/**
 * The maintenance tab of the motor config page: the motor's styles by year and the maintenance
 * table of the chosen style (MotorConfigMaintainPresenter builds both). The table's column titles
 * stay pinned on top once its own header row scrolls away.
 */
class MotorConfigMaintainFragment : AbsViewPagerFragment(), MotorConfigMaintainContract.View {
    companion object {
        const val ARG_GOODS_ID = "bundle_str_goods_id"
        const val ARG_CAR_ID = "bundle_str_car_id"

        /**
         * carId may be null; it is stored in the arguments as it is and comes back through
         * useExtraCarId.
         */
        fun newInstance(goodsId: String, carId: String?): MotorConfigMaintainFragment {
            val args = Bundle()
            args.putString(ARG_GOODS_ID, goodsId)
            args.putString(ARG_CAR_ID, carId)
            val fragment = MotorConfigMaintainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var goodsId: String = ""
    private var carId: String? = null
    private var presenter: MotorConfigMaintainPresenter? = null
    private var contentRv: RecyclerView? = null
    private var fixedHeaderRv: RecyclerView? = null
    private var fixedReportView: View? = null

    override fun setContentViewId(): Int = R.layout.app_fragment_motor_config_maintain

    override fun getIntentInfo() {
        // A missing goods id becomes the empty string, and the presenter is built with that
        // string.
        goodsId = arguments?.getString(ARG_GOODS_ID) ?: ""
        carId = arguments?.getString(ARG_CAR_ID)
    }

    override fun initView() {
        contentRv = rootView.findViewById(R.id.maintain_content_rv)
        fixedHeaderRv = rootView.findViewById(R.id.maintain_fixed_header_rv)
        fixedReportView = rootView.findViewById(R.id.maintain_fixed_report)
        // Both pinned views start hidden; the scroll listener and visibleFixedReport show them
        // later.
        fixedHeaderRv?.visibility = View.GONE
        fixedReportView?.visibility = View.GONE
        val p = MotorConfigMaintainPresenter(this, goodsId)
        presenter = p
        contentRv?.let { p.bindContentRv(it) }
        fixedHeaderRv?.let { p.bindHeaderFixedRV(it) }
    }

    override fun initData() {
        presenter?.fetchCarList()
    }

    override fun initListener() {
        fixedReportView?.setOnClickListener { presenter?.feedReport() }
        contentRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFixedHeader(recyclerView)
            }
        })
    }

    /** Pins the column titles while the table's header row is above the list's top. */
    private fun updateFixedHeader(recyclerView: RecyclerView) {
        val dataSet = presenter?.contentDataSet ?: return
        // Scans from the top for the first header row on every scroll, because the data set can
        // change between scrolls. If no header row exists, the index stays -1 and the titles stay
        // hidden.
        var headerIndex = -1
        for (i in 0 until dataSet.count) {
            if (dataSet.getDataByIndex(i) is MaintainContentHeaderVO2) {
                headerIndex = i
                break
            }
        }
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        // The titles are pinned only once the header row has scrolled fully past the top. With the
        // header at index 3, a first visible position of 4 pins them and a position of 3 does not.
        val pinned = headerIndex >= 0 && first > headerIndex
        val header = fixedHeaderRv ?: return
        // The presenter syncs the pinned list only when it turns visible, not on each scroll while
        // it already shows.
        if (pinned && header.visibility != View.VISIBLE) {
            header.visibility = View.VISIBLE
            presenter?.syncFixedHeaderToCurrentPosition()
        } else if (!pinned) {
            header.visibility = View.GONE
        }
    }

    override fun useExtraCarId(): String? = carId

    override fun visibleFixedReport(visible: Boolean) {
        fixedReportView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun displayHintDialog() {
        CommonDialog.newBuilder(attachedContext)
                .title("提示")
                .content("保养周期与项目仅供参考，请以车辆保养手册和门店实际为准。")
                .contentGravity(Gravity.START)
                .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                        dialog?.dismiss()
                    }
                }).singlePositive().build()
                .showDialog()
    }

    override fun useFixedHeaderRv(): RecyclerView? = fixedHeaderRv

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }
}

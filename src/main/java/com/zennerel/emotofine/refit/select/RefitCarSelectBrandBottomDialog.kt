/*
 * Bottom-sheet dialog that lists cars, lets one be picked and opens the refit web page for it.
 * Callers set carList and optionally selectedCarId, then call show(). The first show runs
 * onCreate, which builds the views and registers the item binder on a fresh data set; show then
 * fills that set and sizes the sheet. A click marks the single selection, records a tracking
 * event, launches RefitWebActivity with a config chosen by typeStr and closes the dialog.
 */
package com.zennerel.emotofine.refit.select

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.RefitWebActivity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * typeStr "modify_goods" selects the exterior flow that uses the brand, goods and car fields; any
 * other value selects the flow keyed only by ridingId, and activityId is added in both.
 */
class RefitCarSelectBrandBottomDialog(
    var mContext: Context, val typeStr: String,
    val brandId: String, val brandName: String, val goodsId: String, val goodsName: String, val activityId: String, theme: Int = 0
) :
    BottomSheetDialog(mContext, theme) {

    var contentLayout: ConstraintLayout? = null
    var closeBtn: ImageView? = null
    var carRv: RecyclerView? = null

    private var dataSet: PandoraRealRvDataSet<RefitCarSelectBrandVO.Impl> =
    PandoraRealRvDataSet(Pandora.real())

    /**
     * Assigning null or an empty list is ignored, so an earlier non-empty list stays in place.
     */
    public var carList: MutableList<RefitCarBean>? = null
        set(value) {
            if (null != value && value.size > 0) {
                field = value
            }
        }

    /**
     * Preset before show to mark a car as selected; item clicks overwrite it.
     */
    public var selectedCarId: String? = null


    /**
     * Integer division runs first: a 2400-pixel screen gives 2400 / 3 * 2 = 1600, and 2401 also
     * gives 1600.
     */
    private val maxHeight: Int = ScreenUtil.getScreenHeight(context) / 3 * 2


    private fun initListener() {
        closeBtn?.setOnClickListener(this::onCloseClick)
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun populateCars(carList: List<RefitCarBean>) {
        dataSet.startTransaction()
        dataSet.clearAllData()
        // Only cars with either publish status equal to 1 are listed, so a car with both at 0
        // never appears.
        val list = carList.filter {
            (it.pubModifyGoodsStatus == 1 || it.pubModifyPostureStatus == 1)
        }.map {
            RefitCarSelectBrandVO.Impl(it).apply {
                // Selection is matched by carId equality against selectedCarId.
                isSelected = it.carId == selectedCarId
            }
        }
        // Clearing and refilling happen inside one transaction, then one notifyChanged refreshes
        // the bound adapter.
        dataSet.setData(list)
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(context).inflate(R.layout.refit_car_select_brand_bottom_dialog, null)
        setContentView(view)
        contentLayout = view.findViewById(R.id.contentLayout)
        closeBtn = view.findViewById(R.id.closeBtn)
        carRv = view.findViewById(R.id.carRv)
        // The cast fails if the view has no ViewGroup parent; any exception is only logged and the
        // default background stays.
        try {
            (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        initListener()

        // onCreate replaces the data set with a fresh one and registers the item type on it, so
        // data must be filled only after onCreate has run.
        dataSet = PandoraRealRvDataSet(Pandora.real())
        dataSet.registerDVRelation(
            RefitCarSelectBrandVO.Impl::class.java, RefitCarSelectBrandVHCreator(object :
                RefitCarSelectBrandItemInteract {
                override fun onItemClick(vo: RefitCarSelectBrandVO) {
                    //不支持多选
                    dataSet.dataSet.forEach {
                        if (it is RefitCarSelectBrandVO) {
                            if (it != vo) {
                                it.isSelected = false
                            }
                        }
                    }
                    vo.isSelected = true
                    selectedCarId = vo.itemInfo?.carId
                    vo.itemInfo?.let {
                        // Tracking records the goods id, the car id (empty when null) and a source
                        // label picked by the same typeStr test used below.
                        MotorLogManager.track("A_40547000145", Pair("id", goodsId), Pair("car_id", it.carId ?: ""),
                            Pair("source_type", if (typeStr == "modify_goods") "外观改装" else "骑姿改装")
                        )
                        if (typeStr == "modify_goods") {
                            val config = RefitWebActivity.RefitConfig()
                            config.refitCarExteriorPublish(
                                brandId,
                                brandName,
                                goodsId,
                                goodsName,
                                it.carId,
                                it.carName
                            )
                            config.addActivityId(activityId)
                            RefitWebActivity.newInstance(
                                context,
                                config
                            )
                        } else {
                            val config = RefitWebActivity.RefitConfig()

                            // This flow passes only ridingId, substituting an empty string when it
                            // is null.
                            config.refitCarExteriorPublish(
                                it.ridingId ?: ""
                            )
                            config.addActivityId(activityId)
                            RefitWebActivity.newInstance(
                                context,
                                config
                            )
                        }
                    }

                    // Closes after every click, including when itemInfo is null and nothing is
                    // launched.
                    dismiss()
                }

            })
        )

        carRv?.apply {
            addItemDecoration(
                Divider.space(0)
                    .setPadding(this, 0, UiUtil.dip2px(this@RefitCarSelectBrandBottomDialog.context, 40f), 0, 0)
            )
            val rvAdapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(this@RefitCarSelectBrandBottomDialog.context)
            itemAnimator = null
        }

    }


    override fun show() {
        // super.show runs onCreate on first display, so the data set filled next is the one that
        // has the registered binder.
        super.show()
        carList?.apply {
            populateCars(this)
        }
        try {
            // Height is first set to wrap content, and the cap is applied in a posted task so it
            // reads the height measured after layout.
            findViewById<FrameLayout>(com.zennerel.emotofine.R.id.design_bottom_sheet)?.apply {
                layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                post {
                    adjustBottomSheet(this, this@RefitCarSelectBrandBottomDialog)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    companion object {
        private fun adjustBottomSheet(view: FrameLayout, dialog: RefitCarSelectBrandBottomDialog) {
            // Caps the sheet at two thirds of the screen: content measured at 2000 pixels with a
            // 1600 cap becomes 1600 tall.
            if (view.measuredHeight > dialog.maxHeight) {
                view.layoutParams =
                    (view.layoutParams as CoordinatorLayout.LayoutParams).apply { height = dialog.maxHeight }
            }
            // Peek height takes the height measured before any cap.
            BottomSheetBehavior.from<FrameLayout>(view).peekHeight = view.measuredHeight
        }
    }
}

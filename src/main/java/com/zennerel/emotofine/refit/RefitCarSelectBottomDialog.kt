/*
 * Shows a bottom sheet of a brand's cars that allow posture or goods publishing, and opens the
 * matching web publishing page when a row button is tapped. Callers set refitCarList, then call
 * show. super.show runs onCreate on first show, which builds the views and the bound data set;
 * show then pushes the filtered list into it. The sheet is reset to wrap content and, once laid
 * out, capped at two thirds of the screen height. Each tap logs a tracking event, opens the page
 * and dismisses the dialog.
 */
package com.zennerel.emotofine.refit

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
import com.zennerel.emotofine.refit.select.RefitCarBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * UI层>>最新版改装
 *
 * DESC：选择车型的弹窗
 */
class RefitCarSelectBottomDialog(var mContext: Context,
                                 private val brandId: String,
                                 private val brandName: String,
                                 private val goodsId: String,
                                 private val goodsName: String,
                                 theme: Int = 0) : BottomSheetDialog(mContext, theme) {

    /**
     * onCreate replaces this with a new set that is bound to the list, so a call to updateCarList
     * before the first show writes to a set that is then discarded.
     */
    private var rvDataSet: PandoraRealRvDataSet<RefitCarSelectVO.Impl> = PandoraRealRvDataSet(Pandora.real())

    /**
     * “车摩”弹窗最大高度规则：（屏幕高度）2/3
     */
    private val maxSheetHeight: Int = ScreenUtil.getScreenHeight(context) / 3 * 2

    var contentLayout: ConstraintLayout? = null
    var closeBtn: ImageView? = null
    var carRv: RecyclerView? = null

    private fun initListener() {
        closeBtn?.setOnClickListener(this::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * Runs from a post after show, so measuredHeight reflects the wrap-content layout. A taller
     * sheet gets its height set to maxSheetHeight, and the peek height is set from the measured
     * height read at this point.
     */
    private fun applyPeekHeight(designBottomSheet: FrameLayout, dialog: BottomSheetDialog) {
        if (designBottomSheet.measuredHeight > maxSheetHeight) {
            val layoutParams = (designBottomSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                height = maxSheetHeight
            }
            designBottomSheet.layoutParams = layoutParams
        }

        BottomSheetBehavior.from(designBottomSheet).run {
            peekHeight = designBottomSheet.measuredHeight
        }

    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Clears and refills inside one transaction, then notifies once. Only cars with a positive
     * posture or goods status are kept: statuses (0, 1) pass and (0, 0) are dropped, so a list
     * with nothing left leaves the sheet empty.
     */
    fun updateCarList(carList: MutableList<RefitCarBean>) {
        rvDataSet.apply {
            startTransaction()
            clearAllData()

            setData(carList.filter {
                it.pubModifyPostureStatus > 0 || it.pubModifyGoodsStatus > 0
            }.map {
                RefitCarSelectVO.Impl(it)
            })

            endTransaction()
            notifyChanged()
        }
    }

    /**
     * Null or empty assignments are ignored and keep the previous list for the next show.
     */
    var refitCarList: MutableList<RefitCarBean>? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                field = value
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.refit_car_select_bottom_dialog, null)
        setContentView(contentView)

        contentLayout = contentView.findViewById(R.id.contentLayout)
        closeBtn = contentView.findViewById(R.id.closeBtn)
        carRv = contentView.findViewById(R.id.carRv)

        // Clears the sheet container's background so the inflated layout's own background shows. A
        // failed cast is logged and creation goes on.
        try {
            val parent: ViewGroup = contentView.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }

        super.onCreate(savedInstanceState)
        // Needs closeBtn, which was looked up above.
        initListener()

        // The Impl-to-creator relation is registered before the adapter is bound below, so each
        // row can find its view holder.
        rvDataSet = PandoraRealRvDataSet(Pandora.real())
        rvDataSet.registerDVRelation(RefitCarSelectVO.Impl::class.java,
                RefitCarSelectVHCreator(object : RefitCarSelectItemInteract {
                    override fun onItemClick(vo: RefitCarSelectVO, type: String) {
                        // A row with no bean skips tracking and navigation but still reaches
                        // dismiss. A null car id is tracked and passed as an empty string.
                        vo.getItemInfo()?.let { itemInfo ->
                            when (type) {
                                "modify_goods" -> {
                                    // 外观发布
                                    MotorLogManager.track("A_40072000142",
                                            Pair("goods_id", goodsId),
                                            Pair("car_id", itemInfo.carId ?: ""))
                                    RefitWebActivity.newInstance(context, RefitWebActivity.RefitConfig().apply {
                                        refitCarExteriorPublish(brandId, brandName, goodsId, goodsName, itemInfo.carId ?: "", itemInfo.carName ?: "")
                                    })
                                }
                                else -> {
                                    // 姿态发布
                                    MotorLogManager.track("A_40072000143",
                                            Pair("goods_id", goodsId),
                                            Pair("car_id", itemInfo.carId ?: ""))
                                    // Every type other than modify_goods, including
                                    // modify_posture, opens the posture page from the riding id
                                    // alone.
                                    RefitWebActivity.newInstance(context, RefitWebActivity.RefitConfig().apply {
                                        refitCarExteriorPublish(itemInfo.ridingId ?: "")
                                    })
                                }
                            }
                        }

                        dismiss()
                    }
                }))

        carRv?.run {
            addItemDecoration(Divider.space(0).setPadding(this, 0, UiUtil.dip2px(this@RefitCarSelectBottomDialog.context, 40F), 0, 0))

            val rvAdapter2 = RvAdapter2(rvDataSet)
            // Links the data set to the adapter so that notifyChanged in updateCarList refreshes
            // the rows.
            Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, rvAdapter2)
            adapter = rvAdapter2

            layoutManager = LinearLayoutManager(this@RefitCarSelectBottomDialog.context)
            itemAnimator = null
        }
    }

    override fun show() {
        super.show()

        // Runs after super.show, so onCreate has already replaced rvDataSet and the list lands in
        // the bound set.
        this.refitCarList?.let {
            updateCarList(it)
        }

        // 更新弹窗高度弹起高度
        try {
            val designBottomSheet: FrameLayout? = findViewById(R.id.design_bottom_sheet)
            designBottomSheet?.let {
                val layoutParams = (designBottomSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                }
                designBottomSheet.layoutParams = layoutParams
                // Resets the height to wrap content first so an earlier cap does not stick, then
                // waits for layout before measuring.
                designBottomSheet.post {
                    applyPeekHeight(it, this)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

}

/*
 * Holds the coupon rows for one coupon state and shows them in a RecyclerView. initData turns
 * entities into view objects with their starting selection. The item callback clears every row
 * whose code differs from the tapped one, and getSelectData reads the selected row back out.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.coupon.CouponState
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CouponSelectPresenter(
    @CouponState private val couponState: String, view: ICouponSelectView
) : BasePresenter<ICouponSelectView>(view), ICouponSelectPresenter {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Returns the first row marked selected, or null when none is. Rows that are not a
     * CouponSelectVO2 are skipped.
     */
    fun getSelectData(): CouponSelectVO2? {
        return dataSet.dataSet.filter {
            (it as? CouponSelectVO2)?.let { o ->
                return@filter o.isSelect == true
            } ?: false
        }.run {
            if (isEmpty()) {
                null
            } else {
                this[0] as? CouponSelectVO2
            }
        }
    }

    fun initData(list: ArrayList<CouponListEntity>?, selectId: String = "") {
        // A null or empty list shows the empty view and leaves the rows untouched.
        if (list.isNullOrEmpty()) {
            view.showEmptyView()
        } else {
            dataSet.startTransaction()
            list.forEach {
                // A null couponCode compares as an empty string, so under the default empty
                // selectId such a coupon starts out selected.
                dataSet.add(
                    CouponSelectVO2.Impl(
                        couponState,
                        it,
                        selectId == (it.couponCode ?: "")
                    )
                )
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(CouponSelectVO2.Impl::class.java, CouponSelectVHCreator(
            object : CouponSelectItemInteract {
                // Toggles the tapped coupon and clears the rest. With A selected, tapping A clears
                // it, while tapping B selects B and clears A. Rows are matched by couponCode, so
                // rows that share a code flip together.
                override fun onSingleSelect(vo: CouponSelectVO2) {
                    dataSet.dataSet.forEach { data ->
                        (data as? CouponSelectVO2)?.let {
                            if ((it.couponListEntity?.couponCode) == vo.couponListEntity?.couponCode) {
                                it.isSelect = vo.isSelect != true
                            } else {
                                it.isSelect = false
                            }
                        }
                    }
                    dataSet.notifyChanged()
                }

                override fun itemOnclick(vo: CouponSelectVO2) {

                }
            }
        ))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }
}

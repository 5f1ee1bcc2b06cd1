package com.ralrarix.motorfans.modules.carbarn.compare.pool.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.search.auto.AutoCompletePresenter
import com.ralrarix.motorfans.search.auto.AutoMotorStyleVO2
import com.ralrarix.motorfans.search.auto.AutoResultVO2
import com.ralrarix.motorfans.search.auto.MallPasswordImpl
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2

/**
 * Suggestions of the compare search screen. Instead of opening the usual detail pages, a picked
 * brand, motor, shop, mall password or style goes to [actionListener], so the screen can add it
 * to the comparison. Typed keywords still reach the AutoCompleteListener's onItemClick.
 */
class CompareAutoCompletePresenter(
    editText: EditText,
    recyclerView: RecyclerView,
    private val actionListener: CompareSearchActionListener
) : AutoCompletePresenter(editText, recyclerView) {

    override fun onBrandDirectClick(vo: SrMotorBrandVO2) {
        actionListener.onBrandSelected(vo)
    }

    /** The motor's suggestion item is looked up by its goodId; an id not in the list does nothing. */
    override fun onMotorDirectClick(goodId: String?) {
        val items = mDataSet.dataSet
        for (i in 0 until items.dataCount) {
            val item = items.getDataByIndex(i)
            if (item is AutoResultVO2 && item.isMotor && item.getGoodId() == goodId) {
                actionListener.onMotorSelected(item)
                return
            }
        }
    }

    override fun onShopDirectClick(data: AutoResultVO2) {
        actionListener.onShopSelected(data)
    }

    override fun onMallPasswordClick(passwordImpl: MallPasswordImpl) {
        actionListener.onMallPasswordSelected(passwordImpl)
    }

    override fun onMotorStyleDirectClick(vo: AutoMotorStyleVO2) {
        actionListener.onStyleSelected(vo.itemInfo)
    }

    override fun onMotorStyleItemClick(vo: AutoMotorStyleVO2) {
        actionListener.onStyleSelected(vo.itemInfo)
    }
}

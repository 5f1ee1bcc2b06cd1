/*
 * Callbacks for selections in the compare search. CompareMotorSearchActivity implements them and
 * registers itself with CompareAutoCompletePresenter through setListener. Each method takes one
 * kind of picked item, from a brand to a typed keyword.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.search

import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.search.auto.AutoResultVO2
import com.ralrarix.motorfans.search.auto.MallPasswordImpl
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2

interface CompareSearchActionListener {

    fun onBrandSelected(vo: SrMotorBrandVO2)

    fun onShopSelected(data: AutoResultVO2)

    fun onMotorSelected(data: AutoResultVO2)

    fun onMallPasswordSelected(data: MallPasswordImpl)

    fun onStyleSelected(data: AutoCompleteResultDTO)

    fun onKeywordSelected(searchKey: String, carSaleStatus: Int?)

}

/*
 * Callback contract shaped like AutoCompleteListener, for a middle layer that also caches the
 * brand key and hands out a choose config and a request code, either of which may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.content.Context
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig

interface AutoCompleteMiddleListener {

    fun onItemClick(brandId: String)

    /**
     * Unlike AutoCompleteListener, edits are reported without the typed text, and the default does
     * nothing.
     */
    fun onEditText() {}

    fun onRvVisible(visible: Boolean)

    fun onMotorClick(motorId: String)

    fun onSearchKeyAutoCompleted(searchKey: String, dataList: List<AutoCompleteResultDTO>) {

    }

    fun onSearchKeyNoSuggest(searchKey: String) {

    }

    fun onAllTextCleared() {

    }

    fun getContext(): Context

    fun displayEmpty()

    /**
     * Receives a brand key for the implementer to keep; how it is stored is left to that
     * implementer.
     */
    fun cacheBrandKey(key: String)

    fun getConfig(): MotorChooseConfig?

    fun getRequestCode(): Int?
}

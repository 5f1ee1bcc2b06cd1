/*
 * Callback contract for a brand search box: the host hears about item and motor clicks, edits,
 * list visibility, suggestion outcomes and clearing, and must supply a Context.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.content.Context
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO

interface AutoCompleteListener {

    fun onItemClick(brandId: String)

    fun onEditText(str: String) {}

    fun onRvVisible(visible: Boolean)

    fun onMotorClick(motorId: String)

    /**
     * Suggestion, no-suggestion and cleared callbacks have empty bodies, so implementers override
     * only the ones they react to.
     */
    fun onSearchKeyAutoCompleted(searchKey: String, dataList: List<AutoCompleteResultDTO>) {

    }

    fun onSearchKeyNoSuggest(searchKey: String) {

    }

    fun onAllTextCleared() {

    }

    fun getContext(): Context

    fun displayEmpty()
}

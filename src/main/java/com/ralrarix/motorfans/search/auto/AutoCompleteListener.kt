/*
 * Callback contract a search auto-complete widget uses to report item clicks, list visibility,
 * typing, clearing and suggestion results to its host.
 */
package com.ralrarix.motorfans.search.auto

import android.content.Context
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2

interface AutoCompleteListener {
    val context: Context
    /**
     * type defaults to null, so callers may pass just the key.
     */
    fun onItemClick(key:String, type: Int?=null)
    fun onRvVisible(visible: Boolean)
    /** 输入框输入内容 **/
    fun onEditText(){}
    /** 车系点击 **/
    fun onMotorClick(text:String)
    /** 品牌点击 **/
    fun onBrandClick(vo:SrMotorBrandVO2){}
    /**清除所有 **/
    fun onAllTextCleared(){}

    /** 有下拉建议词 **/
    fun onSearchKeyAutoCompleted(searchKey: String, dataList: List<AutoCompleteResultDTO>){}
    /** 无下拉建议词 **/
    fun onSearchKeyNoSuggest(searchKey: String){}
}

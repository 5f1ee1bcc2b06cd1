/*
 * Drop-down popup that turns a list of string pairs into a column of centred text rows and marks
 * the row at sortBy in the accent colour. The rows are rebuilt from scratch on each
 * showAsDropDowns call, because the lifecycle hooks initView, initListener and initData are empty.
 * Tapping a row passes its pair and index to mCallBack and dismisses the popup.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.getDp

class LicenseBusinessPopup(
    context: Context?, anchor: View? = null, width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) : BasePopupWindow(context, anchor, width, height),LifecycleObserver{

    /**
     * Last list given to showAsDropDowns; each row's text is the pair's first value.
     */
    var dataList :List<Pair<String,String>>? = null
    /**
     * Index of the row drawn as selected.
     */
    var sortBy = 0
    /**
     * Receives the tapped pair and its index; if it is null, a tap only dismisses the popup.
     */
    var mCallBack:((data:Pair<String,String>,position:Int)->Unit)? = null

    override fun initView() {

    }

    override fun setContentViewId(): Int = R.layout.app_view_license_business

    override fun initListener() {
    }

    override fun initData() {
    }

    fun showAsDropDowns(view: View?, sortBy:Int,dataList:List<Pair<String,String>>){
        this.sortBy = sortBy
        this.dataList = dataList

        contentView.findViewById<LinearLayout>(R.id.filter_popup_rv).apply {
            // Clears rows from the previous show so they do not pile up.
            removeAllViews()
            dataList.takeIf { it.isNotEmpty() }
                ?.forEachIndexed { index, item ->
                    val parentLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getDp(40)).apply {
                        gravity = Gravity.CENTER
                    }
                    val textView = TextView(this@LicenseBusinessPopup.context).apply {
                        text = item.first
                        textSize = 14f
                        gravity = Gravity.CENTER
                        // Example: sortBy 1 colours the second row #FF3C08 and all others #111E36.
                        setTextColor(Color.parseColor(if (sortBy == index) "#FF3C08" else "#111E36"))
                        setOnClickListener {
                            mCallBack?.also {
                                it.invoke(item,index)
                            }
                            dismiss()
                        }
                    }
                    this.addView(textView,parentLayoutParams)
                }
        }

        // With a null anchor the rows are still rebuilt, but the popup is not shown.
        view?.let {
            showAsDropDown(it)
        }
    }



}

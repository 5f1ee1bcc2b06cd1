/*
 * Shows each caption tab page as one full-size RecyclerView item whose view the page itself
 * supplies. Creation initializes the page and wraps its view, and binding passes the shared edit
 * view model to it.
 */
package com.aliyun.svideo.editor.caption.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.aliyun.svideo.editor.caption.ICaptionTabPage
import com.aliyun.svideo.editor.caption.viewmodel.CaptionEditViewModel

/**
 *字幕 Tab Adapter
 */
class CaptionEditPanelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: List<ICaptionTabPage> = ArrayList()

    /**
     * Late-initialized, so binding throws UninitializedPropertyAccessException unless setViewModel
     * ran first.
     */
    private lateinit var captionEditViewModel: CaptionEditViewModel

    inner class RecycleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        val captionTabPage: ICaptionTabPage = mDataList[viewType]
        captionTabPage.onTabInit()
        captionTabPage.view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return RecycleHolder(captionTabPage.view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val captionTabPage: ICaptionTabPage = mDataList[position]
        captionTabPage.onBind(captionEditViewModel)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Using the position as the view type gives each tab its own type, so onCreateViewHolder can
     * use it as an index into mDataList; for example, type 2 is the third page.
     */
    override fun getItemViewType(position: Int): Int{
        return position
    }

    fun setData(dataList: List<ICaptionTabPage>) {
        // The list is held by reference, not copied.
        mDataList = dataList
    }

    fun setViewModel(captionEditVM: CaptionEditViewModel) {
        captionEditViewModel = captionEditVM
    }

}

/*
 * Handles a tab tap. It rebuilds the tab data set from mData.tabList in its existing order,
 * setting isClick to 1 only on tabs whose name equals the tapped one; it logs those tabs and shows
 * their content. Example: tapping 配置 clears 车型 and 摩友圈 and calls displayAttrViewInfo.
 */
package com.ralrarix.motorfans.search.widget

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

class SearchAllGoodsModelVhTabItemInteract(private val holder: SearchAllGoodsModelVh):SearchAllGoodsModelTabItemInteract{
    override fun onItemClick(vo: SearchAllGoodsModelTabVO2) {
        holder.tabDataSet.startTransaction()
        holder.tabDataSet.clearAllData()
        holder.mData?.tabList?.forEach{
            if(vo.searchGoodsModelTabBean.tabName == it.tabName){
                it.isClick = 1
                MotorLogManager.track("A_SS0038001280", Pair.create("tag", it.tabName))
                holder.displayContentByTabName(it.tabName)
            }else{
                it.isClick = 0
            }
            holder.tabDataSet.add(SearchAllGoodsModelTabVO2.Impl(it))
        }
        holder.tabDataSet.endTransaction()
        holder.tabDataSet.notifyChanged()
    }
}

/*
 * Merges ad beans into a content list at their 1-based positions. Each ad is turned into a list
 * item through the transform, and originalList is drained into the result as it goes.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

class AdInsert <T>(val originalList:MutableList<T>,
                   val adList:List<AdInfoBean>,
                   val transform:AdOuterTransform<T>,
                   val exclusiveOnly:Boolean=true ) {

    fun transform():MutableList<T>{
        val allAdList = adList.sortedBy { it.position }.toMutableList()

        val all = mutableListOf<T>()
        // When any exclusive ads exist, only they are placed; otherwise every ad is kept.
        if (exclusiveOnly){
            val onlyAdList = mutableListOf<AdInfoBean>()
            allAdList.forEach {
                if (it.isExclusiveFlag) onlyAdList.add(it)
            }
            if (onlyAdList.isNotEmpty()){
                allAdList.clear()
                allAdList.addAll(onlyAdList)
            }
        }

        while (originalList.isNotEmpty()||allAdList.isNotEmpty()){
            if (allAdList.isNotEmpty()){

                // Ads whose positions lie past the end of the content are appended in position
                // order.
                if (originalList.isEmpty()) {
                    allAdList.forEach {
                        transform.invoke(it)?.let { it1 -> all.add(it1) }
                    }
                    allAdList.clear()
                }else{
                    val firstItem = allAdList[0]
                    // Position is 1-based: an ad with position 3 goes in once two items are
                    // already placed, so it lands at index 2.
                    if (firstItem.position - 1<=all.size){
                        transform.invoke(allAdList.removeAt(0))?.let { all.add(it) }
                    }else{
                        all.add(originalList.removeAt(0))
                    }
                }
            }else{
                all.addAll(originalList)
                originalList.clear()
            }
        }
        return all
    }
}

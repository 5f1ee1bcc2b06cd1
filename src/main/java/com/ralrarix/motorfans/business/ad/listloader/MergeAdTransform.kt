/*
 * Flattens an array of ad lists into one list, keeping array order.
 */
package com.ralrarix.motorfans.business.ad.listloader

import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * 转换操作
 */
 internal object MergeAdTransform : (Array<Any>) -> List<AdInfoBean> {

    override fun invoke(array: Array<Any>): List<AdInfoBean> {
        return ArrayList<AdInfoBean>().also { ads ->
            array.forEach {
                // A non-List element throws ClassCastException, and element types are not checked.
                ads.addAll(it as List<AdInfoBean>)
            }
        }
    }
}

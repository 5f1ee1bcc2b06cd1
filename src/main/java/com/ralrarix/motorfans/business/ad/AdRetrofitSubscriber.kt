/*
 * Base subscriber for ad requests built on CommonRetrofitSubscriber, giving subclasses hooks to
 * turn raw results into list data, drop duplicate ads and react when washing ends. By default,
 * onWashData and transformOriginalData2VO return null, removalDuplicateData passes its list
 * through, and dataWashFinished does nothing.
 */
package com.ralrarix.motorfans.business.ad

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import osp.leobert.android.pandora.rv.DataSet

open class AdRetrofitSubscriber<T> : CommonRetrofitSubscriber<T>() {
    /**
     * Both overrides only delegate to the parent, so the shared failure and toast handling stays
     * unchanged.
     */
    override fun onFailureCode(resultCode: Int, result: Result<T>?) {
        super.onFailureCode(resultCode, result)
    }


    override fun handleSuccessButToast(result: Result<T>?) {
        super.handleSuccessButToast(result)
    }

    open fun onWashData(t: T): List<DataSet.Data>? {
        return null
    }

    /**
     * 子类可在此剔除已存在的广告数据，默认原样返回
     * (The list parameters carry no wildcard on the JVM, so Java overriders may take List<DataSet.Data>.)
     */
    open fun removalDuplicateData(
            dataList: List<@JvmSuppressWildcards DataSet.Data>?,
            adList: List<AdInfoBean>
    ): List<DataSet.Data>? {
        return dataList
    }

    /**
     * 原始数据转换成VO
     */
    open fun transformOriginalData2VO(t: T?): List<DataSet.Data>? {
        return null
    }

    /**
     * 数据清洗结束
     */
    open fun dataWashFinished(
            dataList: List<@JvmSuppressWildcards DataSet.Data>,
            adList: List<AdInfoBean>? = null
    ) {
    }
}

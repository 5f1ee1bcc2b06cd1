/*
 * Describes the data behind one banner list item: its ads, the index of the page on show, and a
 * visibility flag that decides whether page selections are reported. Impl keeps these in memory
 * over a fixed ad list. The view holder writes the index when a page is selected and reads the
 * current ad back through it.
 */
package com.ralrarix.motorfans.business.ad.vh

import androidx.annotation.IntRange
import com.ralrarix.motorfans.business.ad.IAdItem
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AdBannerListVO2 : DataSet.Data,
        ReactiveData<AdBannerListVO2> {
    fun getAdInfo(@IntRange(from = 1) index: Int): AdInfoBean?

    fun getCurrentInfo(): AdInfoBean?

    fun getAdInfoList(): List<AdInfoBean>

    fun setCurrentIndex(currentIndex: Int)

    fun setVisible(visible: Boolean)

    fun isVisible(): Boolean

    fun getShowUrlList(): List<String>

    /**
     * Binds by passing itself to the holder's setData.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(val adList: List<AdInfoBean>) : AdBannerListVO2, IAdItem {
        private var reactiveHolder: IReactiveViewHolder<AdBannerListVO2>? = null
        private var currentIndex: Int = 0
        /**
         * Starts as true, so page selections are reported until setVisible(false) is called.
         */
        private var visible = true
        /**
         * An index at or past the list size gives null; for example, index 3 with three ads gives
         * null.
         */
        override fun getAdInfo(@IntRange(from = 1) index: Int): AdInfoBean? {
            return if (index >= adList.size) {
                null
            } else adList[index]

        }

        override fun getCurrentInfo(): AdInfoBean? {
            // Both bounds are checked, so an index outside the list gives null instead of
            // throwing.
            return if (currentIndex in 0 until adList.size) adList[currentIndex] else null
        }



        override fun getAdInfoList(): List<AdInfoBean> {
            return adList
        }

        override fun setCurrentIndex(currentIndex: Int) {
            this.currentIndex = currentIndex
        }

        override fun setVisible(visible: Boolean) {
            this.visible = visible
        }

        override fun withAdInfoBean(): AdInfoBean? {
            return getCurrentInfo()
        }

        override fun isVisible(): Boolean {
            return visible
        }

        override fun getShowUrlList(): List<String> {
            // Holds one entry per ad, with an empty entry where the image is missing, so its size
            // always equals the ad count.
            val res = ArrayList<String>(adList.size)
            for (info: AdInfoBean in adList) {
                res.add(info.singleImage ?: "")
            }
            return res
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AdBannerListVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}

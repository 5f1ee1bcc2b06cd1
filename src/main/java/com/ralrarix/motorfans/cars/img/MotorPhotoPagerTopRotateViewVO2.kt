/*
 * Describes the pager's top-area item: photo URLs, a car name, and optional 3D model data with
 * fullscreen IDs and a cached snapshot. Impl keeps at most one reactive view holder, which is set
 * and cleared by the bind and unbind calls. updateFullscreenIds stores the three IDs, then
 * notifies that holder so only the model view's IDs are refreshed.
 */
package com.ralrarix.motorfans.cars.img

import android.graphics.Bitmap
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorPhotoPagerTopRotateViewVO2 : DataSet.Data,
    ReactiveData<MotorPhotoPagerTopRotateViewVO2> {
    val carName: String

    val imageUrlList: List<String>

    var isAutoRatio: Boolean
    val glbUrl: String?
    val glbGoodId: String?
    val glbCarId: String?
    val glbColorId: Int?
    var glbSnapshot: Bitmap?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val carName: String,
        override val imageUrlList: List<String>,
        override var isAutoRatio: Boolean = true,
        override val glbUrl: String? = null,
        override var glbGoodId: String? = null,
        override var glbCarId: String? = null,
        override var glbColorId: Int? = null,
        override var glbSnapshot: Bitmap? = null
    ) : MotorPhotoPagerTopRotateViewVO2 {
        companion object {
            /**
             * The holder's onPropertyChanged checks for this ID; any other ID is ignored there.
             */
            const val PROPERTY_FULLSCREEN_IDS = 1
        }

        /**
         * A new bind replaces any earlier holder.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MotorPhotoPagerTopRotateViewVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotorPhotoPagerTopRotateViewVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(viewHolder)
        }

        fun updateFullscreenIds(goodId: String?, carId: String?, colorId: Int?) {
            this.glbGoodId = goodId
            this.glbCarId = carId
            this.glbColorId = colorId
            // When no holder is bound, the IDs are only stored, and the next setData applies them.
            reactiveViewHolder?.onPropertyChanged(null, this, PROPERTY_FULLSCREEN_IDS)
        }
    }

}

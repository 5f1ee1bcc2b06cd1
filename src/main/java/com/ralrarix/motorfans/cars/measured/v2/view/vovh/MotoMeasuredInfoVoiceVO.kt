/*
 * Model for a recorded-sound row that can push changes to one bound view holder. Impl keeps at
 * most one reactive holder, which bindReactiveVh sets and unbindReactiveVh clears. Its playing and
 * displayDurationStr setters notify that holder with property id 0 or 1. index and carName change
 * without any notification.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.SoundVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoVoiceVO : DataSet.Data, ReactiveData<MotoMeasuredInfoVoiceVO> {

    val soundVO: SoundVO
    var index: Int
    var carName: String
    var playing: Boolean
    var displayDurationStr: String


    /**
     * Passes this item to the holder; a null holder is skipped.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val soundVO: SoundVO, override var index: Int = 0, override var carName: String) : MotoMeasuredInfoVoiceVO {
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoVoiceVO>? = null

        override var playing: Boolean = false
            set(value) {
                field = value
                // Fires on every assignment, even when the value is unchanged. The sender is null,
                // and id 0 is what MotoMeasuredInfoVoiceVH handles as a playing-state change.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }

        override var displayDurationStr: String = ""
            set(value) {
                field = value
                // Id 1 is non-zero, so the voice holder rewrites only its duration text.
                reactiveViewHolder?.onPropertyChanged(null, this, 1)
            }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotoMeasuredInfoVoiceVO>?) {
            reactiveViewHolder = viewHolder
        }

        /**
         * After unbinding, the setters still store values but update no view.
         */
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


    }

}

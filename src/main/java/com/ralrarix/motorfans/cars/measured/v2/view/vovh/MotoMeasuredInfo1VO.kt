/*
 * Describes the data for one measured-info card: title, data source, optional article and sound
 * data, and a car name. Impl keeps a display duration string. When that string is set, it is
 * pushed to the bound reactive view holder, which copies it into every voice row of the card.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import com.ralrarix.motorfans.cars.measured.v2.SoundVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfo1VO : DataSet.Data, ReactiveData<MotoMeasuredInfo1VO> {
    val title: String
    val dataSource: String
    val businessEssayDTO: BusinessEssayDTO?
    val soundVO: SoundVO?
    val carName: String?
    var initDisplayDurationStr: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override val title: String,
            override val dataSource: String,
            override val businessEssayDTO: BusinessEssayDTO?,
            override val soundVO: SoundVO?,
            override val carName: String?
    ) : MotoMeasuredInfo1VO {
        /**
         * The setter stores the value and then notifies with a null observable and index 0; if no
         * holder is bound, the value is only stored.
         */
        override var initDisplayDurationStr: String = ""
            set(value) {
                field = value
                this.reactiveVh?.onPropertyChanged(null, this, 0)
            }
        private var reactiveVh: IReactiveViewHolder<MotoMeasuredInfo1VO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredInfo1VO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}

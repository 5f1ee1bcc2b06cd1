/*
 * Data item for one table row, holding a title, ordered label/value pairs, the related
 * BusinessEssayDTO and a mutable playing flag. Title, pairs and essay are fixed at construction.
 * Only playing notifies: setting it calls onPropertyChanged on the one bound holder, if any, so
 * the row restyles without a full rebind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import com.ralrarix.motorfans.cars.measured.v2.BusinessEssayDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredVideoDetailTableVO:DataSet.Data , ReactiveData<MotoMeasuredVideoDetailTableVO> {

    val title:String
    val contentList:List<Pair<String,String>>
    val essayDTO:BusinessEssayDTO
    var playing:Boolean

    /**
     * Passes itself to the holder's setData; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(title: String, contentList: List<Pair<String, String>>, essayDTO: BusinessEssayDTO): MotoMeasuredVideoDetailTableVO {

        private var reactiveVh: IReactiveViewHolder<MotoMeasuredVideoDetailTableVO>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotoMeasuredVideoDetailTableVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val title: String = title
        override val contentList: List<Pair<String, String>> = contentList
        override val essayDTO: BusinessEssayDTO = essayDTO
        override var playing: Boolean = false
            set(value) {
                field = value
                // Fires on every assignment, even when the value is unchanged, passing a null
                // observable and index 0.
                reactiveVh?.onPropertyChanged(null, this, 0)
            }

    }

}

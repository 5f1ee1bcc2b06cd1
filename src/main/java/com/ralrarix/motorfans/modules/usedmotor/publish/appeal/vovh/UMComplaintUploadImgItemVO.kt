/*
 * Models one picture in the upload grid as a mutable imgUrl and passes itself to a view holder
 * through setToViewHolder. Impl keeps the reactive holder from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMComplaintUploadImgItemVO : DataSet.Data, ReactiveData<UMComplaintUploadImgItemVO> {
    var imgUrl: String
    /**
     * The unchecked cast relies on the dataset pairing this VO class with a holder made for it, as
     * registerDVRelation does in the upload creator.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as IViewHolder<UMComplaintUploadImgItemVO>?)?.setData(this)
    }

    class Impl(override var imgUrl: String) : UMComplaintUploadImgItemVO {
        private var reactiveVh: IReactiveViewHolder<UMComplaintUploadImgItemVO>? = null
        override fun bindReactiveVh(vh: IReactiveViewHolder<UMComplaintUploadImgItemVO>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

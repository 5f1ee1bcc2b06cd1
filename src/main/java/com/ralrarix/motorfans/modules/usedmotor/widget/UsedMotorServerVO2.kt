/*
 * Adapts a used-motor detail entity into the values the server row binds to, giving defaults when
 * fields are null. Impl reads most values live from the stored entity through getters. It computes
 * submitTitle once and copies userId and isSale at construction. Changes raised on its private
 * observable go to the currently bound reactive holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorServerVO2 : ReactiveData<UsedMotorServerVO2>, DataSet.Data {
    val haloGuarantee: Int
    val service: String
    val scene: Int
    val placeStatus: Int
    var submitTitle: String
    var userId: Int
    var umTradingSnapshot: Boolean
    var isSale: Boolean

    class Impl(usedMotorDetailEntity: UsedMotorDetailEntity) : UsedMotorServerVO2 {
        override var umTradingSnapshot: Boolean = false
        private var reactiveVh: IReactiveViewHolder<UsedMotorServerVO2>? = null
        /**
         * The callback names observable from inside its own initializer. This is valid because the
         * callback only runs after construction has finished.
         */
        private val observable: BaseObservable =
                BaseObservable().apply {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(p0: Observable?, p1: Int) {
                            reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                        }
                    })
                }
        private val detailEntity: UsedMotorDetailEntity

        override val haloGuarantee: Int
            get() {
                // A missing guarantee flag is read as 0.
                return detailEntity.haloGuarantee ?: 0
            }

        override val placeStatus: Int
            get() {
                return detailEntity.placeStatus
            }

        override val scene: Int
            get() {
                // A missing scene falls back to 1.
                return detailEntity.scene?.toInt() ?: 1
            }

        override var submitTitle: String

        init {
            detailEntity = usedMotorDetailEntity
            // detailEntity is assigned first because the placeStatus getter reads it, and init
            // blocks run in declaration order. For example, 0 gives "已传行驶证", 1 gives "已传购车发票", and
            // 2 gives an empty string.
            submitTitle = when (placeStatus) {
                0 -> "已传行驶证"
                1 -> "已传购车发票"
                else -> ""
            }
        }

        override var userId: Int = 0
        override val service: String
            get() {
                // A null service becomes an empty string, and the holder then adds no service
                // chips.
                return detailEntity.provideService ?: ""
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<UsedMotorServerVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override var isSale: Boolean = false

        init {
            // A missing user id becomes 0. These are snapshots, so later changes to the entity do
            // not update them.
            userId = usedMotorDetailEntity.userId ?: 0
            isSale = usedMotorDetailEntity.isSold

        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

/*
 * Wraps a refit entity as a list item for the Pandora recycler data set. It adds a praise state
 * held apart from the entity, plus display strings for the praise and reply counts. Impl keeps the
 * entity and the praise value in mutable fields. While a reactive view holder is bound, any
 * property change raised on Impl's internal BaseObservable is forwarded to that holder together
 * with this item.
 */
package com.ralrarix.motorfans.modules.mine.praise

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.mine.comment.bean.MineRefitEntity
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MinePraiseRefitVO2: DataSet.Data, ReactiveData<MinePraiseRefitVO2> {
    fun getMineRefitEntity():MineRefitEntity
    fun setMineRefitEntity(refitEntity: MineRefitEntity)
    fun getPraise():Int
    fun setPraise(praise:Int)
    fun getDisplayPraiseCnt():String
    fun getDisplayReplyCnt():String

    /**
     * Default binding hands this item to the holder's setData; a null holder makes it a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.apply {
            setData(this@MinePraiseRefitVO2)
        }
    }

    class Impl(mineRefitEntity: MineRefitEntity):MinePraiseRefitVO2{

        /**
         * Must stay declared above praise, because praise's initializer reads the entity through
         * getMineRefitEntity and Kotlin properties initialize in declaration order.
         */
        private var refitEntity: MineRefitEntity = mineRefitEntity

        override fun getMineRefitEntity(): MineRefitEntity {
            return refitEntity
        }

        override fun setMineRefitEntity(refitEntity: MineRefitEntity) {
            this.refitEntity = refitEntity
        }

        override fun getPraise(): Int {
           return praise
        }

        /**
         * Changes only the local praise field; the entity's own praise value stays as it was at
         * construction.
         */
        override fun setPraise(praise: Int) {
           this.praise = praise
        }

        override fun getDisplayPraiseCnt(): String {
            // A count of 0 or below shows the literal label instead of a number, while a positive
            // count is formatted by useKunitIfOverThousand; getDisplayReplyCnt follows the same
            // rule for replycnt.
            return if (getMineRefitEntity().praisecnt>0) Transformation.useKunitIfOverThousand(
                getMineRefitEntity().praisecnt
            ) else "点赞"
        }

        override fun getDisplayReplyCnt(): String {
            return if (getMineRefitEntity().replycnt>0) Transformation.useKunitIfOverThousand(
                getMineRefitEntity().replycnt
            ) else "评论"
        }

        private var viewHolder: IReactiveViewHolder<MinePraiseRefitVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to the BaseObservable itself; with no holder bound,
                    // the change is dropped.
                    viewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        // 点赞状态单独保存，初始值取自实体
        private var praise: Int = getMineRefitEntity().praise

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MinePraiseRefitVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }
    }
}

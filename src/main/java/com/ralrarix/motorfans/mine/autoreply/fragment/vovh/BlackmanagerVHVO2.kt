/*
 * Describes one row item: image URL, user id, user type, gender and display name. Impl fixes these
 * values at construction. It also keeps a private BaseObservable whose property-change callbacks
 * are forwarded to whichever reactive holder is currently bound. bindReactiveVh and
 * unbindReactiveVh set and clear that holder. setToViewHolder hands the item to a holder's
 * setData, which in the creator renders the row.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Item级别ViewModel
 */
interface BlackmanagerVHVO2 : DataSet.Data, ReactiveData<BlackmanagerVHVO2> {

    /**
     * 图片地址
     */
    fun getImageUrl(): String?


    /**
     * 用户id
     */
    fun getUserId():Int

    /**
     * 用户类型0用户，1商家
     */
    fun getUserType():Int


    /**
     * 性别
     */
    fun getgender():Int

    /**
     * 名称
     */

    fun getTitle():String

    /**
     * Values are read-only after construction; usertype follows the 0 user, 1 merchant convention
     * the creator branches on.
     */
    class Impl(
            imgurl:String,name:String,gender:Int,userId:Int,usertype:Int,
    ) : BlackmanagerVHVO2 {
        /**
         * 用户id
         */
        private val userid = userId

        /**
         * 用户类型0用户，1商家
         */
        private val usertype = usertype

        /**
         * 名称
         */
        val name = name

        /**
         * 性别
         */
        private val gender = gender

        /**
         * 图片地址
         */
        val imgurl = imgurl
        override fun getImageUrl(): String? {
            return imgurl
        }

        override fun getUserId(): Int {
            return userid
        }

        override fun getUserType(): Int {
            return usertype
        }

        override fun getgender(): Int {
            return gender
        }

        override fun getTitle(): String {
            // Maps an empty name to "", so callers always get a non-null string.
            return if (name.isNullOrEmpty()) "" else name
        }

        /**
         * Private, so only code inside Impl can raise changes that reach the bound holder.
         */
        private val observable: BaseObservable = BaseObservable()

        private var reactiveViewHolder: IReactiveViewHolder<BlackmanagerVHVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by this item's own observable, and the item
                        // itself is passed as the data; with no holder bound, the change is
                        // dropped.
                        reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }
            )
        }

        override fun unbindReactiveVh() {
            // Clearing the reference stops later changes from reaching a holder that has been
            // recycled for another item.
            this.reactiveViewHolder = null
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<BlackmanagerVHVO2>?) {
            // Passing null has the same effect as unbinding.
            this.reactiveViewHolder = holder
        }
    }

    /**
     * 将自己设置到viewHolder中
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Does nothing when the holder is null.
        holder?.setData(this)
    }
}

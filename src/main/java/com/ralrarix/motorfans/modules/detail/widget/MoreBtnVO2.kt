/*
 * Describes the "more" action panel as list data: the item type and id, whether it is a reprint or
 * refit, a computed cell width, and whether WeChat share and report appear. Impl works out the
 * width and visibility flags once, at construction. Changes raised on its BaseObservable are
 * forwarded to whichever reactive view holder is currently bound through bindReactiveVh.
 */
package com.ralrarix.motorfans.modules.detail.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MoreBtnVO2 : DataSet.Data,ReactiveData<MoreBtnVO2> {

    var type:String
    var id: Int
    var isReprint: Boolean
    var isRefit: Boolean

    var width: Int

    // 是否显示微信分享
    var showWeChat: Boolean

    // 是否显示举报
    var showReport: Boolean

    var isCommon: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(type:String,id:Int,  reprint: Boolean,refit:Boolean=false) :MoreBtnVO2{
        override var type: String=type

        override var id: Int=id
        override var isReprint: Boolean=reprint
        override var isRefit: Boolean=refit

        override var width: Int=0

        override var showWeChat: Boolean=false

        override var showReport: Boolean=false

        /**
         * Set from isReprint at construction only, so later changes to isReprint do not update it.
         */
        override var isCommon: Boolean = !isReprint

        val observable = BaseObservable()

        private var viewHolder: IReactiveViewHolder<MoreBtnVO2>?=null

        init {
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The observable itself is passed when the sender is null, so the holder
                    // always gets a source. Nothing is forwarded while no holder is bound.
                    viewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })

            // Screen width minus 20dp, split into four columns, minus 10dp each, using integer
            // division. For example, a 1080px screen at 3x density gives (1080-60)/4-30 = 225px.
            width= (ScreenUtil.getScreenWidth(MainApplication.getInstance())-20.getDp())/4-10.getDp()

            showWeChat=ShareEntityFactory.isShareShow(type)

            // Report is hidden only when id equals the current user's uid.
            showReport=!(id == IUserInfoHolder.userInfo.uid)
        }

        override fun bindReactiveVh(e: IReactiveViewHolder<MoreBtnVO2>?) {
            viewHolder=e
        }

        override fun unbindReactiveVh() {
            viewHolder=null
        }
    }
}

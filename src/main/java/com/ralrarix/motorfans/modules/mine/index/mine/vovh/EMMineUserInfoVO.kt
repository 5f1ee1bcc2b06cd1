/*
 * Defines the view model for the mine page's user header and an implementation that derives
 * display values from a user bean and a sign-state bean. Setting either bean raises a change on a
 * private BaseObservable. Its callback forwards the change to the reactive holder bound through
 * bindReactiveVh, so the bound view can redraw. If no holder is bound, the change is dropped.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EMMineUserInfoVO : DataSet.Data, ReactiveData<EMMineUserInfoVO> {
    var bean: UserInfoEntity?
    val avatar: String
    val certifyList: List<AuthorCertifyEntity>?
    val hasSigned: Boolean
    val signText: String

    /**
     * Hands itself to the holder's setData; a null holder means nothing happens.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : EMMineUserInfoVO {

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // reactiveHolder is read when the notification fires, so only the most
                    // recently bound holder receives it, with this Impl as the data.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Both setters notify the same property id, and the holder shown ignores the id and
         * redraws fully.
         */
        var signBean: CheckSignResBean? = null
            set(value) {
                field = value
                observable.notifyPropertyChanged(1)
            }

        override var bean: UserInfoEntity? = null
            set(value) {
                field = value
                observable.notifyPropertyChanged(1)
            }

        override val avatar: String
            get() = bean?.avatarWithReview.orEmpty()

        override val certifyList: List<AuthorCertifyEntity>?
            get() = null

        override val hasSigned: Boolean
            get() = if (bean != null && signBean != null) signBean!!.isIsSign else false

        override val signText: String
            get() {
                // Without both beans, a fixed default text is returned. Otherwise a signed state
                // shows tomorrowValue and an unsigned state shows todayValue; for example,
                // unsigned with todayValue 5 gives text containing +5.
                if (bean == null || signBean == null) return "签到 +60能量"
                return if (signBean!!.isIsSign) {
                    "明日 +" + signBean!!.tomorrowValue + "能量"
                } else {
                    "签到 +" + signBean!!.todayValue + "能量"
                }
            }

        private var reactiveHolder: IReactiveViewHolder<EMMineUserInfoVO>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<EMMineUserInfoVO>?) {
            // Holds one holder at a time: a later bind replaces the earlier one, and unbind stops
            // forwarding.
            reactiveHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}

/*
 * Describes a zone member row and two sources for it. Impl wraps a UserZoneItemEntity, and Impl2
 * wraps a ManagerSearchItemEntity together with a search key. Both read their values from the
 * wrapped bean. Writing speakStatus or userType updates the bean and fires a change on a private
 * BaseObservable. That change is forwarded to whichever holder was last passed to bindReactiveVh,
 * which redraws the row; after unbindReactiveVh, changes update only the bean.
 */
package com.ralrarix.motorfans.modules.zone.member.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.zone.ZoneUserType
import com.ralrarix.motorfans.modules.zone.manage.bean.ManagerSearchItemEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneItemEntity
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneMemberVO2 : DataSet.Data,
        ReactiveData<ZoneMemberVO2>{

    /**
     * 成员等级
     */
    val currentUserType: Int

    /**
     * 拉黑
     */
    var speakStatus:Int

    /**
     * 用户等级
     */
    @ZoneUserType
    var userType:Int

    val name: CharSequence
    val avatar: String
    val gender: Int
    val uid: Int

    val onMuteChecking:Boolean
    val onRemoveChecking:Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * currentUserType is fixed at construction, while speakStatus and userType are backed by the
     * bean and can change.
     */
    class Impl(val bean: UserZoneItemEntity, @ZoneUserType override val currentUserType: Int) : ZoneMemberVO2 {

        var reactiveVh: IReactiveViewHolder<ZoneMemberVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Reads always come from bean.speakStatus, so a change made to the bean elsewhere also
         * shows up here.
         */
        override var speakStatus: Int = bean.speakStatus
            get() = bean.speakStatus
            set(value) {
                field = value
                bean.speakStatus = value
                // Notifies with PROP_ZoneMemberVO2_MUTE so the bound holder rebinds the row.
                observable.notifyPropertyChanged(PROP_ZoneMemberVO2_MUTE)
            }

        override var userType: Int = bean.userType
            get() = bean.userType
            set(value) {
                field = value
                bean.userType = value
                // Both bean.userType and bean.type receive the new value, so either field gives
                // the same role.
                bean.type = value
                observable.notifyPropertyChanged(PROP_ZoneMemberVO2_TYPE)
            }

        override val name: String
            get() {
                return bean.userName ?: ""
            }

        override val avatar: String
            get() {
                return bean.avatar ?: ""
            }

        override val gender: Int
            get() {
                return bean.sex
            }

        override val uid: Int
            get() {
                return bean.userId
            }

        override val onMuteChecking: Boolean
            get() {
                // True only when talkForbiddenAuthStatus is 0; any other value gives false.
                return bean.talkForbiddenAuthStatus == 0
            }

        override val onRemoveChecking: Boolean
            get() {
                // The same rule applies to removedAuthStatus: only 0 gives true.
                return bean.removedAuthStatus == 0
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneMemberVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * Search-result variant. key is passed with the user name to SearchUtil.str2Span each time
     * name is read.
     */
    class Impl2(val bean: ManagerSearchItemEntity, @ZoneUserType override val currentUserType: Int,
                val key: String) : ZoneMemberVO2 {

        var reactiveVh: IReactiveViewHolder<ZoneMemberVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl2, propertyId)
                }
            })
        }

        /**
         * Reads come from bean.speak_status; the setter writes the value back and fires the mute
         * change.
         */
        override var speakStatus: Int = bean.speak_status
            get() = bean.speak_status
            set(value) {
                field = value
                bean.speak_status = value
                observable.notifyPropertyChanged(PROP_ZoneMemberVO2_MUTE)
            }

        override var userType: Int = bean.type
            get() = bean.type
            set(value) {
                field = value
                // Unlike Impl, only bean.type is updated here.
                bean.type = value
                observable.notifyPropertyChanged(PROP_ZoneMemberVO2_TYPE)
            }

        override val name: CharSequence
            get() {
                // Builds a new CharSequence on every read; a null user name becomes an empty
                // string before key is applied.
                return SearchUtil.str2Span(MainApplication.getInstance(), bean.userName ?: "",
                        key)
            }

        override val avatar: String
            get() {
                return bean.avatar ?: ""
            }

        override val gender: Int
            get() {
                return bean.gender
            }

        override val uid: Int
            get() {
                return bean.user_id
            }

        /**
         * Not backed by the bean: both flags start false and change only when they are assigned.
         */
        override var onMuteChecking: Boolean = false

        override var onRemoveChecking: Boolean = false

        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneMemberVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}

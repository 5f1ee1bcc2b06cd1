/*
 * Defines the presenter/view contract for a zone's member list. The presenter owns the list data
 * set, the owner and member group entries and the page counter. It fetches members and owners and
 * changes manager or mute status. The view receives the mounted data set and the member count, and
 * supplies its root view and optional load-more support.
 */
package com.ralrarix.motorfans.modules.zone.member

import com.zenderen.base.LoadMoreSupport
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface Contract {
    interface Presenter : IBasePresenter<View> {

        /**
         * This is a default getter returning a fixed string, so implementations get the key unless
         * they override it.
         */
        val alias_owner: String
            get() = "alias_owner"

        val alias_member: String
            get() = "alias_member"

        val dataSet: PandoraWrapperRvDataSet<DataSet.Data>

        val ownerGroupVo: ZoneMemberGroupVO2

        val memberGroupVo: ZoneMemberGroupVO2

        /**
         * The page counter is mutable and lives on the presenter, so it is shared by every call
         * that pages through members.
         */
        var mPage: Int

        fun fetchNormalMembersInZone(zoneId: String, listener: OnRetryClickListener)

        fun toggleManager(zoneId: String, memberVO: ZoneMemberVO2, status: Int)

        fun unMuteUser(zoneId: String, mZoneMemberVO2: ZoneMemberVO2, @ZoneSpeakStatus mute: Int)

        /**
         * A Kotlin override cannot redeclare a default value, so callers that omit the flag always
         * pass false.
         */
        fun fetchAllTypeOwners(zoneId: String, boolean: Boolean = false)

    }

    interface View : ICommonView , SingleMainListView {

        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun displayMemberCount(count :Int)

        fun rootView():android.view.View

        /**
         * The return type is nullable, so the view may provide no load-more support.
         */
        fun getPageLoadMoreSupport(): LoadMoreSupport?
    }
}

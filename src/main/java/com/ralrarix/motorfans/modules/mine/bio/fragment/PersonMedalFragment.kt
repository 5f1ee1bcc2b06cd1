/*
 * Medal tab of a user's profile page. The uid arrives as a fragment argument and is read in both
 * initData and initView. initView hands it to a PersonMedalPresenter, which also sets up the
 * RecyclerView, and loading waits until the fragment first becomes visible. itemLog records a
 * tracking event for a medal.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonMedalContract
import com.ralrarix.motorfans.modules.mine.bio.fragment.presenter.PersonMedalPresenter

open class PersonMedalFragment : BaseUserBioFragment(), PersonMedalContract.View {

    companion object {

        const val ARG_UID = "uid"

        /**
         * 获取实例
         */
        fun newInstance(uid: Int): PersonMedalFragment =
                PersonMedalFragment().apply {
                    val args = Bundle()
                    args.putInt(ARG_UID, uid)
                    arguments = args
                }
    }

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * Stays 0 when no argument was set.
     */
    private var uid: Int = 0
    var presenter: PersonMedalContract.Presenter? = null

    private var recyclerView: RecyclerView? = null

    private fun getIntentInfo() {
        uid = arguments?.getInt(ARG_UID)?:0
    }

    override fun initData() {
        getIntentInfo()
    }

    override fun initListener() {}

    override fun initPresenter() {
        presenter = PersonMedalPresenter(uid, this)
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler_view)

        getIntentInfo()
        // The uid must be read before the presenter is built, since the Int is passed by value at
        // construction.
        initPresenter()
        recyclerView?.let { presenter?.initRecyclerView(it) }
    }

    override fun setContentViewId() = R.layout.fragment_medal_person

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.firstLoad()
    }

    open fun itemLog(item: MedalEntity) {
        item.run {
            // Logs the user id, the medal name, and a status label: status 2 is logged as claimed
            // and any other value as unclaimed.
            MotorLogManager.track("A_50126001848",
                    Pair.create("userid", uid.toString()),
                    Pair.create("tag", name),
                    Pair.create("status", if (status == 2) "已领取" else "未领取"))
        }
    }

    override fun onDestroyView() {
        // Releases the presenter before the view is torn down.
        presenter?.onDestroy()
        super.onDestroyView()
    }
}

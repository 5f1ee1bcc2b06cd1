/*
 * Vehicle tab of a user's profile page, listing the user's motorcycles in a RecyclerView backed by
 * a Pandora data set. initView wires an RvAdapter2 to the data set, registers the view-holder
 * creator for UserMotorVO2.Impl items with a click handler, and adds a vertical divider. loadData
 * runs only when the fragment first becomes visible. It requests the list for the uid with the
 * fixed arguments 1 and 1000, switches between loading, empty and error states, and wraps each
 * entity as a UserMotorVO2.Impl. The subscription is kept so that onDestroy can dispose it.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorItemInteract
import com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVHCreator
import com.ralrarix.motorfans.modules.mine.bio.widget.UserMotorVO2

import io.reactivex.disposables.Disposable

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * <p>
 * 功能：个人页 - 车辆列表
 * <p>
 */
class PersonMotorListFragment:BaseUserBioFragment(){

    /**
     * The factory stores the user id in the arguments under ARG_UID.
     */
    companion object {
        const val ARG_UID = "uid"

        /**
         * 获取实例
         */
        fun newInstance(userId:Int): PersonMotorListFragment =
                PersonMotorListFragment().apply {
                    val args = Bundle()
                    args.putInt(ARG_UID, userId)
                    arguments = args
                }
    }

    /**
     * Holds the running list request so that onDestroy can dispose it; each retry overwrites it.
     */
    private var disposable: Disposable?= null

    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    /**
     * -1 means no uid was supplied; getIntentInfo also yields -1 when arguments are null.
     */
    private var uid: Int = -1
    private var recyclerView: RecyclerView? = null

    private fun getIntentInfo() {
        uid = arguments?.getInt(ARG_UID, -1)?:-1
    }

    override fun initData() {
        getIntentInfo()
    }

    override fun initListener() {}

    /**
     * Created together with the fragment, so the items added by loadData go into the same data set
     * the adapter is given in initView.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun initPresenter() {
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler_view)

        getIntentInfo()
        val adp = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adp)

        dataSet.registerDVRelation(UserMotorVO2.Impl::class.java, UserMotorVHCreator(object : UserMotorItemInteract {
            override fun onItemClick(vo: UserMotorVO2?) {
                // Clicks do nothing once the fragment has no context, or when the item is null.
                context?.let { ctx ->
                    vo?.also {
                        // The click is logged before the id check, so clicks on items without a
                        // model id are tracked too.
                        MotorLogManager.track("A_501260364",
                                Pair.create("userid", uid.toString()),
                                Pair.create("type", "车库"),
                                Pair.create("id", it.getMotorId().toString()))

                        // Ids below 1, such as 0, have no detail page: a toast says the maker gave
                        // no vehicle info, and navigation is skipped.
                        if (it.getMotorId() < 1) {
                            CenterToast.showToast("厂商未提供相关车辆信息")
                            // This returns from onItemClick itself, because the also lambda is
                            // inlined.
                            return
                        }

                        MotorDetailActivity2.Starter.start(ctx,it.getMotorId().toString())
                    }
                }
            }

        }))

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adp

        recyclerView?.also {
            it.addItemDecoration(
                Divider.generalRvDividerVerticalSpace(it.context, Utility.dip2px(10.5f), null)
            )
        }
    }

    override fun setContentViewId() = R.layout.fragment_list_motor_person

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData()
    }

    private fun loadData() {
        disposable = CarportApi.Factory.getApi().getUserMotorList(uid, 1, 1000)
				.compose(RxSchedulers.applyFlowableIo())
				.subscribeWith(object : CommonRetrofitSubscriber<List<BaseMotorInfoEntity>>() {
					override fun onSuccess(list: List<BaseMotorInfoEntity>?) {
                        // A null or empty result shows the empty state instead of the list.
                        if (list.isNullOrEmpty()) {
                            showEmptyView()
                        } else {
                            dismissStateView()
                            // Appends to whatever the data set already holds; the data set is not
                            // cleared first.
                            dataSet.addAll(list.map { UserMotorVO2.Impl(it) })
                        }
					}

					override fun onFailure(e: RetrofitException?) {
						// The retry action calls loadData again, which replaces the stored
						// disposable.
						showErrorView { loadData() }
					}

					// onStart fires on subscription, so the loading view appears before the
					// request returns.
					override fun onStart() {
						super.onStart()
						showLoadingView()
					}
				})
    }

}

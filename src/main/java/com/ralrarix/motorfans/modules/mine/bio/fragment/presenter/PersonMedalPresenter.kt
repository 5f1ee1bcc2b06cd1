/*
 * Loads one user's medals and riding distance and shows them in a 3-column grid through a single
 * shared adapter. The medal list is reshaped into groups before display. firstLoad starts both
 * requests. initRecyclerView must run before the distance response arrives, because that callback
 * scrolls the lateinit gridLayoutManager. Each subscription is registered with addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter

import io.reactivex.Flowable
import com.zenderen.android.http.Result
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.medal.MedalDetailNewActivity
import com.ralrarix.motorfans.medal.api.MedalApiManager
import com.ralrarix.motorfans.medal.vo.MedalEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.center.bean.RidingDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.fragment.adapter.PersonMedalRecyclerAdapter
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity

class PersonMedalPresenter(private val userId: Int, view: PersonMedalContract.View)
    : BasePresenter<PersonMedalContract.View>(view), PersonMedalContract.Presenter {

    /**
     * One adapter is shared by the span lookup, click handling and both request callbacks.
     */
    private val adapter = PersonMedalRecyclerAdapter(userId)

    /**
     * A single reused instance, so requestRidingDistance can check by identity whether it is
     * already at the top.
     */
    private val rideEntry: MedalEntity = MedalEntity.createRide()

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * The -4 entry opens the traces screen only on the user's own profile. Entries with
     * non-negative achvId log a tracking event and open medal detail, and other negative ids do
     * nothing.
     */
    private fun onItemClick(view: View, entity: Any, position: Int) {
        if (entity is MedalEntity) {
            if (entity.achvId == -4 && userId == IUserInfoHolder.userInfo.uid) {//骑行记录
                TracesNewActivity.newInstance(view.context, null, userId)
                return
            }
            if (entity.achvId > -1) {
                MotorLogManager.track("A_50126001848"
                        , Pair.create("userid", userId.toString())
                        , Pair.create("tag", entity.name)
                        , Pair.create("status", if (entity.status == 2) "已领取" else "未领取"))
                MedalDetailNewActivity.newInstance(view.context, userId.toString(), entity)
            }
        }
    }

    /**
     * Groups medals by type: a title before each group, placeholders to fill the last row
     * of the group, and a bottom item closing it.
     */
    private fun buildMedalList(incoming: List<MedalEntity>?): List<MedalEntity>? {
        // Null or empty input returns null, so onSuccess adds nothing.
        if (incoming == null || incoming.isEmpty()) return null
        val newList = incoming.toMutableList()
        var tempMedalType = 0
        var iconCount = 0
        var i = 0
        // Titles, bottoms and placeholders are inserted at i before the medal they precede, so
        // each argument reads newList[i] before the insertion shifts it. Example: types [A,A,B]
        // become [titleA,a1,a2,null,bottom,titleB,b1,null,null,bottom].
        while (i < newList.size) {
            if (i == 0) {//默认第一个为type
                tempMedalType = newList[i].typeId
                newList.add(0, MedalEntity.createTitle(newList[i].typeName))
                i++
            } else if (newList[i].typeId != tempMedalType) {//hit medal type changed;
                tempMedalType = newList[i].typeId
                newList.add(i, MedalEntity.createTitle(newList[i].typeName))
                // Inserting at the same index in reverse gives the order placeholders, bottom,
                // title, and i += diff + 2 then lands back on the first medal of the new group.
                newList.add(i, MedalEntity.createBottom())
                // iconCount here holds the number of medals in the group that just ended.
                val diff = getPlaceholderCount(iconCount)
                if (diff > 0) {
                    for (j in 0 until diff) {//填充占位
                        newList.add(i, MedalEntity.createNull())
                    }
                }
                i += diff + 2//+title +bottom
                iconCount = 0//重置
            }
            iconCount += 1
            i++
        }
        // Pads and closes the last group, which the loop never closes because no type change
        // follows it.
        val diff = getPlaceholderCount(iconCount)
        if (diff > 0) {
            for (j in 0 until diff) {//填充占位
                newList.add(MedalEntity.createNull())
            }
        }
        newList.add(MedalEntity.createBottom())
        return newList
    }

    /**
     * The public variant passes modify to getMedalNewList, while firstLoad uses the default
     * getMedalList source.
     */
    override fun requestMedalList(modify: String) {
        requestMedalList(MedalApiManager.getApi().getMedalNewList(userId, modify))
    }

    private fun requestMedalList(
        source: Flowable<Result<List<MedalEntity>>> = MedalApiManager.getApi().getMedalList(userId)
    ) {
        val medal = source.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MedalEntity>>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onSuccess(middle: List<MedalEntity>?) {
                        view.dismissStateView()
                        val newList = buildMedalList(middle)
                        newList?.run {
                            // The built list is appended after whatever the adapter already holds,
                            // including a ride entry that may have been added first.
                            adapter.addAll(newList)
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // The retry action reruns firstLoad, which requests the riding distance
                        // again as well as the medals.
                        view?.showErrorView(e.msg) {
                            firstLoad()
                        }
                    }

                })
        addDisposable(medal)
    }

    private fun requestRidingDistance() {
        val ride = MineIndexApi.Factory.getInstance().fetchUserTraceInfo(userId).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RidingDetailEntity>() {
                    override fun onSuccess(middle: RidingDetailEntity?) {
                        super.onSuccess(middle)
                        if (middle != null) {
                            // The identity check inserts the ride entry at the top at most once,
                            // and the scroll brings the new top row into view.
                            if (adapter.getItem(0) != rideEntry) {
                                rideEntry.content = middle.sumDistance
                                adapter.add(0, rideEntry)
                                gridLayoutManager.scrollToPositionWithOffset(0, 0)
                            }
                        }
                    }
                })
        addDisposable(ride)
    }

    override fun firstLoad() {
        requestRidingDistance()
        requestMedalList()
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {

        gridLayoutManager = GridLayoutManager(recyclerView.context, 3)

        // Ids -4, -2 and -1 take a full 3-cell row, while -3 and every other id take one cell, so
        // padded groups fill whole rows.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = adapter.getItem(position).achvId
                return when (itemType) {
                    -4//骑行
                    -> 3
                    -3 -> 1
                    -2, -1 -> 3
                    else -> 1
                }
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { view, entity, position -> onItemClick(view, entity, position) }
    }

    /**
     * Returns the cells needed to finish a 3-wide row: 4 gives 2, 5 gives 1, and 6 or 0 gives 0.
     */
    private fun getPlaceholderCount(count: Int): Int {
        val remainder = count % 3
        return if (remainder == 0) remainder else 3 - remainder
    }
}

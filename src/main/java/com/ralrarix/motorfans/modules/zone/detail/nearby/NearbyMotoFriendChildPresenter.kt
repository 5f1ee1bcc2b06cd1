/*
 * Loads a paged list of nearby riders for one gender type and shows it in a RecyclerView with
 * load-more paging. initRecycler must run before nearbyListNew, because it registers the item view
 * holder, binds the data set to the adapter and creates loadMoreSupport, and scrolling to the end
 * then calls nearbyListNew again. Each request sends the user id, the host's cached location, the
 * view's type as gender, lastId and page. A successful response appends the results, clearing the
 * list first on page 1, and then advances page. refresh cancels pending requests, resets paging
 * and loads page 1 again.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.util.Pair
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.map.vovh.MapSearchPeopleVH2
import com.ralrarix.motorfans.map.vovh.MapSearchPeopleVO2
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import com.ralrarix.motorfans.modules.home.center.bean.RindingUserEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

internal class NearbyMotoFriendChildPresenter(view: NearbyMotoFriendChildContract.View) :
    BasePresenter<NearbyMotoFriendChildContract.View>(view) {

    var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Cursor for the next page: the uid of the last entry in the previous response, with an empty
     * string meaning start from the top.
     */
    var lastId: String? = ""
    /**
     * Starts at 1 and grows after every successful response, empty ones included; page 1 decides
     * both whether old data is cleared and whether an empty result shows the empty view.
     */
    var page: Int = 1
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    fun initRecycler(recyclerView: RecyclerView) {
        // Rows of type RindingUserEntity are drawn with MapSearchPeopleVH2; each callback logs an
        // event with the author id first, and the phone callback only logs.
        dataSet.registerDVRelation(RindingUserEntity::class.java, MapSearchPeopleVH2.Creator(object : MapSearchPeopleVH2.ItemInteract {
            override fun onHelloClick(vo: MapSearchPeopleVO2?) {
                MotorLogManager.track("A_30091000928", Pair.create("userid", "${vo?.authorId}"))
                vo?.let { startChat(it) }
            }

            override fun onItemClick(vo: MapSearchPeopleVO2?) {
                MotorLogManager.track("A_30091000929", Pair.create("userid", "${vo?.authorId}"))
                // A null vo still opens a profile, with author id 0.
                if (null != view) UserBio2Activity.startActivity(view.attachedContext, vo?.authorId ?: 0)
            }

            override fun onPhoneClick(vo: MapSearchPeopleVO2?) {
                MotorLogManager.track("A_30091001000", Pair.create("userid", "${vo?.authorId}"))
            }
        }))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The adapter is wrapped in HeaderFooterAdapter for the load-more footer, and the recycler
        // gets loadMoreSupport's adapter rather than the raw one.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter))
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener { nearbyListNew() }
    }

    fun nearbyListNew() {
        val map = ArrayMap<String, String?>()
        map["uid"] = "${IUserInfoHolder.userInfo.uid}"
        (view.attachedContext as? NearbyHost)?.cacheLocation?.let {
            map["lon"] = "${it.longitude}"
            map["lat"] = "${it.latitude}"
        }
        map["gender"] = view?.type ?: ""
        map["lastId"] = lastId
        map["page"] = "$page"
        val subscriber = SearchApiManager.getApi().nearbyListNew(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<NearByRidingEntity>() {
                    override fun onSuccess(entity: NearByRidingEntity?) {
                        super.onSuccess(entity)
                        entity?.takeIf { !it.list.isNullOrEmpty() }?.let {
                            // Taken from the unfiltered list, so the cursor still advances when
                            // the last entry is the current user and gets filtered out below.
                            lastId = it.list.lastOrNull()?.uid.toString()
                            if (page == 1) {
                                dataSet.clearAllData()
                            }
                            dataSet.startTransaction()
                            // the current user is left out of the nearby list
                            dataSet.addAll(it.list.filter { m -> m.uid != IUserInfoHolder.userInfo.uid })
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        }
                        // Example: an empty page 1 shows the empty view, an empty page 3 marks no
                        // more data, and any non-empty page just ends the load-more state.
                        if (entity?.list.isNullOrEmpty()) {
                            if (page == 1) {
                                view.showEmptyView()
                            } else {
                                loadMoreSupport?.setNoMore()
                            }
                        } else {
                            loadMoreSupport?.endLoadMore()
                        }
                        page++
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        loadMoreSupport?.endLoadMore()
                        // The retry calls nearbyListNew with page and lastId unchanged, so it asks
                        // for the same page again.
                        view.showErrorView { nearbyListNew() }
                    }
                });
        if (subscriber != null) addDisposable(subscriber)
    }

    fun refresh() {
        loadMoreSupport?.reset()
        // Cancels requests from the earlier paging so their responses do not add to the restarted
        // list.
        disposableHelper.dispose()
        page = 1
        lastId = ""
        nearbyListNew()
    }

    fun startChat(vo: MapSearchPeopleVO2) {
        ChatDetailActivity.actionStart(view.attachedContext, vo.authorId, null, null)
    }
}

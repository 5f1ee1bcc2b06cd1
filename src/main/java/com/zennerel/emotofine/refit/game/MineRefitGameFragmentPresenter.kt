/*
 * Drives a paged challenge ranking list. Each refresh first requests the current user's own rank,
 * then loads a ranking page from that request's callback. Three sub data sets are mounted into one
 * wrapper in a fixed order: own rank, rank rows, then an empty placeholder. The city and province
 * arguments choose the ranking scope through typeStr. lastId carries the last row's uid from one
 * page to the next, page 1 replaces the rows, and later pages append to them and continue the
 * numbering.
 */
package com.zennerel.emotofine.refit.game

import android.text.TextUtils

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.ChallengeRankBean
import com.zennerel.emotofine.refit.bean.MineChallengeRankBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MineRefitGameFragmentPresenter(view: MineRefitGameFragmentContract.View)
    : BasePresenter<MineRefitGameFragmentContract.View>(view), MineRefitGameFragmentContract.Presenter {

    /**
     * This wrapper is what the view displays, and it renders its sub data sets in the order they
     * were added in init.
     */
    val wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    /**
     * Holds at most one own-rank item, because setMineRideRank clears the set before adding.
     */
    private val mineRankDataSet: RealDataSet<DataSet.Data> = Pandora.real()//我的排名区域
    private val rankDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Holds either nothing or a single NoRideRankVO2.GameImpl placeholder.
     */
    private val emptyDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Sent as the "lastId" paging cursor, set to the uid of the last row received and reset to ""
     * when a page comes back empty.
     */
    var lastId = ""
    /**
     * Set to true once a non-null own rank arrives; nothing in this class sets it back to false.
     */
    private var hasMineRank = false;//有我在里面？

    /**
     * The sub sets must be added before mounting, and their add order fixes the display order: own
     * rank above the rows, placeholder last.
     */
    init {
        wrapperDataSet.addSub(mineRankDataSet)
        wrapperDataSet.addSub(rankDataSet)
        wrapperDataSet.addSub(emptyDataSet)

        view.mountDataResource(wrapperDataSet)
    }

    /**
     * 隐藏无排名占位
     */
    private fun hideEmptyPlaceholder() {
        emptyDataSet.startTransaction()
        emptyDataSet.clearAllData()
        emptyDataSet.endTransaction()
    }

    /**
     * 展示无排名占位
     */
    private fun showEmptyPlaceholder() {
        // Clearing before the add keeps a single placeholder even when this is called repeatedly.
        emptyDataSet.startTransaction()
        emptyDataSet.clearAllData()
        emptyDataSet.add(NoRideRankVO2.GameImpl())
        emptyDataSet.endTransaction()
    }

    /**
     * Same body as hideEmptyPlaceholder, but public so code outside this class can drop the
     * placeholder.
     */
    fun clearEmptyPlaceholder() {
        emptyDataSet.startTransaction()
        emptyDataSet.clearAllData()
        emptyDataSet.endTransaction()
    }

    /**
     * 我的排名，结束后回调 onFinish
     */
    private fun loadMineRank(page: Int, city: String, province: String, onFinish: () -> Unit) {

        // type comes from the raw arguments, while blank city or province fall back to the view's
        // values; for getAllRideRank the type is "3" but city is still view.cityStr().
        val param: HashMap<String, String> = HashMap()
        param["uid"] = IUserInfoHolder.userInfo.uid.toString()
        param["type"] = typeStr(city, province)
        param["city"] = if (city.isEmpty()) view.cityStr() else city
        param["province"] = if (province.isEmpty()) view.provinceStr() else province
        // Runs through applyFlowableIo, and the returned disposable is handed to addDisposable.
        RefitApi.Factory.getApi().userRank(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MineChallengeRankBean>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingView()
                    }

                    // onFinish runs before the own rank is set; a null body leaves the previous
                    // own-rank item in place.
                    override fun onSuccess(playData: MineChallengeRankBean?) {
                        super.onSuccess(playData)
                        view.dismissStateView()
                        onFinish()

                        playData?.let {
                            hasMineRank = true
                            setMineRideRank(it)
                        }
                    }

                    // An exception still calls onFinish, so the ranking list loads even without
                    // the own rank.
                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        onFinish()
                        view.dismissStateView()
                    }

                    override fun onFailureCode(code: Int, result: Result<MineChallengeRankBean>) {
                        super.onFailureCode(code, result)
                        view.dismissStateView()
                    }
                })?.also { addDisposable(it) }
    }

    /**
     * 刷新全部成绩
     */
    override fun getAllRideRank(page: Int) {
        // Empty city and province make typeStr return "3", the all-ranking type.
        loadMineRank(page, "", "") { getRanKList(page, "", "") }
    }

    /**
     * 刷新城市成绩
     */
    override fun getCityRideRank(page: Int, city: String) {
        loadMineRank(page, city, "") { getRanKList(page, city, "") }
    }

    override fun getProvinceRideRank(page: Int, province: String) {
        loadMineRank(page, "", province) { getRanKList(page, "", province) }
    }

    /**
     * Requests up to 50 rows for the given page, using lastId as the cursor; the same city and
     * province decide the type.
     */
    fun getRanKList(page: Int, city: String, province: String) {
        val param: HashMap<String, String> = HashMap()
        param["page"] = page.toString()
        param["limit"] = "50"
        param["type"] = typeStr(city, province)
        param["lastId"] = lastId.toString()
        param["city"] = city
        param["province"] = province

        RefitApi.Factory.getApi().challengeRank(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<ChallengeRankBean>>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingView()
                    }

                    override fun onSuccess(playData: ArrayList<ChallengeRankBean>?) {
                        super.onSuccess(playData)
                        view.dismissStateView()
                        // Page 1 replaces the rows, and any other page appends to them.
                        when (page) {
                            1 -> {
                                // An empty first page resets load-more, clears the cursor and
                                // shows the placeholder, while rows from an earlier load stay in
                                // rankDataSet.
                                if (playData.isNullOrEmpty()) {
                                    //列表为空，重置加载更多状态
                                    view.resetLoadMore()
                                    view.onLoadMoreEnd(isSuccess = false, isNoMore = false)
                                    lastId = ""
                                    showEmptyPlaceholder()
                                } else {

                                    rankDataSet.startTransaction()
                                    rankDataSet.clearAllData()

                                    // First-page items are numbered from 0.
                                    val list = playData.mapIndexed { index, vo ->
                                        GameRankItemVO2.Impl(index, vo)
                                    }
                                    rankDataSet.addAll(list)
                                    rankDataSet.endTransaction()

                                    hideEmptyPlaceholder()
                                    view.onLoadMoreEnd(true, false)

                                    //尝试分页
                                    lastId = playData.lastOrNull()?.uid.toString()
                                }
                            }
                            else -> {
                                if (playData.isNullOrEmpty()) {
                                    // An empty later page reports isNoMore = true, which ends
                                    // paging, and clears the cursor.
                                    view.onLoadMoreEnd(isSuccess = false, isNoMore = true)
                                    lastId = ""
                                } else {

                                    rankDataSet.startTransaction()

                                    // Numbering continues from the rows already shown: with 50
                                    // rows present, the next page's items get indices 50 to 99.
                                    val firstIndex = rankDataSet.count();
                                    val list = playData.mapIndexed { index, vo ->
                                        GameRankItemVO2.Impl(firstIndex + index, vo)
                                    }
                                    rankDataSet.addAll(list)
                                    rankDataSet.endTransaction()

                                    view.onLoadMoreEnd(true, false)
                                    //尝试分页
                                    lastId = playData.lastOrNull()?.uid.toString()
                                }

                                // Any successful later page hides the placeholder, whether or not
                                // it had rows.
                                hideEmptyPlaceholder()
                            }
                        }
                    }

                    // A failed first page shows the placeholder, and a failed later page shows an
                    // error view whose retry repeats the same page, city and province using the
                    // current lastId.
                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        view.dismissStateView()
                        view.resetLoadMore()
                        when (page) {
                            1 -> {
                                showEmptyPlaceholder()
                            }
                            else -> {
                                view.showErrorView {
                                    getRanKList(page, city, province)
                                }
                            }
                        }
                    }

                    override fun onFailureCode(code: Int, result: Result<ArrayList<ChallengeRankBean>>?) {
                        super.onFailureCode(code, result)
                        view.dismissStateView()
                        view.resetLoadMore()
                        when (page) {
                            1 -> showEmptyPlaceholder()
                            else ->
                                view.showErrorView {
                                    getRanKList(page, city, province)
                                }
                        }
                    }
                })?.also { addDisposable(it) }

    }

    /**
     * A null argument just empties the own-rank area.
     */
    fun setMineRideRank(data: MineChallengeRankBean?) {
        mineRankDataSet.startTransaction()
        mineRankDataSet.clearAllData()
        data?.let { mineRankDataSet.add(MineGameRankItemVO2.Impl(it)) }
        mineRankDataSet.endTransaction()
    }

    /**
     * @return 1:城市排行 2:省份排行 3:全部排行
     */
    fun typeStr(city: String, province: String): String {
        // City wins over province: city "A" with province "B" gives "1", and both empty gives "3".
        return when {
            !TextUtils.isEmpty(city) -> "1"
            !TextUtils.isEmpty(province) -> "2"
            else -> "3"
        }
    }
}

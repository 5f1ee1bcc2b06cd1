/*
 * Pager page showing the brand ranking for one motor type, built through newInstance with a type
 * and a title in its arguments. initView creates the presenter, registers the brand row type and
 * attaches the list. The first time the page becomes visible it shows loading and asks the
 * presenter for data. The presenter then calls back setBrandList, showEmptyView or showErrorView.
 * A scroll listener adds up vertical movement and tells HotMotorActivity to show or hide its top
 * view.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vovh.BrandRankViewItemItemInteract
import com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVHCreator
import com.ralrarix.motorfans.cars.vovh.BrandRankViewItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BrandRankingEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class BrandRankListFragment : AbsViewPagerFragment(), Contract2.View {
    companion object {
        const val TITLE_KEY = "EXT_STR_NAME"
        const val MOTOR_TYPE_KEY = "EXT_STR_TYPE"
        fun newInstance(motorType: String, title: String): BrandRankListFragment {
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(MOTOR_TYPE_KEY, motorType)
            val fragment = BrandRankListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once from the arguments, with "" when missing, which the presenter turns into a null
     * type.
     */
    private val motorTypes: String by lazy { arguments?.getString(MOTOR_TYPE_KEY) ?: "" }

    /**
     * Also sent as the tag value when a brand row is tracked.
     */
    val title: String by lazy { arguments?.getString(TITLE_KEY) ?: "" }

    /**
     * Running sum of dy since the last scroll2Top, used as the list's scroll offset.
     */
    var currentRvScrollY = 0

    @JvmField
    var recyclerView: RecyclerView? = null

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private val adapter = RvAdapter2(dataSet)

    private var presenter: Contract2.Presenter? = null


    override fun setContentViewId(): Int {
        return R.layout.app_fg_carport_hot_motors
    }

    override fun initView() {
        // Runs after the layout is inflated. The presenter is created before the data set is
        // wired, because bindDataSet needs it.
        recyclerView = view?.findViewById(R.id.recyclerView)
        initPresenter()

        // Any setup exception is logged and swallowed, which can leave the list without its
        // adapter.
        try {
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            dataSet.registerDVRelation(
                BrandRankViewItemVO2.Impl::class.java,
                BrandRankViewItemVHCreator(object : BrandRankViewItemItemInteract {
                    override fun navigate2Detail(id: String?) {
                        MotorLogManager.track(
                            "A_40154001483",
                            android.util.Pair.create("brands_id", id ?: ""),
                            android.util.Pair.create("tag", title)
                        )
                        // The tracking event fires even when id is null, sending "", but
                        // navigation needs a non-null id.
                        id?.run { MBrandDetailActivity.actionStart(context, id) }
                    }
                })
            )
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            // The lambda is true for positions at or past dataSet.count. With 5 items it is false
            // for 0 to 4 and true from 5 on.
            recyclerView?.addItemDecoration(
                Divider.generalRvDividerM14(
                    context,
                    1,
                    { i -> i >= dataSet.count })
            )
            recyclerView?.let { presenter?.bindDataSet(it, dataSet) }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    override fun initData() {
    }


    override fun initListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling up, so the sum falls again. For example, 300 then
                // 250 gives 550 and shows the top view, and a further -100 gives 450 and hides it.
                currentRvScrollY += dy
                (activity as? HotMotorActivity)?.showOrHideTopView(currentRvScrollY > 500)
            }
        })
    }

    override fun initPresenter() {
        presenter = BrandListPresenter(this)
    }


    override fun getIntentInfo() {}

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The load starts only on first visibility, so pages the user never opens make no request.
        showLoadingView()
        presenter?.getNewMotorList(motorTypes)
    }

    override fun setDataList(motors: MutableList<DataSet.Data>) {
        // Replaces the whole list with the given items.
        dataSet.setData(motors)
    }

    fun scroll2Top() {
        recyclerView?.scrollToPosition(0)
        // The counter is reset here because the jump is not reported to onScrolled as a matching
        // dy.
        currentRvScrollY = 0
    }

    override fun setBrandList(motors: List<BrandRankingEntity>?) {
        dataSet.run {
            // The adds between startTransaction and endTransaction are grouped into one change,
            // and they append to whatever the data set already holds.
            startTransaction()
            motors?.forEach {
                // Numeric fields are turned into strings for the row object, while gradeCount is
                // passed as it is.
                BrandRankViewItemVO2.Impl(
                    it.brandId.toString(),
                    it.brandName,
                    it.browseCount.toString(),
                    it.grade.toString(),
                    it.gradeCount,
                    it.brandLogo,
                )
                    .let {
                        add(it)
                    }
            }
            endTransaction()
        }
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The hint reaches the parent only when it is a BrandRankingSubFragment, and is dropped
     * otherwise.
     */
    override fun rankingHintStr(str: String) {
        (parentFragment as? BrandRankingSubFragment)?.rankingHintStr(str)
    }
}

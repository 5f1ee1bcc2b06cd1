/*
 * Shows a list of either mall accounts or creator accounts, chosen by the creator flag that
 * newInstance derives from a numeric type and stores in the arguments. getIntentInfo reads those
 * arguments, and initView builds the presenter, state view and adapter chain around the shared
 * dataSet. initData and the load-more listener both call getData, which asks the presenter for the
 * matching list. The presenter answers through displayMallAccountList or
 * displayCreatorAccountList, which append wrapped items to dataSet, and Pandora's binding passes
 * the change on to the RecyclerView adapter.
 */
package com.ralrarix.motorfans.modules.mall.account.list

import android.os.Bundle
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mall.account.MallAccountContract
import com.ralrarix.motorfans.modules.mall.account.MallAccountItemVHCreator
import com.ralrarix.motorfans.modules.mall.account.MallAccountItemVO2
import com.ralrarix.motorfans.modules.mall.account.MallAccountPresenter

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallAccountListFragment : CommonFragment(), MallAccountContract.View {

    companion object {
        const val EXTRA_KEY_TYPE = "extra_key_type"

        const val EXTRA_CREATOR_TYPE="extra_creator_type"

        // types below 10 are mall accounts; 10 and above are creator accounts, offset by 10
        fun newInstance(type: String?): MallAccountListFragment {
            // The elvis operator binds before the comparison, so null or non-numeric input counts
            // as 0 and stays a mall type, passed through unchanged. For example "3" gives ("3",
            // 1), "12" gives ("2", 2) and "10" gives ("", 2).
            val (_type, _creator) = when {
                type?.toIntOrNull() ?: 0 < 10 -> type to 1
                else -> ((type?.toIntOrNull() ?: 0) - 10).let { if (it == 0) "" else "${it}" } to 2
            }
            return MallAccountListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_TYPE, _type)
                    putInt(EXTRA_CREATOR_TYPE, _creator)
                }
            }
        }
    }

    private var contentFrame: FrameLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This is the type string sent to the presenter; for the creator base type newInstance leaves
     * it empty rather than null.
     */
    var type: String? = null
    private var presenter: MallAccountPresenter? = null
    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }

    private var loadMore: LoadMoreSupport? = null

    /**
     * 1 selects mall accounts and 2 selects creator accounts; getData tests only for 2, so any
     * other value fetches mall accounts.
     */
    var creator=1

    /**
     * Lazy, so initView's relation registrations and the display callbacks share one instance.
     */
    val dataSet: PandoraRealRvDataSet<MallAccountItemVO2> by lazy {
        PandoraRealRvDataSet<MallAccountItemVO2>(Pandora.real())
    }

    /**
     * Appends rather than replaces, so every delivered batch, including one requested by
     * load-more, lands after the earlier items; the type argument is not used.
     */
    override fun displayCreatorAccountList(list: List<CreatorAccountItemEntity.CreatorItem>, type: Int) {
        dataSet.startTransaction()
        list.forEach {
            dataSet.add(MallAccountItemVO2.Impl2(it))
        }
        dataSet.endTransaction()
    }

    /**
     * Same as the creator variant, but wraps entries in Impl, whose view relation is registered
     * separately in initView.
     */
    override fun displayMallAccountList(list: List<MallAccountItemEntity>, type: Int) {
        dataSet.startTransaction()
        list.forEach {
            dataSet.add(MallAccountItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    override fun error(type: Int) {}

    fun getData(type: String) {
        if (creator == 2){
            presenter?.fetchCreatorAccountList(type)
        }else{
            presenter?.fetchMallAccountList(type)
        }
    }

    override fun getIntentInfo() {
        arguments?.apply {
            type = getString(EXTRA_KEY_TYPE)
            // Defaults to 1 when the key is missing, which selects the mall branch.
            creator=getInt(EXTRA_CREATOR_TYPE,1)
        }
    }

    override fun haveNextPage(type: Int, having: Boolean) {
    }

    override fun initData() {
        showLoadingView()
        // Fetches only when type is non-null; the empty type newInstance gives the creator base
        // type still fetches.
        type?.run {
            getData(this)
        }
    }

    override fun initListener() {
        // Registers the listener only if initView has already assigned loadMore; each trigger
        // repeats getData with the same type.
        loadMore?.run {
            setOnLoadMoreListener {
                type?.run { getData(this) }
            }
        }
    }

    override fun initPresenter() {
        presenter = MallAccountPresenter(this)
    }

    override fun initView() {
        contentFrame = view?.findViewById(R.id.vContentFL)
        recyclerView = view?.findViewById(R.id.vRecyclerView)
        initPresenter()
        stateView = if (contentFrame != null) StateView.bind(contentFrame!!) else null

        // Both item variants map to the same holder creator with an empty interaction callback, so
        // mall and creator entries render through one holder type.
        dataSet.registerDVRelation(
                MallAccountItemVO2.Impl::class.java,
                MallAccountItemVHCreator(object : MallAccountItemVHCreator.ItemInteract {}))
        dataSet.registerDVRelation(
                MallAccountItemVO2.Impl2::class.java,
                MallAccountItemVHCreator(object : MallAccountItemVHCreator.ItemInteract {}))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = null
        // no divider after the last item
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { index: Int ->
            index == dataSet.getCount()
        })
        val adapter = RvAdapter2(dataSet)
        // The chain is RvAdapter2 over dataSet, wrapped in HeaderFooterAdapter and handed to
        // LoadMoreSupport. The outermost adapter is both bound to dataSet's changes and set on the
        // RecyclerView, so notifications reach the adapter that is actually displayed.
        val loadMoreSupport = LoadMoreSupport
                .attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMoreSupport.adapter)
        recyclerView?.adapter = loadMoreSupport.adapter
        loadMore = loadMoreSupport
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_account_list
    }
}

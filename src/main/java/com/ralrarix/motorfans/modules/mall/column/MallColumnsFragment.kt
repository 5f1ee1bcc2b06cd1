/*
 * Hosts the mall's column navigation list and swaps the content fragment shown for the selected
 * column. initView registers the nav item view holder, binds presenter.columnDataSet to the nav
 * RecyclerView and asks the presenter to fetch columns. displayColumnContent then builds one nav
 * item and one child fragment per column, keyed by the same index in fragmentsByIndex. A nav click
 * goes through updateNavWindow, which publishes the active item and its neighbours to
 * presenter.windowObserver, and through showFragment, which hides the visible column fragment and
 * shows or adds the new one.
 */
package com.ralrarix.motorfans.modules.mall.column

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppMallColumnsBinding
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn1ItemInteract
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn1VHCreator
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn1VO2
import com.ralrarix.motorfans.modules.mall.column.widget.NavWindow
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Mall columns: a navigation list on the side and one content fragment per column.
 */
@TrackedPager(pagerPoint = "P_SC0450", autoReport = true, whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class MallColumnsFragment : DataBindingFragment<AppMallColumnsBinding>(), Contract.View {

    companion object {
        const val ARGUMENT_INDEX = "index"

        /**
         * The index is read back in getIntentInfo as selectedIndex, defaulting to 0 when there are
         * no arguments.
         */
        fun newInstance(idx: Int): MallColumnsFragment = MallColumnsFragment().apply {
            val args = Bundle()
            args.putInt(ARGUMENT_INDEX, idx)
            arguments = args
        }
    }

    private var parent: Contract.Parent? = null
    /**
     * Only checked for being above 0 in displayColumnContent, where it selects the first category
     * instead of the brand column.
     */
    private var selectedIndex = 0

    override fun setContentViewId(): Int {
        return R.layout.app_mall_columns
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun getIntentInfo() {
        selectedIndex = arguments?.getInt(ARGUMENT_INDEX) ?: 0
    }

    override fun initPresenter() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Created on first access, so onDestroy also builds a presenter if nothing touched it earlier.
     */
    private val presenterLazy = lazy { MallColumnsPresenter(this) }

    private val presenter: Contract.Presenter
        get() = presenterLazy.value

    /**
     * Maps a nav position to its child fragment: the brand column, when present, is 0, and
     * categories follow. showFragment uses it both to find the current fragment and to pick the
     * next one.
     */
    private var fragmentsByIndex: MutableMap<Int, Fragment> = HashMap()

    override fun decorRootView(contentView: View?): View {
        val r = super.decorRootView(contentView)
        // stateView is bound from the stub inside the decorated root view.
        stateView = StateView.bind(r.findViewById(R.id.state_view_stub))
        return r
    }

    override fun initView() {
        // Registered before the adapter is bound, so nav items have a view-holder creator. A click
        // logs the column name, then moves the nav window and the content to that item's
        // groupIndex.
        presenter.columnDataSet.registerDVRelation(MallColumn1VO2.Impl::class.java, MallColumn1VHCreator(object : MallColumn1ItemInteract {
            override fun onColumn1Clicked(toGroup: Int, column: MallColumn1VO2) {
                MotorLogManager.track("A_SC0450002562", android.util.Pair.create("type", column.name))
                updateNavWindow(column.groupIndex)
                showFragment(column.groupIndex)
            }
        }, buryPointContext))

        binding?.run {
            recyclerViewNav?.run {
                val rvAdapter = RvAdapter2(presenter.columnDataSet)
                Pandora.bind2RecyclerViewAdapter(presenter.columnDataSet.getRealDataSet(), rvAdapter)
                adapter = rvAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        binding?.vMallBackIV?.setOnClickListener {
            activity?.finish()
        }

        binding?.vMallMainSearchLL?.setOnClickListener {
            MotorLogManager.track("A_SC0450002567")
            MallSearchActivity.actionStart(context)
        }

        // Fetching comes last, once the nav list is ready to show data.
        presenter.fetchMallColumns()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement Contract.Parent.
        this.parent = context as? Contract.Parent
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * data.first holds brands and data.second holds categories. For example, 2 brands and 3
     * categories give nav items 0 to 3, where 0 is the brand column built from a placeholder bean
     * with id -1, and each item is mapped to its fragment at the same index.
     */
    override fun displayColumnContent(data: Pair<ArrayList<MallBrandEntity>, List<FirstCategoryBean>>) {
        val list = ArrayList<DataSet.Data>()
        data.first?.takeIf {
            it.isNotEmpty()
        }?.run {
            fragmentsByIndex[0] = MallColumnsBrandFragment.newInstance(this)
            list.add(MallColumn1VO2.Impl(FirstCategoryBean(null, null, -1, "品牌"), presenter.windowObserver, 0))
        }

        list.run {
            // when the brand column exists it holds index 0, categories follow it
            var group = fragmentsByIndex.isNotEmpty()
            data.second?.takeIf {
                it.isNotEmpty()
            }?.run {
                forEachIndexed { index, catItem ->
                    val idx = if (group) index + 1 else index
                    // A null id or name becomes an empty string, and each category's own sub-lists
                    // go to its content fragment.
                    fragmentsByIndex[idx] = MallColumnsContentFragment.newInstance(catItem.id?.toString() ?: "", catItem.categoryName
                            ?: "", catItem.secondCategoryList, catItem.brandList)
                    add(MallColumn1VO2.Impl(catItem, presenter.windowObserver, idx))
                }
            }
        }

        // Replaces the nav list in one call with the items built above.
        presenter.columnDataSet.setData(list)

        // With a requested index above 0 and a brand column present, the first category (index 1)
        // opens. Otherwise index 0 is shown, which is the first category when there are no brands.
        // Only the first branch moves the nav window.
        if (selectedIndex > 0 && data.first?.isEmpty() == false) {
            showFragment(1)
            updateNavWindow(1)
        } else
            showFragment(0)

    }

    private fun updateNavWindow(activeIndex: Int) {
        // The items before and after the active one give the window's sides. The middle falls back
        // to 0 when the item at activeIndex is not a MallColumn1VO2.
        presenter.windowObserver.set(NavWindow(
                (presenter.columnDataSet.getDataByIndex(activeIndex - 1) as? MallColumn1VO2)?.groupIndex,
                (presenter.columnDataSet.getDataByIndex(activeIndex) as? MallColumn1VO2)?.groupIndex ?: 0,
                (presenter.columnDataSet.getDataByIndex(activeIndex + 1) as? MallColumn1VO2)?.groupIndex
        ))
    }

    private fun showFragment(activeIndex: Int) {
        // Only fragments found in fragmentsByIndex count, so other child fragments are left
        // visible.
        val visible = childFragmentManager.fragments.firstOrNull {
            it.isVisible && fragmentsByIndex.values.contains(it)
        }
        val active = fragmentsByIndex[activeIndex]

        childFragmentManager.beginTransaction().apply {
            visible?.takeIf { it.isVisible }?.run {
                hide(visible)
            }
            // A fragment that has been added once is afterwards only shown or hidden. If no
            // fragment exists for activeIndex, the transaction only hides the current one.
            active?.run {
                if (isAdded)
                    show(active)
                else
                    add(R.id.content, active)
            }
        }.commit()
    }

}

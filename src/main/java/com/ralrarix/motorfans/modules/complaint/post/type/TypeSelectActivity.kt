/*
 * Shows complaint reasons on three tabbed pages and returns the reasons picked on one page to the
 * caller. start() launches the screen for a result, optionally passing a 1-based type and an
 * earlier selection. ReasonPagerAdapter inflates each page once, gives it a PageModel and asks the
 * presenter to load that type's reasons. The page-change listener clears the page being left, so
 * only one page holds choices at a time. The companion's lastPage tracks that page and is shared
 * across instances. The next button returns the current page number plus one and its selection.
 */
package com.ralrarix.motorfans.modules.complaint.post.type

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.annotation.IntRange
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.mvp.PresenterDelegate
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.databinding.ComplaintActivitySelectTypeBinding
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvBinding

import osp.leobert.android.uibinding.ViewProvider
import osp.leobert.android.uibinding.binding.FindDataBinding

/**
 * Describe: 选择投诉问题类型
 */
class TypeSelectActivity : CommonActivity(), Contract.View {

    /**
     * This is a 1-based type and falls back to 1 when the extra is missing. The page index is type
     * - 1.
     */
    override val type: Int by lazy {
        intent?.getIntExtra(ext_int_type, 1) ?: 1
    }

    /**
     * This is null when the extra is absent or is not an ArrayList of IdName.
     */
    override val selected: ArrayList<IdName>? by lazy {
        intent?.getSerializableExtra(ext_list_selected) as? ArrayList<IdName>
    }

    companion object {

        const val REQ_CODE = 2346

        const val ext_int_type = "ext_int_type"

        const val ext_list_selected = "ext_list_selected"

        /*上次选中的页码*/
        var lastPage: Int = 0

        /**
         * Extras are written only for non-null arguments, so the lazy defaults above apply
         * otherwise. The caller gets the result back under REQ_CODE.
         */
        fun start(context: Activity, @IntRange(from = 1, to = 3) type: Int? = null, selected: ArrayList<IdName>? = null) {
            val starter = Intent(context, TypeSelectActivity::class.java)

            type?.run {
                starter.putExtra(ext_int_type, this)
            }

            selected?.run {
                starter.putExtra(ext_list_selected, selected)
            }

            context.startActivityForResult(starter, REQ_CODE)
        }

    }

    override fun setContentViewId(): Int {
        return R.layout.complaint_activity_select_type
    }

    override fun decorRootView(inner: View?): View {
        return super.decorRootView(inner).also {
            // The state view is bound from a stub inside the decorated root.
            this@TypeSelectActivity.stateView = StateView.bind(it.findViewById(R.id.state_view_stub))
        }
    }


    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding.toolBar.apply {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                onBackPressed()
            }
            setTitle("选择投诉类型")
        }

        // The listener and the next button below read page state through this adapter's bindings.
        val adapter = ReasonPagerAdapter(presenter)
        binding.viewPager.apply {
            setAdapter(adapter)
            // The limit equals the page count (3), so the pager keeps every page alive and its
            // model keeps its selection.
            offscreenPageLimit = adapter.count
            setScrollable(true)
        }

        binding.tab.setViewPager(binding.viewPager)
        // Converts the type to a page index. For example, type 2 gives page 1, while type 0 or 5
        // falls outside 0..2 and gives page 0.
        val lastPage = (type - 1).takeIf { it > -1 && it < 3 } ?: 0
        // This is set before the listener is registered, so the first page switch clears the page
        // that was actually shown.
        TypeSelectActivity.lastPage = lastPage
        binding.tab.onPageSelected(lastPage)

        // The current item is set before the listener is added, so the initial selection does not
        // trigger the clearing logic.
        binding.viewPager.currentItem = lastPage
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // For example, moving from page 0 to page 2 empties page 0's model selection and
                // unchecks every row, then records 2 as lastPage.
                if (TypeSelectActivity.lastPage != position) {
                    // 回收之前已选择项

                    adapter.bindings[TypeSelectActivity.lastPage]?.model?.selected?.clear()

                    adapter.bindings[TypeSelectActivity.lastPage]?.reasonsView?.apply {
                        val cc = childCount
                        if (cc > 0) {
                            (0 until childCount).forEach {
                                // Each row view is expected to contain a CheckedTextView with id
                                // tv.
                                getChildAt(it).findViewById<CheckedTextView>(R.id.tv).isChecked = false
                            }
                        }
                    }

                    TypeSelectActivity.lastPage = position
                }
            }
        })

        binding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // currentPage is 0-based, so page 1 is returned as type 2, which matches the 1..3
                // range of start().
                val currentPage = binding.viewPager.currentItem
                // If the page has no binding yet or nothing is selected, the chain yields null and
                // the toast is shown.
                adapter.bindings[currentPage]?.model?.takeIf {
                    it.selected.isNotEmpty()
                }?.run {

                    val intent = Intent().apply {
                        putExtra(ext_int_type, currentPage + 1)
                        putExtra(ext_list_selected, this@run.selected)
                    }

                    setResult(Activity.RESULT_OK, intent)
                    finish()

                } ?: CenterToast.showToast("请选择投诉类型")
            }

        })

    }

    /**
     * Keeps one binding per position in a SparseArray. A position that is already cached returns
     * its existing root; otherwise the page is inflated and attached to the container, given a
     * PageModel, and its reasons are requested using the 1-based type.
     */
    class ReasonPagerAdapter(val presenter: Contract.Presenter) : PagerAdapter() {
        val bindings = SparseArray<ComplaintSelectTypeRvBinding>()
        /**
         * The page key returned by instantiateItem is the root view itself.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (bindings.indexOfKey(position) >= 0) {
                return bindings[position].root
            }

            val binding = DataBindingUtil.inflate<ComplaintSelectTypeRvBinding>(LayoutInflater.from(container.context)
                    , R.layout.complaint_select_type_rv, container, true)
            bindings.put(position, binding)

            binding.apply {
                model = Contract.PageModel(this)
                presenter.fetchReasons(1 + position, this)
            }

            return binding.root
        }


        override fun getPageTitle(position: Int): CharSequence? {
            // Positions 0..2 map to the three titles; any other position yields null.
            return arrayListOf("售前", "售后", "质量问题").getOrNull(position)
        }

        override fun getCount(): Int {
            return 3
        }
    }

    /**
     * The presenter is created by a lifecycle-bound delegate and receives this activity as its
     * view.
     */
    val presenter: Contract.Presenter by PresenterDelegate<Contract.View, Contract.Presenter>(lifecycle) { TypeSelectPresenter(it) }

    /**
     * The binding is looked up on the view_base_root view inside rootView.
     */
    val binding: ComplaintActivitySelectTypeBinding by FindDataBinding(ComplaintActivitySelectTypeBinding::class
            .java, object : ViewProvider {
        override fun provide(): View {
            return rootView.findViewById(R.id.view_base_root)
        }

    }, lifecycle = lifecycle)
}

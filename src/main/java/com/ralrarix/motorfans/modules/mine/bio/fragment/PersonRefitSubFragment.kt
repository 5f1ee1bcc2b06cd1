/*
 * A child page inside a PersonRefitFragment that takes the viewed user's name and id from that
 * parent and hands the list work to a PersonRefitPresenter. initView finds the RecyclerView and
 * initData builds the presenter. onFirstVisible then gives the list to the presenter and starts
 * watching the parent-scoped MyRefitViewModel, and each brandIdData change leads to notifyData.
 * This relies on both init methods having run first, because the null-safe calls otherwise skip
 * the setup.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.zennerel.emotofine.refit.bean.MyRefitViewModel

open class PersonRefitSubFragment : CommonFragment(), PersonRefitContract.View {

    var myRefitPresenter: PersonRefitPresenter? = null

    /** 类型 */
    var sortType = "1"

    /** 看他的名字 */
    override val lookUName: String
        get() = (parentFragment as? PersonRefitFragment)?.lookUName ?: ""

    /** 标签 */
    override fun getTagStr(): String = ""

    /** 类型 */
    open fun getType(): String = ""

    /** 看他的id */
    override val lookUid: String
        get() = (parentFragment as? PersonRefitFragment)?.lookUid ?: ""


    /**
     * Returns getType, so a subclass sets its type by overriding getType alone.
     */
    override fun getTypeStr(): String = getType()

    private var recyclerView: RecyclerView? = null

    /**
     * Scoped to the parent fragment, so sibling pages share one brandIdData. requireParentFragment
     * throws if this fragment is not nested.
     */
    private val viewModel by viewModels<MyRefitViewModel>(ownerProducer = {
        requireParentFragment()
    })

    override fun initData() {
        initPresenter()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        myRefitPresenter = PersonRefitPresenter(this)
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.vh_rv)
    }

    /**
     * Uses the view's lifecycle, not the fragment's, so anything bound to it ends when the view is
     * destroyed.
     */
    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    override fun setContentViewId(): Int {
        return R.layout.app_vh_my_refit_sub
    }


    override fun onFirstVisible() {
        firstVisibleDone = true
        recyclerView?.let { myRefitPresenter?.initClockInRv(it) }
        registerListener()
    }

    private var firstVisibleDone = false

    /**
     * 注册事件
     */
    open fun registerListener() {

        //选择好品牌车系
        viewModel.brandIdData.observe(viewLifecycleOwner,object : Observer<String?> {
            // Runs on each brand and series selection and refreshes through the presenter.
            override fun onChanged(t: String?) {
                notifyData()
            }
        })
    }

    /**
     * 刷新
     */
    fun notifyData() {
        myRefitPresenter?.notifyData()
    }

}

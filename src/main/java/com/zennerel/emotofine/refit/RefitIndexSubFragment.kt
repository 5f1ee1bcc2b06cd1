/*
 * Fragment that shows the refit sub-list in vh_rv through a RefitIndexSubPresenter. initData
 * registers the host listener first and then creates the presenter, but the list itself is set up
 * only in onFirstVisible, with getType() passed along. Sort types pushed by a RefitHost activity
 * replace sortType, which getSearchType returns, and trigger a presenter refresh once the list
 * exists.
 */
package com.zennerel.emotofine.refit

import androidx.recyclerview.widget.RecyclerView

import com.fenrovio.base.ui.CommonFragment
import com.zennerel.emotofine.R

import androidx.lifecycle.Lifecycle

open class RefitIndexSubFragment : CommonFragment(), RefitIndexSubContract.View {
    var refitIndexPresenter: RefitIndexSubPresenter? = null

    var vhRv: RecyclerView?= null

    var firstVis = false

    /**
     * getSearchType returns this value until the host sends another.
     */
    var sortType: String = "1"

    override fun getSearchType(): String = sortType

    override fun getTagStr(): String = ""

    open fun getType(): String = ""

    override fun initData() {
        registerListener()
        initPresenter()
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        refitIndexPresenter = RefitIndexSubPresenter(this)
    }

    override fun initView() {
        vhRv = rootView?.findViewById(R.id.vh_rv)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_vh_refit_index_sub
    }

    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    //通知数据更新了
    fun notifyData() {
        refitIndexPresenter?.notifyData()
    }

    override fun onFirstVisible() {
        firstVis = true
        vhRv?.apply {
            refitIndexPresenter?.initClockInRv(this, getType())
        }
    }

    fun hostNotify(listener: (String) -> Unit) {
        // Without a RefitHost activity no updates arrive and sortType keeps its default.
        if (null != activity && activity is RefitHost) {
            (activity as RefitHost).notifyData(listener)
        }
    }

    open fun registerListener() {
        hostNotify {
            sortType = it
            // Before first visibility, the new sort type is only stored.
            if (firstVis) {
                refitIndexPresenter?.notifyData()
            }
        }
    }
}

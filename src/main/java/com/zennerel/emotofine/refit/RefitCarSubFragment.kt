/*
 * Shows a RecyclerView list filled by RefitCarPresenter, sorted by a type that the hosting
 * activity pushes. initData registers the host callback, then creates the presenter; the list is
 * built only on first visibility. The presenter reads the good id, sort type and lifecycle owner
 * back through the view methods.
 */
package com.zennerel.emotofine.refit

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.zennerel.emotofine.R

/**
 * 车辆服务
 */
open class RefitCarSubFragment : CommonFragment(), RefitCarContract.View {

    var refitIndexPresenter: RefitCarPresenter? = null
    var vhRv: RecyclerView? = null
    /**
     * Until this is set, host sort changes are stored but trigger no refresh.
     */
    var firstVis = false
    var sortType: String = "1"

    override fun setContentViewId(): Int {
        return R.layout.app_vh_refit_car_sub
    }

    override fun initPresenter() {
        refitIndexPresenter = RefitCarPresenter(this)
    }

    override fun initData() {
        registerListener()
        initPresenter()
    }

    override fun initListener() {

    }

    override fun initView() {
        vhRv = rootView?.findViewById(R.id.vh_rv)
    }

    /**
     * Subclasses override this to choose the list type; the base passes an empty string.
     */
    open fun getType(): String {
        return ""
    }

    /**
     * 更新数据
     */
    fun notifyData() {
        refitIndexPresenter?.notifyData()
    }

    override fun onFirstVisible() {
        firstVis = true
        vhRv?.let {
            refitIndexPresenter?.initClockInRv(
                it,
                getType()
            )
        }
    }

    /**
     * Does nothing unless the activity is a CarRefitHost.
     */
    fun hostNotify(listener: (String) -> Unit) {
        (activity as? CarRefitHost)?.notifyData(listener)
    }

    open fun registerListener() {
        hostNotify { type ->
            sortType = type
            if (firstVis) {
                refitIndexPresenter?.notifyData()
            }
        }
    }

    override fun getSearchGoodId(): String {
        // Empty when the activity is not a CarRefitHost.
        return (activity as? CarRefitHost)?.goodIdGet() ?: ""
    }

    override fun getSearchType(): String {
        return sortType
    }

    override fun getLifeOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getTagStr(): String {
        return ""
    }
}

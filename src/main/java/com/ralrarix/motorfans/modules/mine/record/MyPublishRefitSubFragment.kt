/*
 * Shows a list in a RecyclerView and hands almost all list work to a MyPublishRefitPresenter
 * created with this fragment as its view. The brand id comes from a MyRefitViewModel scoped to the
 * parent fragment, so siblings and the parent share it. Counts and deletions are passed up to the
 * parent when it is a ParentRefitHost. The presenter is created in initData, the list is found in
 * initView, and onFirstVisible binds the two and starts observing the brand id.
 */
package com.ralrarix.motorfans.modules.mine.record

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.zennerel.emotofine.refit.MyRefitHost
import com.zennerel.emotofine.refit.ParentRefitHost
import com.zennerel.emotofine.refit.bean.MyRefitViewModel

open class MyPublishRefitSubFragment constructor(): CommonFragment(), MyPublishRefitContract.View, MyRefitHost{
    private var hasFirstVisible:Boolean = false
    var sortType:String = "1"
    // Shared with the parent fragment
    private val viewModel:MyRefitViewModel by viewModels({ requireParentFragment() })
    private var recyclerView:RecyclerView? = null
    var myRefitPresenter:MyPublishRefitPresenter? = null
    override fun deleteData() {
        myRefitPresenter?.deleteData()
    }

    override fun deleteDataCnt(cnt: Int) {
        (getParentFragment() as? ParentRefitHost)?.deleteData(cnt)
    }

    override fun getBrandCarId(): String {
        // Gives an empty string while the shared view model holds no brand id.
        return viewModel.brandIdData.value?:""
    }

    override fun getDataCnt(): Int {
        // Reports zero until initPresenter has run.
        return myRefitPresenter?.dataCnt()?:0
    }

    override fun getDataCnts(): Int {
        return myRefitPresenter?.dataCnts()?:0
    }

    override fun getFragmentParent(): Fragment? {
        return getParentFragment()
    }

    override fun getTagStr(): String {
        return ""
    }

    override fun getTypeStr(): String {
        return getType()
    }

    override fun initData() {
        initPresenter()
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        myRefitPresenter = MyPublishRefitPresenter(this)
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.vh_rv)
    }

    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    fun notifyData(){
        myRefitPresenter?.notifyData()
    }

    override fun onFirstVisible() {
        hasFirstVisible = true
        // If initView found no list, the presenter is never given one.
        recyclerView?.let { myRefitPresenter?.initClockInRv(it) }
        registerListener()
    }

    override fun onResume() {
        super.onResume()
        (getFragmentParent() as? ParentRefitHost)?.showManager(myRefitPresenter?.dataCnt()?:0>0)
    }

    open fun registerListener(){
        // The observer is bound to the view lifecycle, so each brand id change refreshes the
        // presenter's data.
        viewModel.brandIdData.observe(viewLifecycleOwner) { notifyData() }
    }

    override fun selectAllData(isSelect: Boolean) {
        myRefitPresenter?.selectAllData(isSelect)
    }


    override fun setContentViewId(): Int {
        return R.layout.app_vh_my_refit_sub;
    }

    override fun setManager(isManager: Boolean) {
        myRefitPresenter?.isManagerChange(isManager)
    }

    /**
     * Only a LinearLayoutManager is scrolled; any other layout manager, or no list, leaves this
     * doing nothing.
     */
    override fun topRv() {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    /**
     * Subclasses override this; getTypeStr passes the value on.
     */
    open fun getType():String{return ""}

}

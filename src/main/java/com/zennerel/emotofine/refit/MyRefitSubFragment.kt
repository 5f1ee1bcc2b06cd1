/*
 * Shows one refit list whose rows and selection are managed by a MyRefitPresenter, and passes
 * manager-mode, select-all and delete commands from the host down to that presenter and counts
 * back up to the activity. initData creates the presenter, initView finds the RecyclerView, and
 * only onFirstVisible binds the list and starts observing the brand id. Until those steps run,
 * each call is a no-op or returns 0 through the null-safe presenter and view fields.
 */
package com.zennerel.emotofine.refit

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.MyRefitViewModel

open class MyRefitSubFragment : CommonFragment(), MyRefitContract.View, MyRefitHost {

    private var presenter: MyRefitPresenter? = null
    private var recyclerView: RecyclerView? = null
    private var hasBeenVisible = false
    var sortType = "1"
    /**
     * Scoped to the activity, so this brand id is shared with other fragments of the same
     * activity.
     */
    private val viewModel: MyRefitViewModel by activityViewModels()
    override fun setManager(isManager: Boolean) {
        presenter?.isManagerChange(isManager)
    }

    override fun deleteData() {
        presenter?.deleteData()
    }

    /**
     * The count reaches the activity only if it implements ParentRefitHost; otherwise it is
     * dropped.
     */
    override fun deleteDataCnt(cnt: Int) {
        (activity as? ParentRefitHost)?.deleteData(cnt)
    }
    override fun getDataCnt(): Int {
        return presenter?.dataCnt() ?: 0
    }

    override fun getDataCnts(): Int {
        return presenter?.dataCnts() ?: 0
    }

    override fun getTagStr(): String {
        return ""
    }
    /**
     * Subclasses override this to give their type code; the base returns an empty string, which
     * getTypeStr passes on unchanged.
     */
    open fun getType(): String{
        return ""
    }

    override fun getTypeStr(): String {
        return  getType()
    }

    override fun selectAllData(isSelect: Boolean) {
        presenter?.selectAllData(isSelect)
    }

    override fun topRv() {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPosition(0)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_vh_my_refit_sub
    }

    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    override fun initPresenter() {
        presenter = MyRefitPresenter(this)
    }

    override fun initListener() {
    }

    override fun initData() {
        initPresenter()
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.vh_rv)


    }
    override fun getBrandCarId(): String {
       // Returns an empty string while no brand id has been posted.
       return viewModel.brandIdData.value?:""
    }
    fun notifyData() {
        presenter?.notifyData()
    }

    /**
     * The list is bound before the observer is registered, because observing a LiveData that
     * already holds a value calls notifyData at once.
     */
    override fun onFirstVisible() {
        hasBeenVisible = true
        recyclerView?.let {
            presenter?.initClockInRv(it) }
        registerListener()
    }
    override fun onResume() {
        super.onResume()
        (activity as? ParentRefitHost)?.showManager((presenter?.dataCnt()?:0) > 0)
    }
    open fun registerListener() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.brandIdData.observe(viewLifecycleOwner) {
            notifyData()
        }

    }

}

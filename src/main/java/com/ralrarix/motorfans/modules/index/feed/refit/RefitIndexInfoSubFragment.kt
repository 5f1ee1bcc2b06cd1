/*
 * A CommonFragment that shows a MotorLabelListFragment inside its R.id.parent container. initData
 * builds a LabelRequestEntity with one type entry and tracking fields, then creates the list
 * fragment. It commits a replace transaction and then creates the presenter. notifyData and
 * rvToTop forward to the list fragment and do nothing until initData has set it. onResume hands
 * the parent host a transparent tab drawable with false.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.zennerel.emotofine.refit.RefitIndexChild
import com.zennerel.emotofine.refit.RefitIndexInformationSubContract
import com.zennerel.emotofine.refit.RefitIndexInformationSubPresenter

class RefitIndexInfoSubFragment : CommonFragment(),RefitIndexChild,RefitIndexInformationSubContract.View {
    companion object {
        fun newInstance(): RefitIndexInfoSubFragment {
            return RefitIndexInfoSubFragment()
        }
    }
    var presenter: RefitIndexInformationSubPresenter? = null
    var parentLayout: FrameLayout? = null
    var labelListFragment: MotorLabelListFragment? = null
    override fun setContentViewId(): Int {
        return R.layout.fragment_refix_index_information
    }

    /**
     * The property access without parentheses resolves to Fragment's getChildFragmentManager, so
     * this does not call itself.
     */
    override fun childFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    override fun initData() {
        val list = ArrayList<LabelRequestEntity.Type>()
        list.add(LabelRequestEntity.Type("8421", 20))
        val labelData = LabelRequestEntity(list, "car_detail", "")
        labelData.source = "1"
        labelData.eventId = "A_10012000077"
        labelData.ctr = "A_40854004694"
        labelData.pageId = "P_10012"
        labelData.ctrTab = "改装资讯"
        labelListFragment = MotorLabelListFragment.newInstance(labelData,false,2,false)
        // The non-null assertion holds because the field was just assigned. commit only schedules
        // the transaction, so the child may not be attached yet when this returns. Calling
        // initData again swaps in a new list fragment.
        childFragmentManager.beginTransaction().replace(R.id.parent, labelListFragment!!).commit()
        initPresenter()
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        presenter = RefitIndexInformationSubPresenter(this)
    }

    override fun initView() {
        // parentLayout stays null if rootView is null.
        parentLayout = rootView?.findViewById(R.id.parent)
    }

    /**
     * viewLifecycleOwner is only available while the fragment has a view; otherwise the getter
     * throws.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun notifyData() {
        labelListFragment?.notifyData()
    }

    override fun onResume() {
        (parentFragment as? ParentHost)?.setTab(com.zennerel.emotofine.R.drawable.transparent,false)
        super.onResume()
    }

    override fun rvToTop() {
        labelListFragment?.rvToTop()
    }
}

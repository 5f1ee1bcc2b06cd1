/*
 * Information tab of the refit index. It hosts a label list fragment and forwards refresh and
 * scroll-to-top requests to it. initData builds the request and commits the list into the parent
 * container through the child fragment manager. It keeps a reference to the list and then creates
 * the presenter.
 */
package com.zennerel.emotofine.refit

import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.zennerel.emotofine.R

class RefitIndexInformationSubFragment : CommonFragment(), RefitIndexInformationSubContract.View, RefitIndexChild {

    private var parentLayout: FrameLayout? = null

    private var presenter: RefitIndexInformationSubPresenter? = null

    private var labelFragment: MotorLabelListFragment? = null

    companion object {
        fun newInstance() = RefitIndexInformationSubFragment()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refix_index_information
    }

    /**
     * The request holds one label type, "8421" with 20, plus "car_detail" and source "1". These
     * are fixed codes passed on as is, and the list is created with refresh mode false.
     */
    override fun initData() {
        ArrayList<LabelRequestEntity.Type>().apply {
            add(LabelRequestEntity.Type("8421", 20))
        }.let { LabelRequestEntity(it, "car_detail", "") }.also {
            it.source = "1"
        }.let {
            false.let { refreshMode ->
                MotorLabelListFragment.newInstance(it, refreshMode, 2, false)
            }
        }.let { fragment ->
            childFragmentManager().beginTransaction().replace(R.id.parent, fragment).commit()
            // Kept so that rvToTop and notifyData can reach the list; both do nothing until
            // initData has run.
            labelFragment = fragment
        }
        initPresenter()
    }

    override fun rvToTop() {
        labelFragment?.rvToTop()
    }

    override fun notifyData() {
        labelFragment?.notifyData()
    }

    override fun childFragmentManager(): FragmentManager = getChildFragmentManager()

    /**
     * Returns the view lifecycle owner, which is available only while the fragment's view exists.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun initView() {
        parentLayout = rootView?.findViewById(R.id.parent)
    }

    override fun initPresenter() {
        presenter = RefitIndexInformationSubPresenter(this)
    }

    override fun initListener() {
    }
}

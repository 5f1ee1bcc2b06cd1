/*
 * Fragment showing one gender type of the nearby rider list. The type comes from the arguments set
 * by newInstance, is read lazily, and reaches the presenter through getType, which nearbyListNew
 * sends as gender. initData creates the presenter, wires the recycler and loads the first page,
 * and pull-to-refresh restarts paging.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.os.Bundle
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentNearbyMotoFriendBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class NearbyMotoFriendFragment : BaseDataBindingFragment<FragmentNearbyMotoFriendBinding>(), NearbyMotoFriendChildContract.View {

    private var presenter: NearbyMotoFriendChildPresenter? = null
    private val typeLazy: Lazy<String> = lazy {
        // Missing arguments or a missing key both give an empty string.
        arguments?.getString(NEARBY_TYPE_KEY, "")?:""
    }

    override fun getType(): String = typeLazy.value

    override fun setContentViewId(): Int {
        return R.layout.fragment_nearby_moto_friend
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {
        initPresenter()
        binding?.recyclerView?.let {
            presenter?.initRecycler(it)
            // Outside a NearbyHost activity there is no first load, so the list stays empty until
            // a refresh.
            if (activity is NearbyHost) presenter?.nearbyListNew()
        }
        binding?.ptrLayout?.setOnRefreshListener {
            presenter?.refresh()
            // The refresh indicator is hidden at once, not when the request finishes.
            binding?.ptrLayout?.setRefreshing(false)
        }
    }


    override fun initView() {

    }

    override fun initPresenter() {
        presenter = NearbyMotoFriendChildPresenter(this)
    }

    override fun initListener() {

    }

    companion object {
        /**
         * The type is stored under NEARBY_TYPE_KEY, where typeLazy reads it back.
         */
        fun newInstance(@GenderType nearbyType: String): NearbyMotoFriendFragment {
            val fragment = NearbyMotoFriendFragment()
            val bundle = Bundle()
            bundle.putString(NEARBY_TYPE_KEY, nearbyType)
            fragment.arguments = bundle
            return fragment
        }

        const val NEARBY_TYPE_KEY: String = "nearby_type"

    }

}

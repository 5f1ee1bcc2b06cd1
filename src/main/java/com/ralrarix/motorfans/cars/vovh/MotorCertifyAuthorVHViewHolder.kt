/*
 * Shows a horizontal strip of certified authors inside one row. bindViews builds an inner data set
 * that maps author row values to their creator, then attaches an adapter and a horizontal layout
 * manager to the inner list. Each later setData pushes the new author list into that inner data
 * set. bindViews must run before setData because mDataSet is lateinit.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorBinding
import com.ralrarix.motorfans.view.HorizontalRecyclerView
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorCertifyAuthorVHViewHolder(private val binding: AppVhMotorCertifyAuthorBinding, private val creator: MotorCertifyAuthorVHCreator) : DataBindingViewHolder<MotorCertifyAuthorVO2, AppVhMotorCertifyAuthorBinding>(binding) {
    var mData: MotorCertifyAuthorVO2? = null
    lateinit var mDataSet: PandoraRealRvDataSet<DataSet.Data>
    lateinit var mRecyclerView: HorizontalRecyclerView
    override fun bindViews() {
        super.bindViews()
        mDataSet = PandoraRealRvDataSet(Pandora.real())
        // Only MotorCertifyAuthorItemVO2.Impl is registered, so the inner list has a creator for
        // that class alone.
        mDataSet.registerDVRelation(MotorCertifyAuthorItemVO2.Impl::class.java,
                MotorCertifyAuthorItemVHCreator(MotorCertifyAuthorBindViewsCallback(creator)))
        mRecyclerView = itemView.findViewById(R.id.recyclerview)
        val rvAdapter = RvAdapter2(mDataSet)
        // Binding the real data set to the adapter lets the adapter receive later data set
        // changes.
        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, rvAdapter)
        mRecyclerView.adapter = rvAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setData(item: MotorCertifyAuthorVO2?) {
        super.setData(item)
        mData = item

        binding.vo = mData

       // A null item leaves the inner list as it was.
       mData?.let { mDataSet.setData(it.authorList) }
    }

}

/*
 * Shows a list of car types in a RecyclerView and hands the chosen one back to the caller as a
 * JSON string. The presenter drives the screen: initData starts it, and it calls back
 * bindRVAdapter, endLoadMore, onLoadingFailure and finishActivity to fill the list, update the
 * footer and close the screen.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivitySimpleSelectCarTypeBinding
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class SimpleSelectCarTypeActivity:DataBindingActivity<ActivitySimpleSelectCarTypeBinding>(),SimpleSelectCarTypeContract.View {

    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created lazily, so its first access in initData builds it with this activity as its view.
     */
    private val presenter: SimpleSelectCarTypeContract.Presenter by lazy { SimpleSelectCarTypePresenter(this) }


    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int = R.layout.activity_simple_select_car_type

    override fun initData(bundle: Bundle?) {
        binding?.ivBack?.setOnClickListener { finish() }
        presenter.onCreate()
    }

    override fun initView() {

    }

    /**
     * Links the presenter's data set to an RvAdapter2, wraps that adapter in LoadMoreSupport and
     * installs the wrapper as the RecyclerView adapter; the footer starts in the no-more state
     * until endLoadMore or onLoadingFailure changes it. Nothing is bound while binding is null.
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>) {
        binding?.let { binding ->
            val adapter = RvAdapter2(dataset)
            Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter)
            binding.rvCarTypeContent.layoutManager = LinearLayoutManager(this)
            loadMoreSupport = LoadMoreSupport.attachedTo(binding.rvCarTypeContent)
            loadMoreSupport?.let { support ->
                support.withAdapter(adapter)
                binding.rvCarTypeContent.adapter = support.adapter
                support.setNoMore()
            }
        }
    }

    override fun endLoadMore(isSomethingNew: Boolean) {
        // True ends the current load and keeps paging possible; false switches the footer to
        // no-more.
        if (isSomethingNew){
            loadMoreSupport?.endLoadMore()
        }else{
            loadMoreSupport?.setNoMore()
        }
    }

    override fun finishActivity(resultJsonStr: String) {
        // An empty string sets no result, so the activity finishes with the default canceled
        // result and the contract yields null.
        if (resultJsonStr.isNotEmpty()){
            val intent = Intent()
            intent.putExtra(SimpleSelectCarTypeActivityResultContracts.KEY_CAR_TYPE_DETAIL_JSON_STR,resultJsonStr)
            setResult(Activity.RESULT_OK,intent)
        }
        this.finish()
    }

    override fun obtainUGCActivityId(): String {
        // Falls back to an empty string when the launcher supplied no id.
        return intent.getStringExtra(SimpleSelectCarTypeActivityResultContracts.KEY_UGC_ACTIVITY_ID)?:""
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun onLoadingFailure(onRetryClickListener: OnRetryClickListener) {
        loadMoreSupport?.showError(onRetryClickListener)
    }
}

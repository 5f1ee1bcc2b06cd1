/*
 * Runs the circle search screen, setting up its layout and views through CommonActivity hooks and
 * handing list and input behaviour to SearchCirclePresenter. The presenter is created lazily from
 * the EXTRA_MODE extra and released in onDestroy. The companion starters open either select mode
 * 1, which returns a result to the caller, or view mode 2.
 */
package com.ralrarix.motorfans.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.group.mvp.SearchCircleContract
import com.ralrarix.motorfans.group.mvp.SearchCirclePresenter

class SearchCircleActivity : CommonActivity(),SearchCircleContract.IView{
    /**
     * lazy defers reading the intent until the first getPresenter call; a missing extra falls back
     * to view mode 2.
     */
    private val presenter = lazy { SearchCirclePresenter(this,intent.getIntExtra(EXTRA_MODE,2)) }
    fun getPresenter() = presenter.value

    private var searchEditText:ClearableEditText?=null
    private var recyclerView: RecyclerView?=null
    private var cancelView:TextView?=null

    override fun decorRootView(rootView: View): View {
        // Binds a StateView to the root and shifts it 74dp down so state content sits below the
        // top area.
        stateView = StateView.bind(rootView)
        stateView.setTopMargin(Utility.dip2px(74F))
        return rootView
    }

    override fun initListener() {
        // Cancel acts like the back button, finishing the screen without setting a result here.
        cancelView?.setOnClickListener(this::onCancelClicked)
        getPresenter().initEditText(searchEditText)
    }

    private fun onCancelClicked(view: View){
        onBackPressed()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        searchEditText = findViewById(R.id.id_et_search)
        recyclerView = findViewById(R.id.recycler)
        cancelView = findViewById(R.id.id_cancel)

        searchEditText?.hint = "搜索话题"
        getPresenter().initRecyclerView(recyclerView)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_circle_search
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        getPresenter().onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_MODE = "t"
        const val RESULT_DATA = "r"

        /**
         * 选择模式，返回数据通过setResult
         */
        fun newInstanceForSelect(activity:Activity, requestCode:Int){
            // The caller gets the chosen circle in onActivityResult under the requestCode it
            // passed.
            activity.startActivityForResult(Intent(activity, SearchCircleActivity::class.java)
                    .putExtra(EXTRA_MODE, 1),requestCode)
        }

        /**
         * 查看模式
         */
        fun newInstanceForView(activity: Activity){
            activity.startActivity(Intent(activity, SearchCircleActivity::class.java)
                    .putExtra(EXTRA_MODE, 2))
        }

    }
}

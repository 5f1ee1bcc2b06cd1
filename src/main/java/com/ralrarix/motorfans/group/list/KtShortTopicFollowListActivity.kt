/*
 * Hosts the follow list screen for one short topic and hands loading and paging to
 * ShortTopicFollowListPresenter. start passes an integer id and a type string as extras. initView
 * builds the presenter from them and gives it the RecyclerView, and onCreate then asks it for the
 * first page.
 */
package com.ralrarix.motorfans.group.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility

class KtShortTopicFollowListActivity : CommonActivity(),ShortTopicFollowListContract.IView {


    private var titleView: TextView? = null
    private var rightView: ImageView? = null
    private var backView: ImageView? = null

    private var recyclerView: RecyclerView? = null


    private lateinit var presenter: ShortTopicFollowListContract.IPresenter

    override fun setContentViewId(): Int {
        return R.layout.activity_list_follow_topic_short
    }

    override fun decorRootView(rootView: View): View {
        super.decorRootView(rootView)
        // Pushes the loading, error and empty state view down by 72dp, converted to pixels.
        stateView.setTopMargin(Utility.dip2px(72f))
        return rootView
    }

    override fun initPresenter() {
        // A missing type extra becomes an empty string, and a missing id becomes 0, passed on as
        // the string "0".
        val entraTopicName = intent.getStringExtra(EXTRA_TYPE) ?: ""

        presenter = ShortTopicFollowListPresenter(this, intent.getIntExtra(EXTRA_ID,0).toString(),entraTopicName)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {
        backView?.setOnClickListener { onBackClicked(it) }
    }

    override fun initView() {
        titleView = findViewById(R.id.tv_title)
        rightView = findViewById(R.id.iv_right)
        backView = findViewById(R.id.iv_back)
        recyclerView = findViewById(R.id.recycler)


        // Called here because presenter is lateinit and initRecycler below needs it.
        initPresenter()
        titleView?.text = "关注"
        // INVISIBLE hides the icon but keeps its layout space.
        rightView?.visibility = View.INVISIBLE
        recyclerView?.run { presenter.initRecycler(this) }
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        // presenter is lateinit, so this works only if super.onCreate has already led to
        // initPresenter; otherwise Kotlin throws UninitializedPropertyAccessException.
        presenter.requestData()
    }

    override fun onDestroy() {
        // The presenter is released before the base activity tears down.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object Starter {

        private const val EXTRA_ID = "i"
        private const val EXTRA_TYPE = "t"

        fun start(context: Context, id:Int, type: String) {
            val intent = Intent(context, KtShortTopicFollowListActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_TYPE, type)

            context.startActivity(intent)
        }
    }
}

/*
 * A fragment that shows one tab, hot or new, of a short topic's list inside a host activity. In
 * onAttach it registers itself with the host when the activity implements TopicSubHost, and it
 * unregisters in onDetach. initView builds the presenter from the host's topicBean and the tab
 * type stored in the arguments, then hands the RecyclerView to the presenter. The first visibility
 * and each notifyRefresh ask the presenter to refresh.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo

class TopicSubFragment : CommonFragment(),
        TopicSubView, TopicSub {

    private var presenter: TopicSubPresenter? = null
    /**
     * This is set only when the attaching context implements TopicSubHost; otherwise it stays
     * null.
     */
    private var host: TopicSubHost? = null

    private var recyclerView: RecyclerView? = null

    override fun setContentViewId(): Int = R.layout.app_recycleview

    override fun initData() {

    }

    override fun initView() {

        recyclerView = rootView?.findViewById(R.id.recyclerView)

        // onAttach runs before initView, so host is already known here; without a host an empty
        // ShortTopicDetailVo is used, and without an argument the type defaults to TYPE_HOT.
        presenter = TopicSubPresenter(this, this, host?.topicBean
                ?: ShortTopicDetailVo(), arguments?.getInt(TYPE_ARG_KEY, TYPE_HOT) ?: TYPE_HOT)
        recyclerView?.let { presenter?.initRecycler(it) }
    }

    override fun supportPresenterFragmentManager(): FragmentManager = childFragmentManager

    override fun initPresenter() {
    }

    override fun initListener() {
    }

    /**
     * Before initView the presenter is null, so this call does nothing.
     */
    override fun notifyRefresh() {
        presenter?.executeRefresh()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.executeRefresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is TopicSubHost) {
            host = context
            context.addToHost(this@TopicSubFragment)
        }
    }

    override fun onDetach() {
        // The fragment is removed from the host before super.onDetach, which pairs with addToHost
        // in onAttach.
        host?.removeFromHost(this)
        super.onDetach()
    }

    companion object {
        const val TYPE_NEW = 2
        const val TYPE_HOT = 1
        private const val TYPE_ARG_KEY = "t"

        /**
         * The type goes into arguments, which a recreated fragment gets back, so initView reads
         * the same tab after a restore.
         */
        fun newInstance(type: Int): TopicSubFragment {
            return TopicSubFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_ARG_KEY, type)
                }
            }
        }
    }
}

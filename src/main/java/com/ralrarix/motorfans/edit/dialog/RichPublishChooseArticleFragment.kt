/*
 * Shows one scrolling list of articles to pick from, either the user's own ("0") or all articles
 * ("1"), scoped by an activity id read from the fragment arguments. initView builds the presenter,
 * whose constructor calls back into onDataSetMounted, so the RecyclerView, adapter and load-more
 * footer are wired before the first requestData call. Scrolling to the end calls requestData
 * again, and the presenter's page counter decides which page comes back. Tapping a row posts a
 * PublishChooseArticleEvent with that article's bean on the default EventBus.
 */
package com.ralrarix.motorfans.edit.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.event.PublishChooseArticleEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.SoftInputUtil
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class RichPublishChooseArticleFragment : AbsViewPagerFragment(), RichPublishChooseArticleFragmentContract.IView {
    /**
     * Types are strings, not ints, because they travel through the arguments Bundle and are
     * compared as text against the values the pager adapter passes in.
     */
    companion object{
        const val MINE = "0"
        const val ALL = "1"

        const val TYPE_KEY = "type"

        const val ACT_ID_KEY = "ACT_ID"
        /**
         * type 0 ：我的文章 1 ：全部文章
         */
        fun newInstance(type:String, actId: String): RichPublishChooseArticleFragment {
            return RichPublishChooseArticleFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE_KEY,type)
                    putString(ACT_ID_KEY,actId)
                }
            }
        }
    }

    var type: String = MINE

    var recyclerView: RecyclerView? = null

    var actId: String? = null

    /**
     * Stays empty for the ALL page, so the same request is sent with no user filter.
     */
    var uid: String = ""

    private var presenter: RichPublishChooseArticleFragmentPresenter? = null

    private var loadMoreSupport: LoadMoreSupport? = null
    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport
    override fun setLoadMoreSupport(support: LoadMoreSupport?) {
        loadMoreSupport = support
    }

    override fun getIntentInfo() {
        if(arguments != null){
            type = arguments?.getString(TYPE_KEY).toString()
            actId = arguments?.getString(ACT_ID_KEY).toString()
        }
    }

    override fun initView() {
        // Only the MINE page fills uid from the signed-in user. For ALL it stays "", which the
        // presenter sends as is.
        if (type == MINE) uid = IUserInfoHolder.userInfo.uid.toString()

        initPresenter()
        presenter?.requestData(uid,actId.orEmpty())
    }

    override fun initData() {
    }

    override fun setContentViewId(): Int {
        return R.layout.layout_rich_publish_choose_article_fragment
    }

    /**
     * Hides the soft keyboard on any touch of the list. Returning false leaves the event
     * unconsumed, so scrolling and row clicks still work.
     */
    override fun initListener() {
        recyclerView?.setOnTouchListener { view, _ ->
            SoftInputUtil.hideSoftInput(view)
            return@setOnTouchListener false
        }
    }

    override fun initPresenter() {
        presenter = RichPublishChooseArticleFragmentPresenter(this)
    }

    /**
     * Runs inside the presenter's constructor, so it is reached through initPresenter in initView,
     * before requestData.
     */
    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Maps each RichPublishChooseArticleVO2.Impl in the data set to this creator. The click
        // callback only posts an event and does not change the list.
        dataSet.registerDVRelation(RichPublishChooseArticleVO2.Impl::class.java,RichPublishChooseArticleVHCreator(object : RichPublishChooseArticleItemInteract {

            override fun onItemClick(vo: RichPublishChooseArticleVO2, pos: Int) {
                EventBus.getDefault().post(PublishChooseArticleEvent(vo.bean))
            }
        }))

        recyclerView = rootView?.findViewById(R.id.recyclerView)
        val rvAdapter2 = RvAdapter2(dataSet)
        // Wraps the real adapter in a HeaderFooterAdapter so LoadMoreSupport can add its footer
        // row.
        val support = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter2))
        // Binds the Pandora data set to the wrapped adapter, so presenter edits to the data set
        // reach the footer-aware adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, support.adapter)
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = support.adapter
        // Each load-more call reuses the same uid and actId. The presenter's page field supplies
        // the page number.
        support.setOnLoadMoreListener { presenter?.requestData(uid, actId.orEmpty()) }
        loadMoreSupport = support
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }
}

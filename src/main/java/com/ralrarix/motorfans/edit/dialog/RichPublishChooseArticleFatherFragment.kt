/*
 * Lets the user pick an article: a tabbed pager is shown by default, and typing in the search box
 * swaps it for one search-result list that RichPublishChooseArticleFatherPresenter fills. initView
 * builds the pager and then creates the presenter, whose constructor calls back onDataSetMounted
 * to wire the data set, adapters and load-more support into the recycler view. The text watcher,
 * the load-more listener and the tab-layout event handler all call fetchSearchList with actId. The
 * presenter reports back through showNoDataView and the stored LoadMoreSupport, and choosing an
 * item posts an EventBus event.
 */
package com.ralrarix.motorfans.edit.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.RichPublishChooseArticleFatherFragmentBinding
import com.ralrarix.motorfans.event.PublishChooseArticleEvent
import com.ralrarix.motorfans.event.PublishGoneArticleTabLayoutEvent
import com.ralrarix.motorfans.util.SoftInputUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class RichPublishChooseArticleFatherFragment : NewDataBindingFragment<RichPublishChooseArticleFatherFragmentBinding>(),Contract.View {

    private var pagerAdapter: RichPublishChooseArticlePagerAdapter? = null
    private var presenter:RichPublishChooseArticleFatherPresenter? = null

    /**
     * Once the tab-layout event sets this, an empty search box no longer brings the pager back but
     * searches with an empty keyword instead; nothing in this class sets it back to false.
     */
    private var suppressSearch=false
    private var actId:String?=null
    override fun getIntentInfo() {
        // Filled by newInstance; when it is absent, every call below passes an empty string
        // instead.
        actId = arguments?.getString(ARG_ACT_ID)
    }
    private var loadMore: LoadMoreSupport? = null

    // Contract.View is a Java interface with getLoadMoreSupport/setLoadMoreSupport, which a
    // Kotlin property cannot override.
    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMore

    override fun setLoadMoreSupport(support: LoadMoreSupport?) {
        loadMore = support
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {

    }

    override fun initListener() {
        binding?.idEtSearch?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box returns to the tabbed pager unless suppressed. Any other text,
                // or empty text while suppressed, shows the list and restarts from page 1 so the
                // presenter replaces the rows rather than appending. A request goes out on every
                // edit, so typing "ab" sends two.
                if(s.toString().isEmpty() && !suppressSearch){
                    binding?.recyclerView?.gone()
                    binding?.viewPager?.visible()
                    binding?.tabLayout?.visible()
                }else{
                    binding?.recyclerView?.visible()
                    binding?.viewPager?.gone()
                    binding?.tabLayout?.gone()
                    presenter?.page = 1
                    presenter?.fetchSearchList(s.toString().trim(),actId?:"")

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {/*NO-OP*/ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {/*NO-OP*/ }

        })
        binding?.recyclerView?.setOnTouchListener { v, event ->
            hideInputSoftView()
            false
        }
    }

    override fun initPresenter() {
        presenter = RichPublishChooseArticleFatherPresenter(this)
    }

    override fun initView() {
        binding?.apply {
            pagerAdapter = RichPublishChooseArticlePagerAdapter(childFragmentManager, actId?:"")
            viewPager.adapter = pagerAdapter
            tabLayout.setViewPager(viewPager)
            tabLayout.onPageSelected(0)
        }

        // Must come after the binding is ready, because the presenter's constructor calls
        // onDataSetMounted, which reads binding.recyclerView.
        initPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {

        dataSet.registerDVRelation(RichPublishChooseArticleVO2.Impl::class.java, RichPublishChooseArticleVHCreator(object : RichPublishChooseArticleItemInteract {
            override fun onItemClick(vo: RichPublishChooseArticleVO2, position: Int) {
                // The selection leaves this fragment only as an event carrying the item's bean.
                EventBus.getDefault().post(PublishChooseArticleEvent(vo.bean))
            }
        }))
        // 初始化设配器
        val adapter = RvAdapter2(dataSet)
        //需要用HeaderFooterAdapter 包装一下.
        val support =
                LoadMoreSupport
                        .attachedTo(binding?.recyclerView)
                        .withAdapter(HeaderFooterAdapter(adapter))

        // Binding the data set to the wrapped adapter lets the presenter's add and clear calls
        // refresh the header/footer adapter that the recycler view uses.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, support.adapter)
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = support.adapter
        // loading more continues the search with the current (trimmed) input
        support.setOnLoadMoreListener {
            // Uses the page the last full result advanced to. The text is trimmed here as in
            // afterTextChanged, so both paths send the same keyword.
            presenter?.fetchSearchList((binding?.idEtSearch?.text ?: "").toString().trim(), actId ?: "")
        }
        // Stored so the presenter can end or stop paging after each response through
        // getLoadMoreSupport.
        loadMore = support
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.rich_publish_choose_article_father_fragment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishGoneArticleTabLayoutEvent(event: PublishGoneArticleTabLayoutEvent) {
        // Paging is reset and the list cleared first, so the empty-keyword fetch loads page 1 into
        // an empty list; from then on the pager and tabs stay hidden.
        suppressSearch =true
        presenter?.page = 1
        presenter?.dataSet?.clearAllData()
        presenter?.fetchSearchList("",actId?:"")
        binding?.recyclerView?.visible()
        binding?.llNoData?.gone()
        binding?.viewPager?.gone()
        binding?.tabLayout?.gone()

    }

    override fun hideInputSoftView() {
        SoftInputUtil.hideSoftInput(binding?.recyclerView)
    }

    override fun showNoDataView(show: Boolean) {
        // Swaps the list for the empty-state layout; the presenter passes true only when page 1
        // comes back empty.
        if (show){
            binding?.recyclerView?.gone()
            binding?.llNoData?.visible()
        }else{
            binding?.recyclerView?.visible()
            binding?.llNoData?.gone()
        }
    }

    companion object{
        const val ARG_ACT_ID = "ACT_ID"

        fun newInstance(actId: String): RichPublishChooseArticleFatherFragment{
            val args = Bundle()
            args.putString(ARG_ACT_ID, actId)
            val fragment = RichPublishChooseArticleFatherFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

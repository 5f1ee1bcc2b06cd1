/*
 * Lets the user pick a zone to link to a post and returns the choice to the caller as an activity
 * result. The starting selection arrives as a serialized RelationZoneBean list, and the caller
 * gets that same list back when the activity finishes. Eight tab fragments in a ViewPager browse
 * zones. Typing in the search box hides the tabs and shows a RecyclerView that
 * PublishZoneSearchPresenter fills through setZoneData. Clicking a search row toggles its selected
 * flag and edits selectList, then refreshTitle sets the result and finishes at once.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.GeneralPagerAdapter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneBrandFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneCarModelPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneClubFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneFavPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneHistoryPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneHotPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneMinePageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.PublishAllZoneRegionalFragment
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.ralrarix.motorfans.util.SoftInputUtil
import com.milero.log.time.TimeDataManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PublishAllZonePageActivity : CommonActivity(), PublishContract.View, PublishAllZoneContact.ParentInteract {

    /**
     * Built in initPresenter and used by search(), load-more paging and onDestroy; while it is
     * null, every call on it is skipped.
     */
    private var searchPresenter: PublishZoneSearchPresenter? = null
    private var backIcon: AppCompatImageView? = null
    private var searchLayout: LinearLayout? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var titleView: TextView? = null
    private var sureView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var searchEditText: ClearableEditText? = null
    /**
     * Whichever child fragment last called setChildInteract; refreshList is sent only to that one
     * child, on page change and when the search text is cleared.
     */
    private var childInteract: PublishAllZoneContact.ChildInteract? = null
    private var searchFrame : FrameLayout? = null
    /**
     * Shared selection state: read from the intent, changed by row clicks, matched against search
     * results in setZoneData and returned in the result intent. It stays null if the extra is
     * missing or is not an ArrayList, and then every ?. access on it does nothing.
     */
    private var selectList:ArrayList<RelationZoneBean>? = null
    private var gestureLayout: BaseGestureFrameLayout? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var fragments: List<Fragment> = ArrayList()

    override fun getIntentInfo() {
        super.getIntentInfo()
        // The safe cast yields null instead of throwing when the extra is absent or of another
        // type.
        selectList = intent?.getSerializableExtra(EXTRA_RELATION_BEAN) as? ArrayList<RelationZoneBean>
    }

    /**
     * Tab labels, matched to fragments by index, so their order must follow the fragment list in
     * initData; onPageSelected also reads titles[position] for its tracking tag.
     */
    private val titles = listOfNotNull("我的", "最近浏览", "热门", "车型", "兴趣", "地域", "俱乐部", "品牌")
        override fun initData(bundle: Bundle?) {
        fragments = listOfNotNull(
            PublishAllZoneMinePageFragment.newInstance(),
            PublishAllZoneHistoryPageFragment.newInstance(),
            PublishAllZoneHotPageFragment.newInstance(),
            PublishAllZoneCarModelPageFragment.newInstance(),
            PublishAllZoneFavPageFragment.newInstance(),
            PublishAllZoneRegionalFragment.newInstance(),
            PublishAllZoneClubFragment.newInstance(),
            PublishAllZoneBrandFragment.newInstance(),
        )
        // GeneralPagerAdapter pairs titles[i] with fragments[i]; both lists hold 8 entries.
        val adapter = GeneralPagerAdapter(supportFragmentManager, titles, fragments)
        viewPager?.adapter = adapter
        // With the limit equal to the page count (8), every fragment stays attached once created
        // instead of being destroyed as the user swipes away.
        viewPager?.offscreenPageLimit = fragments.size
        tabLayout?.setViewPager(viewPager)
        tabLayout?.setTabViewAdapter(DefaultTabAdapter())
        // The presenter is created only here, so searching before initData has run does nothing.
        initPresenter()
    }

    override fun initListener() {
        backIcon?.setOnClickListener { onBackClick() }
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                MotorLogManager.track("A_60193001804", Pair("tag", titles[position]))
                // The swipe-back gesture is turned on only while the first tab (position 0) shows
                // and is off for positions 1 to 7.
                gestureLayout?.setCanSwipeBack(position == 0)
                childInteract?.refreshList()
            }
        })
        sureView?.setOnClickListener { onSureClick() }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the box returns to the tabbed view and asks the active child to reload.
                // Any other text switches to search results and starts a fresh search, so each
                // keystroke issues a new page-1 query.
                if (p0.toString().isEmpty()) {
                    searchFrame?.gone()
                    viewPager?.visible()
                    tabLayout?.visible()
                    childInteract?.refreshList()
                } else {
                    searchFrame?.visible()
                    viewPager?.gone()
                    tabLayout?.gone()
                    search()
                }
            }

        })
        searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The keyboard search action makes the same switch to results as typing; returning
                // true consumes the action.
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchFrame?.visible()
                    viewPager?.gone()
                    tabLayout?.gone()

                    search()
                    return@OnEditorActionListener true
                }
            }
            // Other editor actions return false and keep their default handling.
            false
        })
    }


    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        backIcon = findViewById(R.id.vAllSearchBackIV)
        searchLayout = findViewById(R.id.vAllZoneSearchLL)
        viewPager = findViewById(R.id.vAllSearchVP)
        tabLayout = findViewById(R.id.vAllSearchTabLayout)
        titleView = findViewById(R.id.tvTitle)
        sureView = findViewById(R.id.tvSure)
        searchEditText = findViewById(R.id.id_et_search)
        TimeDataManager.instance.setTimePointData(context, "P_10284")
        gestureLayout = findViewById(R.id.base_gesture_layout)
        searchFrame = findViewById(R.id.vZoneSearchFL)
        // The state view is bound to the search results frame; the !! throws if the layout has no
        // vZoneSearchFL.
        stateView = StateView.bind(searchFrame!!)
        // Shows the count from the incoming list before anything is selected.
        refreshInitTitle()
    }

    override fun setChildInteract(childInteract: PublishAllZoneContact.ChildInteract) {
        this.childInteract = childInteract
    }

    /**
     * Registers two row types that share one view holder creator but have their own click
     * handling. Then it builds the adapter chain and load-more paging for the search RecyclerView.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            PublishZoneIndexRecommItemVO2.Impl2::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    // Changes go inside a transaction and notifyChanged runs once after the loop,
                    // so a click redraws the list a single time.
                    dataSet.startTransaction()
                    dataSet.dataSet.forEach {
                        if (it is PublishZoneIndexRecommItemVO2 && it.hoopId == recomItemVO2.hoopId) {
                            selectList?.clear()
                            if ((selectList?.size ?: 0) >= 2 && !it.select) {
                                CenterToast.showToast("最多关联一个摩友圈")
                                return@forEach
                            }
                            // A selected row is cleared and every bean whose id string equals the
                            // row's hoopId is removed; an unselected row is marked and a new bean
                            // is appended.
                            if (it.select) {
                                it.select = false
                                val iterator = selectList?.iterator()
                                while (iterator?.hasNext() == true) {
                                    val next = iterator.next()
                                    // The Int id is compared as text, so a null id becomes "null"
                                    // and never matches a numeric hoopId.
                                    if (next.id.toString() == it.hoopId) {
                                        iterator.remove()
                                    }
                                }
                            } else {
                                it.select = true
                                // toIntOrNull turns "42" into 42 and a non-numeric hoopId into a
                                // null id.
                                val relationZoneBean = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                                selectList?.add(relationZoneBean)
                            }
                            // refreshTitle also calls sureOnclick, so the activity returns its
                            // result right after this click.
                            refreshTitle()
                        }
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }

            })
        )
        // Impl3 rows use the same toggle as Impl2. This loop visits every
        // PublishZoneIndexRecommItemVO2 row and changes only the one whose hoopId matches the
        // clicked item.
        dataSet.registerDVRelation(
            PublishZoneIndexRecommItemVO2.Impl3::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    dataSet.startTransaction()
                    dataSet.dataSet.forEach {
                        if (it is PublishZoneIndexRecommItemVO2) {
                            selectList?.clear()
                            if (it.hoopId == recomItemVO2.hoopId) {
                                if ((selectList?.size ?: 0) >= 1 && !it.select) {
                                    CenterToast.showToast("最多关联一个摩友圈")
                                    return@forEach
                                }
                                if (it.select) {
                                    it.select = false
                                    val iterator = selectList?.iterator()
                                    while (iterator?.hasNext() == true) {
                                        val next = iterator.next()
                                        if (next.id.toString() == it.hoopId) {
                                            iterator.remove()
                                        }
                                    }
                                } else {
                                    it.select = true
                                    val relationZoneBean = RelationZoneBean(it.hoopId.toIntOrNull(), it.name, true)
                                    selectList?.add(relationZoneBean)
                                }
                                refreshTitle()
                            }
                        }
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }

            })
        )

        // Adapters nest from the inside out: RvAdapter2 over the data set, HeaderFooterAdapter
        // around it, then LoadMoreSupport's adapter outermost. Pandora binds data set changes to
        // that outermost adapter, which is also the one set on the RecyclerView.
        val wrapAdapter = RvAdapter2(dataSet)
        val headerFooterAdapter = HeaderFooterAdapter(wrapAdapter)
        val attachedTo = LoadMoreSupport.attachedTo(recyclerView)
        val loadMoreSupport = attachedTo.withAdapter(headerFooterAdapter)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, loadMoreSupport.adapter)
        // With no item animator, the notifyChanged after each click redraws rows without change
        // animations.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = loadMoreSupport.adapter
        loadMoreSupport.setOnLoadMoreListener {
            // Load-more asks for the current trimmed query but, unlike search(), does not reset
            // page to 1.
            searchPresenter?.fetchSearchList((searchEditText?.text ?: "").toString().trim())
        }

        // The predicate is true for the last position and beyond; with a count of 5, it is true
        // from position 4 on.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(
                context,
                1,
                { it >= dataSet.count - 1 }
            )
        )

        // Kept in the field that getLoadMoreSupport returns.
        setLoadMoreSupport(loadMoreSupport)
    }

    override fun onDestroy() {
        // The presenter is destroyed before super.onDestroy runs.
        searchPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun refreshTitle() {
        // The text reads selected count over 1; a null list shows "null/1".
        titleView?.text = "请选择圈子(${selectList?.size}/1)"
        sureOnclick()
    }

    override fun setZoneData(
        dataSet: PandoraWrapperRvDataSet<DataSet.Data>,
        list: List<ZoneSearchEntity>?
    ) {
        // Incoming entities whose id equals a selected bean's id string are marked selected before
        // being appended as Impl2 rows. Rows are only added here and never cleared, and no
        // notifyChanged is called after endTransaction.
        dataSet.startTransaction()
        list?.forEach {
            selectList?.forEach { item ->
                if (it.id == item.id.toString()) {
                    it.select = true
                }
            }
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl2(it))
        }
        dataSet.endTransaction()
    }



    /**
     * Puts selectList, which may be null, into the result intent under EXTRA_RELATION_BEAN, sets
     * RESULT_OK and finishes; onSureClick does the same thing.
     */
    fun sureOnclick() {
        val intent = Intent()
        intent.putExtra(EXTRA_RELATION_BEAN, selectList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object{
        const val EXTRA_RELATION_BEAN = "bean"
        /**
         * Request code the caller receives in onActivityResult to recognise this result.
         */
        const val INTENT_RELATION_FOR_REQUEST = 20220224
        /**
         * With a null activity, nothing is started.
         */
        fun newInstanceForResult(activity: Activity?, list: ArrayList<RelationZoneBean>) {
            activity?.also {
                val intent = Intent(activity, PublishAllZonePageActivity::class.java)
                intent.putExtra(EXTRA_RELATION_BEAN, list)
                it.startActivityForResult(intent, INTENT_RELATION_FOR_REQUEST)
            }
        }
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    override fun setLoadMoreSupport(p: LoadMoreSupport?) {
        loadMoreSupport = p
    }


    /**
     * Replaces the list reference without updating the title.
     */
    override fun setSelectList(list: ArrayList<RelationZoneBean>) {
        this.selectList = list
    }

    override fun getSelectList(): ArrayList<RelationZoneBean>? {
       return selectList
    }

    override fun hideInputSoftView() {
        // The keyboard is hidden using the RecyclerView's window.
        SoftInputUtil.hideSoftInput(recyclerView)
    }


    override fun initPresenter() {
        searchPresenter = PublishZoneSearchPresenter(this)
    }


    fun search() {
        val trim = searchEditText?.text.toString().trim()
        // Resetting page to 1 makes each new query start from the first page.
        searchPresenter?.page = 1
        searchPresenter?.fetchSearchList(trim)
    }


    fun refreshInitTitle(){
        // Same title text as refreshTitle, but without returning a result or finishing.
        titleView?.text = "请选择圈子(${selectList?.size}/1)"
    }

    private fun onBackClick(){
        finish()
    }

    private fun onSureClick(){
        val intent = Intent()
        intent.putExtra(EXTRA_RELATION_BEAN,selectList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_zone_page_all_publish
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Shows a paged list of certified owners for one goodId, with a floating certify button whose
 * label reflects the user's certification state. The presenter fetches pages and calls back
 * through the Contract.View methods, and rows are appended to a PandoraRealRvDataSet that feeds a
 * RecyclerView. The adapter chain, dataSet and loadMoreSupport are only set in onDataSetInit, so
 * initListener and the display callbacks depend on that having run. The page field is shared by
 * the load-more, retry and success paths. A LoginEvent refreshes the button once the user logs in.
 */
package com.ralrarix.motorfans.cars.certify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vovh.CarCertifyUserItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarCertifyUserItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarCertifyUserItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class KMotorCertifyOwnerListActivity : CommonActivity(), Contract.View {

    companion object {
        /**
         * actionStart writes goodId under this key and getIntentInfo reads it back.
         */
        const val GOOD_ID_EXTRA_KEY = "intent_good_id"

        fun actionStart(context: Context, goodId: String) {
            val intent = Intent(context, KMotorCertifyOwnerListActivity::class.java)
            intent.putExtra(GOOD_ID_EXTRA_KEY, goodId)
            context.startActivity(intent)
        }
    }

    private var recyclerView: RecyclerView? = null
    private var certifyBtn: TextView? = null
    private lateinit var loadMoreSupport: LoadMoreSupport
    private lateinit var presenter: CertifyOwnerPresenter
    /**
     * Set to "" when the extra is absent, and that empty value is still sent to the presenter.
     */
    private lateinit var goodId: String

    /**
     * Holds the next page to request: it starts at 1, onLoadSuccess sets it to pageNum + 1, and
     * the retry listener's setPage can overwrite it.
     */
    private var page: Int = 1
    /**
     * Assigned in onDataSetInit; reading it earlier, as displayCertifyOwnerList or the divider
     * predicate would, throws.
     */
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        goodId = intent.getStringExtra(GOOD_ID_EXTRA_KEY) ?: ""
    }

    override fun initPresenter() {
        presenter = CertifyOwnerPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_certifylist
    }

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        MotorLogManager.track("P_40262");
        showLoadingView()
        // The first page request gets retryClickListener so a failure can re-request the same
        // page.
        presenter.fetchCertifyOwnerListInfo(goodId, page, retryClickListener)

        // Guests see "立即认证" straight away; a later LoginEvent fetches the real state.
        if(Utility.checkHasLogin()){
            presenter.fetchScoreCert(goodId)
        }else{
            displayCertBtn("0");
        }

    }

    /**
     * "1" maps to 已认证 and "2" to 审核中; "0" or any other value shows 立即认证, and the button is made
     * visible either way.
     */
    override fun displayCertBtn(state: String) {
        //0：立即认证， 1：已认证， 2：审核中
        certifyBtn?.visibility = View.VISIBLE
        certifyBtn?.text =
            if (state == "1") "已认证" else if (state == "2") "审核中" else "立即认证"
    }

    override fun initListener() {
        // loadMoreSupport is lateinit, so this line throws unless onDataSetInit has already run.
        loadMoreSupport.setOnLoadMoreListener {
            loadCertifyOwnerList(this);
        }

        certifyBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The web authentication page opens only when every check, here the login check,
                // passes, and it receives the current user's uid as a string.
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .onAllCheckLegal {
                        WebActivityStarter.startMotorAuthentication(context, IUserInfoHolder.userInfo.uid.toString()
                        );
                    }.start()

            }
        })

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With a negative dy the list scrolls toward the top and the button hides; with a
                // positive or zero dy it shows again.
                if (dy < 0) {
                    certifyBtn?.visibility = View.GONE
                } else {
                    certifyBtn?.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        val toolbar = toolbar as CommonToolbar
        toolbar.hideRightImage()
        toolbar.setTitle("认证车主")
        toolbar.setOnToolbarClickListener(object : CommonToolbar.OnToolBarClicked {
            override fun onTitleClicked() {}
            override fun onBackViewClicked() {
                finish()
            }

            override fun onRightViewClicked() {}
            override fun onRightView2Clicked() {}
        })
    }

    override fun initView() {
        certifyBtn = findViewById(R.id.vCertifyBtn)
        recyclerView = findViewById(R.id.recyclerView)
        // The presenter is created together with the view lookup, so calls to the presenter need
        // initView to have run first.
        initPresenter()
    }

    override fun onDataSetInit(dataset: PandoraRealRvDataSet<DataSet.Data>) {
        // Stored before the adapter is built, because the adapter and divider below read this
        // field.
        this@KMotorCertifyOwnerListActivity.dataSet = dataset
        val interact = object : CarCertifyUserItemItemInteract {
            override fun navigate2UserDetail(uid: String) {
                /*启动用户详情*/
                MotorLogManager.track("A_40262001420", Pair.create("userid", uid));
                UserBio2Activity.startActivity(
                    this@KMotorCertifyOwnerListActivity.context,
                    CommonUtil.toInt(uid)
                )
            }
        }
        // Rows added in displayCertifyOwnerList are CarCertifyUserItemVO2.Impl instances, so they
        // match this registration.
        dataset.registerDVRelation(CarCertifyUserItemVO2.Impl::class.java,
            CarCertifyUserItemVHCreator(interact)
        )

        val adapter = RvAdapter2(dataSet)

        // 下翻加载
        val lmp = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(adapter))
        // RvAdapter2 is wrapped in a HeaderFooterAdapter, and that is attached to load-more, so
        // the RecyclerView is given the outermost adapter.
        loadMoreSupport = lmp
        recyclerView?.adapter = lmp.adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The predicate is true only for positions at or past the data count; with 10 rows,
        // positions 0–9 give false and position 10 gives true.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM14(
                context, 1
            ) { position: Int ->
                position >= this@KMotorCertifyOwnerListActivity.dataSet.getCount()
            }
        )
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
    }

    override fun onDestroy() {
        // Removes the subscription that initData registered.
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        super.onDestroy()

    }

    override fun onLoadingFailure(onretryListener: OnRetryClickListener?) {
        loadMoreSupport.showError(onretryListener)
    }

    override fun onLoadSuccess(pageNum: Int, pageCount: Int, dataCount: Int) {
        // After page 3 loads, the next load-more request asks for page 4.
        page = pageNum + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, dataCount, pageCount, false)
    }

    /**
     * 显示列表
     * @param dataList
     */
    override fun displayCertifyOwnerList(dataList: List<AuthorEntityStyle1>) {
        /*填充到列表中*/
        dataSet.startTransaction()
        for (e in dataList) {
            // A null uid, username, avatar or brief becomes ""; gender and certifyList pass
            // through unchanged.
            val vo: CarCertifyUserItemVO2 =
                CarCertifyUserItemVO2.Impl(e.uid?:"", e.username?:"", e.avatar?:"", e.gender,
                    e.certifyList,
                    e.brief?:""
                )
            dataSet.add(vo)
        }
        dataSet.endTransaction()

    }

    private fun loadCertifyOwnerList(activity: KMotorCertifyOwnerListActivity) {
        // Requests the page currently stored, which onLoadSuccess has already advanced.
        activity.presenter.fetchCertifyOwnerListInfo(goodId, page, retryClickListener)
    }

    private val retryClickListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // Re-requests the current page and passes itself again, so repeated failures stay
            // retryable.
            presenter.fetchCertifyOwnerListInfo(goodId, page, this)
        }

        override fun setPage(page: Int) {
            // Lets the presenter move the shared page counter.
            this@KMotorCertifyOwnerListActivity.page = page
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent){
        // Only login events refetch the state; a logout leaves the button unchanged.
        if(event.hasLogin) {
            presenter.fetchScoreCert(goodId)
        }
    }

    fun unDisplayCertifyBtn() {
        certifyBtn?.visibility = View.GONE;
    }
}

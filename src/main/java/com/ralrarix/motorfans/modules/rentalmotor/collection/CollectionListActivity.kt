/*
 * Shows a vertical list of rental motorcycles in one of two modes: favorites when no shop id extra
 * is given, or one shop's rentals when it is. Creating CollectionPresenter in initView makes it
 * call back onDefaultDataSetMounted, where the activity builds the adapter, load-more support and
 * divider around the presenter's data set. The presenter fills that data set, and load-more asks
 * it for the next page. Item clicks open the rental detail screen and log an event whose name
 * depends on the mode.
 */
package com.ralrarix.motorfans.modules.rentalmotor.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class CollectionListActivity : CommonActivity(), CollectionListContract.View {

    /**
     * Read lazily from the launching intent; null or empty means favorites mode. It picks the
     * toolbar title, the click event and the request the presenter sends.
     */
    private val shopId:String? by lazy { intent?.getStringExtra(EXTRA_SHOP_ID) }

    private var recyclerView: RecyclerView? = null;
    /**
     * Assigned only inside onDefaultDataSetMounted, so calling loadMoreSupport() before the
     * presenter exists throws.
     */
    private lateinit var loadMore: LoadMoreSupport;

    private var presenter: CollectionPresenter? = null
    /**
     * Left empty because initView creates the presenter, and it must do so after recyclerView is
     * found.
     */
    override fun initPresenter() {
    }

    /**
     * Runs from the presenter's init block, which means during initView. If recyclerView were
     * still null, attachedTo would get null and the ?. calls below would skip setting the layout
     * manager, adapter and divider.
     */
    override fun onDefaultDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data?>) {
        val itemInteract: RentalMotorListItemItemInteract = object : RentalMotorListItemItemInteract {
            override fun onItemClickListener(item: RentalMotorListItemVO2) {
                MRentalMotorDetailActivity.actionStart(context, item.rentalId)
                // Both events carry item_id and goods_id. A null goodsId is sent as an empty
                // string.
                if (TextUtils.isEmpty(shopId)){
                    MotorLogManager.track("A_ZC0562003040",
                        Pair.create("item_id", item.rentalId),
                        Pair.create("goods_id", (item.rentalDetailEntity.goodsId ?: "").toString())
                    )
                }else{
                    MotorLogManager.track("A_ZC0560003025",
                        Pair.create("item_id", item.rentalId),
                        Pair.create("goods_id", (item.rentalDetailEntity.goodsId ?: "").toString())
                    )
                }
            }
        }
        val trackerWrapper: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()
        // Maps the item class the presenter adds to the view holder creator, so every row gets
        // this click handler and tracker.
        dataSet.registerDVRelation(RentalMotorListItemVO2.Impl::class.java, RentalMotorListItemVHCreator(itemInteract, trackerWrapper))
        val innerAdapter = RvAdapter2(dataSet)
        // Links the real data set to the adapter, so the presenter's notifyChanged after a load
        // updates the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), innerAdapter)
        val className = this.context;
        val layoutManager = LinearLayoutManager(className, RecyclerView.VERTICAL, false)
        loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(innerAdapter));
        // Each load-more calls getList again. The presenter's page counter has already moved on if
        // a next page existed.
        loadMore.setOnLoadMoreListener { reloadList(this) }
        recyclerView?.layoutManager = layoutManager;
        recyclerView?.adapter = innerAdapter;
        recyclerView?.itemAnimator = null
        // The predicate is true only for the final index. For example, with 5 items only i = 4
        // matches.
        recyclerView?.addItemDecoration(Divider.generalRvDivider(this.context, RecyclerView.VERTICAL) { i -> isLastItem(dataSet, i) });
    }

    override fun displayList(page: Int, list: MutableList<RentalDetailEntity>?) {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    override fun initView() {
        stateView = StateView.bind(this.findViewById(R.id.container))
        recyclerView = this.findViewById(R.id.recyclerView)
        presenter = CollectionPresenter(this)
        // First request. The page counter starts at 1, so the presenter clears the data set before
        // adding results.
        presenter?.getList(shopId)
    }

    override fun needShowToolbar(): Boolean {
        return true;
    }

    private var commonToolbar: CommonToolbar ?= null

    override fun initToolbar() {
        super.initToolbar()
        commonToolbar = toolbar as CommonToolbar
        commonToolbar?.hideRightImage()

        // Chooses the title by mode: favorites when shopId is empty, shop rental list otherwise.
        commonToolbar?.setTitle(if (TextUtils.isEmpty(shopId)) "我的收藏" else "商家租车列表")
        commonToolbar?.setOnToolbarClickListener(object : CommonToolbar.OnToolBarClicked{
            override fun onBackViewClicked() {
                finish()
            }

            override fun onRightViewClicked() {

            }

            override fun onRightView2Clicked() {

            }

            override fun onTitleClicked() {

            }

        })
    }

    companion object {

        const val EXTRA_SHOP_ID = "extra_shop_id"
        @JvmStatic
        fun start(context: Context, shopId:String?= null){
            val intent = Intent(context, CollectionListActivity::class.java)
            intent.putExtra(EXTRA_SHOP_ID, shopId)
            context.startActivity(intent)
        }

        /**
         * Takes the activity as a parameter because companion functions have no instance. Being
         * nested, it can still read the private presenter and shopId.
         */
        private fun reloadList(activity: CollectionListActivity) {
            activity.presenter?.getList(activity.shopId)
        }

        private fun isLastItem(dataSet: PandoraRealRvDataSet<DataSet.Data?>, i: Int): Boolean {
            // Compares against the data set's current count, so the last row changes as pages are
            // appended.
            return i == dataSet.count - 1
        }
    }

    /**
     * Throws if called before the data set was mounted, because loadMore is lateinit.
     */
    override fun loadMoreSupport(): LoadMoreSupport {
        return loadMore
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }
}

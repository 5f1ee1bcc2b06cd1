/*
 * Shows a paged list of user photo posts for one goods id in a RecyclerView and records tracking
 * events for them. initView binds the views and calls initPresenter, which builds
 * CarHoopPhotoPresenter and a HomeNearDvPresenter that carries a tracking context wrapper. It then
 * puts the shared dataSet behind a LoadMoreSupport footer adapter. Pages are fetched on first
 * visibility, on load-more and on refresh, and come back through displayHoopPhotoList, which
 * appends rows to dataSet. useLiveShootImgInfo later flattens the images in dataSet into one
 * ImageList, and onDestroyView releases the presenters.
 */
package com.ralrarix.motorfans.cars.img.hoop

import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.android.ui.StateView
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

class CarHoopPhotoFragment : CommonFragment(), CarHoopPhotoContract.View {

    var mContainer: FrameLayout? = null
    var mRecyclerView: RecyclerView? = null
    var publishBtn: ImageView? = null

    /**
     * The single row store: the adapter renders it, nearPresenter is bound to it, the CTR listener
     * reads it, and isLastItem and useLiveShootImgInfo walk it.
     */
    private val dataSet  = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var presenter: CarHoopPhotoPresenter? = null
    private var nearPresenter: HomeNearDvPresenter? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Read lazily from the arguments and falls back to an empty string. The value goes to the
     * presenter, the tracking pairs, the publish screen and every built image.
     */
    private val goodsId: String by lazy {
        arguments?.getString(CarHoopPhotoFragment.EXTRA_GOODS_ID) ?: ""
    }

    /**
     * newInstance may store a null car id, in which case getString yields null and this becomes
     * empty. Emptiness picks the CTR page id in initCtr.
     */
    private val extraCarId: String by lazy {
        arguments?.getString(CarHoopPhotoFragment.EXTRA_CAR_ID) ?: ""
    }
    private val goodsName: String by lazy {
        arguments?.getString(CarHoopPhotoFragment.EXTRA_GOODS_NAME) ?: ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the 7 fallback applies only when arguments is
     * null. The value 100 shows the publish button, and 7 starts CTR tracking.
     */
    private val from: Int by lazy {
        arguments?.getInt(CarHoopPhotoFragment.EXTRA_FROM) ?: 7
    }

    companion object {
        fun newInstance(goodsId: String, carName: String, from: Int, carId: String? = null): CarHoopPhotoFragment {
            val args = Bundle()
            args.putString(CarHoopPhotoFragment.EXTRA_GOODS_ID, goodsId)
            args.putString(CarHoopPhotoFragment.EXTRA_CAR_ID, carId)
            args.putString(CarHoopPhotoFragment.EXTRA_GOODS_NAME, carName)
            args.putInt(CarHoopPhotoFragment.EXTRA_FROM, from)
            val fragment = CarHoopPhotoFragment()
            fragment.arguments = args
            return fragment
        }

        const val EXTRA_GOODS_ID = "goods_id"
        const val EXTRA_CAR_ID = "car_id"
        const val EXTRA_GOODS_NAME = "goods_name"
        const val EXTRA_FROM = "from"
    }

    /**
     * Builds the CTR presenter once and reuses it until onDestroyView nulls it. If mRecyclerView
     * is not yet bound, ctrPresenter stays null and the handler and bind steps are skipped.
     */
    fun initCtr() {
        if (ctrPresenter == null) {
            ctrPresenter = mRecyclerView?.let {
                // One of two page ids is chosen: the first when no car id was passed, the second
                // otherwise.
                val s = if(extraCarId.isEmpty()) "P_40145" else "P_40236"

                CtrRecyclerPresenter(
                        it, NormalCtrCollectListener { dataSet.dataSet as RealDataSet },
                        s
                        , "A_40072001669", lifecycle
                )
            }
            // Registers a handler so that each IndexDTO row's CTR record is tagged with the fixed
            // tag string.
            ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                var tagHandler = object : CtrDataHandler<IndexDTO>() {
                    override fun handle(ctrBuilder: CtrBuilder, dto: IndexDTO) {
                        ctrBuilder.setTag("车主实拍")
                    }
                }

                put(IndexDTO::class.java, tagHandler)
            })
            // The bind in initView takes effect only if a CTR presenter already exists at that
            // point, so a presenter created here is bound again.
            ctrPresenter?.let { nearPresenter?.bindCtrPresenter(it) }
        }
    }

    /**
     * presenter is always created. nearPresenter exists only when a context is available;
     * otherwise the later nearPresenter calls are skipped.
     */
    override fun initPresenter() {
        this.presenter = CarHoopPhotoPresenter(this, goodsId)
        context?.let {
            val contextWrapper = object : BuryPointContextWrapper() {
                // Maps a tracking key to extra key/value pairs. Collection, bottom-car and reply
                // keys get none, share gets a page id, praise gets the goods id, and feed items
                // get the goods id plus the tag string.
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return when (key) {
                        "transfer_bottomcar_key", "transfer_collection_car", "index_feed_collection_key" -> null
                        "transfer_bottom_reply", "transfer_bottom_share", "transfer_bottom_praise" -> {
                            when (key) {
                                "transfer_bottom_share" -> mutableListOf(
                                    Pair.create("pageId", "P_40072")
                                )
                                "transfer_bottom_praise" -> mutableListOf(
                                    Pair.create("id", goodsId)
                                )
                                else -> {
                                    null
                                }
                            }
                        }
                        "index_feed_item_key" -> {
                            mutableListOf(
                                Pair.create("goods_id", goodsId),
                                Pair.create("tag", "车主实拍")
                            )
                        }
                        else -> null
                    }
                }

                // Maps a tracking key to the event set it fires. Null, empty and unlisted keys
                // defer to the base wrapper.
                override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                    if (key.isNullOrEmpty()) return super.transferKeyInternal(key)
                    when (key) {
                        "transfer_bottom_reply"  -> {
                            return mutableSetOf(BuryPointFactory.normal("A_10029001204"))
                        }
                        "transfer_bottom_share" -> {
                            return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                        }
                        "transfer_bottom_praise" -> {
                            return mutableSetOf(BuryPointFactory.normal("A_10029001203"))
                        }
                        "transfer_collection_car", "index_feed_collection_key" -> {
                            return mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                        }
                        "index_feed_item_key" -> {
                            return mutableSetOf(BuryPointFactory.normal("A_400720148"))
                        }
                        "transfer_bottomcar_key" -> {
                            return mutableSetOf(BuryPointFactory.normal("A_10029001093"))
                        }

                        else -> {
                            return super.transferKeyInternal(key)
                        }
                    }
                }
            }

            // goodsId is assigned after construction, so the constructor itself does not see it.
            this.nearPresenter = HomeNearDvPresenter(it,from, contextWrapper, childFragmentManager)
            nearPresenter?.goodsId = goodsId
        }
    }

    /**
     * Set in initView and read by initListener, so the load-more listener is attached only if
     * initView ran first.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport

    override fun setLoadMoreSupport(support: LoadMoreSupport?) {
        loadMoreSupport = support
    }

    /**
     * Presenters are created before the adapter is wired, because bindDVRelation needs
     * nearPresenter to link it to dataSet.
     */
    override fun initView() {
        mContainer = rootView?.findViewById(R.id.container)
        mRecyclerView = rootView?.findViewById(R.id.recyclerView)
        publishBtn = rootView?.findViewById(R.id.publish_btn)

        mContainer?.let {
            stateView = StateView.bind(it)
        }
        initPresenter()
        if (from == 100) {
            publishBtn?.visible()
        } else {
            publishBtn?.gone()
        }

        val adapter =  RvAdapter2(dataSet)
        ctrPresenter?.let { nearPresenter?.bindCtrPresenter(it) }
        nearPresenter?.bindDVRelation(dataSet)

        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@CarHoopPhotoFragment.context)
            // The RvAdapter2 is wrapped in a HeaderFooterAdapter, and the RecyclerView receives
            // the adapter that loadMoreSupport exposes, not the raw one.
            loadMoreSupport = LoadMoreSupport.attachedTo(this)
                    .withAdapter(HeaderFooterAdapter(adapter))
            setAdapter(loadMoreSupport?.getAdapter())
            // The predicate decides per position whether a divider is drawn, using isLastItem
            // below.
            addItemDecoration(Divider.generalRvDividerPlus(this@CarHoopPhotoFragment.context, 1, com.zennerel.emotofine.R.drawable.listview_divider_eaeaea_1dp) {
                isLastItem(it)
            })
        }

        publishBtn?.setOnClickListener(::onPublishClick)
    }

    /**
     * Rows are appended, never replaced, so refresh clears dataSet first. Additions are batched in
     * a transaction that ends without notifying, then one notifyChanged fires.
     */
    override fun displayHoopPhotoList(list: List<IndexDTO>?) {

        dataSet.startTransaction()
        dataSet.addAll(buildDataList(list))
        dataSet.endTransactionSilently()

        dataSet.notifyChanged()
    }
    /**
     * A null or empty list yields no rows, but display still notifies. Each DTO has
     * clearLinkAndZone applied with goodsId, and DTOs without a homeNearItemVo are dropped.
     */
    private fun buildDataList(list : List<IndexDTO>?):MutableList<DataSet.Data> {
        val rows = mutableListOf<DataSet.Data>()

        if (list.isNullOrEmpty()) return rows

        for (i in 0 until list.size) {
            list[i].clearLinkAndZone(goodsId, "1")
            list[i].homeNearItemVo?.let {
                rows.add(it)
            }
        }
        return rows
    }

    /**
     * Only ctrPresenter is nulled, so initCtr can rebuild it for a new view. presenter and
     * nearPresenter are replaced when initView runs initPresenter again.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        ctrPresenter?.onDestroy()
        ctrPresenter = null
        nearPresenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * The first page is requested here rather than in initData, which is empty. CTR tracking
     * starts only when from is 7.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        presenter?.fetchCarHoopPhotoList()

        if (from==7){
            initCtr()
        }
    }

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    override fun initData() {
    }

    /**
     * If a top-level tab value exists, the tag string is set as the second-level sec_tab.
     * Otherwise it is set as the tab value itself.
     */
    override fun onResume() {
        super.onResume()
        SSPCore.instance.getTopPageValue("tab")?.let {
            SSPCore.instance.replaceLeveKeyValue(requireActivity(), 2, listOf(Pair.create("sec_tab", "车主实拍")))
        } ?: SSPCore.instance.fragmentReplaceSubKeyValue(requireActivity(), Pair.create("tab", "车主实拍"))
    }
    /**
     * Logs the click, then runs a login check. With no context, a null job is passed to next, and
     * onLoginChecked runs only when all checks pass.
     */
    private fun onPublishClick(view: View) {
        MotorLogManager.track("A_40078004036",Pair.create("goods_id",goodsId))
        CheckableJobs.getInstance()
                .next(
                        context?.let {
                            HasLoginCheckJob(it, true)
                        }
                )
                .onAllCheckLegal(::onLoginChecked)
                .start()
    }

    /**
     * Opens the car photo publish screen for this goods id and name, but only while attached to a
     * context.
     */
    private fun onLoginChecked() {
        context?.let {
            QuickPublishActivity.newPublishCarPic(it, goodsId, goodsName)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_carport_live_shoot

    /**
     * Gathers images from NearbyImpl rows in list order and numbers them after the given index.
     * For example, with index 3 the first image gets totalIndex 4 and the second gets 5.
     */
    override fun useLiveShootImgInfo(index: Int) : ImageList{
        val imageList = ImageList("车主实拍", "-201")
        dataSet.dataSet.forEach {
            if (it is DiscoveryFeedMomentVO2.NearbyImpl) {
                val s = buildImageList(it.bean)
                if (s.isNotEmpty()) {
                    imageList.imgList.addAll(s)
                }
            }
        }
        imageList.imgList.forEachIndexed { i, any ->
            (any as BigImageVO2Impl)
                .totalIndex = i + index + 1
        }

        return imageList
    }

    /**
     * Creates one BigImageVO2Impl per image info entry, and a null imageInfoList gives an empty
     * list. The image URL also serves as the original URL and the image id, and carId takes the
     * goods id.
     */
    private fun buildImageList(bean: IndexDTO): ArrayList<BigImageVO2Impl> {
        val list = ArrayList<BigImageVO2Impl>()
        bean.imageInfoList?.forEach {
            val bigImageVO2Impl = BigImageVO2Impl()
            bigImageVO2Impl.carId = goodsId
            bigImageVO2Impl.hoopId = bean.hoopId
            bigImageVO2Impl.hoopName = bean.hoopName
            bigImageVO2Impl.imgUrl = it.imgUrl
            bigImageVO2Impl.imgOrgUrl = it.imgUrl
            bigImageVO2Impl.essayId = bean.id.toString()

            bigImageVO2Impl.userInfo = bean.userInfo

            bigImageVO2Impl.imgOrgUrl = it.imgUrl
            bigImageVO2Impl.imgId = it.imgUrl
            bigImageVO2Impl.imgCategory = "-2"
            bigImageVO2Impl.brandAndCarName = ""
            bigImageVO2Impl.saleStatus = -1

            bigImageVO2Impl.mediaCode = it.mediaCode

            list.add(bigImageVO2Impl)
        }

        return list
    }

    /**
     * Resets the presenter to page 1 and clears the rows before fetching. Because display only
     * appends, skipping the clear would duplicate rows.
     */
    fun refresh() {
        presenter?.mPage=1
        dataSet.clearAllData()
        presenter?.fetchCarHoopPhotoList()
    }

    /**
     * Relies on the presenter tracking its current page in mPage, which refresh resets to 1.
     */
    private fun onLoadMore() {
        presenter?.fetchCarHoopPhotoList()
    }

    // Decides whether the divider is skipped for the last item
    private fun isLastItem(position: Int): Boolean {
        // With a count of 5, position 4 gives 5 >= 5 and returns true. With an empty dataSet,
        // every position counts as last.
        val totalCount = dataSet.count
        return position + 1 >= totalCount
    }
}

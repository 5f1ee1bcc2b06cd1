/*
 * Shows one ViewPager tab that lists dealers (agencies) for a vehicle, sorted either by the smart
 * order or by distance, with paging and a location-permission prompt. newInstance stores the good
 * and brand ids in the arguments, and getIntentInfo reads them back before initView builds the
 * presenter, the item view-holders and the load-more adapter. On first visibility
 * onFirstUserVisible fills the presenter's params and starts the first fetch. The presenter
 * answers through displayAgencyList or displayLocationNotOpenView. Both rewrite the shared dataSet
 * inside a transaction and then notify the RecyclerView once.
 */
package com.ralrarix.motorfans.cars.detail.sub

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.getAgencyPhone
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/*经销商子fragment*/
class MotorAgencySubFragment : AbsViewPagerFragment(),
    Contract.View {

  /**
   * Passing the ids through arguments rather than the constructor lets them survive when the
   * system recreates the fragment, since it restores the arguments Bundle.
   */
  companion object {
    const val ARG_GOOD_ID = "good_id"
    const val ARG_BRAND_ID = "brand_id"

    fun newInstance(goodId: String, brandId: String): MotorAgencySubFragment {
      val fragment = MotorAgencySubFragment()
      val bundle = Bundle()
      bundle.putString(ARG_GOOD_ID, goodId)
      bundle.putString(ARG_BRAND_ID, brandId)
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * Either id may be null if the argument is missing; both are sent to the presenter as "" in that
   * case.
   */
  private var goodId: String? = null
  private var brandId: String? = null

  private var category1View: TextView? = null
  private var category2View: TextView? = null
  private var agencyRecyclerView: RecyclerView? = null
  private var stateContainer: FrameLayout? = null
  private var applyView: View? = null

  private var presenter: MotorAgencySubPresenter? = null

  /**
   * Set in onAttach only when the activity implements HostActivity; if it doesn't, trial-run
   * booking does nothing and the location falls back to the default city.
   */
  private var hostActivity: MotorDetailContract.HostActivity? = null
  /**
   * 0 means smart sort and 1 means distance sort; click tracking reads it to label the "tab"
   * value.
   */
  override var tabIndex: Int = 0

  override var loadMore: LoadMoreSupport? = null

  /**
   * The page is reset and the list cleared before fetching, so the presenter's next result starts
   * from page 1 on an empty list.
   */
  fun actionRefresh() {
    presenter?.page = 1
    loadMore?.reset()
    showLoadingView()
    dataSet.clearAllData()
    presenter?.fetchAgencyList()
  }

  override fun butterKnife2FindViewById() {
    super.butterKnife2FindViewById()
    category1View = rootView.findViewById(R.id.vAgencyCategory1)
    category2View = rootView.findViewById(R.id.vAgencyCategory2)
    agencyRecyclerView = rootView.findViewById(R.id.vAgencyRV)
    stateContainer = rootView.findViewById(R.id.vStateFL)
    applyView = rootView.findViewById(R.id.vAgencyApply)
  }

  /**
   * stateView is bound only if stateContainer was already found; otherwise it is left unchanged.
   */
  override fun decorRootView(rootView: View?): View {
    val root = super.decorRootView(rootView)
    if (null != stateContainer) {
      stateView = StateView.bind(stateContainer!!)
    }
    return root
  }

  /**
   * One data set is shared by the adapter, the ad presenter, the divider's last-item check and the
   * duplicate filter.
   */
  override val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

  /**
   * Page 1 replaces the list and later pages append to it. For example, if shops 1 and 2 are shown
   * and page 2 returns [2, 3, 3], only shop 3 is added. The silent end followed by one
   * notifyChanged refreshes the view a single time.
   */
  override fun displayAgencyList(list: List<Agency>, page: Int) {
    dataSet.startTransaction()
    if (page == 1) {
      dataSet.clearAllData()
    }
    list.removeDuplicateAgencies().forEach {
      dataSet.add(SimpleAgencyItemVO2.Impl(it))
    }
    dataSet.endTransactionSilently()
    dataSet.notifyChanged()
  }

  /**
   * The whole list is replaced by one permission-error item, so any dealers shown before disappear
   * until a new fetch.
   */
  override fun displayLocationNotOpenView() {
    dataSet.startTransaction()
    // location not open
    dataSet.clearAllData()
    dataSet.add(LocationPermissionErrorVO2.Impl("为展示您附近的经销商", "需要您开启位置权限"))
    dataSet.endTransaction()
    dataSet.notifyChanged()

    loadMore?.setNoMore(false)
  }

  override fun getIntentInfo() {
    goodId = arguments?.getString(ARG_GOOD_ID)
    brandId = arguments?.getString(ARG_BRAND_ID)
  }

  override fun initData() {
  }

  /**
   * loadMore is created in initView; if it is still null here, the safe call attaches no load-more
   * listener.
   */
  override fun initListener() {
    loadMore?.setOnLoadMoreListener {
      onLoadMore()
    }
    category1View?.setOnClickListener {
      onSmartSortClick()
    }
    category2View?.setOnClickListener {
      onDistanceSortClick()
    }

    applyView?.setOnClickListener {
      onApplyClick()
    }
  }

  /**
   * The presenter captures goodId, so getIntentInfo must have run first; initView calls this
   * before registering anything.
   */
  override fun initPresenter() {
    presenter = MotorAgencySubPresenter(this, goodId)
  }

  /**
   * Built when the field is initialised with this fragment; attachRecyclerView binds it to the
   * list and to dataSet.
   */
  override val adPresenter: AdListPresenter = AdListPresenter("83", this)

  /**
   * Order matters: view-holder relations are registered before the adapter is created, loadMore is
   * assigned before attachRecyclerView reads loadMore.adapter, and the tab is styled last.
   */
  override fun initView() {
    initPresenter()

    dataSet.registerDVRelation(
        SimpleAgencyItemVO2.Impl::class.java, SimpleAgencyItemVHCreator(
        object : SimpleAgencyItemItemInteract {
          override fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {
            if (vo != null) {
              MotorLogManager.track(
                  "A_40072003207", Pair.create("goods_id", goodId),
                  Pair.create("shop_id", "${vo.asAgency().shopId}"),
                  Pair.create("tab", if (tabIndex == 0) "智能排序" else "距离排序")
              )

              context?.getAgencyPhone(vo.asAgency().shopId, {
                null
              }, null)
            }
          }

          override fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {
            if (vo != null) {
              // Dealers without a test-drive car stop here with a toast. Otherwise booking needs
              // the host's car detail info, and nothing happens if that is unavailable.
              if (!vo.asAgency().trialRun) {
                CenterToast.showToast("商家未提供试驾车")
                return
              }

              hostActivity?.useCarDetailInfo()?.run {
                BookTestDriveActivity.actionStart(
                    context,
                    convert2MotorModelEntity(),
                    vo.asAgency(),
                    ""
                )
              }

            }
          }

          // The click is tracked even when vo is null, with an empty shop id; the dialog opens
          // only for a non-null vo and an attached context.
          override fun onWeChatClick(vo: SimpleAgencyItemVO2?) {
            MotorLogManager.track(
                "A_40072003392",
                Pair.create("goods_id", goodId), Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: "")
            )
            if (vo != null) {
              context?.let {
                AgencyHelper.displayAgencyWeChatInfoDialog(it, vo.asAgency(), "", null, "A_40072003392")
              }
            }
          }

          // Any exception from tracking or the phone lookup is logged and not rethrown.
          override fun onPhoneClick(vo: SimpleAgencyItemVO2?) {
            try {
              if (null != vo) {
                MotorLogManager.track(
                    "A_40072003206", Pair.create("goods_id", goodId),
                    Pair.create("shop_id", "${vo.asAgency().shopId}"),
                    Pair.create("tab", if (tabIndex == 0) "智能排序" else "距离排序")
                )

                context?.let {
                  it.getAgencyPhone(vo.asAgency().shopId, {
                    null
                  }, null)
                }
              }
            } catch (e: Exception) {
              L.e(e)
            }
          }

          override fun onItemClick(vo: SimpleAgencyItemVO2?) {
            // Falls back to "" so the tracking call still gets a shop id when vo is null.
            val agencyId: String = vo?.asAgency()?.shopId?.toString() ?: ""

            MotorLogManager.track(
                "A_40072003240",
                Pair.create("goods_id", goodId),
                Pair.create("shop_id", agencyId)
            )

            if (null != vo) {
              // 点击广告，还需要点击曝光
              if (vo.asAgency() is AdAgencyVO) {
                // Ad-backed agencies also report an ad click before the detail screen opens.
                AdTrack.trackAdInfoClick((vo.asAgency() as AdAgencyVO).adInfoBean)
              }
              // 点击广告 end

              context?.run {
                try {
                  AgencyDetailActivity.actionStart(
                      this, vo.asAgency().shopId.toString(),
                      presenter?.goodId ?: ""
                  )
                } catch (e: Exception) {
                  L.e(e)
                }
              }
            }
          }

          override fun onActivityClick(vo: SimpleAgencyItemVO2?) {
            WebActivityStarter.startAgencyActivity(
                context,
                vo?.asAgency()?.activityInfo?.id,
                vo?.asAgency()?.shopId.toString()
            )
          }

        })
    )

    dataSet.registerDVRelation(
        LocationPermissionErrorVO2.Impl::class.java, LocationPermissionErrorVHCreator(
        object : LocationPermissionErrorItemInteract {
          // Tapping the permission-error item hands control to the presenter.
          override fun onOpenLocationPermissionClick() {
            presenter?.processOpenLocationPermissionAction()
          }

        }
    )
    )

    val rvAdapter = RvAdapter2(dataSet)
    // Binding the real data set to the adapter is what carries dataSet changes through to the
    // RecyclerView.
    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)

    // HeaderFooterAdapter wraps rvAdapter so the load-more footer can sit after the dealer rows.
    loadMore = LoadMoreSupport
        .attachedTo(agencyRecyclerView)
        .withAdapter(HeaderFooterAdapter(rvAdapter))

    attachRecyclerView()

    // This only styles the smart-sort tab; the "category" param is set only when a tab is clicked.
    selectTab(0)
  }

  /**
   * The layout manager, adapter, divider and ad binding are all applied to the same RecyclerView,
   * and nothing is done if it wasn't found.
   */
  private fun attachRecyclerView() {
    agencyRecyclerView?.run {
      layoutManager = LinearLayoutManager(this@MotorAgencySubFragment.context)
      // 删除默认的动画
      itemAnimator = null
      adapter = loadMore?.adapter
      addItemDecoration(
          Divider.generalRvDividerM14(
              this@MotorAgencySubFragment.context,
              1
          ) { position ->
            isLastItem(position)
          }
      )

      adPresenter.bindRecyclerView(this, this@MotorAgencySubFragment.dataSet)
    }
  }

  /**
   * True for the final row. For example, with 5 items, position 4 gives 5 >= 5, so the divider
   * predicate reports it as last.
   */
  private fun isLastItem(position: Int) = position + 1 >= dataSet.count

  override fun setContentViewId(): Int {
    return R.layout.motor_sub_agency_fragment
  }

  /**
   * 移除已在列表中或本次结果中重复的经销商，避免add的数据重复
   */
  private fun List<Agency>.removeDuplicateAgencies(): List<Agency> {
    // Seeds the seen ids with those of items already in the data set that wrap an Agency, so a
    // later page cannot re-add them.
    val agencyIds = dataSet.realDataSet.mapNotNull {
      (it as? SimpleAgencyItemVO2)?.asAgency()?.shopId
    }.toMutableList()

    // agencyIds grows as each item passes, so duplicates inside the same batch are dropped too,
    // and only the first occurrence is kept.
    return filterNot{
      if(agencyIds.contains(it.shopId)){
        true
      }else{
        agencyIds.add(it.shopId)
        false
      }
    }.toList()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A safe cast, so a host that doesn't implement the interface leaves hostActivity null instead
    // of throwing.
    hostActivity = activity as? MotorDetailContract.HostActivity
  }

  override fun onDestroyView() {
    // The location-permission check is stopped and the presenter destroyed before the view is torn
    // down.
    presenter?.processStopCheckLocationPermissionAction()
    presenter?.onDestroy()
    super.onDestroyView()
  }

  override fun obtainLifecycleOwner(): LifecycleOwner {
    return this;
  }

  override fun onFirstUserVisible() {
    super.onFirstUserVisible()

    // City and province come from the host or the default city, while lat and lon come from
    // LocationManager's cache, so the two sources can differ.
    val location = hostActivity?.useLocation() ?: LatAndLonEntity.getDefaultCityInfo()
    presenter?.params?.run {
      put("cityName", location.city)
      // Inside run the presenter is known to be non-null, so these !! assertions hold.
      put(presenter!!.goodsIdKey, goodId ?: "")
      put(presenter!!.brandIdKey, brandId ?: "")
      put("lon", LocationManager.getInstance().locationCache.longitude.toString())
      put("lat", LocationManager.getInstance().locationCache.latitude.toString())
    }

    presenter?.provinceName = location.province
    presenter?.cityName = location.city

    showLoadingView()

    // This first fetch uses whatever params were filled in just above.
    presenter?.fetchAgencyList()
  }

  private fun onSmartSortClick() {
    MotorLogManager.track(
        "A_40072003205",
        Pair.create("goods_id", goodId), Pair.create("tab", "智能排序")
    )
    // Smart sort sets category "1" and refreshes at once.
    selectTab(0)
    presenter?.params?.put("category", "1")
    actionRefresh()
  }

  private fun onDistanceSortClick() {
    MotorLogManager.track(
        "A_40072003205",
        Pair.create("goods_id", goodId), Pair.create("tab", "距离排序")
    )
    selectTab(1)
    presenter?.params?.put("category", "2")
    // Distance sort sets category "2" but does not refresh here; the presenter's permission check
    // takes over from this point.
    presenter?.processCheckLocationPermissionAction()
  }

  private fun onApplyClick() {
    // The context check only gates the presenter call; the context itself isn't used.
    context?.also {
      presenter?.getShopContactInfo()
    }
  }

  private fun onLoadMore() {
    // Continues from the presenter's current page, which actionRefresh resets to 1.
    presenter?.fetchAgencyList()
  }

  private fun selectTab(tabIndex: Int) {
    // tabIndex is stored before the context check, so tracking sees the new tab even when the
    // views can't be styled.
    this.tabIndex = tabIndex
    if (null == context) {
      return
    }

    // The selected tab gets a 1dp stroke and bold text, and the other gets a filled background and
    // normal text, both with the 6 corner value.
    if (tabIndex == 0) {
      category1View?.setSimpleColoredShapeStroke(
          com.zennerel.emotofine.R.color.cD9D9D9,
          Utility.dip2px(1f),
          listOf(6)
      )
      category1View?.setTypeface(Typeface.DEFAULT_BOLD)

      category2View?.setSimpleColoredShapeBackground(
          com.zennerel.emotofine.R.color.cF8F9FB_292A30,
          listOf(6),
          false
      )
      category2View?.setTypeface(Typeface.DEFAULT)
    } else {
      category2View?.setSimpleColoredShapeStroke(
          com.zennerel.emotofine.R.color.cD9D9D9,
          Utility.dip2px(1f),
          listOf(6)
      )
      category2View?.setTypeface(Typeface.DEFAULT_BOLD)

      category1View?.setSimpleColoredShapeBackground(
          com.zennerel.emotofine.R.color.cF8F9FB_292A30,
          listOf(6),
          false
      )
      category1View?.setTypeface(Typeface.DEFAULT)
    }
  }
}

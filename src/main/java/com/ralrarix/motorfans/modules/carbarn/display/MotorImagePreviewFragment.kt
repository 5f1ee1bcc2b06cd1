/*
 * Shows a full-screen browser for motorcycle images, with group tabs, a big-image pager, a
 * thumbnail strip, color and model pickers, caption and price, and bottom bars for asking price,
 * used cars or circle posts. create puts the image list into the shared companion list and the
 * other inputs into arguments. initPresenter builds a CarportImagePreviewPresenter from that list
 * and the selections that getIntentInfo has already read, and initData then points it at the
 * selected image. The IView overrides such as initTab, setTabSelected, showItemCarInfo and
 * displayBottomInfo redraw the views when called. Picker and tab events go back to the presenter,
 * and the back key closes the container or removes the fragment.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.androidkun.xtablayout.XTabLayout
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.FragmentUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorBarnImageActivity
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.img.Contract
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.mvp.CarportImagePreviewPresenter
import com.ralrarix.motorfans.cars.mvp.MotorBarnImageContract
import com.ralrarix.motorfans.cars.mvp.MotorBarnImagePresenter
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.CarportFgImageBarnMotorBinding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.carbarn.CarUtil
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerF
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.Transformation
import com.milero.log.time.TimeDataManager
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 摩托车-车仓-图片查看
 */
class MotorImagePreviewFragment : DataBindingFragment<CarportFgImageBarnMotorBinding>(), MotorBarnImageContract.IView {

    /**
     * Holds one shared image list plus the argument keys that create writes and the read methods
     * below take back.
     */
    companion object {

        /**
         * One list shared by every instance: create clears and refills it on each call, and
         * initPresenter passes this list to the presenter, so it holds only the images of the
         * latest create call.
         */
        @JvmField
        val imageLists = ArrayList<ImageList>()

        /**
         * 当前选中的大图数据
         */
        const val EXTRA_SELECTED_IMAGE = "d"
        /**
         * 埋点key
         */
        const val EXTRA_BURY_POINT = "p"

        /**
         * Content and brand are read back by readArguments; color list, color, model and space
         * group are read back by getIntentInfo.
         */
        const val EXTRA_CONTENT_BEAN = "extra_content_bean"
        const val EXTRA_BRAND = "extra_brand"
        const val EXTRA_SALE_STATUS = "extra_sale_status"

        const val EXTRA_COLOR_LIST = "extra_color_list"
        const val EXTRA_COLOR_SELECT = "extra_color_select"
        const val EXTRA_MODEL_SELECT = "extra_model_select"
        const val EXTRA_SPACE_GROUP_SELECT = "extra_space_group_select"

        /**
         * closePreview removes the fragment by this.tag, which is the fragment's own tag property,
         * not this constant.
         */
        const val tag = "MotorImagePreviewFragment"

        /**
         * Returns null, and leaves the shared list as it is, when extraEntity is null or its list
         * is empty; otherwise it replaces imageLists before building the arguments.
         */
        fun create(context: Context, barnBuryPoint: MotorBarnBuryPoint, extraEntity: MotorBarnImageExtraEntity?): MotorImagePreviewFragment? {
            if(extraEntity==null || extraEntity.list.isEmpty() ) return null
            val instance = MotorImagePreviewFragment()
            imageLists.clear()
            imageLists.addAll(extraEntity.list)
            val bundle = Bundle()
            // carIdLazy and initData read this key back as a BigImageVO2Impl.
            bundle.putSerializable(EXTRA_SELECTED_IMAGE, extraEntity.selectedData)
            bundle.putParcelable(EXTRA_BURY_POINT, barnBuryPoint)
            bundle.putParcelable(EXTRA_CONTENT_BEAN, extraEntity.contentBean)
            bundle.putSerializable(EXTRA_BRAND, extraEntity.carBrand)
            bundle.putBoolean(EXTRA_SALE_STATUS, extraEntity.isOnSale)
            bundle.putSerializable(EXTRA_COLOR_LIST, extraEntity.mColorList)
            bundle.putSerializable(EXTRA_COLOR_SELECT, extraEntity.mSelectedColor)
            // A null model is stored as "", so getIntentInfo then reads "" rather than null for
            // selectedModel.
            bundle.putString(EXTRA_MODEL_SELECT, extraEntity.mSelectedModel ?:"")
            bundle.putString(EXTRA_SPACE_GROUP_SELECT, extraEntity.mSelectedSpaceGroup)
            instance.arguments = bundle
            // A failure here is only logged and the instance is still returned.
            try {
                instance.context = context
            } catch (e: Exception) {
                L.e(e)
            }
            return instance
        }
    }

    /**
     * Set in initPresenter; most methods use it through ?. and skip their work while it is null.
     */
    private var presenter: MotorBarnImagePresenter? = null
    var contentBean: ContentBean? = null

    /**
     * Invoked from onDestroyView after the presenter has been destroyed and before
     * super.onDestroyView.
     */
    var onViewDestroyCallBack: (() -> Unit)? = null

    /**
     * Set from the shown image by initData and showItemCarInfo; while it is empty, onTabSelected
     * sends no tracking event.
     */
    private var brandAndCarName: String? = null

    var carBrand: CarBrand? = null

    /**
     * Only setTabSelected assigns this, so a tab the user taps does not update it;
     * setCenterCarLayoutVisible decides from this value.
     */
    var selectTab: XTabLayout.Tab? = null

    // 初始状态车仓选择的颜色
    var selectedColor: CarColor? = null
    /**
     * Passed to the presenter's constructor, so getIntentInfo must fill it before initPresenter
     * runs.
     */
    var selectedModel: String? = null
    /**
     * Used by initPresenter only when it is non-empty; otherwise the host's first non-empty space
     * group is used.
     */
    var selectedSpaceGroup: String? = null

    /**
     * Filled by getIntentInfo from the arguments.
     */
    var colorList: ArrayList<CarColor>? = null


    /**
     * Computed on first access and then kept, so it always gives the car of the image selected at
     * creation, even after paging; it is "" when no selected image was passed.
     */
    val carIdLazy by lazy {
        val bigImageVO2Impl = arguments?.getSerializable(EXTRA_SELECTED_IMAGE) as BigImageVO2Impl?
        bigImageVO2Impl?.carId ?: ""
    }

    /**
     * 宿主 MotorPhotosPagerActivity 提供的颜色、车型、空间组数据
     */
    var contractParent: Contract.Parent? = null

    /**
     * 对 价格 文本的装饰，对外开放
     */
    var priceTvDecor: (TextView) -> Unit = {}

    /**
     * 记录当前操作区的显示状态
     */
    var displayOperateArea: Boolean = true

    /**
     * 图片标签区域是否隐藏
     */
    private var hideImgTagContainer: Boolean = true

    /**
     * 当前展示的图片
     */
    var currentImage: BigImageVO2Impl? = null


    /**
     * Runs after initPresenter in initView, so these values are not yet set while the presenter is
     * built; requestAdAgency and displayBottomInfo read them later.
     */
    private fun readArguments() {
        contentBean = arguments?.getParcelable(EXTRA_CONTENT_BEAN)
        carBrand = arguments?.getSerializable(EXTRA_BRAND) as CarBrand?
    }


    /**
     * Null when the tab is null or has no custom view containing R.id.tabText.
     */
    private fun getTabTextView(tab: XTabLayout.Tab?): TextView? {
        return tab?.customView?.findViewById(R.id.tabText)
    }


    @SuppressLint("SetTextI18n")
    override fun showIndex(index: String) {
    }

    override fun setContentViewId(): Int {
        return R.layout.carport_fg_image_barn_motor
    }

    /**
     * The callback keeps the picked value in the presenter as the space group when the selected
     * tab's tag is "60", otherwise as the model. It then asks the presenter again with the current
     * color and tab tag, and tracks an empty pick as "全部身高".
     */
    private fun initModelSelectView() {
        L.d("miloDev", "initModelView = 11111");
        binding?.apply {
            mStyleModelSelectView.setDarkStyle(true)
            mStyleModelSelectView.mOnModelSelectCallBack = {
                L.d("miloDev", "initModelView = " + it);
                val selectTab = getSelectedTab();
                var mTag = selectTab?.tag?.toString();
                if ("60" == mTag) {
                    //空间图 记录空间组
                    presenter?.mSelectSpaceGroup = it;
                } else {
                    presenter?.mSelectModel = it;
                }

                presenter?.notifyColorSelect(selectedColor, false, selectTab?.tag?.toString())

                MotorLogManager.track(
                        "A_40279004433",
                        Pair.create("car_id",currentImage?.carId?:""),
                        Pair.create("tag",if(it.isNullOrEmpty()) "全部身高" else it),
                        Pair.create("tab",selectTab?.text?.toString()?:""))
            }
        }
    }

    /**
     * Appends one pair per host color-type entry to the presenter's colorTypeList, with null
     * colors dropped and each kept color added through cloneInfo. It must run after the presenter
     * exists, and nothing is added when there is no contractParent or no list.
     */
    private fun fillColorTypeList() {
        contractParent?.apply {
            useColorTypeList()?.apply {
                this.forEach {
                    val entirety = ArrayList<CarColor>()
                    val second = it.second
                    second?.forEach {
                        it?.apply {
                            entirety.add(it.cloneInfo())
                        }
                    }

                    presenter?.colorTypeList?.add(Pair.create(it.first, entirety))
                }
            }
        }

    }

    /**
     * Builds the presenter first, then reads the arguments, wires the color and model pickers,
     * places the thumbnail strip and the head/tail count bar, binds the pager and places the tag
     * container. Each try block only logs its failures, so the later steps still run.
     */
    override fun initView() {
        initPresenter()
        try {
            readArguments()
        } catch (e: Exception) {
            L.e(e)
            Log.e("xxx", "eeeee", e)
        }
        initColorRV()
        initModelSelectView()
        try {
            binding?.vSmallIvRV?.let { smallImgRv ->
                presenter?.initSmallSelectorRv(smallImgRv)

                // For example, a 2000px-high, 1080px-wide screen where 37dp is 111px gives a
                // height of about 944 and halfImageHeight = 1080 / 1.5 / 2 = 360, so the strip's
                // top margin is about 1304.
                val screenHeight = ScreenUtil.getScreenHeight(context)
                val height = (screenHeight - Utility.dip2px(37f)) / 2;

                //大图高度为屏幕宽度的 2/3，取其一半
                val screenWidth = ScreenUtil.getScreenWidth(context)
                val halfImageHeight = screenWidth / 1.5f / 2

                //小图列表放在大图下沿
                val colHeight = height + halfImageHeight;

                L.d("miloDev", "手动绑的间距= " + colHeight);

                binding?.vSmallIvRVContent?.apply {
                    val params = layoutParams;
                    // Margins are applied only when the parent is a FrameLayout; any other layout
                    // params are left as they are.
                    if (params is FrameLayout.LayoutParams) {
                        params.setMargins(0, colHeight.toInt(), 0, 0)
                    }

                }
                binding?.vCenterCarImgCntLL?.apply {
                    // With the same numbers, 944 - 360 - 111 gives a top margin of about 473 for
                    // the center count bar, placing it just above the big image.
                    val startHeight = height - halfImageHeight - UiUtil.dip2px(37f)
                    val params = layoutParams;
                    if (params is FrameLayout.LayoutParams) {
                        params.setMargins(0, startHeight.toInt(), 0, 0)
                    }

                }
            }
            // The pager is bound only when the binding exists; a failure is logged together with
            // any failure of the thumbnail setup.
            binding?.imageBrowseViewPager?.let {
                presenter?.initImageBrowseViewPager(it)
            }
        } catch (e: Exception) {
            L.e(e)
        }

        layoutImgTagContainer();


    }


    /**
     * Uses the same height and half-image math as initView and lifts the container another 15dp +
     * 22dp above the image top, with a 10dp left margin. Assigning layoutParams back makes the
     * view request a new layout.
     */
    fun layoutImgTagContainer() {
        val screenHeight = ScreenUtil.getScreenHeight(context)
        val height = (screenHeight - Utility.dip2px(37f)) / 2;

        //大图高度为屏幕宽度的 2/3，取其一半
        val screenWidth = ScreenUtil.getScreenWidth(context)
        val halfImageHeight = screenWidth / 1.5f / 2

        val layoutParams = binding?.vImgTagContainerLL?.layoutParams
        if(layoutParams is FrameLayout.LayoutParams){
            //标签区域放在大图上沿之上
            val startHeight = height - halfImageHeight - Utility.dip2px(15f) - Utility.dip2px(22f)
            layoutParams.setMargins(Utility.dip2px(10f),startHeight.toInt(),0,0)
            binding?.vImgTagContainerLL?.layoutParams = layoutParams;
        }
    }

    /**
     * When the shared list is empty, it opens MTMainActivity and finishes the host, and then still
     * goes on to build the presenter. It throws IllegalAccessException if no context is attached,
     * and uses createMotorPoint(1) when no bury point was passed.
     */
    override fun initPresenter() {
        if (imageLists.size < 1) {
            try {
                activity?.run {
                    MTMainActivity.newInstance(this)
                    this.finish()
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
        presenter = CarportImagePreviewPresenter(this, getContext()
                ?: throw IllegalAccessException("还无法取得context"),
                imageLists,
                arguments?.getParcelable(EXTRA_BURY_POINT)
                        ?: MotorBarnBuryPoint.createMotorPoint(1)
                , selectedColor, selectedModel
        )
        // For example, an empty or null argument combined with host groups [null, "", "A"] selects
        // "A"; with no host list the value is null.
        presenter!!.mSelectSpaceGroup = selectedSpaceGroup.takeIf {
            it?.isNotEmpty() == true
        } ?: contractParent?.useSpaceGroupList()?.firstOrNull { it?.isNotEmpty() == true }

        // Must come after the presenter is built, because it writes into the presenter's
        // colorTypeList before init runs.
        fillColorTypeList()
        presenter?.init()
    }

    /**
     * Set by setTabSelected just before it selects a tab in code. The listener then skips
     * presenter.onTabSelected once and clears the flag, so only user taps reach the presenter.
     */
    private var ignoreTabSelect = false

    /**
     * Removes all tabs and builds one per list entry, each tagged with its type. Tab styling,
     * tracking and presenter calls are handled by the listener set afterwards.
     */
    override fun initTab(list: List<ImageList>) {
        binding?.tabLayout?.run {
            removeAllTabs()
            list.forEach {
                val tab = newTab()

                val tabCustomView = LayoutInflater.from(this@MotorImagePreviewFragment.context).inflate(R.layout.view_emoto_img_preview_tab_custom_layout, null);
                val tabTextView = tabCustomView.findViewById<TextView>(R.id.tabText)
                this@MotorImagePreviewFragment.context?.let { it1 ->
                    tabTextView.setTextColor(ContextCompat.getColor(it1, com.zennerel.emotofine.R.color.ceaeaea));
                    tabTextView.setBackgroundResource(R.drawable.bg_1d212a_r3);
                }
                tabTextView.text = it.name
                tabTextView.textSize = 13f
                tab.customView = tabCustomView;


                // The tag is compared later as a string ("1", "18", "60") to pick the pickers and
                // layouts for the tab.
                tab.tag = it.type
                binding?.tabLayout?.addTab(tab)
            }
            setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: XTabLayout.Tab) {
                    setTabStyle(tab, true);

                    // When the current tab is selected again in code, the flag is still consumed
                    // here, so the next user tap reaches the presenter.
                    if (!ignoreTabSelect) {
                        presenter?.onTabSelected(tab)
                    }
                    ignoreTabSelect = false
                }

                override fun onTabSelected(tab: XTabLayout.Tab) {
                    //详情页不进行埋点
                    if (!TextUtils.isEmpty(brandAndCarName)) {
                        MotorLogManager.track("A_40279001562",
                                Pair.create("tab", "大图模式"),
                                Pair.create("tag", tab.text.toString())
                        )
                    }
                    setTabStyle(tab, true);

                    if (!ignoreTabSelect) {
                        presenter?.onTabSelected(tab)
                    }
                    ignoreTabSelect = false
                    // Passes true only for the tab tagged "1"; this class's notifyColorRvDisplay
                    // has an empty body.
                    notifyColorRvDisplay("1" == tab.tag.toString())
                }

                override fun onTabUnselected(tab: XTabLayout.Tab) {
                    setTabStyle(tab, false);
                }

            })
        }
    }

    /**
     * A selected tab gets white text and a white stroke background, and any other tab gets grey
     * text on the dark fill; the text size is 13sp in both cases. Nothing happens when the tab has
     * no text view.
     */
    private fun setTabStyle(
            tab: XTabLayout.Tab?,
            isSelect: Boolean
    ) {
        val tabTextView = getTabTextView(tab)
        tabTextView?.let {
            if (isSelect) {
                context?.let { it1 ->
                    tabTextView.setTextColor(ContextCompat.getColor(it1, com.zennerel.emotofine.R.color.cffffff));
                }
                tabTextView.textSize = 13f
                tabTextView.setBackgroundResource(R.drawable.bg_stroke_ffffff_radius3_w05)

            } else {
                context?.let { it1 ->
                    tabTextView.setTextColor(ContextCompat.getColor(it1, com.zennerel.emotofine.R.color.ceaeaea));
                }
                tabTextView.textSize = 13f
                tabTextView.setBackgroundResource(R.drawable.bg_1d212a_r3);
            }


        }


    }

    /**
     * Does nothing when there are no tabs. If pos is out of range, getTabAt returns null, and
     * selectTab keeps the tab that was already selected without rebinding the pickers.
     */
    override fun setTabSelected(pos: Int) {
        if (binding?.tabLayout?.tabCount == 0) return
        val selectedTabPosition = binding?.tabLayout?.selectedTabPosition ?: 0
        selectTab = if (selectedTabPosition >= 0) binding?.tabLayout?.getTabAt(selectedTabPosition) else null
        binding?.tabLayout?.getTabAt(pos)?.let {
            ignoreTabSelect = true
            // select() fires the listener at once, and ignoreTabSelect stops it from calling
            // presenter.onTabSelected for this change made in code.
            it.select()
            selectTab = it;
            bindColorSelect(it)
            bindModelSelect(selectTab);

            setCenterCarLayoutVisible();
        }
    }

    /**
     * For tag "60", the host's space groups go through a LinkedHashSet, which drops duplicates and
     * keeps their order, and the picker shows whenever that list is non-empty. For any other tag,
     * the model list is bound, but the picker shows only for tag "18" with at least one model.
     */
    private fun bindModelSelect(selectTab: XTabLayout.Tab?) {
        var mTag = selectTab?.tag?.toString();
        if ("60" == mTag) {
            //空间图 展示空间组
            var spaceGroupList = contractParent?.useSpaceGroupList();
            binding?.mStyleModelSelectView?.bindListData(spaceGroupList?.let { LinkedHashSet(it) },
                    presenter?.mSelectSpaceGroup);
            binding?.let {
                if (spaceGroupList.isNullOrEmpty()) {
                    it.mStyleModelSelectView.visibility = View.GONE
                } else {
                    it.mStyleModelSelectView.visibility = View.VISIBLE
                }
            }

        } else {
            val modelList = contractParent?.useModelList();
            binding?.mStyleModelSelectView?.bindListData(modelList,
                    presenter?.mSelectModel);
            binding?.let {
                if ("18" == mTag && !modelList.isNullOrEmpty()) {
                    it.mStyleModelSelectView.visibility = View.VISIBLE
                } else {
                    it.mStyleModelSelectView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds the presenter's colors for the tab's tag. An empty or null list makes the picker
     * INVISIBLE, so it keeps its space, unlike the model picker, which goes GONE.
     */
    private fun bindColorSelect(selectTab: XTabLayout.Tab?) {
        val tag = selectTab?.tag?.toString() ?: ""
        val typeColorList = presenter?.getTypeColorList(tag);
        binding?.mStyleColorSelectView?.bindColorList(typeColorList, selectedColor, false)
        if (typeColorList.isNullOrEmpty()) {
            binding?.mStyleColorSelectView?.visibility = View.INVISIBLE
        } else {
            binding?.mStyleColorSelectView?.visibility = View.VISIBLE
        }
    }

    /**
     * Called from both initView and initData; each call sets the style again and replaces the
     * callback. The callback stores the picked color and sends it to the presenter with the
     * current tab tag, and any exception is logged.
     */
    override fun initColorRV() {
        binding?.mStyleColorSelectView?.bindStyle(true)
        binding?.mStyleColorSelectView?.mOnColorSelectCallBack = {
            try {
                selectedColor = it
                val selectTab = getSelectedTab();
                presenter?.notifyColorSelect(selectedColor, false, selectTab?.tag?.toString())

                MotorLogManager.track(
                        "A_40279002858",
                        Pair.create("car_id",currentImage?.carId?:""),
                        Pair.create("color",selectedColor?.name?:""),
                        Pair.create("tab","大图模式"),
                    Pair.create("tag",getTabTextView(selectTab)?.text?.toString()?:"")
                )
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }


    /**
     * When no color was passed, selectedColor becomes a color with id -1 named "全部颜色"; the lambda
     * after ?: is invoked right away to build it.
     */
    override fun getIntentInfo() {
        colorList = arguments?.getSerializable(EXTRA_COLOR_LIST) as ArrayList<CarColor>?;
        selectedColor = (arguments?.getSerializable(EXTRA_COLOR_SELECT) as CarColor?) ?: {
            var mCarColor = CarColor();
            mCarColor.colorId = -1;
            mCarColor.name = "全部颜色"
            mCarColor;
        }()
        selectedModel = arguments?.getString(EXTRA_MODEL_SELECT);
        selectedSpaceGroup = arguments?.getString(EXTRA_SPACE_GROUP_SELECT);
    }

    /**
     * Returns early when the presenter is missing or has no data. Otherwise it works out the flat
     * index of the selected image once and gives the same index to the presenter steps in the
     * order data, tabs, big image, thumbnails, scroll.
     */
    override fun initData() {

        if (presenter?.mDataList.isNullOrEmpty()) return
        val vo2ImplS = arguments?.getSerializable(EXTRA_SELECTED_IMAGE) as BigImageVO2Impl?
        val selectedIndex = findImageIndex(vo2ImplS)
        presenter?.setImageBrowseData(selectedIndex)// 初始化数据源
        presenter?.initTab() //获取tab数据
        presenter?.decideImage(selectedIndex, false)// 初始化大图和主标题
        presenter?.bindSmallRvData(selectedIndex) // 初始化小图
        presenter?.scroll(selectedIndex)

        if (vo2ImplS != null) {

            // Both branches bind the same caption.
            if (TextUtils.isEmpty(getSaleStatusText(vo2ImplS))) {
                bindDescription(vo2ImplS)
            } else {
                bindDescription(vo2ImplS)
            }
            brandAndCarName = vo2ImplS.brandAndCarName;

            if (TextUtils.isEmpty(brandAndCarName)) {
                binding?.priceLin?.visibility = View.GONE;
            } else {
                binding?.priceLin?.visibility = View.VISIBLE;
                binding?.imagePrice?.text = Transformation.getPriceStrWithSymbolNoSpace(vo2ImplS.goodPrice, "暂无报价", 1.0f, false, true)
                updatePriceView(vo2ImplS);
            }

            MotorLogManager.track("P_40279",
                    Pair.create("car_id",vo2ImplS.carId),
                    Pair.create("fromeventid_penult",MotorBarnImageActivity.TEMP_FF_EVENT),
                    Pair.create("reality_id",vo2ImplS.essayId?:""),
                    Pair.create("img_id",vo2ImplS.imgId?:""));

            TimeDataManager.getInstance().setTimePointData(this.context,
                    "P_40279",
                    Pair.create("car_id",vo2ImplS.carId)
                   );
        }
        // Runs even when no selected image was passed.
        requestAdAgency()

        initColorRV()
    }

    /**
     * Uses the saved carport province and city. A missing brand or content sends "" for the brand
     * id or related id.
     */
    private fun requestAdAgency() {
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val provinceName = carportBusiness.provinceName
        val cityName = carportBusiness.cityName
        val brandId = carBrand?.brandId?.toString() ?: ""
        val relatedId = contentBean?.relatedId ?: ""
        presenter?.fetchAdAgencyInfo(cityName, provinceName, brandId, relatedId)
    }

    /**
     * Both bars flip presenter.isDisplayOperateArea and apply the new value; only the top bar
     * tracks the change, and nothing happens while there is no presenter.
     */
    override fun initListener() {
        binding?.vBottomInfoLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                try {
                    presenter?.apply {

                        // Inside apply, isDisplayOperateArea is the presenter's own property, so
                        // this stores its negation.
                        presenter?.isDisplayOperateArea = !isDisplayOperateArea;
                    }
                } catch (e: Exception) {
                    L.e(e)
                }

                presenter?.let {
                    switchOperateAreaDisplay(it.isDisplayOperateArea)
                }
            }

        })
        binding?.vTopOperatorLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                try {
                    presenter?.apply {

                        presenter?.isDisplayOperateArea = !isDisplayOperateArea;
                    }
                } catch (e: Exception) {
                    L.e(e)
                }

                presenter?.let {
                    // Read after the flip. The value passed on and the tracked type both use it.
                    var isDisplayOperateArea = it.isDisplayOperateArea;
                    switchOperateAreaDisplay(isDisplayOperateArea)

                    MotorLogManager.track("A_40279002859",
                            Pair.create("type",if(isDisplayOperateArea)"显示文字" else "隐藏文字"))
                }

            }
        });


    }

    override fun bindBuryPointContext() {
    }

    /**
     * A default context is returned, because bindBuryPointContext attaches nothing.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * The back callback is tied to this fragment's lifecycle and is created enabled, so while the
     * fragment is started a back press goes to closePreview instead of the host. contractParent is
     * set only when the host is a MotorPhotosPagerActivity, and otherwise stays null, which leaves
     * the color, model and space-group lists empty.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = ApplicationContext.getActivityContext(context) as? FragmentActivity

        hostActivity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closePreview(hostActivity)
            }
        })

        this.contractParent = activity as? MotorPhotosPagerActivity
    }

    /**
     * 返回键：在容器中时关闭容器，否则移除自身
     */
    fun closePreview(hostActivity: FragmentActivity) {
        // Removal goes through the activity's supportFragmentManager, matched by this fragment's
        // tag; the hostActivity parameter is not read.
        if (parentFragment is MotorImgPreviewContainerF) {
            (parentFragment as MotorImgPreviewContainerF?)?.closeContainer()
        } else {
            activity?.supportFragmentManager?.let {
                FragmentUtil.remove(it, this.tag)
            }
        }
    }


    /**
     * The presenter is destroyed before the callback runs, so the callback sees it already torn
     * down.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        onViewDestroyCallBack?.invoke()
        super.onDestroyView()
    }


    /**
     * Returns the image's position in all groups laid end to end. Groups are matched by
     * realGroupId when one is set, and images are matched first by identity and then by imgId. For
     * example, groups of 3 and 5 images with the target second in the second group give 3 + 1 = 4.
     */
    fun findImageIndex(vo2ImplS: BigImageVO2Impl?): Int {
        vo2ImplS ?: return 0;
        var selectedIndex = 0
        val realType = vo2ImplS.realGroupId
        presenter?.mDataList?.forEach {
            // return@forEach only skips to the next group, after adding the skipped group's size
            // to the running offset.
            if (!realType.isNullOrEmpty() && realType != it.type) {
                selectedIndex += it.imgList.size
                return@forEach
            }
            val imgList = it.imgList
            var index = imgList.indexOfFirst {
                vo2ImplS === it
            }

            if (index < 0 && !vo2ImplS.imgId.isNullOrEmpty()) {
                index = imgList.indexOfFirst {
                    vo2ImplS.imgId == it.imgId
                }
            }
            if (index >= 0) {
                selectedIndex += index
                return selectedIndex
            }
            // A matched non-empty group that does not contain the image yields the group's first
            // image; an empty matched group makes the search go on to later groups.
            if (!realType.isNullOrEmpty() && imgList.isNotEmpty()) {
                //找到类型的组了，但是这个组没有，就默认第一张
                return selectedIndex
            }
            selectedIndex += imgList.size
        }
        // Reached when no group contains the image, so it falls back to the first image.
        return 0
    }


    override fun displaySmallIv(display: Boolean) {
        binding?.vSmallIvRVContent?.visibility = if (display) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * 底部信息：在售车型展示询价栏，二手车展示二手车栏
     */
    override fun displayBottomInfo(functionBean: ImagesFunctionBean) {

        val context = this.context ?: return;
        val carBrand = this.carBrand ?: return;
        val contentBean = this.contentBean ?: return;

        if (functionBean.isOnSale == 1) {

            var adInfoBean = AskPriceAdAgencyCache.adInfoBean
            var adAgencyVO = adInfoBean?.adAgencyVO

            //在售
            var widget = CarportWidgetPreviewBarNormal.createBlockStyle(context, carBrand, contentBean,
                    MotorImagePreviewFragmentBottomInfoWidget(contentBean, this, context))
            // Without a cached agency, the merged bar stays hidden and vAskLL forwards its clicks
            // to the widget's ask-price handler. showItemCarInfo shows vAskLL only while vBottomRL
            // is GONE.
            if (adAgencyVO == null) {
                binding?.apply {
                    vBottomRL.visibility = View.GONE
                }
                binding?.vAskLL?.setOnClickListener {
                    widget.binding.interact?.onAskPriceClicked(widget)
                };

            } else {
                binding?.vAskLL?.visibility = View.GONE
                widget.binding.apply {
                    // The widget's binding observes data with this fragment as its lifecycle owner
                    // before it is merged into vBottomRL.
                    this.setLifecycleOwner(this@MotorImagePreviewFragment)
                }

                binding?.apply {
                    widget.mergeInto(vBottomRL.apply {
                        visibility = View.VISIBLE
                    })
                }
            }
        } else {
            val carport = functionBean.secondHandCar
            if (carport != null) {
                // Replaces the price decoration with an empty one; showItemCarInfo applies
                // priceTvDecor again on every image change.
                priceTvDecor = AgencyDecor@{

                }
                binding?.imagePrice?.let { priceTvDecor(it) }
                val widget = CarportWidgetPreviewBarUm(context)
                widget.setState {
                    it.tvPriceTag.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.white))

                    it.usedMotor = functionBean.secondHandCar
                    it.setInteract(UsedMotorInteracts(context, this, ConditionExtrasBuilder(contentBean, carBrand)))
                }
                binding?.apply {
                    widget.mergeInto(vBottomRL.apply {
                        visibility = View.VISIBLE
                    })
                }
            }
        }
    }


    /**
     * Builds the ask-price config from the style and launches the ask-price flow with no agency
     * set.
     */
    fun actionAskFirstStylePrice(context: Context, motorStyleModelEntity: MotorStyleModelEntity) {
        val extraConfig = motorStyleModelEntity.paras2StyleAskExtraConfig()
        AskPriceLaunch.launch(context, extraConfig)
    }

    /**
     * Same as actionAskFirstStylePrice, but it also sets the agency's shop id, or null when there
     * is no agency, and scene 2.
     */
    fun displayAgencyAskPriceDialog(context: Context, motorStyleModelEntity: MotorStyleModelEntity, agency: Agency?) {
        val extraConfig = motorStyleModelEntity.paras2StyleAskExtraConfig().apply {
            agencyId = agency?.shopId?.toString()
            scene = 2
        }
        AskPriceLaunch.launch(context, extraConfig)
    }


    /**
     * A null info is ignored; otherwise only an exposure event is tracked.
     */
    override fun displayAgencyAdInfo(info: AdInfoBean?) {
        info ?: return
        AdTrack.trackAdInfoExp(info)
    }

    /**
     * Status 0 or 6 goes to CarUtil, 2 returns "即将上市", 3 or 4 goes to CarUtil, and any other value
     * returns "". For example, status 5 gives "" and no bracket in the caption.
     */
    fun getSaleStatusText(data: BigImageVO2Impl): String {
        var st = data.saleStatus;
        if (st != 0 && st != 6) {
            if (st == 2) {
                return "即将上市";
            }
            if (st != 3 && st != 4) {
                return ""
            }
        }
        return CarUtil.getSaleStrBySaleStatus(st);
    }

    /**
     * The price is grey and the price tag hidden when the sale status is 0 or the price is
     * missing, unparsable or zero; for example "abc" parses to 0.0 and is grey. Otherwise the
     * price is the highlight color and the tag is shown.
     */
    private fun updatePriceView(data: BigImageVO2Impl) {
        val context = this.context ?: return
        val priceDouble = data.goodPrice?.toDoubleOrNull() ?: 0.0;
        if (data.saleStatus == 0 || priceDouble == 0.0) {
            binding?.imagePrice?.apply {
                setTextColor(context.getColor(com.zennerel.emotofine.R.color.c999999));
            }
            binding?.vPriceTagTV?.visibility = View.GONE
        } else {
            binding?.imagePrice?.apply {
                setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.cff3c08));
            }
            binding?.vPriceTagTV?.visibility = View.VISIBLE
        }
    }

    /**
     * The operate area shows only at alpha exactly 1f; any lower alpha, such as during a drag,
     * hides it.
     */
    override fun onBackgroundAlpha(alpha: Float) {
        binding?.imageBrowseViewPager?.alpha = alpha;

        switchOperateAreaDisplay(alpha == 1f);
    }

    /**
     * Searches every color type in order and returns the first name whose id, as a string, equals
     * colorId. It returns null when nothing matches or there is no presenter.
     */
    private fun getColorName(colorId: String): String? {
        presenter?.colorTypeList?.forEach {
            it.second.forEach {
                if (it.colorId.toString() == colorId) {
                    return it.name;
                }
            }
        }
        return null
    }

    /**
     * 底部圈子信息的显示与隐藏
     */
    override fun displayBottomHookInfo(display: Boolean, impl: BigImageVO2Impl) {
        view?.context?.let { ctx ->

            binding?.vBottomHookUserLL?.setOnClickListener {
                MotorLogManager.track("A_40279003929",
                        Pair.create("momentid", impl.essayId),
                        Pair.create("goods_id", impl.carId))
                DetailActivity2.newInstance(ctx, impl.essayId.toInt(), null)
            }
            binding?.vBottomHookLL?.setOnClickListener {
                MotorLogManager.track("A_40279003928",
                        Pair.create("id", impl.hoopId),
                        Pair.create("momentid", impl.essayId),
                        Pair.create("goods_id", impl.carId))
                ZoneDetailActivity.launch(ctx, impl.hoopId)
            }
        }


        if (display) {
            presenter?.isCurrentDisplayBottomHoopInfo = true
            binding?.vBottomHoopInfoFL?.visibility = View.VISIBLE

            binding?.vBottomInfoLL?.visibility = View.GONE;


            binding?.vHoopUserNameTV?.text = "@" + impl.userInfo?.auther


            // INVISIBLE keeps the circle link's space when the image has no circle name.
            binding?.vBottomHookLL?.visibility = if (impl.hoopName.isNullOrEmpty())
                View.INVISIBLE else
                View.VISIBLE
            binding?.vHoopNameTV?.text = "圈子 | " + impl.hoopName;
        } else {
            presenter?.isCurrentDisplayBottomHoopInfo = false
            binding?.vBottomHoopInfoFL?.visibility = View.GONE;
            // The normal bottom bar comes back only while the operate area is shown, so hiding
            // circle info during a hidden state leaves it hidden.
            if(displayOperateArea){
                binding?.vBottomInfoLL?.visibility = View.VISIBLE;
            }

        }

    }

    /**
     * 遮罩层显示与否  默认显示。
     *
     * @param display true show; false hide
     */
    override fun switchOperateAreaDisplay(display: Boolean) {
        // The state is recorded first and forwarded to a MotorImgPreviewContainerF parent, if
        // there is one, before the local views change.
        displayOperateArea = display;
        var parentFragment = parentFragment as? MotorImgPreviewContainerF
        parentFragment?.switchOperateAreaDisplay(display)
        if (display) {
            binding?.vTopOperatorLL?.visibility = View.VISIBLE;
            // When shown, the tag container still follows hideImgTagContainer, which
            // showItemCarInfo computes per image.
            binding?.vImgTagContainerLL?.visibility =
                    if(hideImgTagContainer) View.GONE else View.VISIBLE
            binding?.vSmallIvRVContent?.visibility = View.VISIBLE;

            // The presenter flag decides whether the circle bar or the normal bottom bar is the
            // one shown.
            if (presenter?.isCurrentDisplayBottomHoopInfo == true) {
                binding?.vBottomInfoLL?.visibility = View.GONE;
                binding?.vBottomHoopInfoFL?.visibility = View.VISIBLE

            } else {
                binding?.vBottomInfoLL?.visibility = View.VISIBLE;
                binding?.vBottomHoopInfoFL?.visibility = View.GONE

            }
            setCenterCarLayoutVisible(true);
        } else {
            binding?.vBottomInfoLL?.visibility = View.GONE;
            binding?.vTopOperatorLL?.visibility = View.GONE;
            binding?.vImgTagContainerLL?.visibility = View.GONE;
            binding?.vSmallIvRVContent?.visibility = View.GONE;
            binding?.vBottomHoopInfoFL?.visibility = View.GONE;
            setCenterCarLayoutVisible(false);
        }
    }


    /**
     * Updates currentImage and everything tied to it: caption, related shop, price, image tag text
     * and the ask button.
     */
    override fun showItemCarInfo(bigimg: BigImageVO2Impl) {


        if (TextUtils.isEmpty(getSaleStatusText(bigimg))) {
            bindDescription(bigimg)
        } else {

            bindDescription(bigimg)
        }

        brandAndCarName = bigimg.brandAndCarName

        this.currentImage = bigimg

        //关联门店
        if (bigimg.relationShopName.isNullOrEmpty()) {
            binding?.vImgLocationContainer?.visibility = View.INVISIBLE
        } else {
            binding?.vImgLocationContainer?.visibility = View.VISIBLE

            binding?.tvPhotoRemark?.let { remark ->
                remark.text = currentImage?.relationShopName;
                currentImage?.apply {

                    var bigImageVO2Impl = this
                    // The listener is attached only for a positive shop id, and it reads
                    // currentImage when clicked, not the image bound here.
                    if (bigImageVO2Impl.intShopId() > 0) {
                        remark.setOnClickListener {
                            lazyTrack("A_40279002776")
                            AgencyDetailActivity.actionStart(getContext(), currentImage?.shopId.toString())
                        }
                    }
                }

            }
            // The title checks the shop id at click time, so a title click does nothing for images
            // without a positive shop id.
            binding?.tvPhotoRemarkTitle?.setOnClickListener {
                currentImage?.intShopId()?.takeIf { it > 0 }?.let {
                    AgencyDetailActivity.actionStart(getContext(), currentImage?.shopId.toString())
                }
            }
        }


        if (TextUtils.isEmpty(bigimg.brandAndCarName)) {
            binding?.priceLin?.visibility = View.GONE;
        } else {
            binding?.priceLin?.visibility = View.VISIBLE;
            binding?.imagePrice?.text = Transformation.getPriceStrWithSymbolNoSpace(bigimg.goodPrice, "暂无报价", 1.0f, false, true)
            updatePriceView(bigimg);
            binding?.imagePrice?.let { priceTvDecor(it) }
        }


        //60 类图片展示空间信息，否则展示坐高与车型高度
        var desc = if("60" == bigimg.realGroupId) {
            // For group "60" images, strSpaceInfo must not return null, or !! throws.
            bigimg.strSpaceInfo()!!
        } else {
            ""
        }

        // Hidden only when there is no space text and either the height text is empty or the
        // category is not "18". For example, a category "18" image with a non-empty height text
        // shows the container.
        hideImgTagContainer = desc.length<=0
                &&(TextUtils.isEmpty(bigimg.strSittingAndModelHeight()) || "18" != bigimg.imgCategory)


        binding?.vImgTagContainerLL?.visibility = if (hideImgTagContainer) View.GONE else View.VISIBLE

        binding?.vHeightTV?.text = if(desc.length>0) desc else bigimg.strSittingAndModelHeight()


        // Shown only for saleStatus 1 while vBottomRL is GONE, which is the state
        // displayBottomInfo leaves when there is no agency.
        binding?.vAskLL?.apply {
            setVisible(this, bigimg.saleStatus==1 &&
                    View.GONE == binding?.vBottomRL?.visibility);


        }
    }

    override fun onMatrixChanged(photoView: PhotoView, rect: RectF?) {

    }


    /**
     * 下载图片：弹出 保存到相册 选项
     */
    fun processDownloadPicClickAction() {
        val context = this.context ?: return
        val activityContext: Activity = ApplicationContext.getActivityContext(context) ?: return

        MotorLogManager.track("A_40078001075",Pair("car_id", carIdLazy))

        val sheet = ActionSheet.newBuilder(activityContext)
                .actions(SheetActionVO2.Impl.of("保存到相册"))
                .actionListener { actionSheet, which, itemVO ->
                    actionSheet.dismiss()
                    when (which) {
                        0 // 保存到相册
                        -> {
                            presenter?.prepareDownload()
                        }
                    }
                }
                .build()
        sheet.enableBroken()
        sheet.show()
    }


    /**
     * A null image clears both titles and hides the detail count. Otherwise both titles get the
     * name, then the color name, then the sale text in full-width brackets, for example "A B
     * Red（即将上市）".
     */
    fun bindDescription(vo: BigImageVO2Impl?=null) {

        if (vo == null) {
            binding?.tvDesc?.text ="";
            binding?.vCenterDesc?.text ="";

            binding?.vCenterDetailImgCntTV?.visibility = View.GONE
            return
        }

        var brandAndCarName: String? = vo.brandAndCarName;
        // Looked up only when the image has a color, and "" when no color type knows that id.
        var colorName = if (vo.color.isNullOrEmpty()) "" else getColorName(vo.color) ?: "";

        if (colorName.length > 0) {
            brandAndCarName = brandAndCarName + " " + colorName
        }

        var carInfo = getSaleStatusText(vo);

        if (carInfo.length > 0) {
            brandAndCarName = brandAndCarName + "（" + carInfo + "）"
        }

        binding?.tvDesc?.text = brandAndCarName

        //车头车后大图标题
        binding?.vCenterDesc?.text = brandAndCarName;

        // The detail count shows only when the cache has images for this car and color; a click
        // sets selectedColor to the image's color and passes it to the presenter with "2" and the
        // car id.
        var detailImages = getAppearanceDetailImages(vo)
        if (!detailImages.isNullOrEmpty()) {
            binding?.vCenterDetailImgCntTV?.visibility = View.VISIBLE
            binding?.vCenterDetailImgCntTV?.text = "细节" + detailImages.size + "张"

            binding?.vCenterDetailImgCntTV?.setOnClickListener {
                if (presenter != null) {
                    val carColor = CarColor()
                    carColor.colorId = vo.intColor()
                    carColor.name = getColorName(vo.color)
                    selectedColor = carColor
                    presenter?.notifyColorAndCarSelect(carColor, "2", vo.carId)
                }
            }

        } else {
            binding?.vCenterDetailImgCntTV?.visibility = View.GONE
        }


    }

    /**
     * Reads the StyleInfoModel scoped to the host activity, so every fragment of that activity
     * shares its cache. The key joins the car id and color with a comma, for example "88,3". It
     * returns null when the cache has no value, and requireActivity throws if the fragment is
     * detached.
     */
    private fun getAppearanceDetailImages(firstBigImageVO2Impl: BigImageVO2Impl?): List<BigImageVO2Impl>? {
        firstBigImageVO2Impl ?: return null;
        var styleInfoModel = ViewModelProvider(requireActivity())[StyleInfoModel::class.java]
        var appearanceDetailsPicCache = styleInfoModel.appearanceDetailsPicCache;
        val key = "" + firstBigImageVO2Impl.carId + "," + firstBigImageVO2Impl.getColor();
        return appearanceDetailsPicCache.value?.get(key);
    }


    /**
     * A position of -1, meaning no tab is selected, gives null.
     */
    private fun getSelectedTab(): XTabLayout.Tab? {
        val selectedTabPosition = binding?.tabLayout?.selectedTabPosition ?: 0
        var selectTab: XTabLayout.Tab? = null;
        if (selectedTabPosition >= 0) {
            selectTab = binding?.tabLayout?.getTabAt(selectedTabPosition);
        }

        return selectTab;
    }

    /**
     * Only tag "1" can show the layout; for every other tab it is forced to GONE, whatever show
     * says.
     */
    private fun setCenterCarLayoutVisible(show: Boolean = true) {//车头车尾图
        val tabString = selectTab?.tag?.toString() ?: "";
        if ("1" == tabString) {//车头车尾
            binding?.vCenterCarImgCntLL?.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            binding?.vCenterCarImgCntLL?.visibility = View.GONE
        }
    }

    /**
     * Sends the event with the current image's car and shop ids and the content's related id; any
     * failure is only logged.
     */
    override fun lazyTrack(code: String?) {

        try {
            MotorLogManager.track(code,Pair.create("car_id",currentImage?.carId?:""),
                    Pair.create("shop_id",currentImage?.shopId?:""),
                    Pair.create("goods_id",contentBean?.relatedId));
        } catch (e: Exception) {
            L.e(e)
        }


    }

    override fun notifyColorRvDisplay(display: Boolean) {

    }
}

/**
 * 在售询价栏的点击动作监听
 */
private class BottomWidgetClickAction(
        private val contentBean: ContentBean,
        private val fragment: MotorImagePreviewFragment,
        private val context: Context,
) : BlockStyleInteracts() {

    /**
     * Looks up the cached style by the content's related id and starts ask-price through the
     * fragment with the stored context.
     */
    override fun onAskPriceClicked(widget: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
        // Does nothing when no style of the model is cached.
        val style = GoodInfoCache.findStyleForAskPrice(contentBean.relatedId, "-1") ?: return
        fragment.actionAskFirstStylePrice(context, style)
    }
}

/**
 * 二手车栏的详情动作
 */
private class UsedCarDetailAction(
        private val contentBean: ContentBean,
        private val carBrand: CarBrand
) : (Context) -> Unit {

    /**
     * Starts the used-motor flow with an empty SecondHandCar, built from the content and brand.
     */
    override fun invoke(context: Context) {
        CarportWidgetPreviewBarUm.Interacts(context, ConditionExtrasBuilder(contentBean, carBrand)).onUsedMotorClicked(SecondHandCar())
    }
}

/**
 * 二手车栏的点击动作监听
 */
private class UsedCarInteract(
        context: Context,
        private val fragment: MotorImagePreviewFragment,
        private val action: UsedCarDetailAction
) : CarportWidgetPreviewBarUm.Interacts(context, {}) {

    // Clicks that arrive after the fragment is removed are ignored.
    override fun onUsedMotorClicked(usedMotor: SecondHandCar) {
        if (fragment.isAdded) {
            action(context)
        }
    }
}

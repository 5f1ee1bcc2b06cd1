/*
 * Shows a full-screen preview of parts images with a pager, a thumbnail strip, type tabs, colour
 * and model selectors, price and hoop panels, and share and download actions. create() puts the
 * image groups in the static imageListCache and the selection in the arguments. initView builds a
 * PartsImagePreviewPresenter over that cache, and initData moves it to the chosen image. The
 * presenter then calls back through the IView overrides to show the index, car info, tabs and
 * panels. User input goes back to the presenter through the listeners set in initListener,
 * initColorRV and initModelView. selectTab, suppressTabSelect and firstOpen keep tab changes made
 * by the presenter from being echoed back to it.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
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
import com.zenderen.android.util.StatusBarUtil
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.agency.PhoneAgencyListBottomDialog
import com.ralrarix.motorfans.cars.img.Contract
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.CarportFgImageBarnPartsBinding
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.display.BlockStyleInteracts
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarNormal
import com.ralrarix.motorfans.modules.carbarn.display.CarportWidgetPreviewBarUm
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.zennerel.emotofine.refit.parts.style.PartsStyleInfoModel
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Every UI update reaches views through getBinding() with safe calls, so an update is skipped when
 * there is no binding. Most state here is either read from arguments or pushed in by the presenter
 * through the contract methods.
 */
class PartsImagePreviewFragment : DataBindingFragment<CarportFgImageBarnPartsBinding>(), PartsBarnImageContract.IView {

    /**
     * Holds the argument keys and the static image cache shared by every instance of this
     * fragment. Each successful create() clears and refills that cache.
     */
    companion object {
        const val EXTRA_MODEL_SELECT = "extra_model_select"
        const val EXTRA_COLOR_SELECT = "extra_color_select"
        const val tag = "PartsImagePreviewFragment"
        const val IMAGE_DATA_KEY = "d"
        const val BURY_POINT_KEY = "p"
        const val EXTRA_CONTENT_BEAN = "extra_content_bean"
        const val EXTRA_BRAND = "extra_brand"
        const val EXTRA_SALE_STATUS = "extra_sale_status"
        const val EXTRA_COLOR_LIST = "extra_color_list"
        /**
         * The image groups travel through this static list rather than the Bundle. initPresenter
         * checks that it is not empty and hands it to the presenter.
         */
        val imageListCache: ArrayList<ImageList> = ArrayList()

        /**
         * Returns null when extraEntity is null or its list is empty, so callers must handle a
         * missing fragment. Otherwise it refills the cache and packs the selected image, bury
         * point, content bean, brand, sale flag, colour list, colour and model into the arguments.
         * A null model is stored as "".
         */
        fun create(
                context: Context, barnBuryPoint: MotorBarnBuryPoint, extraEntity: MotorBarnImageExtraEntity?
        ): PartsImagePreviewFragment? {
            if (extraEntity != null && extraEntity.list.isNotEmpty()) {
                val detailImageFragment = PartsImagePreviewFragment()
                imageListCache.clear()
                imageListCache.addAll(extraEntity.list)
                val args = Bundle()
                args.putSerializable(IMAGE_DATA_KEY, extraEntity.selectedData)
                args.putParcelable(BURY_POINT_KEY, barnBuryPoint)
                args.putParcelable(EXTRA_CONTENT_BEAN, extraEntity.contentBean)
                args.putSerializable(EXTRA_BRAND, extraEntity.carBrand)
                args.putBoolean(EXTRA_SALE_STATUS, extraEntity.isOnSale)
                args.putSerializable(EXTRA_COLOR_LIST, extraEntity.mColorList)
                args.putSerializable(EXTRA_COLOR_SELECT, extraEntity.mSelectedColor)
                args.putString(EXTRA_MODEL_SELECT, extraEntity.mSelectedModel ?: "")
                detailImageFragment.arguments = args
                // The context assignment is wrapped so that a failure is only logged and the
                // fragment is still returned.
                try {
                    detailImageFragment.context = context
                } catch (e: Exception) {
                    L.e(e)
                }
                return detailImageFragment
            }

            return null
        }

        /**
         * Routes through the activity's back handling, which reaches the callback registered in
         * onAttach and from there exitPreview.
         */
        private fun goBack(it: PartsImagePreviewFragment, view: View) {
            it.activity?.onBackPressed()
        }

        /**
         * The sheet is dismissed for any index. Only index 0, the single save action built in
         * processDownloadPicClickAction, starts the presenter's download.
         */
        private fun onDownloadSheetAction(it: PartsImagePreviewFragment, actionSheet: ActionSheet, index: Int, action: SheetActionVO2?) {
            actionSheet.dismiss()
            when (index) {
                0 -> it.presenter?.prepareDownload()
                else -> {
                }
            }
        }

        /**
         * Does nothing without a presenter. It builds a CarColor from the image's colour id, with
         * a name from findColorName that is null when no match is found. It keeps that colour as
         * selectedColor, then tells the presenter with source "2" and the image's carId.
         */
        private fun onCarColorClicked(it: PartsImagePreviewFragment, vo: BigImageVO2Impl, v: View) {
            if (null != it.presenter) {
                val selectedColor = CarColor()
                selectedColor.setColorId(vo.intColor())
                selectedColor.setName(it.findColorName(vo.color ?: ""))
                it.selectedColor = selectedColor
                it.presenter?.notifyColorAndCarSelect(selectedColor, "2", vo.carId)
            }
        }

        private fun openEssayDetail(context: Context, vo: BigImageVO2Impl, v: View) {
            DetailActivity2.newInstance(context, vo.essayId.toInt(), null)
        }

        private fun openHoopDetail(context: Context, vo: BigImageVO2Impl, view: View) {
            ZoneDetailActivity.launch(context, vo.hoopId)
        }

    }

    override fun setContentViewId(): Int {
        return R.layout.carport_fg_image_barn_parts
    }

    /**
     * Created in initPresenter and released in onDestroyView. Every call goes through ?. so calls
     * made outside that span do nothing.
     */
    private var presenter: PartsImagePreviewPresenter? = null
    /**
     * Invoked from onDestroyView after the presenter has been torn down and before the base class
     * destroys the view.
     */
    var onViewDestroyCallBack: (() -> Unit)? = null

    /**
     * Stays true until the first tab selection. setTabSelected lets that first programmatic
     * selection reach the presenter and suppresses later ones.
     */
    var firstOpen = true
    private var contentBean: ContentBean? = null
    private var carBrand: CarBrand? = null
    var vo: BigImageVO2Impl? = null
    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Click targets are rebound to the given impl on every call, before visibility is decided.
     * With display true, the hoop panel replaces the bottom info, and the hoop row stays
     * INVISIBLE, keeping its space, when hoopName is empty. The flag stored in the presenter lets
     * switchOperateAreaDisplay restore the right panel later. With display false, bottom info
     * comes back only while the operate area is visible.
     */
    override fun displayBottomHookInfo(display: Boolean, impl: BigImageVO2Impl) {
        view?.context?.let { context ->
            getBinding()?.vBottomHookUserLL?.setOnClickListener {
                openEssayDetail(context, impl, it)
            }
            getBinding()?.vBottomHookLL?.setOnClickListener {
                openHoopDetail(context, impl, it)
            }
        }
        if (display) {
            presenter?.isCurrentDisplayBottomHoopInfo = true
            getBinding()?.vBottomHoopInfoFL?.visibility = View.VISIBLE
            getBinding()?.vBottomInfoLL?.visibility = View.GONE
            getBinding()?.vHoopUserNameTV?.text = "@${impl.userInfo?.auther}"
            getBinding()?.vBottomHookLL?.visibility = if (impl.hoopName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            getBinding()?.vHoopNameTV?.text = "${"圈子"} | ${impl.hoopName}"
        } else {
            presenter?.isCurrentDisplayBottomHoopInfo = false
            getBinding()?.vBottomHoopInfoFL?.visibility = View.GONE
            if (operateAreaVisible) getBinding()?.vBottomInfoLL?.visibility = View.VISIBLE
        }
    }

    override fun displayAgencyAdInfo(info: AdInfoBean?) {
        // A null ad is ignored; otherwise its exposure is tracked.
        if (info == null) return
        AdTrack.trackAdInfoExp(info)
        info.adAgencyVO
        info.adAgencyVO
    }

    override fun displaySmallIv(display: Boolean) {
        getBinding()?.vSmallIvRVContent?.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Returns silently unless context, carBrand and contentBean are all present; the last two come
     * from readArguments. isOnSale == 1 builds the price bar with ask, phone, WeChat and trial
     * handlers. Any other value shows the used-motor bar only when secondHandCar is set; otherwise
     * nothing is built.
     */
    override fun displayBottomInfo(functionBean: ImagesFunctionBean) {
        val ctx = this.context ?: return
        val brand = this.carBrand ?: return
        val content = this.contentBean ?: return

        if (functionBean.isOnSale == 1) {
            val mAdInfoBean = AskPriceAdAgencyCache.adInfoBean
            val agency = mAdInfoBean?.adAgencyVO

            val priceBar = CarportWidgetPreviewBarNormal.createBlockStyle(ctx, brand, content,
                    object : BlockStyleInteracts() {
                        override fun onAskPriceClicked(normal: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
                            val mAdInfoBean = AskPriceAdAgencyCache.adInfoBean
                            val agency = mAdInfoBean?.adAgencyVO
                            // Uses the image shown now as the style key, or "-1" before
                            // showItemCarInfo has set one.
                            val size = this@PartsImagePreviewFragment.currentImage?.carId ?: "-1"
                            val brandId = GoodInfoCache.findStyleForAskPrice(normal.contentBean.relatedId, size)
                            // Without a cached ad agency a plain ask-price flow starts; with one,
                            // the agency-scoped dialog starts. Both require an AppCompatActivity
                            // host and a style found in GoodInfoCache, and neither starts
                            // otherwise. goodId falls back to -1 when relatedId is null.
                            if (agency == null) {
                                //咨询车型
                                AskPriceAdAgencyCache.enable = true
                                if (activity is AppCompatActivity) {
                                    brandId?.let {
                                        it.goodId = normal.contentBean.relatedId?.toInt() ?: -1
                                        actionAskFirstStylePrice(ctx, it)
                                    }
                                }
                            } else {
                                AskPriceAdAgencyCache.enable = true
                                if (activity is AppCompatActivity) {
                                    brandId?.let {
                                        it.goodId = normal.contentBean.relatedId?.toInt() ?: -1
                                        displayAgencyAskPriceDialog(ctx, it, agency.asAgency())
                                    }
                                }
                            }
                            val readLast = PagerChainTracker.lastActionOfBeforePage(3)
                            if (readLast.isNullOrBlank()) {
                                PagerChainTracker.lastActionOfBeforePage(2)
                            }
                        }

                        override fun onWeChatClicked(normal: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
                            super.onWeChatClicked(normal)
                            AskPriceAdAgencyCache.adInfoBean?.adAgencyVO
                        }

                        // Without a cached agency, the click is tracked and a dealer list dialog
                        // opens, tied to this fragment's view lifecycle. With an agency, that
                        // shop's phone is fetched directly.
                        override fun onPhoneClicked(normal: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
                            super.onPhoneClicked(normal)
                            val mAdInfoBean = AskPriceAdAgencyCache.adInfoBean
                            val agency = mAdInfoBean?.adAgencyVO
                            if (agency == null) {
                                MotorLogManager.track("A_40279003152", Pair<String, String?>("car_id", content.relatedId))
                                val brandId = GoodInfoCache.findStyleForAskPrice(normal.contentBean.relatedId, "-1")
                                PhoneAgencyListBottomDialog(
                                        ctx, normal.contentBean.relatedId, brandId?.brandId, 1,
                                        this@PartsImagePreviewFragment.viewLifecycleOwner.lifecycle
                                )
                                        .show()
                            } else {
                                ctx.getAgencyPhoneWithOutDialog(agency.shopId, PhoneClickDisposableIgnorer, PhoneClickNoopAction)
                            }
                        }

                        override fun onTrailClicked(normal: CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>) {
                            super.onTrailClicked(normal)
                            MotorLogManager.track(
                                    "A_40279002931",
                                    Pair<String, String?>("goods_id", content.relatedId),
                                    Pair<String, String?>("currentCity", location?.city ?: "")
                            )
                        }
                    })
            // Gives the price bar's binding this fragment as lifecycle owner, only when an ad
            // agency is cached, so observable data in that layout follows this fragment's
            // lifecycle.
            if (agency != null) {
                (priceBar.binding as CarportWidgetPreviewBarNormal2Binding).lifecycleOwner = this@PartsImagePreviewFragment
            }
        } else {
            // Switching priceDecorator here matters beyond this call: showItemCarInfo applies the
            // same decorator to every later image, so the used-car price treatment persists while
            // paging.
            if (functionBean.secondHandCar != null) {
                priceDecorator = EmptyTextDecorator
                getBinding()?.imagePrice?.let { priceDecorator(it) }
                CarportWidgetPreviewBarUm(ctx)
                        .setState {
                            it.tvPriceTag.setTextColor(resources.getColor(R.color.white))
                            it.setUsedMotor(functionBean.secondHandCar)
                            val mUsedCarAction = PartsImageRouteExtras(content, brand)
                            it.setInteract(PartsImageUsedMotorInteracts(ctx, this@PartsImagePreviewFragment, mUsedCarAction))
                        }
            }
        }
    }

    /**
     * Set in onAttach only when the host is MotorPhotosPagerActivity. It supplies the colour type
     * list and the model list; when it is null, both stay empty.
     */
    private var contractParent: Contract.Parent? = null

    /**
     * The back callback is registered with this fragment as its lifecycle owner, so it stops
     * intercepting back once the fragment is destroyed. The dark status bar set here is reversed
     * in exitPreview.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ApplicationContext.getActivityContext(context)?.let {
            if (it is FragmentActivity) {
                StatusBarUtil.setDarkActionBarInActivity(it)
                it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        exitPreview(it)
                    }
                })
            }
        }
        contractParent = activity as? MotorPhotosPagerActivity
    }

    /**
     * Restores the status bar colour for night or day mode first, then asks the host pager
     * activity to close the big image, then removes this fragment by its tag.
     */
    private fun exitPreview(act: FragmentActivity) {
        if (DayNightDao.isNight()) {
            StatusBarUtil.setActionBarColorByIntInActivity(act, ContextCompat.getColor(act, R.color.c1E1F24), false)
        } else {
            StatusBarUtil.setActionBarColorByIntInActivity(act, ContextCompat.getColor(act, R.color.colorPrimary), true)
        }
        (activity as? MotorPhotosPagerActivity)?.closeBigImage()
        activity?.supportFragmentManager?.let {
            FragmentUtil.remove(it, this.tag)
        }
    }

    /**
     * Order matters. The presenter comes first: it needs a context and may finish the activity
     * when the cache is empty. Arguments come next. A failure in readArguments is only logged,
     * which leaves carBrand and contentBean null, so displayBottomInfo and shareCurrentImage later
     * return early.
     */
    override fun initView() {
        initPresenter()
        try {
            readArguments()
        } catch (e: Exception) {
            L.e(e)
            Log.e("xxx", "eeeee", e)
        }
        val back = rootView.findViewById<ImageView?>(R.id.iv_back)
        back?.setImageResource(R.drawable.icon_close)
        back?.setOnClickListener { goBack(this, it) }
        val download = rootView.findViewById<ImageView?>(R.id.iv_right)
        download?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_motor_photos_preview_download)
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    processDownloadPicClickAction()
                }
            })
        }
        val shareDownloadFl = rootView.findViewById<ImageView?>(R.id.ivDownloadPic)
        shareDownloadFl?.apply {
            setImageResource(R.drawable.ic_motor_photos_preview_share)
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    shareCurrentImage()
                }
            })
        }
        initColorRV()
        initModelView()
        try {
            getBinding()?.vSmallIvRV?.let { smallRvList ->
                presenter?.initSmallSelectorRv(smallRvList)
                // Places the strip just below a centred image of height width / 1.5. On a
                // 1080x2340 screen, startToCenter = 1170 and wImgH = 360, so the strip's top
                // margin is 1530.
                val startToCenter = ScreenUtil.getScreenHeight(context) / 2
                val wImgH = (ScreenUtil.getScreenWidth(context) / 1.5f / 2).toFloat()
                var newY = (startToCenter).toFloat() + wImgH
                L.d("miloDev", "手动绑的间距= $newY")
                getBinding()?.vSmallIvRVContent?.let {
                    (it.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
                        0,
                        (newY).toInt(),
                        0,
                        0
                    )
                }
                getBinding()?.vCenterCarImgCntLL?.let {
                    val gap = UiUtil.dip2px(31f)
                    val cCgXmLLayoutY = (startToCenter).toFloat()
                    // Puts the count label above the same centred image. With the numbers above
                    // and 31dp ≈ 93px at density 3, the top margin is 1170 - 360 - 93 = 717.
                    val cCgXmLLayoutOY = cCgXmLLayoutY - wImgH - gap
                    (it.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
                        0,
                        (cCgXmLLayoutOY).toInt(),
                        0,
                        0
                    )
                }
            }
            // This shares one try with the strip setup, so an exception there also skips pager
            // setup.
            getBinding()?.imageBrowseViewPager?.let { presenter?.initImageBrowseViewPager(it) }
        } catch (e: Exception) {
            L.e(e)
        }

        layoutTagContainer()
    }

    private fun layoutTagContainer() {
        val cLayoutParams = getBinding()?.vImgTagContainerLL?.layoutParams
        if (cLayoutParams is FrameLayout.LayoutParams) {
            // The tag box sits 10dp below the top of a centered box two thirds of the screen width
            // tall, with a 10dp right inset. On a 1080x2340 screen at density 3, boxSize = 720 and y =
            // 1170 - 360 + 30 = 840.
            val boxSize = (ScreenUtil.getScreenWidth(context) * 2.0 / 3).toInt()
            val y = ScreenUtil.getScreenHeight(context) / 2 - boxSize / 2 + Utility.dip2px(10f)
            cLayoutParams.setMargins(0, y, Utility.dip2px(10f), 0)
            getBinding()?.vImgTagContainerLL?.layoutParams = cLayoutParams
        }
    }

    private fun readArguments() {
        contentBean = arguments?.getParcelable(EXTRA_CONTENT_BEAN)

        carBrand = arguments?.getSerializable(EXTRA_BRAND) as CarBrand?
    }

    /**
     * 主动在界面消失的时候，执行一次针对数据的收尾
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        // Runs after presenter?.onDestroy(), so anything the callback does sees a presenter that
        // has already been torn down.
        onViewDestroyCallBack?.invoke()
        super.onDestroyView()
    }

    /**
     * Turns the image from the arguments into a flat position. setImageBrowseData, initTab,
     * decideImage, bindSmallRvData and scroll all then use that same position.
     */
    override fun initData() {
        val d = arguments?.getSerializable(IMAGE_DATA_KEY) as BigImageVO2Impl?
        val pos = findImagePosition(d)
        presenter?.setImageBrowseData(pos)
        presenter?.initTab()
        presenter?.decideImage(pos, false)
        presenter?.bindSmallRvData(pos)
        presenter?.scroll(pos)

        if (d != null) {
            if (getExtraDesc(d).isEmpty()) {
                bindCarInfo(d)
            } else {
                bindCarInfo(d)
            }

            brandAndCarName = d.brandAndCarName
            if (TextUtils.isEmpty(brandAndCarName)) {
                getBinding()
                        ?.priceLin
                        ?.visibility = View.GONE
            } else {
                getBinding()
                        ?.priceLin
                        ?.visibility = View.VISIBLE
                // Starts from the placeholder text. For type "30" the min-max range replaces it
                // when showPriceView allows. Other types show goodPrice only when it parses above
                // zero, so a goodPrice of "abc" becomes 0.0 and keeps the placeholder.
                getBinding()?.imagePrice?.apply {
                    this.text = "暂无报价"
                    if ("30" == d.type) {
                        val partsDataUtil = PartsDataUtil()
                        if (partsDataUtil.showPriceView(d.minPrice ?: "", d.maxPrice ?: "")) {
                            this.text = partsDataUtil.priceStr(d.minPrice ?: "", d.maxPrice ?: "", 12)
                        }
                    } else {
                        if ((d.goodPrice.toDoubleOrNull() ?: 0.0) > 0) {
                            this.text = PartsDataUtil().priceStr(d.goodPrice, "", 12)
                        }
                    }
                }
                context?.let {
                    if (d.saleStatus == 0) {
                        getBinding()?.imagePrice?.setTextColor(it.getColor(R.color.cff3c08))
                    } else {
                        getBinding()?.imagePrice?.setTextColor(it.getColor(R.color.cff3c08))
                    }
                }
            }
            // Records the page view with the model id, the material id, and the image id, or ""
            // when the image has none.
            MotorLogManager.track("P_GZ0011", Pair.create("model_id", contentBean?.relatedId),
                    Pair.create("material_id", contentBean?.id),
                    Pair.create("img_id", d.imgId ?: ""))
        }
        // Both run after the image data is bound. initColorRV replaces the colour callback set
        // during initView.
        fetchAdAgency()
        initColorRV()
    }

    override fun onMatrixChanged(photoView: PhotoView, rect: RectF?) {
    }

    /**
     * The pager's alpha follows v. The operate area stays shown only when v is exactly 1f, so any
     * partial fade hides it.
     */
    override fun onBackgroundAlpha(v: Float) {
        getBinding()?.imageBrowseViewPager?.alpha = v
        switchOperateAreaDisplay(v == 1f)
    }

    override fun initPresenter() {
        // With an empty cache, the main activity is opened and the host finished, but a presenter
        // is still built below over the empty list.
        if (imageListCache.size < 1) {
            try {
                activity?.let {
                    MTMainActivity.newInstance(it)
                    it.finish()
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
        // Throws when called before the fragment has a context.
        val ctx = this.context ?: throw IllegalAccessException("还无法取得context")
        // The presenter gets the current selectedColor and selectedModel, which getIntentInfo
        // fills from the arguments. A missing bury point defaults to createMotorPoint(1).
        presenter = PartsImagePreviewPresenter(
                this, ctx,
                imageListCache,
                arguments?.getParcelable(BURY_POINT_KEY) ?: MotorBarnBuryPoint.createMotorPoint(1),
                selectedColor, selectedModel
        )
        // Must run after the presenter is assigned, because it fills presenter.colorTypeList, and
        // before init().
        initColorTypeList()
        presenter?.init()
    }

    /**
     * Rebuilds every tab. Each tab's tag holds the group type, which is later compared with "1"
     * for the car image counter and "18" for the model selector.
     */
    override fun initTab(list: List<ImageList>) {
        getBinding()?.tabLayout?.let {
            it.removeAllTabs()
            for (vo in list) {
                val tab = it.newTab()
                tab.text = vo.name
                tab.tag = vo.type
                getBinding()?.tabLayout?.addTab(tab)
            }
        }
    }

    /**
     * The tab last recorded by setTabSelected. setCarImgContainerVisible reads its tag.
     */
    var selectTab: XTabLayout.Tab? = null
    /**
     * One-shot flag. The next onTabSelected clears it instead of forwarding to the presenter.
     */
    private var suppressTabSelect: Boolean = false
    /**
     * Returns when there are no tabs, and also when pos has no tab. Example: with 3 tabs, tab 0
     * selected and pos 2 after the first open, the flag is set, the listener clears it and skips
     * the presenter, and the selectors are then refreshed for tab 2. When pos is already selected,
     * only the selectors refresh.
     */
    override fun setTabSelected(pos: Int) {
        if (getBinding()?.tabLayout?.tabCount == 0) return
        selectTab = getBinding()?.tabLayout?.selectedTabPosition?.takeIf { it >= 0 }?.run { getBinding()?.tabLayout?.getTabAt(this) }
        val selectedTabPosition = getBinding()?.tabLayout?.selectedTabPosition ?: 0
        if (selectedTabPosition != pos) {
            getBinding()?.tabLayout?.getTabAt(pos)?.let {
                if (this.firstOpen) {
                    this.firstOpen = false
                } else {
                    this.suppressTabSelect = true
                }
                it.select()
                selectTab = it
            } ?: return
        }
        updateColorList(selectTab)
        updateModelList(selectTab)
        setCarImgContainerVisible()
    }

    private var colorList: ArrayList<CarColor>? = null

    override fun initListener() {

        // Tracking happens only when a car name is known. The presenter hears only selections not
        // marked by setTabSelected.
        getBinding()?.tabLayout?.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                if (!TextUtils.isEmpty(this@PartsImagePreviewFragment.brandAndCarName)) {
                    MotorLogManager.track("A_40279001562", Pair.create("tag", "${tab.text}"))
                }
                if (this@PartsImagePreviewFragment.suppressTabSelect) {
                    this@PartsImagePreviewFragment.suppressTabSelect = false
                } else {
                    presenter?.onTabSelected(tab)
                    firstOpen = false
                }
                notifyColorRvDisplay(("1" == "${tab.tag}"))
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {}
            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })

        // The bottom info and the top bar toggle the same presenter flag and then apply it, so
        // tapping either one shows or hides the whole operate area.
        getBinding()?.vBottomInfoLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                try {
                    presenter?.let {
                        it.isDisplayOperateArea = !it.isDisplayOperateArea
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
                presenter?.let { switchOperateAreaDisplay(it.isDisplayOperateArea) }
            }
        })
        getBinding()?.vTopOperatorLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                try {
                    presenter?.let {
                        it.isDisplayOperateArea = !it.isDisplayOperateArea
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
                presenter?.let { switchOperateAreaDisplay(it.isDisplayOperateArea) }
            }
        })
    }

    /**
     * Uses the image shown now, sending "" for car and shop when no image has been shown yet.
     */
    override fun lazyTrack(code: String?) {
        try {
            MotorLogManager.track(code, Pair.create("car_id", currentImage?.carId ?: ""),
                    Pair.create("shop_id", currentImage?.shopId ?: ""), Pair.create("goods_id", contentBean?.relatedId))
        } catch (e: Exception) {
            L.e(e)
        }
    }

    private fun getExtraDesc(data: BigImageVO2Impl): String {
        return ""
    }

    /**
     * Set by showItemCarInfo for each image shown. Read by share, ask-price and tracking code.
     */
    private var currentImage: BigImageVO2Impl? = null
    /**
     * Read once from the image passed in the arguments, so it keeps the first image's carId while
     * the user pages.
     */
    private val carIdLazy: Lazy<String> = lazy{
        (arguments?.getSerializable(IMAGE_DATA_KEY) as BigImageVO2Impl?)?.carId ?: ""
    }

    internal fun getCarId() = carIdLazy.value

    /**
     * Applied to the price text each time showItemCarInfo shows a price. displayBottomInfo swaps
     * it for used cars.
     */
    private var priceDecorator: (priceTv: TextView) -> Unit = PriceTvDecor
    /**
     * Also stores vo for shareCurrentImage. A null vo clears both descriptions and hides the
     * detail counter.
     */
    private fun bindCarInfo(vo: BigImageVO2Impl? = null) {
        this.vo = vo
        if (vo == null) {
            getBinding()?.tvDesc?.text = ""
            getBinding()?.vCenterDesc?.text = ""
            getBinding()?.vCenterDetailImgCntTV?.visibility = View.GONE
        } else {
            // The colour name is appended only when the colour id resolves. For example, "Brand X"
            // with a colour id naming "Red" becomes "Brand X Red".
            var fullD: String = vo.brandAndCarName
            val colorDesc = vo.color.takeIf { it.isNullOrEmpty().not() }?.run { findColorName(this) } ?: ""
            if (colorDesc.isNotEmpty() == true) {
                fullD += " $colorDesc"
            }
            val extraInfo = getExtraDesc(vo)
            if (extraInfo.isNotEmpty()) {
                fullD += "（$extraInfo）"
            }

            getBinding()?.tvDesc?.text = fullD
            getBinding()?.vCenterDesc?.text = fullD
            // The counter appears only when the detail cache holds images for this car and colour.
            // Tapping it selects this image's colour through onCarColorClicked.
            val detailImgList = getDetailImages(vo)
            if (detailImgList.isNullOrEmpty()) {
                getBinding()?.vCenterDetailImgCntTV?.visibility = View.GONE
            } else {
                getBinding()?.vCenterDetailImgCntTV?.visibility = View.VISIBLE
                getBinding()?.vCenterDetailImgCntTV?.text = "细节${detailImgList.size}张"
                getBinding()?.vCenterDetailImgCntTV?.setOnClickListener {
                    onCarColorClicked(this, vo, it)
                }
            }

        }
    }

    /**
     * Scans every colour type group in order and returns the first name whose colorId, as a
     * string, equals colorId. Returns null with no presenter or no match.
     */
    private fun findColorName(colorId: String): String? {
        this.presenter?.colorTypeList?.forEach { pair ->
            pair.second.forEach {
                if (it.colorId.toString() == colorId) {
                    return it.name
                }
            }
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun showIndex(index: String) {
        // An index without "/" leaves the title unchanged. Otherwise only the first two segments
        // are shown, so "3/12" stays "3/12" and "3/12/x" becomes "3/12".
        if (index.contains("/")) {
            ((index.split("/")).let {
                getBinding()?.tvTitle?.text = "${it[0]}/${it[1]}"
            }
            )
        }
    }

    /**
     * Called per page. It updates currentImage, the shop location row (INVISIBLE keeps its space)
     * and the price, computed as in initData and then passed through priceDecorator.
     */
    override fun showItemCarInfo(bigimg: BigImageVO2Impl) {
        if (getExtraDesc(bigimg).isEmpty()) {
            bindCarInfo(bigimg)
        } else {
            bindCarInfo(bigimg)
        }
        brandAndCarName = bigimg.brandAndCarName
        currentImage = bigimg
        val relationShopName = bigimg.relationShopName
        if (relationShopName.isNullOrEmpty()) {
            getBinding()?.vImgLocationContainer?.visibility = View.INVISIBLE
        } else {
            getBinding()?.vImgLocationContainer?.visibility = View.VISIBLE
            getBinding()?.tvPhotoRemark?.text = currentImage?.relationShopName
        }
        if (TextUtils.isEmpty(bigimg.brandAndCarName)) {
            getBinding()
                    ?.priceLin
                    ?.visibility = View.GONE
        } else {
            getBinding()
                    ?.priceLin
                    ?.visibility = View.VISIBLE
            getBinding()?.imagePrice?.apply {
                this.text = "暂无报价"
                if ("30" == bigimg.type) {
                    val partsDataUtil = PartsDataUtil()
                    if (partsDataUtil.showPriceView(bigimg.minPrice ?: "", bigimg.maxPrice ?: "")) {
                        this.text = partsDataUtil.priceStr(bigimg.minPrice ?: "", bigimg.maxPrice ?: "", 12)
                    }
                } else {
                    if ((bigimg.goodPrice.toDoubleOrNull() ?: 0.0) > 0) {
                        this.text = PartsDataUtil().priceStr(bigimg.goodPrice, "", 12)
                    }
                }
            }
            context?.let {
                if (bigimg.saleStatus == 0) {
                    getBinding()?.imagePrice?.setTextColor(it.getColor(R.color.cff3c08))
                } else {
                    getBinding()?.imagePrice?.setTextColor(it.getColor(R.color.cff3c08))
                }
            }
            getBinding()?.imagePrice?.let { priceDecorator(it) }
        }
        // 单独处理高度等信息 展示
        heightInfoHidden = TextUtils.isEmpty(bigimg.strSittingAndModelHeight()) || "18" != bigimg.imgCategory
        getBinding()?.vImgTagContainerLL?.visibility = if (heightInfoHidden) View.GONE else View.VISIBLE
        getBinding()?.vHeightTV?.text = bigimg.strSittingAndModelHeight()
    }

    override fun getIntentInfo() {
        colorList = arguments?.getSerializable(EXTRA_COLOR_LIST) as ArrayList<CarColor>?
        selectedColor = (arguments?.getSerializable(EXTRA_COLOR_SELECT) as CarColor?) ?: CarColor().apply {
            this.setColorId(-1)
            this.setName("全部颜色")
        }
        selectedModel = (arguments?.getString(EXTRA_MODEL_SELECT))
    }

    /**
     * Looks up the activity-scoped PartsStyleInfoModel, so the cache is shared across fragments of
     * that activity. The key is carId and color joined by a comma, so carId "12" with color "5"
     * gives "12,5". Returns null for a null image, an unset cache or a missing key.
     */
    private fun getDetailImages(firstBigImageVO2Impl: BigImageVO2Impl?): List<BigImageVO2Impl>? {
        if (null == firstBigImageVO2Impl) return null
        val model = ViewModelProvider(requireActivity())[PartsStyleInfoModel::class.java]
        val cachedKey = firstBigImageVO2Impl.carId + "," + firstBigImageVO2Impl.color
        val detailList = model.appearanceDetailsPicCache.value
        return detailList?.get(cachedKey)
    }

    override fun notifyColorRvDisplay(display: Boolean) {
    }

    /**
     * Stores the state for displayBottomHookInfo. Showing restores the tag box only when height
     * info applies, and picks the bottom panel from the presenter's hoop flag. Hiding hides all of
     * them.
     */
    override fun switchOperateAreaDisplay(display: Boolean) {
        operateAreaVisible = display
        if (display) {
            getBinding()?.vTopOperatorLL?.visibility = View.VISIBLE
            getBinding()?.vImgTagContainerLL?.visibility = if (heightInfoHidden) View.GONE else View.VISIBLE
            getBinding()?.vSmallIvRVContent?.visibility = View.VISIBLE
            if (presenter?.isCurrentDisplayBottomHoopInfo == true) {
                getBinding()?.vBottomInfoLL?.visibility = View.GONE
                getBinding()?.vBottomHoopInfoFL?.visibility = View.VISIBLE
            } else {
                getBinding()?.vBottomInfoLL?.visibility = View.VISIBLE
                getBinding()?.vBottomHoopInfoFL?.visibility = View.GONE
            }
            setCarImgContainerVisible()

        } else {
            getBinding()?.vBottomInfoLL?.visibility = View.GONE
            getBinding()?.vTopOperatorLL?.visibility = View.GONE
            getBinding()?.vImgTagContainerLL?.visibility = View.GONE
            getBinding()?.vSmallIvRVContent?.visibility = View.GONE
            getBinding()?.vBottomHoopInfoFL?.visibility = View.GONE
            setCarImgContainerVisible(false)
        }
    }

    /**
     * The counter can show only while the selected tab's tag is "1" and visible is true. On any
     * other tab it is hidden regardless.
     */
    private fun setCarImgContainerVisible(visible: Boolean = true) {
        if ("1" == selectTab?.tag?.toString() ?: "") {
            getBinding()?.vCenterCarImgCntLL?.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            getBinding()?.vCenterCarImgCntLL?.visibility = View.GONE
        }
    }

    /**
     * Only runs with a contract parent. Null colours are skipped, and the presenter receives new
     * lists holding cloneInfo() results, appended to its colorTypeList.
     */
    private fun initColorTypeList() {
        contractParent?.let {
            it.useColorTypeList()?.forEach { pair ->
                val clonedColor = arrayListOf<CarColor>()
                pair.second?.forEach { origin ->
                    if (origin != null)
                        clonedColor.add(origin.cloneInfo())
                }
                presenter?.colorTypeList?.add(Pair.create(pair.first, clonedColor))
            }
        }
    }

    private fun updateColorList(selectTab: XTabLayout.Tab?) {
        // A tab without a tag gives type "". The view is INVISIBLE, keeping its space, when that
        // type has no colours.
        val type = selectTab?.tag?.takeIf { it != null }?.run { "$this" } ?: ""
        val list = presenter?.getTypeColorList(type)
        getBinding()?.mStyleColorSelectView?.bindColorList(list, this.selectedColor, false)
        if (list.isNullOrEmpty()) {
            getBinding()?.mStyleColorSelectView?.visibility = View.INVISIBLE
        } else {
            getBinding()?.mStyleColorSelectView?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns unless activity, contentBean and carBrand are all present. A content id that is
     * missing, non-numeric or not above zero makes it a model share keyed by relatedId; otherwise
     * it is a style share keyed by that id. So id "57" shares style 57, and id "0" shares the
     * model by relatedId.
     */
    fun shareCurrentImage() {
        val act = this.activity ?: return
        val style = this.contentBean ?: return
        val carBrand = this.carBrand ?: return
        val type = style.id?.toIntOrNull() ?: 0
        val isModel = type <= 0

        val titleType = this.vo?.brandAndCarName ?: ""
        if ((style.minPrice?.toIntOrNull() ?: 0) > 0) {
            style.minPrice?.toIntOrNull()
            style.maxPrice?.toIntOrNull()
        }
        val imgUrl = this.currentImage?.imgUrl ?: ""

        val relatedId = style.relatedId ?: ""

        val id = if (isModel) relatedId else "${style.id}"
        val url = if (isModel) "https://m.share-host.example/share/model-material-detail/$id" else "https://m.share-host.example/share/style-material-detail/$id"
        val buryPointReportModel = if (isModel) "partsDepot-detail" else "partsDepot-detail-style"
        val mid  = if (isModel) relatedId else "${style.id}"

        // mid falls back to 0 when the chosen id is not numeric.
        val shareConfig = More.ShareConfig(titleType, "查看完整参数详情，打开车友APP", imgUrl, url, buryPointReportModel, mid.toIntOrNull() ?: 0)
        shareConfig.wechatMiniPath = "/pages/webview/webview?url=https://m.share-host.example/garage/img/${style.relatedId}?name=外观"
        shareConfig.type = 7
        shareConfig.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"
        More.of(shareConfig, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String?>> {
                return arrayListOf<Pair<String, String?>>(
                        Pair("reality_type", null),
                        Pair("reality_id", currentImage?.carId ?: ""),
                        Pair("pageId", "P_GZ0011"),
                        Pair("relation_type", null),
                        Pair("relation_id", style.relatedId ?: "")
                )
            }

            // Maps only the share key of the more dialog to its own bury point; other keys use the
            // default mapping.
            override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                return if ("MoreDialog_transfer_share" == original) {
                    mutableSetOf<BuryPoint>(BuryPoint.normal("S_00000000000116"))
                } else {
                    super.transferKeyInternal(original)
                }
            }

        }).show(act)
    }

    private fun initModelView() {
        L.d("miloDev", "initModelView = " + "11111")
        getBinding()?.mStyleModelSelectView?.setDarkStyle(true)
        // A model pick is stored in the presenter, which then re-filters with the current colour
        // and the selected tab's type.
        getBinding()?.mStyleModelSelectView?.mOnModelSelectCallBack = {
            L.d("miloDev", "initModelView = " + it)
            presenter?.mSelectModel = it
            val tab = getSelectedTab()
            presenter?.notifyColorSelect(selectedColor, false, tab?.tag?.toString())
        }
    }

    /**
     * Returns null when no tab is selected, since the position is then -1, or when there is no
     * binding.
     */
    private fun getSelectedTab(): XTabLayout.Tab? {
        val i = getBinding()?.tabLayout?.selectedTabPosition ?: 0
        return if (i >= 0) {
            getBinding()?.tabLayout?.getTabAt(i)
        } else null
    }


    private var selectedColor: CarColor? = null
    private var selectedModel: String? = null
    /**
     * Called from both initView and initData; each call only replaces the callback. A colour pick
     * is kept and re-sent to the presenter with the selected tab's type.
     */
    override fun initColorRV() {
        getBinding()?.mStyleColorSelectView?.bindStyle(true)
        getBinding()?.mStyleColorSelectView?.mOnColorSelectCallBack = {
            try {
                selectedColor = it

                val tab = getSelectedTab()
                presenter?.notifyColorSelect(selectedColor, false, tab?.tag?.toString())
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Flattens the groups in order. With group sizes 4 and 6, index 2 of the second group gives 4
     * + 2 = 6. When nothing matches, the total image count is returned.
     */
    private fun findImagePosition(img: BigImageVO2Impl?): Int {
        var total = 0
        presenter?.mDataList?.forEach { list ->
            list.imgList.forEachIndexed { index, bigImg ->
                if (bigImg.imgId == img?.imgId) {
                    return total + index
                }
            }
            total += list.imgList.size
        }
        return total
    }

    private fun processDownloadPicClickAction() {
        // Tracks with the carId from the arguments, not the image shown now, and then shows a
        // one-action sheet handled by onDownloadSheetAction.
        context?.let { c ->
            ApplicationContext.getActivityContext(c)?.let { ctx ->
                MotorLogManager.track("A_40078001075", Pair<String, String?>("car_id", getCarId()))
                ActionSheet
                        .newBuilder(ctx)
                        .actions(SheetActionVO2.Impl.of("保存到相册"))
                        .actionListener { actionSheet: ActionSheet?, index: Int, action: SheetActionVO2? -> onDownloadSheetAction(this, actionSheet!!, index, action) }
                        .build().apply {
                            enableBroken()
                            show()
                        }
            }
        }
    }

    /**
     * The model list is always bound. The selector is visible only on a tab of type "18" when the
     * parent supplies a non-empty model list.
     */
    private fun updateModelList(selectTab: XTabLayout.Tab?) {
        val type = selectTab?.tag?.takeIf { it != null }?.run { "$this" } ?: ""
        val modelList = this.contractParent?.useModelList()
        getBinding()?.mStyleModelSelectView?.bindListData(modelList, presenter?.mSelectModel)
        if (("18" == type) && modelList != null && modelList.isNotEmpty()) {
            getBinding()?.mStyleModelSelectView?.visibility = View.VISIBLE
        } else {
            getBinding()?.mStyleModelSelectView?.visibility = View.GONE
        }
    }

    /**
     * Mirrors the last switchOperateAreaDisplay call, which displayBottomHookInfo checks before
     * showing bottom info.
     */
    private var operateAreaVisible = true
    /**
     * A non-empty value enables tab-selection tracking in initListener.
     */
    var brandAndCarName: String? = ""
    /**
     * Starts true, so the tag box stays hidden until an image with height info is shown.
     */
    private var heightInfoHidden: Boolean = true
    fun actionAskFirstStylePrice(context: Context, motorStyleModelEntity: MotorStyleModelEntity) {
        val config = motorStyleModelEntity.paras2StyleAskExtraConfig()
        AskPriceLaunch.launch(context, config)
    }

    /**
     * Launches the ask-price flow with scene 2 and the agency's shopId as a string. A null agency
     * or shopId leaves agencyId null.
     */
    fun displayAgencyAskPriceDialog(context: Context, motorStyleModelEntity: MotorStyleModelEntity, agency: Agency?) {
        val config = motorStyleModelEntity.paras2StyleAskExtraConfig()
        config.agencyId = agency?.shopId?.toString()
        config.scene = 2
        AskPriceLaunch.launch(context, config)
    }

    /**
     * Location comes from the carport business location. A missing brand or relatedId is sent as
     * "".
     */
    private fun fetchAdAgency() {
        val businessLocation = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        val provinceName = businessLocation.provinceName
        val cityName = businessLocation.cityName
        val brandId = this.carBrand?.brandId?.toString() ?: ""
        val relatedId = this.contentBean?.relatedId ?: ""
        this.presenter?.fetchAdAgencyInfo(cityName, provinceName, brandId, relatedId)
    }


}

/*
 * Shows the detail screen of one gas station, fetched by shop id. actionStart puts the shop id in
 * the intent, getIntentInfo reads it back, and initData shows a loading state and asks the
 * presenter for the data. The presenter answers through displayGasolineDetailInfo, which stores
 * the entity in gasoline and its id in gasId. It then fills the name, the tag, the cover image,
 * the address, the distance, the score block and a three-column grid of oil prices. The click
 * listeners read gasoline and gasId to log events and to open the score page, a map dialog or a
 * web page.
 */
package com.ralrarix.motorfans.map.gasoline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.model.LatLng
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.flexbox.FlexboxLayout
import com.ralrarix.motorfans.cars.vo.GasolineEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.map.dialog.MapSelectDialog
import com.ralrarix.motorfans.map.vovh.GasolineOilPriceItemVHCreator
import com.ralrarix.motorfans.map.vovh.GasolineOilPriceItemVO2
import com.ralrarix.motorfans.map.vovh.ItemInteract
import com.ralrarix.motorfans.modules.carbarn.score.ScoreDisplayActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView
import com.ralrarix.motorfans.view.CondensedTextView
import com.ralrarix.motorfans.view.RoundImageView
import com.ralrarix.motorfans.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GasolineDetailActivity : CommonActivity(), Contact.View {

    companion object {
        const val SHOP_ID_KEY = "shop_id"

        /**
         * A null context makes this return without starting anything; otherwise the shop id
         * travels under SHOP_ID_KEY.
         */
        fun actionStart(context: Context?, shopId: String) {
            context ?: return
            val intent = Intent(context, GasolineDetailActivity::class.java)
            intent.putExtra(SHOP_ID_KEY, shopId)
            context?.startActivity(intent)
        }
    }

    /**
     * Set in getIntentInfo; it becomes an empty string when the intent has no SHOP_ID_KEY extra.
     */
    lateinit var shopId: String

    /**
     * Assigned only in displayGasolineDetailInfo from the fetched entity, falling back to an empty
     * string when the entity has none.
     */
    lateinit var gasId: String

    lateinit var presenter: GasolineDetailPresenter

    /**
     * Passes itself back into the fetch, so a failed retry shows the error view with this same
     * listener again.
     */
    private val retryListener = object : StateView.OnRetryClickListener {
        override fun onRetryClick() {
            presenter.fetchGasolineDetailInfo(shopId, this)
        }
    }

    private var recyclerView: RecyclerView? = null
    private var scoreHintView: TextView? = null
    private var picLayout: LinearLayout? = null
    private var scoreLayout: LinearLayout? = null
    private var goButton: TextView? = null
    private var okButton: TextView? = null
    private var addressLayout: LinearLayout? = null
    private var nameView: TextView? = null
    private var tagLayout: FlexboxLayout? = null
    private var photoNumView: TextView? = null
    private var distanceView: TextView? = null

    private var cover1View: RoundImageView? = null
    private var cover2View: RoundImageView? = null
    private var cover3View: RoundImageView? = null
    private var photoLayout: RelativeLayout? = null


    private var scoreView: CondensedTextView? = null
    private var scoreDescView: TextView? = null
    private var scoreBar: ScoreBarView? = null
    private var locationView: TextView? = null

    /**
     * Stays null until the presenter delivers data; the score and navigation listeners do nothing
     * while it is null.
     */
    private var gasoline: GasolineEntity? = null

    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    lateinit var rvAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>

    override fun getIntentInfo() {
        super.getIntentInfo()
        shopId = intent.getStringExtra(SHOP_ID_KEY) ?: ""
    }

    /**
     * Relies on presenter being already set; initView creates it through initPresenter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        presenter.fetchGasolineDetailInfo(shopId, retryListener)
    }

    override fun initListener() {
        scoreLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YC0255001387", Pair.create("id", gasId))
                // The score page gets shopId and the name from the loaded entity; before loading
                // this block is skipped.
                gasoline?.run {
                    ScoreDisplayActivity.launchGasolineDisplay(context, shopId.toString(), shopName)
                }
            }
        })
        goButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YC0255001389", Pair.create("id", gasId))
                gasoline?.run {
                    MapSelectDialog(context,
                            shopName ?: "",
                            LatLng(latitude.toDouble(), longitude.toDouble()), null).show()
                }
            }
        })
        okButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YC0255001391", Pair.create("id", gasId))
                // Index -1 and an empty oil number open the add page without a chosen oil row,
                // unlike the grid callback, which passes the tapped item's index and number.
                WebActivityStarter.startGasolineAdd(context, gasId, shopId, -1, "")
            }
        })
        // Tapping the address opens the same map dialog as the go button, but logs no event.
        addressLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                gasoline?.run {
                    MapSelectDialog(context,
                            shopName ?: "",
                            LatLng(latitude.toDouble(), longitude.toDouble()), null).show()
                }
            }
        })
    }

    override fun initToolbar() {
        super.initToolbar()
        (toolbar as CommonToolbar).run {
            hideRightImage()
            setOnToolbarClickListener(object : CommonToolbar.SimpleToolbarClickListener() {
                override fun onBackViewClicked() {
                    onBackPressed()
                }

                override fun onRightViewClicked() {
                }
            })
            hideLine()
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.gasoline_recycler)
        scoreHintView = findViewById(R.id.tv_score_hint)
        picLayout = findViewById(R.id.ll_pic)
        scoreLayout = findViewById(R.id.layout_score)
        // Hidden from the start; nothing in this code makes it visible again.
        scoreLayout?.visibility = View.GONE
        goButton = findViewById(R.id.tv_go)
        okButton = findViewById(R.id.tv_ok)
        addressLayout = findViewById(R.id.ll_addr)
        nameView = findViewById(R.id.tv_name)
        tagLayout = findViewById(R.id.view_tag)
        photoNumView = findViewById(R.id.tv_photo_num)

        cover1View = findViewById(R.id.iv_cover_1)
        cover2View = findViewById(R.id.iv_cover_2)
        cover3View = findViewById(R.id.iv_cover_3)
        photoLayout = findViewById(R.id.view_photo)

        scoreView = findViewById(R.id.tv_score)
        scoreDescView = findViewById(R.id.tv_score_desc)
        scoreBar = findViewById(R.id.score_bar)
        locationView = findViewById(R.id.tv_location)
        distanceView = findViewById(R.id.tv_distance)


        // The presenter is created here, before the data set, so that initData can call it.
        initPresenter()

        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Each GasolineOilPriceItemVO2.Impl is shown by a holder from this creator; a tap on an
        // item reports its index and oil number to the add page.
        dataSet.registerDVRelation(GasolineOilPriceItemVO2.Impl::class.java, GasolineOilPriceItemVHCreator(
                object : ItemInteract{
                    override fun navigate2Detail(index: Int, oriNo: String) {
                        WebActivityStarter.startGasolineAdd(context, gasId, shopId, index, oriNo)
                    }
                }
        ))
        rvAdapter = RvAdapter2(dataSet)

        // Three columns, so for example five oil prices take two rows: three, then two.
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = rvAdapter

        // Binds the Pandora data set to the adapter, so changes made in a transaction on dataSet
        // reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)

        scoreHintView?.text = "评分"
        picLayout?.visibility = View.GONE
    }

    override fun initPresenter() {
        presenter = GasolineDetailPresenter(this)
    }

    override fun needShowToolbar(): Boolean {
        return true
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_detail_gasoline
    }

    override fun displayGasolineDetailInfo(gasolineEntity: GasolineEntity) {
        gasoline = gasolineEntity

        // gasId is set before the page-view event so the event carries this station's id.
        gasId = gasolineEntity.gasId ?: ""
        MotorLogManager.track("P_YC0255", Pair.create("id", gasId))

        nameView?.text = gasolineEntity.shopName

        // The divider is shown only between children, so a single tag has no divider.
        tagLayout?.run {
            setDividerDrawable(ContextCompat.getDrawable(this@GasolineDetailActivity, com.zennerel.emotofine.R.drawable.shape_divider_item_agency))
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
            visibility = View.VISIBLE
        }

        // Inflated with attachToRoot false and then added by hand, so the TextView's text can be
        // set before it joins the layout.
        tagLayout?.addView(LayoutInflater.from(this).inflate(R.layout.item_agency_label, tagLayout, false).apply {
            (this as TextView).text = "加油站"
        })

        photoNumView?.visibility = View.GONE

        // Only the first cover slot is used, with the photo count hidden.
        DisplayUtils.setVisibility(View.GONE, cover2View, cover3View)
        DisplayUtils.setVisibility(View.VISIBLE, photoLayout, cover1View)

        // When there are no image URLs this becomes an empty string; the placeholder, fallback and
        // error images all use the same day/night placeholder id.
        val coverUrl = if (gasolineEntity.imgUrls.isNullOrEmpty()) {
            ""
        } else {
            gasolineEntity.imgUrls[0]
        }
        cover1View?.run {
            ImageLoader.Factory.with(this).custom(this).load(GlideUrlFactory.webp(coverUrl))
                    .apply(ImageLoader.newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getPlaceHolderId())
                    .fallback(DayNightDao.getPlaceHolderId())
                    .error(DayNightDao.getPlaceHolderId())
                    .into(this)
        }

        locationView?.text = gasolineEntity.address

        distanceView?.run {
            // A null distance prints 0; a distance of 3.2 gives the text with "3.2km" at its end.
            text = String.format("距您直线距离%skm", gasolineEntity.distance ?: 0)
        }

        val storeScoreVO = gasolineEntity.storeScoreVO

        // The score block appears when a score object exists and either it has a rating count or
        // its shop score, parsed with 0 as the default, differs from the value tested here.
        if (null != storeScoreVO
                && (!storeScoreVO.isTotalNumEmpty || CommonUtil.toFloat(gasolineEntity.storeScoreVO.shopScore, 0f) != 8f)) {
            scoreHintView?.text = "评分"
            scoreView?.visibility = View.VISIBLE
            scoreView?.text = storeScoreVO.formatShopScore
            val shopScore = CommonUtil.toFloat(storeScoreVO.shopScore, 0f)
            scoreBar?.score = shopScore
            // With no rating count the text shows only the ratio; otherwise, for example, 12
            // ratings at 80 give "12条评分 好于80%商家".
            scoreDescView?.text = if (storeScoreVO.isTotalNumEmpty) {
                "好于${storeScoreVO.shopRatio}%商家"
            } else {
                "${storeScoreVO.totalNum}条评分 好于${storeScoreVO.shopRatio}%商家"
            }
        } else {
            // Clears and hides the score and sets the bar to 0 so that no earlier values remain on
            // screen.
            scoreHintView?.text = "暂无评分"
            scoreView?.text = null
            scoreView?.visibility = View.GONE
            scoreBar?.score = 0f
            scoreDescView?.text = "快来评分吧~"
        }

        // Without a price list the method ends here and the grid keeps whatever it already held.
        gasolineEntity.oilPriceList ?: return

        // The adds are batched between startTransaction and endTransaction, and one item is added
        // per oil price entry in list order.
        dataSet.startTransaction()

        gasolineEntity.oilPriceList?.map {
            dataSet.add(GasolineOilPriceItemVO2.Impl(it.oilNo, it.priceOfficial, it.priceYfq))
        }
        dataSet.endTransaction()
    }


}

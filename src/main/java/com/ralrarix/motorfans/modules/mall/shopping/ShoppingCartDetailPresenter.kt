/*
 * Runs a shopping cart screen. It loads the cart into a Pandora RecyclerView data set, with one
 * row per valid good and all invalid goods grouped under a single parent row. It then requests the
 * cart totals to fill the bottom bar. Row callbacks and the select-all, delete and checkout
 * buttons call the cart API, and they change local rows and flags only in success callbacks,
 * mostly followed by notifyBottomData to refresh the totals. cartResponse and cartTotalResponse
 * keep the last responses; the select-all icon, the coupon banner click, the discount panel and
 * the energy dialog all read them. A countdown manager ticks sec-kill rows and is started only
 * when loaded goods contain a sec-kill.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityShoppingCartDetailBinding
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity
import com.ralrarix.motorfans.modules.mall.coupon.GetCouponData
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartResponse
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartTotalResponse
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartItemInteract
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVHCreator
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingCartVO2
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidParentItemInteract
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidParentVHCreator
import com.ralrarix.motorfans.modules.mall.shopping.vh.ShoppingInvalidParentVO2
import com.ralrarix.motorfans.util.CountDownManagerInterval
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import org.greenrobot.eventbus.EventBus

class ShoppingCartDetailPresenter(binding: ActivityShoppingCartDetailBinding?, view: IShoppingCartView) : BasePresenter<IShoppingCartView>(view), IShoppingCartPresenter {

    /**
     * Routes the coupon banner click from the cached totals. Coupon type "1" opens the mall list.
     * A non-blank goodsId opens that good's detail page. A blank goodsId with a couponId opens the
     * list of goods the coupon applies to. If no totals or no usable coupon are cached, or the
     * couponId is null, nothing opens.
     */
    override fun discountClick() {
        val couponType = cartTotalResponse?.selfUsableCouponGoods?.couponType
        if(couponType == "1"){
            SelfMallListActivity.newInstance(view.attachedContext)
        }else{
            val goodsId = cartTotalResponse?.selfUsableCouponGoods?.goodsId
            if(goodsId.isNullOrBlank()){
                cartTotalResponse?.selfUsableCouponGoods?.let {
                    val couponId = it.couponId
                    couponId?.let {
                        ActiveGoodActivity.newInstance(view.attachedContext,it,"以下商品可用${cartTotalResponse?.selfUsableCouponGoods?.getFullDiscountStr1()}元券")
                    }
                }
                return
            }else{
                SelfGoodDetailActivity.newInstance(view.attachedContext,cartTotalResponse?.selfUsableCouponGoods?.goodsId)
            }
        }
    }

    /**
     * Nullable, and every view access goes through safe calls, so with a null binding the UI steps
     * do nothing while the network calls still run.
     */
    var binding: ActivityShoppingCartDetailBinding? = null
    /**
     * Holds mixed rows, ShoppingCartVO2.Impl for valid goods and ShoppingInvalidParentVO2.Impl for
     * the invalid group. The adapter reads from it, and removeAtPos indexes into it.
     */
    private val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val countDownManager: CountDownManagerInterval

    /**
     * Last totals from notifyBottomData; stays null until the first totals response arrives, and
     * the discount click, discount panel and energy dialog all read it.
     */
    private var cartTotalResponse: ShoppingCartTotalResponse? = null
    /**
     * Last detail response from initDetail; notifyBottomData compares its checked flags to decide
     * the select-all icon.
     */
    private var cartResponse: ShoppingCartResponse? = null

    init {
        // Each tick's value is converted to Int and applied to every sec-kill row through
        // reduceSecKillPrice.
        countDownManager = CountDownManagerInterval(tickListener = { reduceSecKillPrice(it.toInt()) })
        // Lets the countdown manager receive the view's lifecycle events.
        view.attachLifecycleObserver(countDownManager)
        this.binding = binding
        binding?.let {
            binding.discountDetailView.run {
                // Turns the arrow to 180 degrees when the discount panel hides; discountDetail
                // sets it back to 0 when the panel opens, so the arrow follows the panel state.
                this.setGoneListener {
                    binding.discountDetailBtnIcon.rotation = 180f
                }
            }
        }
    }

    /**
     * Passes the current selected flag, which setEditMode treats as "currently in edit mode", so
     * each call switches to the other mode.
     */
    fun toggleEditMode() {
        binding?.let { setEditMode(it.editBtn.isSelected) }
    }

    private fun editBtn(view: View) {
        toggleEditMode()
    }

    /**
     * selected true means the button is in edit state (it shows "完成"). That state is left: prices
     * and checkout come back and delete hides. false enters edit mode, so calling
     * setEditMode(false) in edit mode keeps edit mode.
     */
    fun setEditMode(selected: Boolean) {
        binding?.apply {
            if (selected) {
                //完成->编辑
                editBtn.isSelected = false
                editBtn.text = "编辑"
                priceLayout.visible()
                deleteBtn.gone()
                confirmBtn.visible()
            } else {
                editBtn.isSelected = true
                editBtn.text = "完成"
                // Invisible rather than gone, so the price area keeps its space while the delete
                // button is shown.
                priceLayout.invisible()
                deleteBtn.visible()
                confirmBtn.gone()
            }
        }
    }

    private fun deleteBtn(view: View) {
        // Collects the goods of checked valid rows only. takeIf turns an empty result into null,
        // so nothing selected shows the toast instead of sending a request.
        val releaseList = rvDataSet.dataSet
                .filter {
                    val data = it as? ShoppingCartVO2.Impl
                    data?.shoppingCartGoods?.isChecked == true
                }
                .map {
                    it as? ShoppingCartVO2.Impl
                }
                .map {
                    it?.shoppingCartGoods
                }
                .takeIf {
                    it.isNotEmpty()
                }
        if(releaseList!=null){
            deleteMallGoods(releaseList)
        }else{
            CenterToast.showToast("您还没有选择商品哦")
        }
    }

    /**
     * 秒杀倒计时，每次回调减去经过的时间
     * */
    fun reduceSecKillPrice(time: Int) {
        // Only rows flagged showSecKill are reduced; the invalid parent row is skipped by the type
        // check.
        rvDataSet.dataSet.forEach {
            if (it is ShoppingCartVO2 && it.showSecKill) {
                it.reduce(time)
            }
        }
    }

    override fun initRecycler() {
        binding?.apply {
            // Valid goods rows: clicks open detail, and select, delete and quantity buttons go to
            // the server before the local state changes.
            rvDataSet.registerDVRelation(ShoppingCartVO2.Impl::class.java, ShoppingCartVHCreator(object : ShoppingCartItemInteract {
                override fun onItemClick(vo: ShoppingCartVO2) {
                    //具体商品详情页面跳转
                    MotorLogManager.track("A_SC0632003819",Pair.create("id",vo.shoppingCartGoods.goodsId))

                    SelfGoodDetailActivity.newInstance(view.attachedContext,vo.shoppingCartGoods.goodsId)

                }

                override fun deleteBtn(shoppingCartGoods: ShoppingCartVO2, pos: Int) {
                    deleteSingleDataCheck(shoppingCartGoods,pos)


                }

                override fun selectBtn(shoppingCartGoods: ShoppingCartVO2, pos: Int) {
                    upSingleDataCheck(shoppingCartGoods,pos)

                }

                override fun addBtn(shoppingCartGoods: ShoppingCartVO2) {
                    // The limit passes when buyCount is below maxPurchaseInt, or when
                    // maxPurchaseInt is 0, which is treated as no limit. A null buyCount counts as
                    // 0. Example: buyCount 3, max 5, inventory 3 passes the limit but fails the
                    // stock check, so the toast reads 最多可购买3件.
                    if ((shoppingCartGoods.shoppingCartGoods.buyCount ?: 0) < shoppingCartGoods.shoppingCartGoods.maxPurchaseInt ||
                            shoppingCartGoods.shoppingCartGoods.maxPurchaseInt == 0) {
                        //未达到限制数量,继续++
                        if ((shoppingCartGoods.shoppingCartGoods.buyCount ?: 0) <shoppingCartGoods.shoppingCartGoods.inventoryInt) {
                            //库存充足,继续++,更新请求
                            ShoppingCartManager().addCart(shoppingCartGoods.shoppingCartGoods.skuid ?: "", shoppingCartGoods.shoppingCartGoods.checked?.toIntOrNull() ?: 0, 1, successCallback = {
                                shoppingCartGoods.shoppingCartGoods.let {
                                    it.buyCount = (it.buyCount ?: 0) + 1
                                }
                                rvDataSet.notifyChanged()

                                notifyBottomData()

                            })

                        } else {
                            //库存不足

                            CenterToast.showToast("最多可购买${shoppingCartGoods.shoppingCartGoods.inventoryInt}件")
                        }
                    } else {
                        // Over the limit, the message depends on which bound is tighter. Example:
                        // buyCount 5, max 5, inventory 10 shows the per-person limit of 5. With
                        // inventory 4 the stock message for 4 is shown instead.
                        if (shoppingCartGoods.shoppingCartGoods.inventoryInt >= shoppingCartGoods.shoppingCartGoods.maxPurchaseInt &&
                                shoppingCartGoods.shoppingCartGoods.maxPurchaseInt != 0) {
                            CenterToast.showToast("每人限购${shoppingCartGoods.shoppingCartGoods.maxPurchaseInt}件")
                        }else{
                            CenterToast.showToast("最多可购买${shoppingCartGoods.shoppingCartGoods.inventoryInt}件")
                        }

                    }
                }

                override fun minusBtn(shoppingCartGoods: ShoppingCartVO2) {
                    // Decrements only while buyCount is strictly above minPurchaseInt. Example:
                    // buyCount 1 with min 1 shows 最少购买1件 and sends nothing.
                    if ((shoppingCartGoods.shoppingCartGoods.buyCount ?: 0) > shoppingCartGoods.shoppingCartGoods.minPurchaseInt) {
                        //未达到限制数量,继续--
                        ShoppingCartManager().addCart(shoppingCartGoods.shoppingCartGoods.skuid ?: "", shoppingCartGoods.shoppingCartGoods.checked?.toIntOrNull() ?: 0, -1, successCallback = {
                            shoppingCartGoods.shoppingCartGoods.let {
                                it.buyCount = (it.buyCount ?: 0) - 1
                            }
                            rvDataSet.notifyChanged()

                            notifyBottomData()

                        })

                    } else {
                        CenterToast.showToast("最少购买${shoppingCartGoods.shoppingCartGoods.minPurchaseInt}件")
                    }

                }
            }))
            // Invalid group row: one row holds every invalid good, with clear-all and per-item
            // removal.
            rvDataSet.registerDVRelation(ShoppingInvalidParentVO2.Impl::class.java, ShoppingInvalidParentVHCreator(object:ShoppingInvalidParentItemInteract{
                override fun removeAllInvalid(shoppingCartGoods: ShoppingInvalidParentVO2) {
                    //清空失效
                    deleteAllInvalid(shoppingCartGoods.shoppingCartGoods)

                }

                // After the server delete succeeds, a snapshot copy of the data set is walked. The
                // snapshot keeps removeAtPos from changing the list being iterated. The good whose
                // id equals the passed value is dropped from each invalid parent. A parent left
                // empty is removed as a whole row; otherwise removeItem updates it.
                override fun removeItemInvalid(goodsId: String, pos: Int) {
                    //清空该项失效
                    deleteData(listOf(goodsId),{
                        rvDataSet.dataSet.toList()
                                .forEachIndexed { index, data ->
                                    (data as? ShoppingInvalidParentVO2.Impl)?.let { impl ->
                                        impl.shoppingCartGoods.firstOrNull {
                                            it.id == goodsId
                                        }?.let {
                                            impl.shoppingCartGoods -= it
                                        }

                                        //删除单个项后是否只有标签，是则删除整个标签
                                        if(impl.shoppingCartGoods.size == 0){
                                            rvDataSet.removeAtPos(index)
                                            // Rechecks bottom bar visibility and the empty view
                                            // once the group row is gone.
                                            showBottomView()
                                        }else{
                                            impl.removeItem(goodsId)
                                        }

                                    } }

                    })

                }

            }))
            // Binding the data set to the adapter lets later data set changes reach the
            // RecyclerView without manual adapter notifies here.
            val recyclerViewAdapter = RvAdapter2(rvDataSet)
            Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, recyclerViewAdapter)

            recycler.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = recyclerViewAdapter
            }
        }
    }

    override fun initDetail() {
        // Stops any running countdown before reloading; it restarts below only if the new data
        // contains a sec-kill good.
        countDownManager.stop()
        MallApi.Factory.getApi().getShoppingCartDetail(IUserInfoHolder.userInfo.uid.toString()).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ShoppingCartResponse>() {
                    override fun onSuccess(response: ShoppingCartResponse?) {
                        super.onSuccess(response)

                        cartResponse = response
                        response?.let {
                            // Old rows are cleared, then all new rows are added inside one
                            // transaction that ends at endTransaction.
                            rvDataSet.clearAllData()
                            rvDataSet.startTransaction()
                            // A null or empty valid list adds no rows and leaves the countdown
                            // stopped.
                            response.effectiveGoods?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                var hasSecKill = false
                                it.forEach {
                                    if(it.hasSecKill()){
                                        hasSecKill = true
                                    }

                                    rvDataSet.add(ShoppingCartVO2.Impl(it))
                                }
                                if(hasSecKill){
                                    //开始倒计时
                                    countDownManager.startOnlyOne()
                                }
                            }
                            // All invalid goods go into a single parent row, added after the valid
                            // rows so the group appears last.
                            if ((response.invalidGoods?.size ?: 0) > 0) {
                                rvDataSet.add(response.invalidGoods?.let {
                                    ShoppingInvalidParentVO2.Impl(it)
                                })
                            }

                            rvDataSet.endTransaction()
                            when {
                                // The empty view shows here only when both lists are present and
                                // empty. Example: invalidGoods null with effectiveGoods empty
                                // takes the else branch. Then showBottomView finds zero rows and
                                // shows the empty view anyway.
                                response.invalidGoods?.size==0 && response.effectiveGoods?.size==0 -> {
                                        view.showEmptyView()
                                }
                                else -> {

                    // Expands the app bar and posts a scroll-to-top event so a reload starts at
                    // the top.
                    binding?.mallAppBar?.setExpanded(true)
                    EventBus.getDefault().post(ScrollToTopEvent())

                                    view.dismissStateView()
                                    //获取底部订单信息
                                    notifyBottomData()
                                }
                            }
                        }?:kotlin.run {
                            // A null response body shows the empty view without touching the
                            // existing rows.
                            view.showEmptyView()
                        }
                        // Runs after every successful load, whatever branch was taken, to sync the
                        // edit button and bottom bar.
                        showBottomView()
                    }
                }).also {
                    addDisposable(it)
                }
    }

     /**
      * The edit button and bottom bar are shown only while at least one valid row exists. The
      * empty view is shown only when no rows of any type remain. Example: only the invalid group
      * left hides the bar but keeps the list.
      */
     fun showBottomView() {
        if( rvDataSet.dataSet.filterIsInstance<ShoppingCartVO2.Impl>().isEmpty()){
            binding?.apply {
                editBtn?.gone()
                bottomLayout?.gone()
            }
        }else{
            binding?.apply {
                editBtn?.visible()
                bottomLayout?.visible()
            }
        }

        if(rvDataSet.dataSet.dataCount == 0){
            view.showEmptyView()
        }
    }


    override fun notifyBottomData() {
        // Fetches totals for the current user, caches them in cartTotalResponse, and fills the
        // bottom bar, energy row, discount fields and coupon banner. Most cart-changing requests
        // call this after success.
        MallApi.Factory.getApi().getShoppingCartTotal(IUserInfoHolder.userInfo.uid.toString()).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ShoppingCartTotalResponse>() {
                    override fun onSuccess(response: ShoppingCartTotalResponse?) {
                        super.onSuccess(response)
                        cartTotalResponse = response
                        response?.let {

                            binding?.run {
                                price.text = it.totalPrice
                                confirmBtn.text = it.goodsCountStr()
                                // The energy row shows only when returnEnergyCount parses to a
                                // number above 0; null or non-numeric text hides it.
                                if((it.returnEnergyCount?.toDoubleOrNull()?:0.0)>0){
                                    binding?.topLayout?.visible()

                                    money.text = "${it.returnEnergyCount}能量"
                                }else{
                                    binding?.topLayout?.gone()
                                }

                                // With a positive discountPrice, the freight text is swapped for
                                // the discount line. That line shows totalDiscountPrice to two
                                // decimals, and non-numeric text counts as 0.0.
                                if(it.discountPrice>0){
                                    freightTv.gone()
                                    discountPrice.visible()
                                    discountDetailBtn.visible()
                                    discountDetailBtnIcon.visible()
                                    discountPrice?.text = "已优惠¥"+(it.totalDiscountPrice?.toDoubleOrNull()?:0.0).decimalPointAccuracy(2)
                                }else{
                                    freightTv.visible()
                                    discountPrice.gone()
                                    discountDetailBtn.gone()
                                    discountDetailBtnIcon.gone()
                                }
                            }

                            // Select-all is on when the number of goods whose checked is "1"
                            // equals the total count in cartResponse. Example: 3 goods, 3 checked
                            // gives true. With no cartResponse both sides are null, and the result
                            // is also true.
                            btnSelect(cartResponse?.effectiveGoods?.filter { it.checked == "1" }?.size == cartResponse?.effectiveGoods?.size)
                            // The coupon banner appears only when the totals carry a usable
                            // coupon; otherwise it is hidden.
                            cartTotalResponse?.selfUsableCouponGoods?.let {
                                binding?.discountLayout?.visible()
                                binding?.discountTv?.text = it.getFullDiscountStr()
                                binding?.discount2Tv?.text = cartTotalResponse?.needPrice

                            } ?: kotlin.run {
                                binding?.discountLayout?.gone()
                            }
                        }
                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * Connects each bottom and header control to the matching private handler in this presenter.
     */
    override fun onClickListener() {
        binding?.apply {
            paySelect.setOnClickListener(this@ShoppingCartDetailPresenter::selectAllBtn)

            confirmBtn.setOnClickListener(this@ShoppingCartDetailPresenter::confirmBtn)

            editBtn.setOnClickListener(this@ShoppingCartDetailPresenter::editBtn)

            deleteBtn.setOnClickListener(this@ShoppingCartDetailPresenter::deleteBtn)

            discountDetailBtn.setOnClickListener(this@ShoppingCartDetailPresenter::discountDetail)

            topLayout.setOnClickListener(this@ShoppingCartDetailPresenter::energyReturn)

        }
    }


    /**
     * If paySelect is currently selected, only checked items are unchecked and "0" is sent.
     * Otherwise only unchecked items are checked and "1" is sent. Local flags and the icon flip
     * only in the success callback.
     */
    private fun selectAllBtn(view: View) {
        // A null cart id is sent as "". If no row needs toggling, the request still goes out with
        // an empty id list.
        val ids: MutableList<String> = mutableListOf()
        val toggled = mutableListOf<ShoppingCartVO2.Impl>()

        rvDataSet.dataSet.filterIsInstance<ShoppingCartVO2.Impl>().forEach {
            if (binding?.paySelect?.isSelected == true) {
                if (it.shoppingCartGoods.isChecked) {
                ids.add(it.shoppingCartGoods.id ?:"")
                toggled.add(it)
            }}else{
                if (!it.shoppingCartGoods.isChecked) {
                    ids.add(it.shoppingCartGoods.id ?:"")
                    toggled.add(it)

                }
            }

        }
        upDataCheck(ids,if(binding?.paySelect?.isSelected == true) "0" else "1",{
            // Each toggled row takes the value selectBtnNotify returns as its new checked flag.
            toggled.forEach { it.shoppingCartGoods.checked = it.shoppingCartGoods.selectBtnNotify() }
            rvDataSet.notifyChanged()
            binding?.paySelect?.run {
                // The flag is flipped here, then btnSelect sets the matching icon and posts the
                // cart event.
                isSelected = !isSelected
            }
            binding?.paySelect?.let {
                btnSelect(it.isSelected)
            }

            notifyBottomData()
        })


    }


    /**
     * Checks out the checked valid rows. It tries to claim the best coupon for their cart ids
     * first, and the order page opens from that callback.
     */
    private fun confirmBtn(view: View) {
        var hasSelected = false
        val impls = mutableListOf<SkuInfoData>()
        val cartIds = mutableListOf<String>()
        val list = rvDataSet.dataSet.filter { it is ShoppingCartVO2.Impl }.map { it as ShoppingCartVO2.Impl }
                .filter {
                    it.shoppingCartGoods.isChecked
                }
        //去结算
        list.let {
            it.forEach {
                // Each good is copied into a SkuInfoEntity by a JSON round trip, so only fields
                // whose JSON names match carry over.
                val suf = GsonUtil.fromJson(GsonUtil.toJson(it.shoppingCartGoods), SkuInfoEntity::class.java)
                impls.add(SkuInfoData(suf, it.shoppingCartGoods.buyCount ?: 0))

                it.run { it.shoppingCartGoods.id?.let { cartIds.add(it) } }
            }
        }
        val result = impls.takeIf {
            it.isNotEmpty()
        }
        result?.let {
            goToConfirm(cartIds.joinToString(","),{
                MotorLogManager.track("A_SC0632003534",Pair.create("id",impls.joinToString(",")),Pair.create("mainimg_id",null))
                SelfMallConfirmOrderActivity.newInstance(this.view.attachedContext, ArrayList(result), cardIds = ArrayList(cartIds))

            })

            // Set right away, not in the callback, so the no-selection toast depends only on
            // whether any row was checked.
            hasSelected = true

        }
        if (!hasSelected) {
            CenterToast.showToast("您还没有选择商品哦")
        }
    }

     /**
      * Sets the icon for the given state, keeps isSelected in step with it, and posts a
      * ShoppingCartEvent on every call. Since notifyBottomData calls this, every totals refresh
      * also posts the event.
      */
     fun btnSelect(selectByte: Boolean) {
        if (selectByte) {
            binding?.paySelect?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.mf_mall_select_gou)
        } else {
            binding?.paySelect?.setBackgroundResource(com.zennerel.emotofine.R.drawable.pay_select)
        }
        binding?.paySelect?.isSelected = selectByte
        EventBus.getDefault().post(ShoppingCartEvent())
    }

    /**
     * 删除款正常商品
     * */
    fun deleteMallGoods(shoppingCartGoods: List<ShoppingCartResponse.ShoppingCartGoods?>) {


        // Logs the goods ids, while the delete request itself uses the cart ids.
        MotorLogManager.track(
            "A_SC0632003535",
            Pair.create("id", shoppingCartGoods.filterNotNull().map { i -> i.goodsId }.joinToString(","))
        )

        val cartIds = shoppingCartGoods
            .filterNotNull()
            .map {
                it.id
        }
        // Local removal happens only after the server confirms the delete; notifyBottomData has
        // already been requested by deleteData.
        deleteData(cartIds) {
            rvDataSet.startTransaction()

            // The iterator removes the matching valid rows inside the transaction.
            val iterator = rvDataSet.dataSet.iterator()
            while (iterator.hasNext()) {
                val impl = iterator.next() as? ShoppingCartVO2.Impl
                if (impl != null && cartIds.contains(impl.shoppingCartGoods.id)) {
                    iterator.remove()
                }
                setEditMode(false)
            }
            rvDataSet.dataSet.run {
                forEachIndexed { index, data ->
                    (data as? ShoppingCartVO2.Impl)?.let {
                        if (cartIds.contains(it.shoppingCartGoods.id)) {

                            rvDataSet.removeAtPos(index)
                        }
                    }
                    setEditMode(false)
                }
            }
            rvDataSet.endTransaction()

            showBottomView()
        }

    }

    /**
     * On success, every invalid parent row is removed, found in a snapshot copy. The log is
     * written as soon as the request is sent, not after it succeeds.
     */
    fun deleteAllInvalid(shoppingCartGoods: List<ShoppingCartResponse.ShoppingCartGoods?>) {
        //传递组件给接口，接口返回成功，讲对应项移除
        deleteData(shoppingCartGoods.map { it?.id },{
            rvDataSet.dataSet.toList().run {
                forEachIndexed { index, data ->
                    (data as? ShoppingInvalidParentVO2.Impl)?.let {


                        rvDataSet.removeAtPos(index)
                    }

                    setEditMode(false)
                }
            }
            showBottomView()
        })
        MotorLogManager.track(
            "A_SC0632003535",
            Pair.create("id",shoppingCartGoods.filterNotNull().map { it.goodsId }.joinToString(","))
        )
    }

    /**
     * Ids are joined with commas. A null entry becomes the text "null" through joinToString; for
     * example, ["a", null] sends "a,null". The callback runs only from onSuccess, after a totals
     * refresh is requested.
     */
    fun deleteData(list: List<String?>,callback: (() -> Unit)? = null) {
        val goodsIds = list.joinToString(",")
        MallApi.Factory.getApi().deleteShoppingGoods(mapOf<String, String>(
                "cartIds" to goodsIds, "uid" to
                IUserInfoHolder.userInfo.uid.toString()))
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        notifyBottomData()
                        callback?.invoke()

                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * Sets checked to checkType ("0" or "1" from select-all) for all ids in one request. The
     * callback runs only from onSuccess.
     */
    fun upDataCheck(ids: List<String>, checkType: String,callback: () -> Unit) {
        MallApi.Factory.getApi().updateChecked(mapOf<String, String>(
                "cartIds" to ids.joinToString(","),
                "checked" to checkType
        )).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
            override fun onSuccess(t: String?) {
                super.onSuccess(t)
                notifyBottomData()
                callback()
            }
        }).also {
            addDisposable(it)
        }
    }

    /**
     * Removes the row at the position captured when the button was clicked. The log is written as
     * soon as the request is sent.
     */
    fun deleteSingleDataCheck(shoppingCartVO2: ShoppingCartVO2,pos:Int) {
        deleteData(shoppingCartVO2.shoppingCartGoods.getIds(),{
            rvDataSet.removeAtPos(pos)

            showBottomView()
        })
        MotorLogManager.track(
            "A_SC0632003535",
            Pair.create("id",shoppingCartVO2.shoppingCartGoods.goodsId)
        )

    }

    /**
     * The value from selectBtnNotify is both sent to the server and stored locally on success.
     * Only that row is refreshed, and the select-all icon follows from the totals refresh.
     */
    fun upSingleDataCheck(shoppingCartVO2: ShoppingCartVO2,pos: Int) {
        upDataCheck(shoppingCartVO2.shoppingCartGoods.getIds(),shoppingCartVO2.shoppingCartGoods.selectBtnNotify(), {
            shoppingCartVO2.shoppingCartGoods.checked = shoppingCartVO2.shoppingCartGoods.selectBtnNotify()
            rvDataSet.notifyItemChanged(pos)
        })
    }

    /**
     * 根据选中商品的购物车id自动领取最优惠的券，无论领取成功与否都会执行回调
     * */
    fun goToConfirm(checkedIds:String, callback: (() -> Unit)? = null){
        // onSuccess does not call super. The toast shows only when a non-empty couponCode came
        // back, and the callback runs on both success and failure.
        MallApi.Factory.getApi().receiveCouponBuyNow(mapOf("cartIds" to checkedIds))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GetCouponData>() {
                    override fun onSuccess(data: GetCouponData?) {
                        if (!data?.couponCode.isNullOrEmpty()) {
                            CenterToast.showToast("已为您领取最佳优惠")
                        }
                        callback?.invoke()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        callback?.invoke()
                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * Acts only when the panel is not visible: it opens the panel with values from the cached
     * totals, which are null if no totals have loaded. Hiding the panel is handled by the gone
     * listener set in init.
     */
    private fun discountDetail(view:View){
        binding?.discountDetailBtn?.run {
            if (binding?.discountDetailView?.visibility != View.VISIBLE) {
                binding?.discountDetailView?.visible()
                val form = DiscountDetailsData()
                form.totalPrice = cartTotalResponse?.orgPrice
                form.discountPrice = cartTotalResponse?.couponPrice
                form.price = cartTotalResponse?.totalPrice
                form.energyPrice = cartTotalResponse?.energyDiscountPrice
                binding?.discountDetailBtnIcon?.rotation = 0f
                binding?.discountDetailView?.viewShow(form)

            }
        }}


    /**
     * Opens the energy dialog only after totals have loaded; before that the click does nothing.
     */
    private fun energyReturn(view:View){
        cartTotalResponse?.let {

        EnergyReturnDialog(this.view.attachedContext,it).show()}
    }
}

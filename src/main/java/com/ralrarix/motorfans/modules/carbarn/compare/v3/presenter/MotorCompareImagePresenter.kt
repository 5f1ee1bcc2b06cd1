/*
 * Drives a screen that compares the pictures of two motorcycles side by side, with a pop-up list
 * of further candidate cars that can be swapped onto either side. onCreate takes the car ids from
 * the view, registers the view-holder creators and fetches the configs. The first two configs
 * become leftConfig and rightConfig, and the rest fill popDataset. When that call completes, the
 * image list for the first two ids is fetched and regrouped into left/right pairs: images holds
 * the flat pairs, and dataset holds the same images with section headers. Choosing a pop item or a
 * newly picked pattern swaps it onto the side recorded in leftSelected and reloads the images.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.compare.v3.contract.MotorCompareImageContract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorCompareImagePreviewActivity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemVO
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImagePopItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImagePopItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImagePopItemVO
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImgTagSectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImgTagSectionVO2
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorCompareImagePresenter(view: MotorCompareImageContract.View) : BasePresenter<MotorCompareImageContract.View>(view),
    MotorCompareImageContract.Presenter {

    /**
     * Category codes carried by Img.imgCategory. The block sort compares them as strings, so "1"
     * (外观) comes before "2" (细节).
     */
    companion object {
        //外观
        const val CATEGORY_WG = "1"

        //细节
        const val CATEGORY_XJ = "2"

    }

    /**
     * The two cars under comparison. Both stay null until loadMotorConfigs receives at least two
     * configs, and image loading, previewing, sharing and the add limit all read them.
     */
    private var leftConfig: MotorConfigEntity? = null
    private var rightConfig: MotorConfigEntity? = null

    /**
     * The main list: section headers (MotorCompareImgTagSectionVO2.Impl) followed by image items,
     * rebuilt on every image load. Item click positions are adapter indices into this list,
     * headers included.
     */
    val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * Candidate cars shown in the pop-up, apart from the two on screen. Its count also goes toward
     * the nine-car limit in processAddMotorAction.
     */
    private val popDataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * Tab titles from the latest image load. They are cleared at the start of each load and handed
     * to the view through displayTabInfo.
     */
    private val tabNames = ArrayList<String>()

    /**
     * Maps each VO class to the creator that renders it, then passes both datasets to the view.
     * The call also forces creation of the lazy itemInteract and popItemInteract. It runs only
     * from onCreate.
     */
    private fun bindDataRelations() {
        dataset.registerDVRelation(
            MotorCompareImageItemVO.Impl::class.java,
            MotorCompareImageItemVHCreator(itemInteract)
        )
        dataset.registerDVRelation(
            MotorCompareImgTagSectionVO2.Impl::class.java,
            MotorCompareImgTagSectionVHCreator()
        )
        popDataset.registerDVRelation(
            MotorCompareImagePopItemVO.Impl::class.java,
            MotorCompareImagePopItemVHCreator(popItemInteract)
        )
        view.bindRVAdapter(dataset, popDataset)
    }

    private fun createItemInteract(): MotorCompareImageItemInteract {
        return object : MotorCompareImageItemInteract {
            override fun onItemClick(vo: MotorCompareImageItemVO, position: Int) {
                // Maps the adapter position to an index in images by removing the section headers
                // above the item. A 外观 item has one header above it, and for a 细节 item the
                // headers above it are counted.
                val rightPosition = when (vo.bean.imgCategory) {
                    CATEGORY_WG -> {
                        position - 1
                    }
                    CATEGORY_XJ -> {
                        // Example: with dataset [外观 header, a, b, c, d, 细节 header, e, f], a click
                        // on e at position 6 finds two headers above it and gives 4, which is e's
                        // index in images. An unknown category passes the position on unchanged.
                        position - (0 until position).count {
                            dataset.dataSet.getDataByIndex(it) is MotorCompareImgTagSectionVO2.Impl
                        }
                    }
                    else -> {
                        position
                    }
                }
                L.d(
                    "imgCompare",
                    ">>>>>>>>> 点击查看大图位置 = " + position + " ,rightPosition = " + rightPosition
                )
                processItemClickAction(rightPosition)
            }

        }
    }

    private fun createPopItemInteract(): MotorCompareImagePopItemInteract {
        return object : MotorCompareImagePopItemInteract {
            override fun onItemClick(position: Int) {
                processPopMotorItemClick(position)
            }
        }
    }

    private fun toConfigEntity(history: MotorStyleCompareHistory): MotorConfigEntity {
        val entity = MotorConfigEntity()
        entity.brandInfo = BrandInfo().apply {
            this.brandName = history.brandName
        }
        entity.carName = history.goodDesc
        entity.carId = history.carId
        entity.goodName = history.carName
        entity.goodId = history.goodId
        entity.goodPrice = (history.goodPrice.toDoubleOrNull()?.toInt() ?: 0).toString()
        return entity
    }

    /**
     * Fetches configs for every id in list at once, joined as "11,22,33" for the request. The same
     * string, trimmed to its first two ids, drives the image request in onComplete.
     */
    private fun loadMotorConfigs(list: ArrayList<Int>) {
        var motoIds = list.joinToString(separator = ",")
        CarportApiManager.getApi().getMotorConfigs(motoIds)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorConfigEntity>>() {
                override fun onSuccess(configs: List<MotorConfigEntity>?) {
                    if (!configs.isNullOrEmpty()) {
                        // With fewer than two configs nothing is assigned, so leftConfig and
                        // rightConfig keep their previous values.
                        if (configs.size >= 2) {
                            leftConfig = configs[0]
                            rightConfig = configs[1]
                            view.showMotorInfo(configs[0], configs[1])
                            // Configs past index 1 fill the pop-up, replacing its earlier content.
                            // The adds are batched in a transaction, endTransactionSilently closes
                            // it, and notifyChanged then refreshes the bound list.
                            this@MotorCompareImagePresenter.popDataset.startTransaction()
                            this@MotorCompareImagePresenter.popDataset.clearAllData()
                            configs.forEachIndexed { index, motorConfigEntity ->
                                if (index > 1) {
                                    this@MotorCompareImagePresenter.popDataset.add(
                                        MotorCompareImagePopItemVO.Impl(
                                            motorConfigEntity
                                        )
                                    )
                                }
                            }
                            this@MotorCompareImagePresenter.popDataset.endTransactionSilently()
                            this@MotorCompareImagePresenter.popDataset.notifyChanged()
                        }
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Example: "11,22,33" splits into three parts and becomes "11,22", so images
                    // are fetched only for the compared pair. The requested ids are used here, not
                    // the returned configs.
                    val block = motoIds.split(",")
                    if (block.size > 2) {
                        motoIds = block[0] + "," + block[1]
                    }
                    loadMotorsImageList(motoIds)
                }
            })
            ?.let { addDisposable(it) }
    }

    /**
     * Both handlers are built lazily, the first time bindDataRelations registers the view-holder
     * creators.
     */
    private val itemInteract: MotorCompareImageItemInteract by lazy { createItemInteract() }

    private val popItemInteract: MotorCompareImagePopItemInteract by lazy { createPopItemInteract() }

    /**
     * A flat image list in display order, without headers. After a load, each block is laid out
     * with the left car first and the right car second. processItemClickAction relies on this to
     * split a position into a side and a page.
     */
    private val images = ArrayList<Img>()

    /**
     * Turns the raw image list into left/right pairs grouped by tag and category, and sorts 外观
     * blocks ahead of 细节. It then rebuilds dataset with a header at each category change. It is
     * called after the configs load and again whenever a side is swapped.
     */
    private fun loadMotorsImageList(motorsIds: String) {
        tabNames.clear()
        CarportApiManager.getApi().getMotorsImageList(motorsIds)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Img>>() {
                override fun onSuccess(imgs: List<Img>?) {
                    //拉取数据成功

                    if (imgs.isNullOrEmpty()) {
                        // An empty result empties both lists. onComplete then shows the empty
                        // view, because dataset has no rows.
                        images.clear()
                        dataset.clearAllData()
                        dataset.notifyChanged()
                        return
                    }

                    view.dismissStateView()
                    if (!imgs.isNullOrEmpty()) {
                        images.clear()
                        images.addAll(imgs)

                        //美化下UI,图片对齐
                        val temps = ArrayList<MutableList<Img>>()
                        // Groups images by tag plus category, in order of first appearance. The
                        // first image of a group collects every match still in images and removes
                        // them, so later members of that group find nothing and add no block.
                        // Looping over imgs rather than images keeps the removals from disturbing
                        // the loop.
                        imgs.forEach { img ->
                            val sameTags = ArrayList<Img>()
                            images.forEach { item ->
                                if (item.tag == img.tag && item.imgCategory == img.imgCategory) {
                                    sameTags.add(item)
                                }
                            }
                            if (sameTags.isNotEmpty()) {
                                temps.add(sameTags.toMutableList())
                                sameTags.forEach {
                                    images.remove(it)
                                }
                            }
                        }
                        // images served only as scratch space during grouping; it is refilled
                        // block by block below.
                        images.clear()
                        temps.forEach {
                            // A block with a single image gets a blank placeholder with the same
                            // tag and category and empty urls. The placeholder goes first when the
                            // image belongs to the right car and last otherwise, so each side
                            // keeps its column. Example: a lone right-car image R becomes [blank,
                            // R]. When rightConfig is null, the compared string is "null", so the
                            // placeholder is appended.
                            if (it.isNotEmpty() && it.size < 2) {
                                val img = Img()
                                img.tag = it[0].tag
                                img.imgCategory = it[0].imgCategory
                                img.imgOrgUrl = ""
                                img.imgUrl = ""
                                if (it.first().carId == rightConfig?.carId.toString()) {
                                    it.add(0, img)
                                } else {
                                    it.add(img)
                                }
                            }
                            // If the right car's image came first, the first two entries are
                            // swapped so the left car's image sits at index 0. Only the first two
                            // entries of a larger block are reordered or labelled, and each gets
                            // its side's display name as imgDesc.
                            if (it.size >= 2) {
                                if (it.first().carId == rightConfig?.carId.toString()) {
                                    val temp = it.first()
                                    it[0] = it[1]
                                    it[1] = temp
                                }
                                leftConfig?.let { e ->
                                    it[0].imgDesc = e.getMotorNameWithBrandAndGoodsCarName()
                                }
                                rightConfig?.let { e ->
                                    it[1].imgDesc = e.getMotorNameWithBrandAndGoodsCarName()
                                }
                            }
                            images.addAll(it)
                        }

                        //生成Tab2
                        val blocks = temps.sortedBy { imgs ->
                            imgs.firstOrNull { !it.imgUrl.isNullOrEmpty() }?.imgCategory
                                ?: ""//排序,外观在前,细节在后
                        }//分块数据
                        // blocks is temps sorted stably by the category of each block's first
                        // image with a url, so 外观 ("1") comes before 细节 ("2"). A block with no url
                        // at all gets the key "" and goes to the front. images is rebuilt in this
                        // order so that it lines up with dataset.
                        images.clear()
                        blocks.forEach { images.addAll(it) }
                        // A local set that shadows the field. mutableSetOf keeps insertion order,
                        // so each title appears once, in the order its category first shows up.
                        // Unknown categories add no tab.
                        val tabNames = mutableSetOf<String>()
                        images.forEach { img ->
                            when (img.imgCategory) {
                                CATEGORY_WG -> {
                                    tabNames.add("外观")
                                }
                                CATEGORY_XJ -> {
                                    tabNames.add("细节")
                                }
                                else -> {
                                    //ignore
                                }
                            }
                        }
                        this@MotorCompareImagePresenter.tabNames.addAll(tabNames)

                        //处理数据
                        dataset.startTransaction()
                        dataset.clearAllData()
                        // A header is added only when a block's category differs from the previous
                        // block's, so a run of sorted blocks with equal categories shares one
                        // header. The category is read from the block's first image with a url,
                        // falling back to its first image. Any category other than 外观 gets the 细节
                        // header.
                        var lastCategory: String? = null
                        blocks.forEach { blockImgs ->
                            val firstImg =
                                blockImgs.firstOrNull { !it.imgUrl.isNullOrEmpty() } ?: blockImgs.firstOrNull()
                            firstImg?.let { t ->
                                if (t.imgCategory != lastCategory) {
                                    if (t.imgCategory == CATEGORY_WG) {
                                        dataset.add(MotorCompareImgTagSectionVO2.Impl("外观"))
                                    } else {
                                        dataset.add(MotorCompareImgTagSectionVO2.Impl("细节"))
                                    }
                                    lastCategory = t.imgCategory
                                }
                            }
                            // Every image, placeholders included, becomes one item. Item indices
                            // minus the headers above them therefore match indices in images.
                            blockImgs.forEach { img ->
                                dataset.add(MotorCompareImageItemVO.Impl(img))
                            }
                        }

                        //回调给view
                        view.displayTabInfo(this@MotorCompareImagePresenter.tabNames)

                        dataset.endTransactionSilently()
                        dataset.notifyChanged()
                    }
                }

                override fun onComplete() {
                    // When the load leaves dataset with no rows, the view gets the possibly empty
                    // tab list and the empty view.
                    if (this@MotorCompareImagePresenter.dataset.dataSet.dataCount <= 0) {
                        view.displayTabInfo(tabNames)
                        view.showEmptyView()
                    }
                    super.onComplete()
                }

            })
            ?.let { addDisposable(it) }
    }

    /**
     * Which side a pop-up choice replaces. It is set by processShowMotorPopClickAction and is true
     * until then.
     */
    private var leftSelected = true

    /**
     * Handles the result of the car chooser. It returns true when a pattern was read from data,
     * whether the car was added or rejected as a duplicate. It returns false for other results, or
     * after an exception has been logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (resultCode == Activity.RESULT_OK) {
            try {
                data?.let {
                    ChoosePatternActivity.parseSelected(it)?.let { pattern ->
                        val matchList = ArrayList<Int>().apply {
                            // Collects the chosen pattern's id wherever it already appears: in the
                            // pop-up or on either side. Any match means the car is already in the
                            // comparison, so it is rejected with a toast.
                            this@MotorCompareImagePresenter.popDataset.dataSet.forEach { data ->
                                if (data is MotorCompareImagePopItemVO.Impl && data.bean.carId == pattern.carId) {
                                    add(data.bean.carId)
                                }
                            }
                            leftConfig?.apply { if (carId == pattern.carId) add(carId) }
                            rightConfig?.apply { if (carId == pattern.carId) add(carId) }
                        }
                        if (matchList.isNotEmpty()) {
                            CenterToast.showToast("该车型已添加")
                            return true
                        }
                        // The price string is parsed as a double and truncated, so "12999.9" gives
                        // "12999" and unparsable text gives "0".
                        val config = MotorConfigEntity().apply {
                            brandInfo = BrandInfo().apply {
                                brandName = pattern.brandName
                            }
                            carName = pattern.carName
                            carId = pattern.carId
                            goodName = pattern.goodsCarName
                            goodId = pattern.goodId
                            goodPrice = (pattern.goodPrice.toDoubleOrNull()?.toInt() ?: 0).toString()
                        }
                        this.popDataset.startTransaction()
                        this.popDataset.add(MotorCompareImagePopItemVO.Impl(config))
                        this.popDataset.endTransactionSilently()
                        this.popDataset.notifyChanged()
                        // Unless the result sets key_background_fg, the new car, which is now the
                        // last pop item, is swapped straight onto the side in leftSelected. That
                        // swap also reloads the images.
                        if (!it.getBooleanExtra("key_background_fg", false)) {
                            processPopMotorItemClick(this.popDataset.dataSet.dataCount - 1)
                        }
                        return true
                    }
                }
            } catch (ex: Exception) {
                L.e(ex)
                ex.printStackTrace()
            }
        }
        return false
    }

    /**
     * When the view supplies null or an empty id list, nothing is bound or loaded, and the
     * datasets stay without view-holder relations.
     */
    override fun onCreate() {
        view.obtainMotoIds()?.let {

            if (!it.isNullOrEmpty()) {
                bindDataRelations()
                loadMotorConfigs(it)
            }
        }
    }

    /**
     * Swaps the pop item at position onto the side chosen by leftSelected. Every pop entry with
     * the same carId is removed, the car that was on that side goes back into the pop-up, and the
     * selected car takes its place. A position that holds no pop item changes nothing, but the
     * list is still refreshed and the pop-up still closed.
     */
    fun processPopMotorItemClick(position: Int) {
        popDataset.startTransaction()
        val selected = this.popDataset.getDataByIndex(position)

        if (selected is MotorCompareImagePopItemVO.Impl) {
            val iterator = this.popDataset.dataSet.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data is MotorCompareImagePopItemVO.Impl && data.bean.carId == selected.bean.carId) {
                    iterator.remove()
                    L.d("popCompare", "pop item removed >> goodId: ${data.bean.goodId}; carId: ${data.bean.carId}")
                }
            }
            // Example: with left A, right B and pop [C, D], choosing D while leftSelected is true
            // gives left D, right B and pop [C, A].
            if (leftSelected) {
                leftConfig?.let {
                    this@MotorCompareImagePresenter.popDataset.add(
                        MotorCompareImagePopItemVO.Impl(
                            it
                        )
                    )
                }
                leftConfig = selected.bean
            } else {
                rightConfig?.let {
                    this@MotorCompareImagePresenter.popDataset.add(
                        MotorCompareImagePopItemVO.Impl(
                            it
                        )
                    )
                }
                rightConfig = selected.bean
            }
        }
        popDataset.endTransactionSilently()
        popDataset.notifyChanged()

        // Images are reloaded only when both sides are set, and only for their two ids.
        if (null != leftConfig && null != rightConfig) {
            view.showMotorInfo(this.leftConfig!!, this.rightConfig!!)
            loadMotorsImageList("" + leftConfig!!.carId + "," + rightConfig!!.carId)
        }

        view.showOrDismissMotorPop(false, this.leftSelected)
    }

    /**
     * Records which side the next pop-up choice will replace, then shows or hides the pop-up. It
     * also logs the event with the car currently on that side, if there is one.
     */
    override fun processShowMotorPopClickAction(show: Boolean, selectLeft: Boolean) {
        this.leftSelected = selectLeft
        view.showOrDismissMotorPop(show, selectLeft)
        if (this.leftSelected) {
            leftConfig?.apply {
                MotorLogManager.track("A_400820565",
                    Pair("id", carId.toString())
                    , Pair("type", "图片对比"))
            }
        } else {
            rightConfig?.apply {
                MotorLogManager.track("A_400820565",
                    Pair("id", carId.toString())
                    , Pair("type", "图片对比"))
            }
        }
    }

    /**
     * The shared entity lists the left and right ids, followed by every pop-up id. The thumbnail
     * is the left car's goodPic, falling back to the right car's. shareId, used for the tracking
     * context, carries only the two compared ids.
     */
    override fun processShareAction() {
        val originData = arrayListOf<Int>()
        var shareId = ""
        var img = ""
        if (null != leftConfig && null != rightConfig) {
            shareId = "" + leftConfig!!.carId + "," + rightConfig!!.carId

            originData.add(leftConfig!!.carId)
            originData.add(rightConfig!!.carId)

            img = leftConfig!!.goodPic
            if (img.isNullOrEmpty()) {
                img = rightConfig!!.goodPic
            }
        }
        if (popDataset.dataSet.dataCount > 0) {
            for (i in 0 until popDataset.dataSet.dataCount) {
                val moreContrastItemVO = popDataset.dataSet.getDataByIndex(i)
                if (moreContrastItemVO is MotorCompareImagePopItemVO.Impl) {
                    originData.add(moreContrastItemVO.bean.carId)
                }
            }
        }
        // With no cars at all, no share dialog is shown.
        if (originData.isNullOrEmpty()) return


        val entity =
            ShareEntityFactory.newMotorCompareShareEntity(originData, img, true, true)
        val shareIdTemp = shareId
        // Supplies tracking data to the share dialog. Every point key gets the same context built
        // from shareIdTemp. MoreDialog_transfer_share is turned into a single normal point, while
        // other keys keep the default mapping.
        More.of(entity, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>> {
                return ShareUtil.shareInfo(shareIdTemp, "car_compare", null, null, "P_40082")
            }

            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                return if ("MoreDialog_transfer_share" == original) {
                    setOf(
                        BuryPointFactory.normal("S_00000000000116")
                    )
                } else {
                    super.transferKeyInternal(original)
                }
            }
        }).show(view.obtainActivity())
    }

    /**
     * rpos is an index into images. Because each block is laid out left then right, an even index
     * belongs to the left car and an odd one to the right. rpos / 2 is passed to the preview as
     * the pair index. Example: rpos 5 logs the right car and opens page 2.
     */
    override fun processItemClickAction(rpos: Int) {
        // An index outside images falls back to 0, which also keeps the images[position] lookups
        // below in range when images is non-empty.
        val position: Int = if (rpos < 0 || rpos >= images.size)
            0
        else
            rpos
        if (position % 2 == 0) {
            this.leftConfig.also {
                it?.let { config ->
                    MotorLogManager.track("A_40082004149",
                        Pair("id", config.carId.toString())
                        , Pair("tag", images[position].tag))
                }

            }
        } else {
            this.rightConfig.also {
                it?.let { config ->
                    MotorLogManager.track("A_40082004149",
                        Pair("id", config.carId.toString())
                        , Pair("tag", images[position].tag))
                }
            }
        }

        val motorIds = "" + leftConfig?.carId + "," + rightConfig?.carId
        if (!images.isNullOrEmpty()) {
            MotorCompareImagePreviewActivity.start(
                view.attachedContext,
                images,
                position / 2,
                motorIds
            )
        }
    }

    /**
     * Opens the brand, model and pattern chooser to add one more car, unless nine cars are already
     * in play. Example: left and right set plus seven pop items gives 9, so the toast shows and
     * nothing opens; with six pop items the count is 8 and the chooser starts. onActivityResult
     * reads a returned pattern through ChoosePatternActivity.parseSelected.
     */
    override fun processAddMotorAction() {
        var selectedNum = this.popDataset.dataSet.dataCount
        if (null != leftConfig) {
            selectedNum++
        }
        if (null != rightConfig) {
            selectedNum++
        }
        if (selectedNum >= 9) {
            CenterToast.showToast("最多支持9辆车型同时对比")
            return
        }
        // Enables each of the three chooser steps, with search and stop-sale support turned on for
        // the model step. The action string and replace index -1 are passed to the chooser as
        // given.
        val config = MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction("action.addFirst")
                .withReplaceIndex(-1)
                .withFinishOnCancel(false)
                .withEnable(true)
                .build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withModelSearch(true)
                .withSupportStopSale(true)
                .build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(true)
                .build()
        )

        BrandChooseActivity.Starter
            .start(
                view.obtainActivity(),
                "action.addFirst",
                BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR,
                config
            )

        MotorLogManager.track("A_400820186",
            Pair("type", "图片对比"))
    }

}

/*
 * Holds the state of a car rating form as separate sections (vehicle info, invoice, titles and
 * tips, star ratings, written review, media) that are joined into one wrapper list. Callers build
 * the form with the add methods, the items are edited in place, and the check methods then decide
 * whether to warn, block or allow submission. Before a request is sent, getRequestMap,
 * calStarScore, getStarInfo and the getters read values back out of the same items. setRequestMap
 * goes the other way and fills the already built items from a saved review. The media section must
 * already hold its wrapper item for images and video to be added.
 */
package com.ralrarix.motorfans.cars.grade

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.zenderen.android.log.L
import com.ralrarix.motorfans.api.forum.essay.bean.KouBeiDetailScoreBean
import com.ralrarix.motorfans.cars.grade.vovh.ScoreContentVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreInvoiceVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreItemEditVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaWrapperVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreMotorVO2
import com.ralrarix.motorfans.cars.grade.vovh.ScoreStarVO2
import com.ralrarix.motorfans.cars.grade.vovh.StarTitleVO2
import com.ralrarix.motorfans.cars.grade.vovh.StartTipVO2
import com.ralrarix.motorfans.entity.base.CarScoreTag
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.WrapperDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ScoreCommitDataSet(wrapper: WrapperDataSet<DataSet.Data>) : PandoraWrapperRvDataSet<DataSet.Data>(wrapper) {


    /**
     * Vehicle section; it may mix ScoreMotorVO2 pickers and ScoreItemEditVO2 price rows, and the
     * checks and getters below tell them apart by type and key.
     */
    val motorData: RealDataSet<DataSet.Data> = Pandora.real()
    val invoiceData: RealDataSet<DataSet.Data> = Pandora.real()
    val titleData: RealDataSet<DataSet.Data> = Pandora.real()
    val starData: RealDataSet<DataSet.Data> = Pandora.real()
    val tipData: RealDataSet<DataSet.Data> = Pandora.real()
    val contentData: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Media section; the code expects a ScoreMediaWrapperVO2 at index 0 that holds the images and
     * the video, so every media method looks only at that first item.
     */
    val mediaData: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Extra title and tip sections, which the addSub order below places between the star tip and
     * the review text.
     */
    val detailTitleData: RealDataSet<DataSet.Data> = Pandora.real()
    val detailTipData: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Registers each section with the wrapper in this call order, not the field order, so
     * detailTitleData and detailTipData come after tipData and before contentData.
     */
    init {
        addSub(motorData)
        addSub(invoiceData)
        addSub(titleData)
        addSub(starData)
        addSub(tipData)

        addSub(detailTitleData)
        addSub(detailTipData)
        addSub(contentData)
        addSub(mediaData)
    }

    fun addMotorItem(motorItem: ScoreMotorVO2.Impl) {
        this.motorData.add(motorItem)
    }

    /**
     * Overload for editable price rows; both kinds share motorData, so the checks walk them in one
     * pass.
     */
    fun addMotorItem(motorItem: ScoreItemEditVO2.Impl) {
        this.motorData.add(motorItem)
    }

    fun addMInvoiceData(motorItem: ScoreInvoiceVO2.Impl) {
        this.invoiceData.add(motorItem)
    }

    /**
     * Labels default to a new empty list, so a star row may have no tags at all.
     */
    fun addStar(name: String, key: String, labels: List<CarScoreTag> = ArrayList()) {
        this.starData.add(ScoreStarVO2.Impl(name, key, labels))
    }

    fun addContent(hint: String) {
        this.contentData.add(ScoreContentVO2.Impl(hint))
    }

    /**
     * Adds the empty media wrapper; it must run before addImageList or addVideo, which do nothing
     * when index 0 is not a wrapper.
     */
    fun addPicData() {
        this.mediaData.add(ScoreMediaWrapperVO2.Impl())
    }
    /**
     * Clearing first and re-adding the wrapper keeps exactly one wrapper at index 0, so the given
     * images replace the old ones instead of being added to them.
     */
    fun resetImage(list: List<ScoreMediaVO2.Impl>){
        this.mediaData.clearAllData()
        addPicData()
        addImageList(list)
    }
    /**
     * Hands the images to the wrapper at index 0; if the section is empty or starts with another
     * type, the list is dropped without any error.
     */
    fun addImageList(list: List<ScoreMediaVO2.Impl>) {
        if (mediaData.dataCount > 0) {
            val first = mediaData.getDataByIndex(0)
            if (first is ScoreMediaWrapperVO2.Impl) {
                first.addImageList(list)
            }
        }
    }

    fun addVideo(videoData: ScoreMediaVO2.Impl) {
        if (mediaData.dataCount > 0) {
            val first = mediaData.getDataByIndex(0)
            if (first is ScoreMediaWrapperVO2.Impl) {
                first.addVideo(videoData)
            }
        }
    }

    fun addTip(tip: String) {
        this.tipData.add(StartTipVO2.Impl(tip))
    }

    fun addTitle(title: String) {
        this.titleData.add(StarTitleVO2.Impl(title))
    }

    fun addDetailTitle(title: String) {
        this.detailTitleData.add(StarTitleVO2.Impl(title))
    }

    fun addDetailTip(tip: String) {
        this.detailTipData.add(StartTipVO2.Impl(tip, true))
    }

    /**
     * 检查是否能提交，可以提交的标准为
     * 车辆信息选项都必须填写
     * 星星选项，必须全部评分，标签可以没选
     * 评论选项，好的部分和坏的部分都不能为空，且总字数不少于30
     * 综上，用户评论都满足条件时，才能提交
     */
    fun checkCanCommit(): Boolean {
        //1 认证车辆检查
        if (motorData.dataCount > 0) {
            // Any empty value in a picker or price row blocks submission, whatever its type or
            // key.
            for (data in motorData) {
                if (data is ScoreMotorVO2) {
                    if (TextUtils.isEmpty(data.value)) {
                        return false
                    }
                }
                if (data is ScoreItemEditVO2) {
                    if (TextUtils.isEmpty(data.value)) {
                        return false
                    }
                }
            }
        }
        //2 发票检查
        if ((invoiceData.firstOrNull() as? ScoreInvoiceVO2)?.imgUrl?.isEmpty() == true) {
            return false
        }
        //3星星检查
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    // A score below 1 means the star row was never rated.
                    if (data.score < 1) {
                        return false
                    }
                }
            }
        }
        //4评论检查
        if (contentData.dataCount > 0) {
            val first = contentData.getDataByIndex(0)
            if (first is ScoreContentVO2) {
                // Both sides need text other than spaces and line breaks, and their raw lengths
                // together must reach 30, e.g. 12 + 18 passes and 12 + 17 fails; unlike
                // emptyContentInfo, these lengths are not trimmed.
                if (Check.isEmptyIncludeSpaceAndChangeLine(first.goodContent) ||
                    Check.isEmptyIncludeSpaceAndChangeLine(first.badContent) ||
                    (first.goodContent.length + first.badContent.length) < 30) {
                    return false
                }
            }
            // Also reached when the first content item is not a ScoreContentVO2, which counts as
            // passing.
            return true
        }
        // With no content section at all, the form cannot be submitted.
        return false
    }

    /**
     * Returns the prompt for the first empty vehicle field in list order, or "" when all of them
     * are filled.
     */
    fun emptyMotorInfo(): String {
        if (motorData.dataCount > 0) {
            for (data in motorData) {
                if (data is ScoreMotorVO2) {
                    if (TextUtils.isEmpty(data.value)) {
                        // An empty picker of any type other than 0, 1 or 2 returns "" and ends the
                        // scan, so later empty fields are not reported.
                        return when (data.type) {
                            0 -> "请选择认证车辆"
                            1 -> "请选择购买时间"
                            2 -> "请选择购买城市"
                            else -> ""
                        }
                    }
                }
                if (data is ScoreItemEditVO2) {
                    // Empty price rows with other keys are passed over, and the scan goes on.
                    if (data.value.isNullOrEmpty()) {
                        if (data.key == "nakedPrice") return "请输入裸车价格"
                        if (data.key == "carPrice") return "请输入落地价格"
                    }
                }

            }
        }
        return ""
    }

    /**
     * Same rule as the star step of checkCanCommit, kept separate so the caller can pick the
     * matching warning.
     */
    fun emptyStarInfo(): Boolean {
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    if (data.score < 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true (content incomplete) when the section is empty, its first item is not a
     * ScoreContentVO2.Impl, or the trimmed texts fail the rule; because of trimming, "  a  "
     * counts as one character here but as five in checkCanCommit.
     */
    fun emptyContentInfo(): Boolean {
        if (contentData.dataCount > 0) {
            val first = contentData.getDataByIndex(0)
            if (first is ScoreContentVO2.Impl) {
                if (first.goodContent.trim().isNotEmpty() && first.badContent.trim().isNotEmpty() &&
                    (first.goodContent.trim().length + first.badContent.trim().length) >= 30
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Each side is limited to 2000 characters after trimming, and each side is checked on its own,
     * so 1500 + 1500 is allowed.
     */
    fun beyondContentInfo(): Boolean {
        if (contentData.dataCount > 0) {
            val first = contentData.getDataByIndex(0)
            if (first is ScoreContentVO2.Impl) {
                if (first.goodContent.trim().length > 2000 ||
                    first.badContent.trim().length > 2000
                ) { return true }
            }
        }
        return false
    }


    /**
     * 检查是否有内容，只要有一个选项操作都算
     */
    fun checkHasContent(): Boolean {
        //1 认证车辆检查
        if (motorData.dataCount > 0) {
            // Returns at the first filled field of any section, checked in this order, so it tells
            // whether the form was touched at all.
            for (data in motorData) {
                if (data is ScoreMotorVO2) {
                    if (!TextUtils.isEmpty(data.value)) {
                        return true
                    }
                }
                if (data is ScoreItemEditVO2) {
                    if (!TextUtils.isEmpty(data.value)) {
                        return true
                    }
                }
            }
        }
        //2 发票检查
        if (invoiceData.firstOrNull() is ScoreInvoiceVO2) {
            if ((invoiceData.firstOrNull() as? ScoreInvoiceVO2)?.imgUrl?.isNotEmpty() == true) {
                return true
            }
        }
        //3星星检查
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    if (data.score >= 1) {
                        return true
                    }
                }
            }
        }
        //4评论检查
        if (contentData.dataCount > 0) {
            val first = contentData.getDataByIndex(0)
            if (first is ScoreContentVO2) {
                if (!TextUtils.isEmpty(first.goodContent) || !TextUtils.isEmpty(first.badContent)) {
                    return true
                }
            }
        }
        //5图片检查
        if (mediaData.dataCount > 0) {
            val first = mediaData.getDataByIndex(0)
            if (first is ScoreMediaWrapperVO2) {
                // Asks the wrapper for its own count, so the wrapper item sitting alone in
                // mediaData is not enough.
                if (first.dataCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    //-------------------提交前请求参数一些各部分

    /**
     * 计算星星评分：各星星选项的平均分乘以2
     */
    fun calStarScore(): Float {
        var sum = 0F
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    sum += data.score
                }
            }
            // Divides by the size of starData, including any non-star items, and doubles the
            // average: scores 4, 5 and 3 give 12 * 2 / 3 = 8.0; with no items the result is 0.
            sum = sum * 2 / (1F * starData.dataCount)
        }
        return sum
    }

    /**
     * Returns null, rather than an empty list, when there is no wrapper at index 0.
     */
    fun getMediaList(): List<ScoreMediaVO2>? {
        if (mediaData.dataCount > 0) {
            val first = mediaData.getDataByIndex(0)
            if (first is ScoreMediaWrapperVO2.Impl) {
                return first.mediaList
            }
        }
        return null
    }

    fun getStarInfo(): ArrayList<String> {
        val result = ArrayList<String>()
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    var str = ""
                    // Joins the selected label ids with commas, e.g. ids 3 and 7 give "3,7"; a
                    // star row with nothing selected still adds "", so the result keeps one entry
                    // per star row, in order.
                    for (tag in data.labels){
                        if (tag.isSelect){
                            str = if (str.isEmpty()){
                                "$str${tag.labelId}"
                            }else{
                                "$str,"+tag.labelId
                            }
                        }
                    }
                    result.add(str)
                }
            }
        }
        return result
    }

    /**
     * Returns an empty string when there is no invoice item, the first item is not a
     * ScoreInvoiceVO2, or its URL is null or empty.
     */
    fun getInvoiceUrl(): String {
        if (invoiceData.dataCount > 0) {
            val first = invoiceData.getDataByIndex(0)
            if (first is ScoreInvoiceVO2) {
                if (!first.imgUrl.isNullOrEmpty()) {
                    return first.imgUrl
                }
            }
        }
        return ""
    }

    fun getContent(): ScoreContentVO2? {
        if (contentData.dataCount > 0) {
            val first = contentData.getDataByIndex(0)
            if (first is ScoreContentVO2) {
                return first
            }
        }
        return null
    }

    /**
     * Reads only the first vehicle item, and only when it is a picker; the value is returned as it
     * is.
     */
    fun getStyleName(): String {
        if (motorData.dataCount > 0) {
            val first = motorData.getDataByIndex(0)
            if (first is ScoreMotorVO2) {
                return first.value
            }
        }
        return ""
    }

    /**
     * Returns -1 when no carPrice row exists, its value is null, or its text is not a whole
     * number, e.g. "12.5".
     */
    fun getMotorCarPrice():Int{
        (motorData.firstOrNull { it is ScoreItemEditVO2 && it.key.equals("carPrice") } as? ScoreItemEditVO2)?.let {
            return it.value?.toIntOrNull()?:-1
        }
        return -1
    }
    fun getMotorNakedPrice():Int{
        (motorData.firstOrNull { it is ScoreItemEditVO2 && it.key.equals("nakedPrice") } as? ScoreItemEditVO2)?.let {
            return it.value?.toIntOrNull()?:-1
        }
        return -1
    }

    /**
     * Returns the first edit row whose value parses as an Int, whatever its key; rows that fail
     * are logged and skipped, and 0 means that no row parsed.
     */
    fun getMotorPrice(): Int {
        if (motorData.dataCount > 0) {
            for (data in motorData) {
                if (data is ScoreItemEditVO2) {
                    try {
                        return data.value.toInt()
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            }

        }
        return 0
    }


    /**
     * Builds the form part of the submit request: each vehicle item's key maps to its value, items
     * with a null key are left out, and a repeated key keeps the last value; each star row then
     * writes its own entries through putInMap.
     */
    fun getRequestMap(): ArrayMap<String, String> {
        val mul = ArrayMap<String, String>()
        if (motorData.dataCount > 0) {
            for (data in motorData) {
                if (data is ScoreMotorVO2) {
                    data.key?.let { mul.put(it, data.value) }
                }
                if (data is ScoreItemEditVO2) {
                    data.key?.let { mul.put(it, data.value) }
                }
            }
        }
        if (starData.dataCount > 0) {
            for (data in starData) {
                if (data is ScoreStarVO2) {
                    data.putInMap(mul)
                }
            }
        }
        return mul
    }

    /**
     * Fills the existing items from a saved review but adds no rows, so the form must already be
     * built with the same sections.
     */
    fun setRequestMap(bean: KouBeiDetailScoreBean) {
        /*  评价内容部分 */
        val contentVideo = bean.content?.firstOrNull() { it.type == "6" }
        val contentImg = bean.content?.filter { it.type == "2" }?.map{ ScoreMediaVO2.Impl.createImage(it.img) }
        if (bean.content != null && contentVideo != null) {
            addVideo(ScoreMediaVO2.Impl.createVideo(contentVideo))
        }
        if (bean.content != null && contentImg != null) {
            addImageList(contentImg)
        }

        val first = bean.content?.firstOrNull { it.type=="6" }

        /**
         * 评论回显
         */
        dataSet.forEach { data ->
            if (data is ScoreMotorVO2.Impl) {
                when (data.type) {
                    1 -> {
                        data.value = bean.purchaseTime
                    }
                    2 -> {
                        data.value = bean.purchaseCity
                    }
                }
            }
            if (data is ScoreItemEditVO2.Impl) {
                when (data.key) {
                    "carPrice" -> data.value = bean.carPrice?.toString() ?: ""
                    "nakedPrice" -> data.value = bean.nakedPrice
                }
            }
            if (data is ScoreInvoiceVO2.Impl) {
                data.imgUrl = bean.invoiceUrl ?: ""
            }
            if (data is ScoreStarVO2.Impl) {
                when (data.mapKey) {
                    "showScore" -> {
                        // Saved scores are twice the star count, matching calStarScore, and
                        // integer division halves them: 8 gives 4 stars, 9 also gives 4, and a
                        // null score gives 0.
                        data.score = (bean.showScore?.toInt() ?: 0) / 2
                        data.display = true
                        // A label is selected when its id, as a string, appears in bean.tags; all
                        // five star rows check against the same tag list.
                        data.labels.forEach { tag -> tag.select = bean.tags?.firstOrNull { it == tag.labelId.toString() } != null }
                    }
                    "handlingScore" -> {
                        data.score = (bean.handlingScore?.toInt() ?: 0) / 2
                        data.display = true
                        data.labels.forEach { tag -> tag.select = bean.tags?.firstOrNull { it == tag.labelId.toString() } != null }
                    }
                    "qualityScore" -> {
                        data.score = (bean.qualityScore?.toInt() ?: 0) / 2
                        data.display = true
                        data.labels.forEach { tag -> tag.select = bean.tags?.firstOrNull { it == tag.labelId.toString() } != null }
                    }
                    "comfortScore" -> {
                        data.score = (bean.comfortScore?.toInt() ?: 0) / 2
                        data.display = true
                        data.labels.forEach { tag -> tag.select = bean.tags?.firstOrNull { it == tag.labelId.toString() } != null }
                    }
                    "driveScore" -> {
                        data.score = (bean.driveScore?.toInt() ?: 0) / 2
                        data.display = true
                        data.labels.forEach { tag -> tag.select = bean.tags?.firstOrNull { it == tag.labelId.toString() } != null }
                    }
                }
            }
            // Replaces both review texts with the saved ones.
            if (data is ScoreContentVO2.Impl) {
                data.goodContent = bean.satisfaction
                data.badContent = bean.notSatisfied
            }
        }
        // Sends one change notification after all the in-place updates, so observers see every
        // restored value together.
        notifyChanged()
    }

}

/*
 * Holds link parameters that Gson fills from the JSON keys named in each @SerializedName, with
 * Java-style getters and setters, and implements java.io.Serializable. The postData string is
 * query-like text: keyAndValues splits it into a map on each call, and the getters from
 * getOrderByStr onward each return one key from that map, or null when the key is absent.
 */
package com.ralrarix.motorfans.modules.detail.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UrlParamBean : Serializable {
    @SerializedName("activityId")
    private var activityId: String? = null
    fun getActivityId(): String? {
        return activityId
    }

    fun setActivityId(activityId: String?) {
        this.activityId = activityId
    }

    @SerializedName("essayId")
    private var essayId: String? = null
    @SerializedName("goodsId")
    private var goodsId: String? = null
    /**
     * These two are public Kotlin properties, so for Java callers the "is" prefix gives accessors
     * isAppearance() and setAppearance(), not get/set names. Both stay strings.
     */
    @SerializedName("isAppearance")
    var isAppearance: String? = null

    @SerializedName("isEdit")
    var isEdit: String? = null

    @SerializedName("linkType")
    private var linkType: String? = null
    @SerializedName("orderBy")
    private var orderBy: String? = null
    fun setEssayId(essayId: String?) {
        this.essayId = essayId
    }

    fun getEssayId(): String? {
        return essayId
    }

    fun setGoodsId(goodsId: String?) {
        this.goodsId = goodsId
    }

    fun getGoodsId(): String? {
        return goodsId
    }

    fun setLinkType(linkType: String?) {
        this.linkType = linkType
    }

    fun getLinkType(): String? {
        return linkType
    }

    fun setOrderBy(orderBy: String?) {
        this.orderBy = orderBy
    }

    fun getOrderBy(): String? {
        return orderBy
    }

    @SerializedName("page")
    private var page: String? = null
    fun setPage(page: String?) {
        this.page = page
    }

    fun getPage(): String? {
        return page
    }

    @SerializedName("pdfUrl")
    private var pdfUrl: String? = null
    fun setPdfUrl(pdfUrl: String?) {
        this.pdfUrl = pdfUrl
    }

    fun getPdfUrl(): String? {
        return pdfUrl
    }

    @SerializedName("title")
    private var title: String? = null
    fun setTitle(title: String?) {
        this.title = title
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * The field is named exactly as its JSON key, underscore included, and the accessors keep that
     * name.
     */
    @SerializedName("transform_id")
    private var transform_id: String? = null 
    fun setTransform_id(transform_id: String?) {
        this.transform_id = transform_id
    }

    fun getTransform_id(): String? {
        return transform_id
    }

    @SerializedName("postData")
    private var postData: String? = null
    fun setPostData(post: String?) {
        postData = post
    }

    fun getPostData(): String? {
        return postData
    }

    /**
     * Parses postData of the form x=nnn&y=mmm&z=bbbb into a map.
     */
    private val keyAndValues: HashMap<String, String>
        /**
         * For example, "orderBy=2&keyword=abc&flag" gives {orderBy=2, keyword=abc}: "flag" has no
         * "=" and is skipped. An empty or null postData gives an empty map.
         */
        private get() {
            val result = HashMap<String, String>()
            // A lone pair such as "orderBy=1" gives a map with one entry. The
            // map is rebuilt on every getter call.
            if (!TextUtils.isEmpty(postData)) {
                // TextUtils.isEmpty is true for both null and "", so the !! is reached only with a
                // non-empty string.
                for (item in postData!!.split("&").toTypedArray()) {
                    if (item.contains("=")) {
                        // Only the parts at indexes 0 and 1 are used. So "a=b=c" stores a→b, "a="
                        // stores a→"", and "=x" stores ""→x. A repeated key keeps its last value.
                        // Values are not URL-decoded.
                        result[item.split("=").toTypedArray()[0]] = item.split("=").toTypedArray()[1]
                    }
                }
            }
            return result
        }

    /**
     * This reads "orderBy" from postData. The orderBy field returned by getOrderBy is a separate
     * value.
     */
    fun getOrderByStr(): String? {
        return keyAndValues["orderBy"]
    }

    fun getOrderType(): String? {
        return keyAndValues["orderType"]
    }

    fun getKeyword(): String? {
        return keyAndValues["keyword"]
    }

    fun getBrandIds(): String? {
        return keyAndValues["brandIds"]
    }

    fun getMinPrice(): String? {
        return keyAndValues["minPrice"]
    }

    fun getMaxPrice(): String? {
        return keyAndValues["maxPrice"]
    }

    fun getOwnerCity(): String? {
        return keyAndValues["ownerCity"]
    }

    fun getOwnerProvince(): String? {
        return keyAndValues["ownerProvince"]
    }

    fun getSelfLon(): String? {
        return keyAndValues["selfLon"]
    }

    fun getSelfLat(): String? {
        return keyAndValues["selfLat"]
    }

    fun getMinMileage(): String? {
        return keyAndValues["minMileage"]
    }

    fun getMaxMileage(): String? {
        return keyAndValues["maxMileage"]
    }
}

/*
 * Holds the form state for posting a complaint and turns it into request parameters. Fields marked
 * with ApiParam are sent through IRequestDto.Helper.transform, and toRequestParams then adds the
 * user id, cover image and cached location on top. Setters for shopName, goodsFullName and
 * requireTypeName tell every registered listener the new value and the field's name. Setting
 * brandName or goodsName rebuilds goodsFullName, which fires those listeners too.
 */
package com.ralrarix.motorfans.modules.complaint.post.dto

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.complaint.post.ComplaintPicAdapter
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.LocationManager

class ComplaintPostDto : IRequestDto {
    var step = 0;

    companion object {
        const val maxPicNum = 9;
    }

    /**
     * Kotlin's Transient marks the backing JVM field transient, so these callbacks stay out of
     * field-based serialization. Each callback gets the new value and the field's name as a
     * string.
     */
    @Transient
    val onStringFieldChangedListener: MutableList<(value: String?, field: String) -> Unit> = mutableListOf()

    /**
     * 投诉id
     */
    @ApiParam(name = "id", state = ParamState.Optional)
    var id: Int? = null;

    /**
     * 商家id
     */
    @ApiParam(name = "shopId", state = ParamState.Optional)
    var shopId: Int? = null;

    /**
     * 商家名称
     */
    var shopName: String? = null
        set(value) {
            field = value
            onStringFieldChangedListener.forEach {
                it.invoke(value, "shopName")
            }
        }

    /**
     * 品牌id
     */
    @ApiParam(name = "brandId", state = ParamState.Optional)
    var brandId: String? = null;


    /**
     * 车型id
     */
    @ApiParam(name = "goodsId", state = ParamState.Optional)
    var goodsId: Int? = null;


    /**
     * Has no ApiParam, so it is sent only inside goodsFullName.
     */
    var brandName: String? = null
        set(value) {
            field = value
            updateGoodsFullName()
        }

    var goodsName: String? = null
        set(value) {
            field = value
            updateGoodsFullName()
        }

    /**
     * Joins the non-empty parts with one space, for example brand "A" and goods "B" give "A B",
     * and goods "B" alone gives "B". If both are null or empty the name is empty but not null.
     */
    fun updateGoodsFullName() {
        val fullName = StringBuilder().apply {
            brandName?.takeIf { it.isNotEmpty() }?.let {
                append(it)
            }
            goodsName?.takeIf { it.isNotEmpty() }?.let {
                // The space is added only if a brand was already written, so no name starts with a
                // space.
                if (isNotEmpty()) append(" ")
                append(it)
            }
        }.toString()
        goodsFullName = fullName
    }
    //车型全名
    @ApiParam(name = "goodsFullName", state = ParamState.Optional)
    var goodsFullName: String? = null
        set(value) {
            field = value
            onStringFieldChangedListener.forEach {
                it.invoke(value, "goodsFullName")
            }
        }


    @ApiParam(name = "requireType", state = ParamState.Optional)
    var requireType: Int? = null

    var requireTypeName: String? = null
        set(value) {
            field = value
            onStringFieldChangedListener.forEach {
                it.invoke(value, "requireTypeName")
            }
        }

    //投诉内容类型
    @ApiParam(name = "messageType", state = ParamState.Optional)
    var messageType: Int? = null

    /**
     * Sent under "type" with its values joined by commas.
     */
    @ApiParam(name = "type", state = ParamState.Optional)
    val type: ApiParam.MultiValue = ApiParam.MultiValue(",")

    /**
     * Has no ApiParam, so it is not sent by the annotation; generatedType reads it.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    val typeName: ApiParam.MultiValue = ApiParam.MultiValue(","); //,分割

    //投诉内容
    @ApiParam(name = "requireContent", state = ParamState.Optional)
    var requireContent: String? = null

    //投诉内容图片
    @ApiParam(name = "contentImgs", state = ParamState.Optional)
    val contentImgs: ApiParam.MultiValue = ApiParam.MultiValue(",")

    // 包含投诉图片
    val mSelectedImages: MutableList<ContentBean> = arrayListOf(
        ComplaintPicAdapter.sample, ComplaintPicAdapter.addItem
    )

    /**
     * 投诉内容首图
     */
    @ApiParam(name = "contentFirstImg", state = ParamState.Optional)
    var contentFirstImg: String? = null

    /**
     * 证据
     */
    @ApiParam(name = "evidence", state = ParamState.Optional)
    var evidence: String? = null

    /**
     * Starts from the map built from the annotated fields and writes over it, so the keys set here
     * win over any field of the same name.
     */
    override fun toRequestParams(): Map<String, String> {
        val map = IRequestDto.Helper.transform(this);
        map["userId"] = IUserInfoHolder.userInfo.uid.toString()
        //设置封面
        val cover = this.mSelectedImages.firstOrNull()

        // The cover is whatever entry is first in mSelectedImages, which at first is
        // ComplaintPicAdapter.sample. If its img is null, the contentFirstImg field's value is
        // kept.
        cover?.img?.let {
            map["contentFirstImg"] = it
        }

        // Reads the cached location, not a fresh fix, once for each coordinate.
        map["actualLatitude"] = LocationManager.getCacheUserLocation().latitude.toString()
        map["actualLongitude"] = LocationManager.getCacheUserLocation().longitude.toString()


        return map

    }

    val generatedType: String
        get() {
            return typeName.toString()
        }
}

/*
 * Models a Gson-parsed brand list split into virtual and normal groups, each brand carrying its
 * own nested list of goods by id and name.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class RefitBrandCarBean {
    //normal 正常车型  virtual 虚拟类型车型
    @SerializedName("virtualBrandGoods")
    var virtualBrandGoods: List<BrandCarBean>? = null
    @SerializedName("normalBrandGoods")
    var normalBrandGoods: List<BrandCarBean>? = null

    /**
     * Both top-level lists reuse this type, so a brand entry has the same shape in either group.
     */
    class BrandCarBean {
        @SerializedName("brandId")
        var brandId: String? = null
        @SerializedName("brandName")
        var brandName: String? = null
        @SerializedName("brandLogo")
        var brandLogo: String? = null
        @SerializedName("goodsInfoVos")
        var goodsInfoVos: List<GoodsInfoVo>? = null

        class GoodsInfoVo {
            @SerializedName("goodsId")
            var goodsId: String? = null
            @SerializedName("goodsName")
            var goodsName: String? = null
        }
    }
}

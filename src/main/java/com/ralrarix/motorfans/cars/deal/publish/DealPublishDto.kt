/*
 * Carries the fields of a deal publication and turns them into the parameter map that the submit
 * request sends. Every field is optional and is named by its ApiParam annotation. toRequestParams
 * hands the whole object to IRequestDto.Helper.transform to build that map.
 */
package com.ralrarix.motorfans.cars.deal.publish

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState

class DealPublishDto : IRequestDto {

    @ApiParam(name = "userId", state = ParamState.Optional)
    var userId : String ?= null

    @ApiParam(name = "goodsId", state = ParamState.Optional)
    var goodsId : String ?= null

    @ApiParam(name = "carId", state = ParamState.Optional)
    var carId : String ?= null

    /**
     * DealPublishPresenter first reads a local image path from here, then overwrites it with the
     * first uploaded result before submitting.
     */
    @ApiParam(name = "invoiceUrl", state = ParamState.Optional)
    var invoiceUrl : String ?= null

    @ApiParam(name = "carPrice", state = ParamState.Optional)
    var carPrice : String ?= null

    @ApiParam(name = "realPrice", state = ParamState.Optional)
    var realPrice : String ?= null

    @ApiParam(name = "buyDate", state = ParamState.Optional)
    var buyDate : String ?= null

    @ApiParam(name = "province", state = ParamState.Optional)
    var province : String ?= null

    @ApiParam(name = "city", state = ParamState.Optional)
    var city : String ?= null

    @ApiParam(name = "remark", state = ParamState.Optional)
    var remark : String ?= null

    override fun toRequestParams(): Map<String, String> {
        return IRequestDto.Helper.transform(this)
    }
}

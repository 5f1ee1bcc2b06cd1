package com.ralrarix.motorfans.modules.live.gift.data

import androidx.annotation.Keep

/**
 * 直播间弹框优惠券列表（live/getCouponList 的结果），LiveApi.fetchLiveRoomCouponList 的返回类型。
 *
 * Nothing reads its fields yet, so it holds none; Gson skips the keys of the response.
 */
@Keep
class GetLiveCouponListData

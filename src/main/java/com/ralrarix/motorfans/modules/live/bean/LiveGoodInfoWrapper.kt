package com.ralrarix.motorfans.modules.live.bean

import androidx.annotation.Keep

/**
 * 直播间商品信息（live/live/goods 的结果），LiveApi.getLiveGoodInfo 的返回类型。
 *
 * Nothing reads its fields yet, so it holds none; Gson skips the keys of the response.
 */
@Keep
class LiveGoodInfoWrapper

package com.zennerel.emotofine.refit.vh

/**
 * String codes for the "more" actions. Each value must stay distinct.
 */
const val MORE_SHARE = "1" //返回第三方分享
const val MORE_CAR_POSTER = "2" //车型海报
const val MORE_LIST_POSTER = "3" //列表海报
const val MORE_PASS_SHARE = "4"//案例通行证分享

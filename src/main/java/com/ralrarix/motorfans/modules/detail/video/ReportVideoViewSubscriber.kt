package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Result of reporting one view of a small video: nothing is shown either way.
 */
class ReportVideoViewSubscriber : CommonRetrofitSubscriber<Any>()

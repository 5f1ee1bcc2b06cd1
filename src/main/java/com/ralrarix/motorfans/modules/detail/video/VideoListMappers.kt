package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import io.reactivex.functions.Function

/**
 * Turns a small-video list response into its list: a failed code or a missing value gives an
 * empty list, so the pager simply gets nothing new.
 */
private class VideoListMapper : Function<Result<List<SmallVideoDetailBean>>, List<SmallVideoDetailBean>> {
    override fun apply(result: Result<List<SmallVideoDetailBean>>): List<SmallVideoDetailBean> {
        return if (result.isSuccess) result.value ?: emptyList() else emptyList()
    }
}

/** The recommended video feed. */
internal val videoDetailListMapper: Function<Result<List<SmallVideoDetailBean>>, List<SmallVideoDetailBean>> = VideoListMapper()

/** The videos of one zone. */
internal val hoopVideoDetailListMapper: Function<Result<List<SmallVideoDetailBean>>, List<SmallVideoDetailBean>> = VideoListMapper()

/** The videos of one author, paged up or down. */
internal val authorVideoMapper: Function<Result<List<SmallVideoDetailBean>>, List<SmallVideoDetailBean>> = VideoListMapper()

/** The videos of one column, paged up or down. */
internal val columnVideoMapper: Function<Result<List<SmallVideoDetailBean>>, List<SmallVideoDetailBean>> = VideoListMapper()

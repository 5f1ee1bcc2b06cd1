/*
 * Maps the collection type string to the presenter that loads that list: "user_block" maps to
 * users, "short_topic_block" to topics and "car_detail_block" to cars. Both "micro_video_block"
 * and any unknown type get the video presenter.
 */
package com.ralrarix.motorfans.modules.home.collection

import com.zenderen.android.mvp.BasePresenter

class PresenterFactory {
    companion object {
        fun createPresenter(type: String, view: IndexCollectionContract.View): BasePresenter<IndexCollectionContract.View>? {
            when (type) {
                "user_block" -> {
                    return CollectionUserPresenter(view)
                }
                "short_topic_block" -> {
                    return CollectionTopicPresenter(view)
                }
                "car_detail_block" -> {
                    return CollectionCarPresenter(view)
                }
                "micro_video_block" -> {
                    return CollectionVideoPresenter(view)
                }
                else -> {
                    // An unknown type still gets a non-null presenter.
                    return CollectionVideoPresenter(view)
                }
            }
        }
    }
}

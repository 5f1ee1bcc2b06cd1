package com.ralrarix.motorfans.modules.index.followuser.widget

/**
 * Only the four methods without a body must be implemented; the others default to no-ops.
 */
interface RecommendPageItemInteract {
    fun onFollowOneClick(user: RecommendUserVO2)
    fun onUnFollowOneClick(user: RecommendUserVO2)
    fun onChangeClick()
    fun onNextClick()

    /**
     * called after navigation to the topic detail page has occurred, just a notification
     */
    fun onNavigate2TopicDetail(vo: RecommendCircleVO2) {

    }

    /**
     * handle follow all btn click
     */
    fun onFollowAllClick(dataList: List<IRecommendItem>) {

    }

}

package com.ralrarix.motorfans.modules.index.followuser.widget

import osp.leobert.android.pandora.rv.DataSet

/**
 * One card of the follow page's recommendation pager (RecommendPageVO2): a recommended user
 * (RecommendUserVO2) or circle (RecommendCircleVO2). Cards can be ticked for "follow all".
 */
interface IRecommendItem : DataSet.Data {

    /** The id matched against follow results: the user's id for a user card. */
    var clickId: String

    /** Whether the card is ticked for "follow all". */
    var isSelected: Boolean

    /** The id of the recommended item as sent with tracking; may be "". */
    fun getItemId(): String
}

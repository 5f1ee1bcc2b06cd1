package com.ralrarix.motorfans.edit.api.bean

import java.io.Serializable

/**
 * A zone (圈子) a post is published to: its id and name, and whether the user has it selected.
 */
class RelationZoneBean(Id: Int?, var name: String?, hasSelect: Boolean = false) : Serializable {
    var id: Int? = Id
    var choose: Boolean? = hasSelect
}

/*
 * Relation-zone item callbacks kept private to this file; both the click and delete handlers
 * ignore their arguments and do nothing.
 */
package com.ralrarix.motorfans.edit

import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneItemInteract
import com.ralrarix.motorfans.edit.dialog.RichPublishRelationZoneVO2

private class CarUgcItemInteract : RichPublishRelationZoneItemInteract {
    override fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int) {
    }

    override fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int) {
    }
}

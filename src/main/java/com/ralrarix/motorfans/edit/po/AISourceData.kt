/*
 * Serializable data holder for two statement objects plus optional source and type strings.
 */
package com.ralrarix.motorfans.edit.po

import com.ralrarix.motorfans.modules.detail.text.EssayTextHandler
import java.io.Serializable

data class AISourceData(
    var statement: PublishStatement,
    var optionalState: OptionalStatement,
    var source: String? = null,
    var type: String? = null
) : Serializable {

    /**
     * Display text is produced entirely by EssayTextHandler from both statements.
     */
    fun getShowStr() = EssayTextHandler.getEditStatementStr(statement, optionalState)
}

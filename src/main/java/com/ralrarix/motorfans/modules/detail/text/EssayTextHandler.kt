/*
 * Turns a publish statement and an optional statement, given as enums or as id strings, into the
 * statement text for an article. Both methods use the same branch rules: NO_SELECT gives nothing,
 * DEFAULT defers to a chosen optional statement, and any other value uses its own message. They
 * differ only when DEFAULT has no optional statement selected.
 */
package com.ralrarix.motorfans.modules.detail.text

import com.ralrarix.motorfans.edit.po.OptionalStatement
import com.ralrarix.motorfans.edit.po.PublishStatement

object EssayTextHandler {
    /**
     * 发表文章时，声明类型
     */
    @JvmStatic
    public fun getEditStatementStr(
        statement: String?,
        optionalStr: String?
    ): String {
        // The string overload converts both ids with fromId and then applies the enum rules below.
        return getEditStatementStr(
            PublishStatement.fromId(statement),
            OptionalStatement.fromId(optionalStr)
        )
    }

    @JvmStatic
    fun getEditStatementStr(statement: PublishStatement, optionalState: OptionalStatement): String {
        val str: String = when (statement) {
            PublishStatement.NO_SELECT ->{
                ""
            }

            PublishStatement.DEFAULT ->{
                // Under DEFAULT, a selected optional statement replaces the default message. With
                // none selected, the default's own message is returned.
                if (optionalState == OptionalStatement.NO_SELECT ) {
                    PublishStatement.DEFAULT.msg
                } else {
                    optionalState.msg
                }
            }

            else ->{
                statement.msg
            }
        }
        return str
    }

    /**
     * 展示声明
     */
    @JvmStatic
    public fun getPublishStatementShow(
        statement: String?,
        optionalStr: String?
    ): String {
        val publishStatement: PublishStatement = PublishStatement.fromId(statement)
        val optional = OptionalStatement.fromId(optionalStr)

        val statementStr: String = when (publishStatement) {
            PublishStatement.NO_SELECT ->{
                ""
            }

            PublishStatement.DEFAULT ->{
                // Unlike getEditStatementStr, DEFAULT with no optional selection gives an empty
                // string here, so no statement is shown.
                if (optional == OptionalStatement.NO_SELECT) {
                    ""
                } else {
                    optional.msg
                }
            }

            else ->{
                publishStatement.msg
            }
        }

        var result = ""
        // A blank statement returns an empty string rather than the prefix with nothing after it.
        if (!statementStr.isBlank()) {
            result = "作者声明：$statementStr"
        }
        return result
    }
}

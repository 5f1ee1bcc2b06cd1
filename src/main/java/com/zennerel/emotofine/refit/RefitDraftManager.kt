/*
 * Checks the DataStore for a saved refit draft under a given type key and asks the user whether to
 * resume it. The stored string must be JSON whose draft field equals "1". In that case a dialog
 * offers to continue or to start fresh, and each choice is tracked with the type's label. The
 * listener gets true only when the user chooses to continue. Declining clears the stored value. A
 * missing, empty, non-draft or unparseable value reports false without showing a dialog.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.util.Pair
import android.view.View

import androidx.datastore.preferences.core.stringPreferencesKey

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.exteriorType
import com.ralrarix.motorfans.common.utils.postureType
import com.ralrarix.motorfans.modules.log.MotorLogManager

import org.json.JSONObject

class RefitDraftManager  {

    fun checkRefitDraft(type: String, context: Context, listener: (Boolean) -> Unit) {
        // The type string is the preference key, so each type keeps its own draft. An absent value
        // reads as the empty default.
        context.dataStoreGet(stringPreferencesKey(type), "") {
            try {
                // Empty strings are filtered out before parsing. A missing draft field or
                // malformed JSON throws and lands in the catch, which reports false.
                it.takeIf { str -> str.length > 0 && JSONObject(str).getString("draft") == "1" }?.let {
                    CommonDialog.newBuilder(context)
                        .title("为你恢复上次未保存的改装内容")
                        .content("继续上次的编辑吗？")
                        .negative("不，发布新的", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                MotorLogManager.track("A_40860004666", Pair("type", getTypeStr(type)))
                                // Writing an empty string erases the draft, so the next check
                                // finds nothing and reports false.
                                context.dataStoreEdit(stringPreferencesKey(type), "")
                                listener.invoke(false)
                                dialog.dismiss()
                            }
                        })
                        .positive("是，继续配置", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                MotorLogManager.track("A_40860004665", Pair("type", getTypeStr(type)))
                                listener.invoke(true)
                                dialog.dismiss()
                            }
                        })
                        .build().also {
                            // The page exposure is tracked when the dialog is built, just before
                            // it is shown.
                            MotorLogManager.track("P_40860", Pair("type", getTypeStr(type)))
                        }.showDialog()
                } ?: run {
                    listener.invoke(false)
                }
            } catch (e: Exception) {
                L.e(e)
                listener.invoke(false)
            }
        }
    }


    /**
     * Maps exteriorType and postureType to their Chinese labels for tracking; any other type
     * yields an empty string.
     */
    fun getTypeStr(type: String): String {
        return when (type) {
            exteriorType -> {
                "外观"
            }

            postureType -> {
                "骑姿"
            }

            else -> {
                ""
            }
        }
    }
}

/*
 * Gson-mapped vote option whose count and voted flag are kept as strings and changed in place, so
 * a local vote can update it.
 */
package com.ralrarix.motorfans.edit.po

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EssayVoteItemBean constructor(
        @SerializedName("optionTxt")
         val optionTxt: String?=null,
        @SerializedName("optionId")
         val optionId: String? =null,
        @SerializedName("voteNum")
         private var voteNum: String? = null,
        @SerializedName("voteFlag")
         private var voteFlag: String? = null
):Serializable {

    /**
     * A null or non-numeric count reads as 0, so addOne on "abc" stores "1".
     */
    fun voteNumInt() = voteNum?.toIntOrNull() ?: 0

    fun addOne() {
        voteNum = "${voteNumInt() + 1}"
    }

    fun hasVote(): Boolean {
        return voteFlag == "1"
    }

    fun unVoteThis() {
        voteFlag = "0"
    }

    fun voteThis() {
        voteFlag = "1"
    }

}

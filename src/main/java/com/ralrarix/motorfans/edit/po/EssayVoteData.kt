/*
 * Gson-mapped vote state that derives display and status values from its string fields and updates
 * them locally after voting. Unparsable or null numbers count as zero.
 */
package com.ralrarix.motorfans.edit.po

import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EssayVoteData : Serializable {
    @SerializedName("deadLine")
    var deadLine: Long? = null
    @SerializedName("optionList")
    var optionList: List<EssayVoteItemBean>? = null
    @SerializedName("remainTime")
    private var remainTime: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("voteId")
    var voteId: String? = null
        private set
    @SerializedName("voteStatus")
    private var voteStatus: String? = null
    @SerializedName("voteUserNum")
    var voteUserNum: String? = null

    /**
     * Used by findVotedStr, which drops blank ids and returns null instead of an empty string when
     * nothing is voted.
     */
    private val idSplit: String = ","

    /**
     * id1,id2,id3
     */
    fun findVotedStr(): String? = optionList
            ?.filter { it.hasVote() }
            ?.mapNotNull { it.optionId }
            ?.filter { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = idSplit)

    fun getTimeStr(): String {
        val intValue = remainTime?.toIntOrNull() ?: 0
        return TimeUtil.timeToDayAndHour(intValue)
    }

    fun getTotalNum(): Int {
        var totalNum = 0
        // A null option list leaves the total at 0.
        optionList?.let {
            it.forEach { it ->
                totalNum += it.voteNumInt()
            }
        }
        return totalNum
    }

    fun addVoteNum() {
        // For example, "7" becomes "8", and null or "abc" becomes "1".
        var num = voteUserNum?.toIntOrNull() ?: 0
        num++
        voteUserNum = num.toString()
    }

    /**
     * True only for "1", which voteSuccess sets.
     */
    fun hasVote() = voteStatus == "1"

    fun isOver(): Boolean {
        // A null or unparsable remainTime, or "0", counts as over.
        val remainTimeLong = remainTime?.toLongOrNull() ?: 0L
        return remainTimeLong < 1
    }

    /**
     * Any type other than "0", including null, reads as not single.
     */
    fun isSingleSelected(): Boolean = type == "0"

    /**
     * Needs a non-blank voteId and at least one option.
     */
    fun isUseful() = voteId.isNullOrBlank().not() && optionList.isNullOrEmpty().not()

    fun selectMulti() {
        type = "1"
    }

    fun selectSingle() {
        type = "0"
    }

    fun voteSuccess() {
        voteStatus = "1"
    }
}

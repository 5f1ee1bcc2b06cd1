/*
 * Gson-mapped challenge profile of one user, with helpers that pick which rank to show. Ranks come
 * in two sets, all-time best (maxRank*) and current month (rank*), each split into national,
 * province and city scope. The value helpers and icon helpers apply the same precedence, so the
 * icon always names the scope of the shown number.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zennerel.emotofine.R

@Keep
data class RefitChallengeUserInfoBean(
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("maxDistance") var maxDistance: String? = null,
    @SerializedName("maxRankAll") var maxRankAll: Int = 0,
    @SerializedName("maxRankCity") var maxRankCity: Int = 0,
    @SerializedName("maxRankProvince") var maxRankProvince: Int = 0,
    @SerializedName("monthDistance") var monthDistance: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("rankAll") var rankAll: Int = 0,
    @SerializedName("rankCity") var rankCity: Int = 0,
    @SerializedName("rankProvince") var rankProvince: Int = 0,
    @SerializedName("showCity") var showCity: String? = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("topNum") var topNum: String? = null,
    @SerializedName("totalDistance") var totalDistance: Int = 0,
    @SerializedName("totalScreenings") var totalScreenings: String? = null,
    @SerializedName("uid") var uid: String? = null,
    @SerializedName("updated") var updated: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("medalList") var medalList: List<String>? = null
) {
    /**
     * Uses the all-time best ranks.
     */
    fun historyRankValue(): Int {
        return rankValue(maxRankAll, maxRankProvince, maxRankCity)
    }

    /**
     * Uses the current monthly ranks.
     */
    fun monthRankValue(): Int {
        return rankValue(rankAll, rankProvince, rankCity)
    }

    // First positive rank among national, province and city; 0 if none.
    fun rankValue(allRank: Int, provinceRank: Int, cityRank: Int): Int {
        // Any non-positive national rank counts as absent; e.g. all=0, province=0, city=15 returns
        // 15, while all=-2, province=7 returns 7.
        var myRank = allRank
        if (myRank <= 0) {
            if (provinceRank > 0) {
                myRank = provinceRank
            } else {
                if (cityRank > 0) {
                    myRank = cityRank
                } else {
                    // A zero or negative city rank also yields 0, so callers never see a negative
                    // rank.
                    myRank = 0
                }
            }
        }
        return myRank
    }

    fun historyRankTip(): Int {
        return tipIcon(maxRankAll, maxRankProvince, maxRankCity)
    }

    fun monthRankTip(): Int {
        return tipIcon(rankAll, rankProvince, rankCity)
    }

    // Icon for the rank scope in use; -1 if there is no rank.
    fun tipIcon(allRank: Int, provinceRank: Int, cityRank: Int): Int {
        // This starting value is always replaced by one of the branches below.
        var tipIcon = R.drawable.game_rank_icon1
        // Same order as rankValue; e.g. all=0, province=12 gives icon2, matching a shown rank of
        // 12.
        if (allRank > 0) {
            tipIcon = R.drawable.game_rank_icon1
        } else if (provinceRank > 0) {
            tipIcon = R.drawable.game_rank_icon2
        } else if (cityRank > 0) {
            tipIcon = R.drawable.game_rank_icon3
        } else {
            // -1 is not a valid resource id, so a caller has to test for it before loading a
            // drawable.
            tipIcon = -1
        }
        return tipIcon
    }
}

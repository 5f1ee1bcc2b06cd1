/*
 * Holds a user's activation summary as Gson maps it from JSON, with every field kept as a nullable
 * string. Besides plain accessors it derives two display strings. getThisWeekRankStr turns the
 * stored rank into a label, and getLevelValue joins total and next-level activation into progress
 * text. Its numeric checks parse the strings with Kotlin's toIntOrNull, so a missing or
 * non-numeric value counts as zero and no parse exception is thrown.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivationInfoBean {

   /**
    * Each SerializedName string must match its JSON key. The Java field names can change freely,
    * but editing a key string stops that value from being parsed.
    */
   @SerializedName("activationLevel")
   private @Nullable String activationLevel;

   @SerializedName("avatar")
   private @Nullable String avatar;

   @SerializedName("joinDays")
   private @Nullable String joinDays;

   @SerializedName("nextLevel")
   private @Nullable String nextLevel;

   @SerializedName("nextLevelActivation")
   private @Nullable String nextLevelActivation;

   @SerializedName("nextLevelLackActivation")
   private @Nullable String nextLevelLackActivation;

   @SerializedName("thisWeekActivation")
   private @Nullable String thisWeekActivation;

   @SerializedName("thisWeekRank")
   private @Nullable String thisWeekRank;

   @SerializedName("totalActivation")
   private @Nullable String totalActivation;

   @SerializedName("userName")
   private @Nullable String userName;

    /**
     * Returns "-" unless totalActivation parses to a positive int, so a user with no total shows
     * no rank even when thisWeekRank is set. Examples: total "120" with rank "15000" gives
     * "9999+", total "120" with rank "37" gives "37", and total "0" or "abc" gives "-".
     */
    public final @Nullable String getThisWeekRankStr(){
        Integer total = totalActivation == null ? null : StringsKt.toIntOrNull(totalActivation);
        if ((total == null ? 0 : total) > 0){
            // A rank that is null or non-numeric counts as 0 here and fails the 9999 test, so the
            // raw thisWeekRank is returned unchanged, null included.
            Integer rank = thisWeekRank == null ? null : StringsKt.toIntOrNull(thisWeekRank);
            if ((rank == null ? 0 : rank) > 9999){
                return "9999+";
            }else{
                return this.thisWeekRank;
            }
        }
        return "-";
    }

    public final @Nullable String getActivationLevel() {
        return this.activationLevel;
    }

    public final @Nullable String getAvatar() {
        return this.avatar;
    }

    public final @Nullable String getJoinDays() {
        return this.joinDays;
    }

    /**
     * Plain string concatenation, so a null field prints as the text "null". Total "120" with next
     * "200" gives "120/200"; a missing next value gives "120/null".
     */
    public final @NotNull String getLevelValue() {
        return this.totalActivation + "/" + this.nextLevelActivation;
    }

    public final @Nullable String getNextLevel() {
        return this.nextLevel;
    }

    public final @Nullable String getNextLevelActivation() {
        return this.nextLevelActivation;
    }

    public final @Nullable String getNextLevelLackActivation() {
        return this.nextLevelLackActivation;
    }

    public final @Nullable String getThisWeekActivation() {
        return this.thisWeekActivation;
    }

    public final @Nullable String getThisWeekRank() {
        return this.thisWeekRank;
    }

    public final @Nullable String getTotalActivation() {
        return this.totalActivation;
    }

    public final @Nullable String getUserName() {
        return this.userName;
    }

    public final void setActivationLevel(@Nullable String activationLevel) {
        this.activationLevel = activationLevel;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setJoinDays(@Nullable String joinDays) {
        this.joinDays = joinDays;
    }

    public final void setNextLevel(@Nullable String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public final void setNextLevelActivation(@Nullable String nextLevelActivation) {
        this.nextLevelActivation = nextLevelActivation;
    }

    public final void setNextLevelLackActivation(@Nullable String nextLevelLackActivation) {
        this.nextLevelLackActivation = nextLevelLackActivation;
    }

    public final void setThisWeekActivation(@Nullable String thisWeekActivation) {
        this.thisWeekActivation = thisWeekActivation;
    }

    public final void setThisWeekRank(@Nullable String thisWeekRank) {
        this.thisWeekRank = thisWeekRank;
    }

    public final void setTotalActivation(@Nullable String totalActivation) {
        this.totalActivation = totalActivation;
    }

    public final void setUserName(@Nullable String userName) {
        this.userName = userName;
    }
}

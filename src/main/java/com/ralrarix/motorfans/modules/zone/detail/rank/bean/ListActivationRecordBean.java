/*
 * One activation record row as Gson builds it from JSON, holding task name, activation change and
 * creation time as nullable strings. activationStr prefixes positive amounts with a plus sign for
 * display.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ListActivationRecordBean {
   @SerializedName("taskName")
   private @Nullable String taskName;


   @SerializedName("activation")
   private @Nullable String  activation;

     @SerializedName("createTime")
    private @Nullable String  createTime;

    public final @Nullable String getTaskName() {
        return this.taskName;
    }

    /**
     * Parses with toIntOrNull: "5" gives "+5", while "0", "-3", non-numeric text and null are
     * returned unchanged.
     */
    public final @Nullable String activationStr() {
        Integer value = this.activation == null ? null : StringsKt.toIntOrNull(activation);
        if ((value == null ? 0 : value) > 0){
            return  "+"+this.activation;
        }else {
            return  this.activation;
        }
    }
    public final @Nullable String getActivation() {
        return this.activation;
    }

    public final @Nullable String getCreateTime() {
        return this.createTime;
    }

    public final void setActivation(@Nullable String activation) {
        this.activation = activation;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setTaskName(@Nullable String taskName) {
        this.taskName = taskName;
    }
}

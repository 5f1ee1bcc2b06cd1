/*
 * Maps the energy task response: a task list plus a refreshRule string. Each MotorTask carries a
 * status, progress counts, a reward kind and a category. MotorTask turns those raw codes into UI
 * values: button labels by type, reward names and icons by rewardType, a tracking text, and level
 * or normal checks by category. correctData adjusts finished so that progress never exceeds
 * required and shows as full for complete or claimed tasks.
 */
package com.ralrarix.motorfans.entity.energy;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.zennerel.emotofine.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Desc:  能量任务
 *
 */
@Keep
public class EnergyTasksEntity {

    /**
     * 能量任务列表
     */
    @SerializedName("tasks")
    public List<MotorTask> tasks;

    @SerializedName("refreshRule")
    public String refreshRule;

    /**
     * 任务完成状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskState {
        /**
         * Interface fields are implicitly public static final. INIT 0, COMPLETE 1 and GOT 2 are
         * the values compared against MotorTask.status.
         */
        final int COMPLETE = 1;
        final int INIT = 0;
        final int GOT = 2; // 完成且奖励已领取
    }

    /**
     * 可能的字段：
     * 1. 任务名称
     * 2. 任务完成情况
     */
    public static class MotorTask {

        /**
         * 任务ID
         */
        @SerializedName("taskId")
        public String taskId;

        /**
         * 任务名称
         */
        @SerializedName("taskName")
        public String taskName;

        /**
         * 任务描述
         */
        @SerializedName("taskDescription")
        public String taskDescription;

        /**
         * 任务状态，见 {@link TaskState}
         */
        @SerializedName("status")
        public int status;

        /**
         * 单次能量
         */
        @SerializedName("singleEnergy")
        public String singleEnergy;

        /**
         * required and finished are the progress counts that correctData reconciles.
         */
        @SerializedName("required")
        public int required;

        @SerializedName("finished")
        public int finished;

        /**
         * 已获得能量
         */
        @SerializedName("earn")
        public int earn;

        /**
         * 任务类型；可能的值:
         * 1. thumbsUp: 文章点赞
         * 2. readEssay: 阅读精选文章
         * 3. readActEssay: 阅读活动文章
         * 4. rewardVideo4energy: 广告视频
         * 5. rewardVideo4card: 补签卡广告视频
         * 6. mall:商城
         */
        @SerializedName("type")
        public String type;

        /**
         * 活动文章奖励
         */
        public String actEssayAward = "";

        /**
         * 奖励类型：1-能量；2-补签卡
         */
        @SerializedName("rewardType")
        public int rewardType;

        /**
         * 任务分类：2-普通任务；3-等级任务
         */
        @SerializedName("category")
        public Integer category;

        /**
         * category is a boxed Integer that is absent when the JSON lacks it, so the null check
         * must come first; comparing with the int literal then unboxes it.
         */
        public boolean isLevelTask() {
            return category!= null && category == 3;
        }

        public boolean isNormalTask(){
            return category!= null && category == 2;
        }

        /**
         * Example: required 3 and finished 5 become finished 3. A status of 1 or 2 with finished 1
         * also becomes finished 3, so completed or claimed tasks always show full progress.
         */
        public void correctData() {
            if (finished > required) {
                finished = required;
            }
            if (status == 1 || status == 2) {
                finished = required;
            }
        }

        @Nullable
        public String getBPText() {
            // Returns null when there is no taskId, for example for tasks built by create(), which
            // sets only the name and type.
            if (TextUtils.isEmpty(taskId)) return null;
            if ("rewardVideo4energy".equals(type)) return "激励视频_任务能量";
            if ("rewardVideo4card".equals(type)) return "激励视频_任务补签卡";
            // Example: taskName "x", singleEnergy "10" and rewardType 1 give "x+10能量". An unknown
            // rewardType appends nothing, and a null singleEnergy is rendered as "null".
            return taskName + "+" + singleEnergy + getRewardTypeString();
        }

        public String getButtonText() {
            // The null check must come before the switch, because switching on a null String
            // throws NullPointerException; unknown types fall through to the same default label.
            if (this.type == null) {
                return "去完成";
            }

            switch (type) {
                case "readEssay":
                    return "去阅读";
                case "thumbsUp":
                    return "去点赞";
                case "readActEssay":
                    return "去阅读";
                case "rewardVideo4energy":
                    return "去观看";
                case "rewardVideo4card":
                    return "去观看";
                case "mall":
                    return "去商城";
            }
            return "去完成";
        }

        /**
         * 广告视频任务类型（补签卡 or 能量）
         */
        public String getAdRewardTypeString() {
            // Differs from getRewardTypeString only by adding the counting word for cards. Any
            // code other than 1 or 2 yields "".
            switch (rewardType) {
                case 1: return "能量";
                case 2: return "张补签卡";
                default: return "";
            }
        }

        public String getRewardTypeString() {
            switch (rewardType) {
                case 1: return "能量";
                case 2: return "补签卡";
                default: return "";
            }
        }

        @DrawableRes
        public int getRewardTypeResId () {
            int resId;
            // Any rewardType other than 2, including 0 from missing JSON, uses the success icon.
            if (this.rewardType == 2) {
                resId = R.drawable.hm_sign_reward_sup_card;
            }
            else {
                resId = R.drawable.hm_sign_success_icon;
            }
            return resId;
        }

        /**
         * Only COMPLETE counts here; a task whose reward was already claimed (GOT) returns false.
         */
        public boolean isTaskFinished() {
           return status == EnergyTasksEntity.TaskState.COMPLETE;
        }

        /**
         * taskId stays null, so getBPText returns null, and status stays 0 (INIT).
         */
        public static MotorTask create(String taskName, String type) {
            MotorTask task = new MotorTask();
            task.taskName = taskName;
            task.type = type;
            return task;
        }
    }
}

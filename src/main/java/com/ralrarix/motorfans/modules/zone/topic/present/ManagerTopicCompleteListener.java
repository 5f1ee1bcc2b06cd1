/*
 * Callbacks a topic search screen reports to its host: tapping the search box, clearing all text,
 * clicking a result topic or a hot tag, plus a Context.
 */
package com.ralrarix.motorfans.modules.zone.topic.present;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ManagerTopicCompleteListener {
    /**
     * 点击搜索框
     */
    void onEditText();

    /**
     * 所有搜索的文本清空了
     */
    void onAllTextCleared();

    /**
     * 点击搜索结果话题 回调
     * @param topicEntity 选中的数据
     */
    void onMotorClick(@NotNull String topicEntity);

    /**
     * 点击热门搜索tag回调
     * @param topic 点击的原数据
     */
    void onItemClick(@NotNull String topic);

    @NotNull
    Context getContext();

    /**
     * No-op bodies for the two optional callbacks; an implementer can forward to these when it
     * does not react to editing or clearing.
     */
    final class DefaultImpls {
        public static void onEditText(@NotNull ManagerTopicCompleteListener listener) {
        }

        public static void onAllTextCleared(@NotNull ManagerTopicCompleteListener listener) {
        }
    }
}

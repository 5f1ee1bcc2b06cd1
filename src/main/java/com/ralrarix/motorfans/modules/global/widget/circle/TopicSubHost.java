/*
 * Host that supplies the current topic, which may be null, and lets TopicSub objects add or remove
 * themselves.
 */
package com.ralrarix.motorfans.modules.global.widget.circle;

import com.ralrarix.motorfans.group.vo.ShortTopicDetailVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TopicSubHost {
    @Nullable
    ShortTopicDetailVo getTopicBean();

    void removeFromHost(@NotNull TopicSub sub);

    void addToHost(@NotNull TopicSub sub);
}

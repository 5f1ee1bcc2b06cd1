/*
 * Extends SimpleTimeCollect with registration of an ActiveTriggerCallback; the nested static
 * helper only forwards reportTimePoint to SimpleTimeCollect's helper, so its result may be null.
 */
package com.zenderen.android.framework;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActiveTriggerTimeCollect extends SimpleTimeCollect{
    void setTimeCollectCallback(@NotNull ActiveTriggerCallback callback);

    final class DefaultImpls {
        @Nullable
        public static TimePoint reportTimePoint(@NotNull ActiveTriggerTimeCollect collect) {
            return SimpleTimeCollect.DefaultImpls.reportTimePoint(collect);
        }
    }
}

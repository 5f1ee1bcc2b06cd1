/*
 * Builds and caches the app's two chains of relative-time formatters. Each getter, on its first
 * call, links fresh handler instances in the order given and keeps the head for later calls. Both
 * getters are synchronized on the class, so two threads racing on a first call still end up with
 * one shared chain of each kind.
 */
package com.ralrarix.motorfans.modules.global.time;

/**
 * The two time-format chains of the app, built from {@link HandlerSet}.
 */
public final class TimeFormatChain {

    private static TimeFormatHandler defaultHandler;
    private static TimeFormatHandler feedTimeHandler;

    private TimeFormatChain() {
    }

    /**
     * Points each handler at the one after it and returns the first. The last handler gets no next
     * handler here. An empty call would fail at handlers[0], but both callers pass at least four
     * handlers.
     */
    private static TimeFormatHandler chain(TimeFormatHandler... handlers) {
        for (int i = 0; i < handlers.length - 1; i++) {
            handlers[i].setNextHandler(handlers[i + 1]);
        }
        return handlers[0];
    }

    /**
     * "刚刚", "n分钟前", "n小时前", else the date.
     */
    public static synchronized TimeFormatHandler getDefaultHandler() {
        // Built once only; every later caller gets the same head, so the handler instances are
        // shared.
        if (defaultHandler == null) {
            defaultHandler = chain(new HandlerSet.InMinuteHandler(), new HandlerSet.InHourHandler(),
                    new HandlerSet.InDayHandler(), new HandlerSet.NormalHandler());
        }
        return defaultHandler;
    }

    /**
     * Relative ages all the way: minutes, hours, days, weeks, months, years.
     */
    public static synchronized TimeFormatHandler getFeedTimeHandler() {
        if (feedTimeHandler == null) {
            feedTimeHandler = chain(new HandlerSet.InMinuteHandler(), new HandlerSet.InHourHandler(),
                    new HandlerSet.InDayHandler(), new HandlerSet.InOneWeekHandler(),
                    new HandlerSet.InHalfMonthHandler(), new HandlerSet.InOneMonthHandler(),
                    new HandlerSet.InOneYearHandler(), new HandlerSet.OverOneYearHandler());
        }
        return feedTimeHandler;
    }
}

/*
 * Base of a chain of responsibility that turns a timestamp into display text. format uses this
 * handler when canHandle accepts. Otherwise it delegates to nextHandler, and with no next handler
 * it falls back to TimeUtil's default date format.
 */
package com.ralrarix.motorfans.modules.global.time;

import com.zenderen.android.util.TimeUtil;

public abstract class TimeFormatHandler {
    public TimeFormatHandler nextHandler;

    public boolean hasNextHandler() {
        return this.nextHandler != null;
    }

    public void setNextHandler(TimeFormatHandler nextHandler) {
        this.nextHandler = nextHandler;
    }
    public abstract boolean canHandle(long timestamp);

    public final String format(long timestamp) {
        return this.canHandle(timestamp) ? this.handle(timestamp) : (this.hasNextHandler() ? this.nextHandler.format(timestamp) : TimeUtil.newDateTransformer(timestamp).getDefaultFormat());
    }

    public final String formatNew(long timestamp){
        // A 10-digit value is taken as seconds and scaled to ms, e.g. 1234567890 becomes
        // 1234567890000.
        timestamp = (timestamp + "").length() == 10 ? timestamp * 1000 : timestamp;
        return this.format(timestamp);
    }

    public abstract String handle(long timestamp);

}

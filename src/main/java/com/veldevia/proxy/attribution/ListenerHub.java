package com.veldevia.proxy.attribution;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in for the install attribution service: keeps the report listeners. The
 * stand-in reports nothing, so none is ever told.
 */
public final class ListenerHub {

    private static final ListenerHub instance = new ListenerHub();
    private final List<ReportListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerHub getInstance() {
        return instance;
    }

    public void register(ReportListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }
}

package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service: told of a finished report.
 */
public interface ReportListener {
    void onReport(boolean success);
}

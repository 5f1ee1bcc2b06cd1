package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service: whether reports are held back. The
 * stand-in holds nothing back (it sends nothing anyway).
 */
final class ReportGate {

    private ReportGate() {
    }

    static boolean isBlocked() {
        return false;
    }
}

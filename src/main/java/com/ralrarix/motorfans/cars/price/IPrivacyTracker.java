/*
 * Declares tracking calls for an agree and for a refuse, each taking an isDark flag, and two
 * non-null string getters, getBp and getBpDes.
 */
package com.ralrarix.motorfans.cars.price;

import org.jetbrains.annotations.NotNull;

public interface IPrivacyTracker {
    void trackAgree(boolean isDark);

    void trackRefuse(boolean isDark);

    @NotNull
    String getBp();

    @NotNull
    String getBpDes();

}

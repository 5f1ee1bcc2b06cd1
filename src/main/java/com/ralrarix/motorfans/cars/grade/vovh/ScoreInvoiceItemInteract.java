/*
 * Callback a list item uses to report a click on its ScoreInvoiceVO2.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import org.jetbrains.annotations.NotNull;

public interface ScoreInvoiceItemInteract {
    void onClick(@NotNull ScoreInvoiceVO2 vo);
}

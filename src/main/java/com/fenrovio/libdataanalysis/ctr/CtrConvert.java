package com.fenrovio.libdataanalysis.ctr;

import org.jetbrains.annotations.NotNull;

/**
 * An item that gives the fields of its exposure and click (CTR) records.
 */
public interface CtrConvert {

    @NotNull
    CtrBuilder convertCtr();
}

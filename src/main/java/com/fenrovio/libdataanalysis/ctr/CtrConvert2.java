/*
 * Extends CtrConvert with convert, which takes CtrDataHandlers; its default convertCtr goes
 * through DefaultImpls, which returns a new empty CtrBuilder each time.
 */
package com.fenrovio.libdataanalysis.ctr;

import org.jetbrains.annotations.NotNull;

/**
 * 更加完善的数据收集方式
 */

public interface CtrConvert2 extends CtrConvert{

    void convert(@NotNull CtrDataHandlers handlers);

    @NotNull
    @Override
    default CtrBuilder convertCtr() {
        return DefaultImpls.convertCtr(this);
    }

    final class DefaultImpls {
        @NotNull
        public static CtrBuilder convertCtr(@NotNull  CtrConvert2 $this){
            return new CtrBuilder();
        }
    }
    }

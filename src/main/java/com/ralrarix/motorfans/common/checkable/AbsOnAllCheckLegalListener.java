/*
 * All-checks-passed listener base that holds one parameter, fixed at construction, for the
 * subclass's onAllCheckLegal to read.
 */
package com.ralrarix.motorfans.common.checkable;

public abstract class AbsOnAllCheckLegalListener<T> implements CheckableJobs.OnAllCheckLegalListener{

    public final T savedParam;

    public AbsOnAllCheckLegalListener(T savedParam) {
        this.savedParam = savedParam;
    }

    public T getSavedParam() {
        return savedParam;
    }
}

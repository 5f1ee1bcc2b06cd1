package com.ralrarix.motorfans.common.checkable;

/**
 * One condition of a {@link CheckableJobs} chain.
 */
public interface ICheckableJob {

    /**
     * Whether the condition holds; the chain stops at the first that does not.
     */
    boolean check();

    /**
     * Called on the job whose check failed (e.g. to ask the user to log in).
     */
    void onCheckIllegal();
}

/*
 * Runs check jobs added with next, in insertion order, when start is called. The first job whose
 * check returns false gets onCheckIllegal and stops the run, and the listener fires only when no
 * job fails. next and onAllCheckLegal return this, so a chain can be built in one expression.
 */
package com.ralrarix.motorfans.common.checkable;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CheckableJobs {

    public ArrayList<ICheckableJob> jobs =  new ArrayList<>();

    @Nullable
    public OnAllCheckLegalListener onAllCheckLegalListener;

    public static CheckableJobs getInstance(){
        return new CheckableJobs();
    }

    public CheckableJobs next(ICheckableJob checkableJob){
        jobs.add(checkableJob);
        return this;
    }

    /**
     * 任务，一次性的入队，并顺序执行，遇到第一个不合法的任务即停止。
     */
    public void start(){
        for (ICheckableJob checkableJob:jobs) {
            // Null entries are skipped and never block the listener.
            if (checkableJob == null)continue;

            if (!checkableJob.check()){
                checkableJob.onCheckIllegal();
                return;
            }
        }

        if (onAllCheckLegalListener !=null){
            onAllCheckLegalListener.onAllCheckLegal();
        }
    }

    public CheckableJobs onAllCheckLegal(OnAllCheckLegalListener l){
        this.onAllCheckLegalListener = l;
        return this;
    }

    public interface OnAllCheckLegalListener{
        void onAllCheckLegal();
    }
}

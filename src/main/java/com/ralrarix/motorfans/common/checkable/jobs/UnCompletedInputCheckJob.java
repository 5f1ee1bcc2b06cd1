/*
 * Check job that passes when input is neither null nor empty (a string of spaces passes); it keeps
 * the base onCheckIllegal.
 */
package com.ralrarix.motorfans.common.checkable.jobs;

import android.text.TextUtils;

import com.ralrarix.motorfans.common.checkable.AbsCheckJob;

public class UnCompletedInputCheckJob extends AbsCheckJob {
     public final String input;

    public UnCompletedInputCheckJob(String input) {
        this.input = input;
    }

    @Override
    public boolean check() {
        return !TextUtils.isEmpty(input);
    }
}

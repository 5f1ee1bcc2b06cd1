/*
 * Declares the view side of a medal detail screen: callbacks that deliver an apply-check flag and
 * acquire, holder-list and progress results, where every object argument may be null.
 */
package com.ralrarix.motorfans.medal;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.medal.vo.AcquireMedalStatus;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.MedalHolder;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface MedalDetailNewContract {
    interface View extends ICommonView{
        void checkApplyResult(boolean apply);

        void onAcquireMedalSuccess(@Nullable AcquireMedalStatus acquireMedalStatus);

        void onAcquireMedalFailure(@Nullable Exception exception);

        void onGetMedalHolderList(@Nullable List<? extends MedalHolder> list);

        void onGetProgressSuccess(@Nullable MedalEntity medalEntity);

    }
}

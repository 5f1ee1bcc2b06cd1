/*
 * MVP contract for taking an amount out of an account. The view exposes its three text fields and
 * its host activity, and it handles bank or Ali selection. It also enables or disables
 * confirmation and is told when a take succeeds.
 */
package com.ralrarix.motorfans.modules.mall.account;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface Contract {
    interface View extends ICommonView {
        void notifyTakeSuccess();

        @NotNull
        AppCompatTextView textName();

        @NotNull
        AppCompatTextView textInfo();

        @NotNull
        AppCompatTextView textAction();

        void selectBank();

        void selectAli();

        @NotNull
        AppCompatActivity boundAppCompatActivity();

        void confirmEnable(boolean enable);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Amounts are passed as double; the two calls differ only by name here, and the presenter
         * decides what each does.
         */
        void takeCreator(double amount);

        void takeAmount(double amount);
    }
}

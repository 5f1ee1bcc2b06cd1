/*
 * Defines the contract for a screen that adds or edits a motorcycle licence for navigation. The
 * view supplies the typed licence, displacement and edit JSON, and it reacts to type changes. The
 * presenter handles creation, type switches, submit and delete.
 */
package com.ralrarix.motorfans.map.nav.constract;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.map.nav.NAVLicence;

import org.jetbrains.annotations.NotNull;

public interface NAVAddMotoLicenceContract{
    interface View extends ICommonView{
        @NotNull
        String obtainLicence();
        @NotNull
        String obtainDisplacement();

        void finishActivity();

        void typeChanged(int type);

        void bindLicence(@NotNull NAVLicence licence);

        @NotNull
        String obtainEditLicenceJsonStr();
    }
    interface Presenter extends IBasePresenter<
            View>{
        void onCreated();

        void processTypeChangedAction(int type);

        void processSubmitAction();

        void processDeleteAction();

    }
}

/*
 * MVP contract for an account-security screen: the View exposes click handlers for each account
 * entry plus two dialog helpers, and the Presenter, typed to this View through IBasePresenter,
 * binds, unbinds and checks linked third-party accounts and checks write-off.
 */
package com.ralrarix.motorfans.modules.mine.security;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

public interface Contact{

    interface View extends ICommonView{

        void onMobileBindClicked();

        void onUserNameChangeClicked();

        void onTBAccountClicked();

        void onIdentifyClicked();

        void onAlipayAccountClicked();

        void onBackCardClicked();
        void onBind3rdAccountLoginClicked();

        void onWeChatStatusChanged();

        void onWriteOffClicked();

        void notifyTaoBaoChanged(boolean state);

        void showAlertDialog(CharSequence title,CharSequence contentText);

        /**
         * Unlike showAlertDialog, this also takes a label for a right-hand action and the standard
         * Android click listener to run for it.
         */
        void showDialog(CharSequence title,CharSequence contentText,CharSequence rightActionText, android.view.View.OnClickListener rightAction);
    }

    interface Presenter extends IBasePresenter<View>{

        void bindTaoBao();

        void bindWeChat();

        void unbindWeChat();

        void unbindTaoBao();
        void checkTaobaoBind();

        void checkWriteOff();

    }
}

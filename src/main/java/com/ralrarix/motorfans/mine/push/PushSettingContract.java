/*
 * Pairs push-setting reads and writes, keyed by an int type, with a view callback that shows each
 * type's on/off state.
 */
package com.ralrarix.motorfans.mine.push;

import com.zenderen.android.mvp.ICommonView;

public final class PushSettingContract {
    public interface Present{

        void getPushStatus();

        void setPushStatus(int type,boolean status);
    }
    public interface View extends ICommonView{
        void setPushStatusView(int type,boolean status);
    }
}

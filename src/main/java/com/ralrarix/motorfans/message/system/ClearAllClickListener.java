/*
 * Confirms the clear-all dialog by mapping the page type to a read type ("1" for system notices,
 * type 2, else "2") and asking the activity's presenter to clear that list.
 */
package com.ralrarix.motorfans.message.system;

import android.view.View;

public class ClearAllClickListener implements View.OnClickListener {

    private final MessageSystemDetailActivity activity;

    public ClearAllClickListener(MessageSystemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String readType;
        if (2 == MessageSystemDetailActivity.getType(activity)) {
            readType = "1";
        } else {
            readType = "2";
        }
        MessageSystemDetailActivity.getPresenter(activity).clearMessageList(readType);
    }
}

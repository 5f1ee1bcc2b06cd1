/*
 * Kotlin extension helper that runs a callback each time an EditText gains focus.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish;

import android.view.View;
import android.widget.EditText;

import com.zenderen.android.log.L;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishStateWidgetsKt {
    public static final void setOnFocusGainedListener(EditText $this$onFocusGainedListener, final Function0<Unit> onFocusGained) {
        // This only logs; the existing listener is still replaced below, because a view holds a
        // single focus-change listener.
        if ($this$onFocusGainedListener.getOnFocusChangeListener() != null) {
            L.e("xxxx", "onFocusChangeListener not empty!");
        }
        $this$onFocusGainedListener.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // Losing focus (hasFocus false) is ignored, so the callback never fires on blur.
                if (hasFocus) {
                    onFocusGained.invoke();
                }
            }
        });
    }
}

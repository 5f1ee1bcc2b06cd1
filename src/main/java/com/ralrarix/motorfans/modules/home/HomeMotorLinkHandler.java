/*
 * Process-wide singleton that passes a BaseItemVo and a ContentBean link from one place to
 * another. Call setBaseItem first, because setMotorLink stores nothing until a base item exists.
 * getData then hands out both and resets them.
 */
package com.ralrarix.motorfans.modules.home;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.moment.voImpl.BaseItemVo;

public class HomeMotorLinkHandler {
    public static volatile HomeMotorLinkHandler instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one is created.
     */
    public static HomeMotorLinkHandler getInstance() {
        if (instance == null) {
            synchronized (HomeMotorLinkHandler.class) {
                if (instance == null) {
                    instance = new HomeMotorLinkHandler();
                }
            }
        }
        return instance;
    }

    public BaseItemVo baseItem;
    public ContentBean motorLink;

    // hands out the pending pair once and clears it
    public Pair<BaseItemVo, ContentBean> getData() {
        // Either side may be null, and a second call in a row returns a pair of two nulls.
        Pair<BaseItemVo, ContentBean> p = Pair.create(baseItem, motorLink);
        this.baseItem = null;
        motorLink = null;

        return p;
    }

    public void setMotorLink(@NonNull ContentBean motorLink) {
        // A link set before any base item, or after getData has cleared it, is dropped.
        if (baseItem != null) {
            this.motorLink = motorLink;
        }
    }

    public void setBaseItem(@NonNull BaseItemVo baseItem) {
        this.baseItem = baseItem;
    }

}

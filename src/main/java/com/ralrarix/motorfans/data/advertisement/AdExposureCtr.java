package com.ralrarix.motorfans.data.advertisement;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad exposure: the ad's tracking pairs under the ad exposure event (the same event as a
 * direct exposure); callers may add pairs or name another event.
 */
public class AdExposureCtr implements IBaseCtrEvent {

    public static final String EVENT_AD_EXPOSURE = "A_10029001582";

    @NonNull
    private final List<Pair<String, String>> content;

    public AdExposureCtr(List<Pair<String, String>> content) {
        this.content = content == null ? new ArrayList<>() : content;
    }

    @NonNull
    @Override
    public String getEventId() {
        return EVENT_AD_EXPOSURE;
    }

    @NonNull
    @Override
    public List<Pair<String, String>> getMutableContent() {
        return content;
    }
}

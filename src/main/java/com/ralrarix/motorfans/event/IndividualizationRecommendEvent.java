package com.ralrarix.motorfans.event;

/**
 * Posted when the personalised-recommendation switch changed; data is the switch value.
 */
public class IndividualizationRecommendEvent {
    private final String data;

    public IndividualizationRecommendEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

package com.ralrarix.motorfans.data.advertisement;

import android.util.Pair;

import java.util.List;

/**
 * A tracking event (id and its key/value pairs) sent when list items are seen.
 */
public interface IBaseCtrEvent {

    String getEventId();

    List<Pair<String, String>> getMutableContent();
}

package com.ralrarix.motorfans.medal.vo;

import androidx.annotation.Keep;

/**
 * What acquiring a medal answers: the medal's name and when it was received.
 */
@Keep
public class AcquireMedalStatus {
    public String name;
    /** When the medal was received, as the server words it. */
    public String receiveDate;
}

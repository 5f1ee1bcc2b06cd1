package com.ralrarix.motorfans.api.feed.bean;

import java.io.Serializable;

/**
 * A user's motor score carried by a feed item; no field of it is read.
 */
public class FeedMotorScoreBean implements Serializable {
}

package com.ralrarix.motorfans.api.feed.bean;

import java.io.Serializable;

/**
 * A user's score of a motor carried by a feed item ("userCarScoreData"): the car, the score (0..10)
 * and what the user liked most and least.
 */
public class FeedMotorScoreBean implements Serializable {
    public String carName;
    public Float score;
    public String satisfaction;
    public String notSatisfied;
}

package com.ralrarix.motorfans.medal.vo;

import androidx.annotation.Keep;

/**
 * How far the user is in collecting medals: received of total, and the share of riders the user is ahead of.
 */
@Keep
public class RankEntity {
    public int received;
    public int total;
    /** e.g. "35%". */
    public String percent;
}

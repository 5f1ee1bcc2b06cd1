package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * The word-of-mouth score of a motor model: overall score (text) and number of scores.
 */
public class GoodScoreVO implements Serializable {
    public String totalScore;
    public Integer totalNums;
}

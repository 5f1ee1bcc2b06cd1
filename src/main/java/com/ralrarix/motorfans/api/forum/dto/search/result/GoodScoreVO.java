package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;
import java.util.List;

/**
 * The word-of-mouth score of a motor model: overall and part scores (text), how it ranks, the number
 * of scores and reviews, and its review tags.
 */
public class GoodScoreVO implements Serializable {
    public String totalScore;
    public Integer totalNums;
    /** "better than x% of models". */
    public String goodsRatio;
    public String showScore;
    public String driveScore;
    public String handlingScore;
    public String qualityScore;
    public String comfortScore;
    public Integer momentNums;
    public List<TagList> tagList;
}

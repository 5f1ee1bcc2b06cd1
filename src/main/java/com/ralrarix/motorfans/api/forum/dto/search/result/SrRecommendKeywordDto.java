package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * A keyword recommended with search results.
 */
public class SrRecommendKeywordDto implements Serializable {
    public int id;
    public String name;
}

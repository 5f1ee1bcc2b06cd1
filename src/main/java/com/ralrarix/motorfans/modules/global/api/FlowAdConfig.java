package com.ralrarix.motorfans.modules.global.api;

import java.io.Serializable;

/**
 * The feed ad fetching limits from the app config (Conf.flowAdConfig): how many requests one
 * chain may make, how many a day, the pause between two requests, and the spacing of inserted
 * ads. A missing value uses the default beside it.
 */
public class FlowAdConfig implements Serializable {
    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final int DEFAULT_TOTAL_COUNT = 20;
    private static final long DEFAULT_RETRY_SPACE_TIME = 3000L;
    private static final int DEFAULT_SPACE_COUNT = 10;

    /** Requests in one chain. */
    public Integer retryCount;
    /** Requests in one day. */
    public Integer totalCount;
    /** Milliseconds between two requests of a chain. */
    public Long retrySpaceTime;
    /** Least list items between two inserted feed ads. */
    public Integer spaceCount;

    public int retryCount() {
        return null == retryCount ? DEFAULT_RETRY_COUNT : retryCount;
    }

    public int totalCount() {
        return null == totalCount ? DEFAULT_TOTAL_COUNT : totalCount;
    }

    public long retrySpaceTime() {
        return null == retrySpaceTime ? DEFAULT_RETRY_SPACE_TIME : retrySpaceTime;
    }

    public int spaceCount() {
        return null == spaceCount ? DEFAULT_SPACE_COUNT : spaceCount;
    }
}

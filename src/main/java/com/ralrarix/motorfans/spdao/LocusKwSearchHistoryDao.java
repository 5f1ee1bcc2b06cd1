package com.ralrarix.motorfans.spdao;

import java.util.List;

/**
 * Keywords searched for places (newest first), kept between runs.
 */
public interface LocusKwSearchHistoryDao {

    List<String> fetchAllSearchHistory();

    void saveAllSearchHistory(List<String> history);
}

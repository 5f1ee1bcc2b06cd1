/*
 * Gives associate-keyword results their own final type that reuses the autocomplete result fields
 * unchanged.
 */
package com.ralrarix.motorfans.api.forum.bean;

import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO;

public final class AssociateKeywordBean extends AutoCompleteResultDTO {
}

package com.ralrarix.motorfans.modules.agency.widget;

/**
 * Passed to the tag row of a dealer page as itemInteract; the row declares no callbacks.
 */
public interface AgencyDetailTopTagItemInteract {
}

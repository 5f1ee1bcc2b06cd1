package com.ralrarix.motorfans.modules.global.dao;

/**
 * A text shown as one tag of a flexbox row.
 */
public interface FlexBoxStr {
    String getFlexStr();
}

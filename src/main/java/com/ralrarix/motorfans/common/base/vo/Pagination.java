package com.ralrarix.motorfans.common.base.vo;

/**
 * Paging state of a list of T: the page to ask for next, starting at 1.
 */
public class Pagination<T> {

    public static final int FIRST_PAGE = 1;

    public int page = FIRST_PAGE;
}

package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;

/**
 * Whether the user has new mall orders (newOrderMark 1).
 */
public class MallOrderNumEntity implements Serializable {
    public int newOrderMark;
}

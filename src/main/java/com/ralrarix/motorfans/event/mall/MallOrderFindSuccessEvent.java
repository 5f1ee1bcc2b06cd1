package com.ralrarix.motorfans.event.mall;

/**
 * Posted after an order was found; carries no data.
 */
public class MallOrderFindSuccessEvent {
}

package com.ralrarix.motorfans.modules.global.widget.circle.vo;

/**
 * Item actions of a circle text item; the item calls none of its own.
 */
public interface CircleTextItemInteract {
}

package com.ralrarix.motorfans.modules.mall.detail.vh;

/**
 * Callbacks of a good's seckill bar; its callers hand none in (null), so it declares none.
 */
public interface MallDetailSecKillItemInteract {
}

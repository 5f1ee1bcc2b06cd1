package com.ralrarix.motorfans.modules.mall.shopping.vh;

import org.jetbrains.annotations.NotNull;

/**
 * Button handlers for one cart row. Only selectBtn and deleteBtn also carry the row's position.
 */
public interface ShoppingCartItemInteract {

    /**
     * 点击条目
     * @param item
     */
    void onItemClick(@NotNull ShoppingCartVO2 item);

    /**
     * 选中
     * @param item
     * @param position
     */
    void selectBtn(@NotNull ShoppingCartVO2 item, int position);

    /**
     * 增加
     * @param item
     */
    void addBtn(@NotNull ShoppingCartVO2 item);

    /**
     * 减少
     */
    void minusBtn(@NotNull ShoppingCartVO2 item);

    /**
     * 刪除
     * @param item
     * @param adapterPosition
     */
    void deleteBtn(@NotNull ShoppingCartVO2 item, int adapterPosition);

}

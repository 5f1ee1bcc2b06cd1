package com.ralrarix.motorfans.modules.detail.widget;

/**
 * Click callback of the edit button of a question detail.
 */
public interface QuestionEditItemInteract {
    void onClickListener();
}

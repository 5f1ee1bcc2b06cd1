package com.ralrarix.motorfans.modules.mall.order.self

import com.ralrarix.motorfans.modules.mall.order.widget.MyMallEvaluateItemInteract

/**
 * The rows of my mall evaluations; they report nothing.
 */
class MyMallEvaluateInteract : MyMallEvaluateItemInteract

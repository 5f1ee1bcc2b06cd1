package com.zennerel.emotofine.refit.parts.preview

import android.widget.TextView

/**
 * 空实现的 TextView 装饰
 */
internal val EmptyTextDecorator: (TextView) -> Unit = {}

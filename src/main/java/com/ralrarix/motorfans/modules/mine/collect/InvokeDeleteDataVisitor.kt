/*
 * After the base visitor has handled a used-car bean, appends that bean's id to the shared
 * multi-value parameter, which invokeDelete then sends with the delete request.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarVO

class InvokeDeleteDataVisitor(private val value: ApiParam.MultiValue) : UserOldCarVO.InternalDataVisitor() {
    override fun visit(bean: UsedMotorDetailEntity) {
        super.visit(bean)
        value.addValue(bean.id)
    }
}

/*
 * Declares read-only queries over one used-motorcycle order. They cover the order bean, checks and
 * comparisons of its status against OrderStatusEnum values, the viewer's role as an OrderRole int,
 * and whether the plead is in a given PleadStatusEnum state. The comparison methods let callers
 * branch on status without reading the bean themselves.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean;
import com.ralrarix.motorfans.modules.usedmotor.OrderRole;
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum;
import com.ralrarix.motorfans.modules.usedmotor.PleadStatusEnum;

import org.jetbrains.annotations.NotNull;

public interface IUmOrderSubViewModel {
    @NotNull
    UsedMotorOrderBean getOrderBean();

    boolean requireStatus(@NotNull OrderStatusEnum status);

    boolean requireWaitPayment();

    boolean requireWaitOrdered();

    boolean requireWaitReceived();

    boolean hasPayed();

    boolean isStatus(@NotNull OrderStatusEnum status);

    boolean lessThanStatus(@NotNull OrderStatusEnum status);

    boolean largeThanStatus(@NotNull OrderStatusEnum status);

    boolean largeThanPayment();

    boolean largeThanWaitOrdered();

    boolean largeThanWaitReceived();

    /**
     * The return value is annotated with OrderRole, so it is expected to be one of that
     * annotation's int constants.
     */
    @OrderRole
    int orderRole();

    boolean isCustomer();

    boolean isOwner();

    boolean isCanceled();

    boolean isPleadStatus(@NotNull PleadStatusEnum status);
}

package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;

/**
 * Posted when an address was picked or edited; carries the address.
 */
public class AddressModifyEvent {
    public OrderAddressEntity entity;

    public AddressModifyEvent(OrderAddressEntity entity) {
        this.entity = entity;
    }

    public OrderAddressEntity getEntity() {
        return entity;
    }

    public OrderAddressEntity getAddress() {
        return entity;
    }
}

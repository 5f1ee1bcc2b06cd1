package com.ralrarix.motorfans.modules.address.vovh;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A list of places (provinces, or the cities of one), as the address call returns it.
 */
@Keep
public class AddressBean {
    public List<ChooseAddressVO2Impl> list;

    public List<ChooseAddressVO2Impl> getList() {
        return list;
    }
}

package com.ralrarix.motorfans.api.mall.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The regions (provinces, cities or counties) that an address can be picked from.
 */
public class SelectAddressEntity implements Serializable {
    public List<AddressEntity> list;

    /**
     * A region with its codes and the pinyin it is sorted by.
     */
    public static class AddressEntity implements Serializable {
        public String name;
        public String code;
        public String adCode;
        public String provinceCode;
        public String cityCode;
        public String pinyin;

        public String getName() {
            return name;
        }
    }
}

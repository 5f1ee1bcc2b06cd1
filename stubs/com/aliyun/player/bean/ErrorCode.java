/* Stand-in for Aliyun player's ErrorCode. */
package com.aliyun.player.bean;

public enum ErrorCode {
    /**
     * Only three of the library's error codes are defined here.
     */
    ERROR_UNKNOWN(0x20000000), ERROR_GENERAL_EIO(0x20010005), ERROR_DATASOURCE_EMPTYURL(0x20020009);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

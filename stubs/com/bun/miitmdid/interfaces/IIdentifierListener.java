/* Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): told the identifiers once found. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}

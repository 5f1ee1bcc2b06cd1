package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service: a device id read from a vendor's id
 * service.
 */
public class IdResult {
    public String id;
}

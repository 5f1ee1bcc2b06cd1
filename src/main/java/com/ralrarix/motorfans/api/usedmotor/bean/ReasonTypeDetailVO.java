package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * Why a used-motor post failed review: clientConf names the field that failed.
 */
public class ReasonTypeDetailVO implements Serializable {
    public String clientConf;
}

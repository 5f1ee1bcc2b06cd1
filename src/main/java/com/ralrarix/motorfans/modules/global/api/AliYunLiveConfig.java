package com.ralrarix.motorfans.modules.global.api;

import java.io.Serializable;

/**
 * The live-streaming service's keys, from the app config ("aliyun_live").
 */
public class AliYunLiveConfig implements Serializable {
    public String androidAppKey;
    public String appID;
    public String accessKeySecret;
}

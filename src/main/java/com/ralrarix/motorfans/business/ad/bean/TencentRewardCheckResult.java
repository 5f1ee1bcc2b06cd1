package com.ralrarix.motorfans.business.ad.bean;

/**
 * The server's answer to a reward-ad check; no field of it is read.
 */
public class TencentRewardCheckResult {
}

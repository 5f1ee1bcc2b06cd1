package com.ralrarix.motorfans.entity;

import java.io.Serializable;

/**
 * The WeChat user info of a WeChat login; no field of it is read.
 */
public class WeChatInfo implements Serializable {
}

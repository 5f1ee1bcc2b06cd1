package com.ralrarix.motorfans.modules.carbarn.neo.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A tab of the new-model (coming soon) list; tagName filters the list, null for "全部".
 */
@Keep
public class NeoTagBean implements Serializable {
    public String tagName;
}

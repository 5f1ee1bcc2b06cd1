package com.ralrarix.motorfans.medal.vo;

import androidx.annotation.Keep;

/**
 * A user who holds a medal, as the medal page lists them.
 */
@Keep
public class MedalHolder {
    public int uid;
    public String avatar;
    public String gender;
}

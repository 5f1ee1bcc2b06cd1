package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The car a feed post is about: its id opens the car's detail page, its name is shown on the post.
 */
@Keep
public class CarInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;

    public String name;
}

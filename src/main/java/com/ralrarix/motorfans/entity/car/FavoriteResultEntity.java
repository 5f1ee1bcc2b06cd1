package com.ralrarix.motorfans.entity.car;

import java.io.Serializable;

/**
 * Whether the user follows (favours) an item: favorite is 1 when so.
 */
public class FavoriteResultEntity implements Serializable {
    public int favorite;

    public boolean favorite() {
        return favorite == 1;
    }
}

package com.ralrarix.motorfans.cars.price;

import androidx.annotation.Keep;

/**
 * The name and phone the user last asked prices with, used to prefill the inquiry forms.
 */
@Keep
public class AskMobileEntity {
    public String realName;
    public String mobile;
}

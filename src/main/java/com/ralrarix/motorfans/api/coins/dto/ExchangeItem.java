package com.ralrarix.motorfans.api.coins.dto;

import java.io.Serializable;

/**
 * An entry of the wallet's exchange list; no field of it is read.
 */
public class ExchangeItem implements Serializable {
}

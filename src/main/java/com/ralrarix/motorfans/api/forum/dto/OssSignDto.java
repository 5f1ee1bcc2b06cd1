package com.ralrarix.motorfans.api.forum.dto;

import java.io.Serializable;

/**
 * A signature for an object-storage upload or download; no field of it is read.
 */
public class OssSignDto implements Serializable {
}

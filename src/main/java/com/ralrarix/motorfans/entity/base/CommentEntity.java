package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * A comment on a mall good; no field of it is read.
 */
public class CommentEntity implements Serializable {
}

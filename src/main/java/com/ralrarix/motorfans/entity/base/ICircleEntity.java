package com.ralrarix.motorfans.entity.base;

/**
 * Something that names a circle (zone or topic): its id, kind and name.
 */
public interface ICircleEntity {
    String getCircleId();

    String getCircleType();

    String getCircleName();
}

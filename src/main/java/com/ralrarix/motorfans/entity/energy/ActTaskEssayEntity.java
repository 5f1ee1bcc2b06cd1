package com.ralrarix.motorfans.entity.energy;

import java.io.Serializable;

/**
 * The post an energy task leads to: its id (text) and context.
 */
public class ActTaskEssayEntity implements Serializable {
    public String essayId;
    public String context;
}

package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/**
 * A label that can be picked when scoring a car; type groups the labels.
 */
public class CarScoreTag implements Serializable {
    public String label;
    public int labelId;
    public int type;
    public boolean select;
    /** How many reviews carry the tag. */
    public int tagNum;

    public CarScoreTag() {
    }

    public CarScoreTag(String label, int labelId, int type) {
        this.label = label;
        this.labelId = labelId;
        this.type = type;
    }

    public int getLabelId() {
        return labelId;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

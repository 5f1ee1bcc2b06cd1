/*
 * Holds preview recommendation images with a load state, so callers can tell loading, failure,
 * success and empty apart before using the list.
 */
package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PreviewRecommendBean {
    public List<AllImagesDto> allImagesDtos;
    public @State int state;

    public PreviewRecommendBean() {
        // A new bean reports loading until setState records an outcome.
        state = State.STATE_LOADING;
    }

    public List<AllImagesDto> getAllImagesDtos() {
        // A null field yields a fresh empty list that is not stored, so adding to it leaves the
        // field null.
        return allImagesDtos==null?new ArrayList<>():allImagesDtos;
    }

    public @State int getState() {
        return state;
    }

    public void setAllImagesDtos(List<AllImagesDto> allImagesDtos) {
        this.allImagesDtos = allImagesDtos;
    }

    public void setState(@State int state) {
        this.state = state;
    }

    @IntDef(value = {
            State.STATE_LOADING,
            State.STATE_FAILED,
            State.STATE_SUCCESS,
            State.STATE_EMPTY
    })
    public @interface State{
        int STATE_LOADING=1;
        int STATE_FAILED=2;
        int STATE_SUCCESS=3;
        int STATE_EMPTY=4;
    }
}

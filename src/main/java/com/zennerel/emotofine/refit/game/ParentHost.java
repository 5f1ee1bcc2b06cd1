/*
 * Callback that lets a child set its host's alpha together with an eliminate value.
 */
package com.zennerel.emotofine.refit.game;

public interface ParentHost {
    void setAlphas(float alpha,int eliminate);
}

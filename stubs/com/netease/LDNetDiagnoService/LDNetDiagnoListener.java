/* Stand-in for the LDNetDiagnoService network-diagnosis library (com.netease.LDNetDiagnoService): told when a diagnosis starts and ends, with the whole log. */
package com.netease.LDNetDiagnoService;

public interface LDNetDiagnoListener {
    void onNetDiagnoStart(String log);

    void onNetDiagnoFinished(String log, int status);
}

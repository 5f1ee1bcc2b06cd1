/* Stand-in for vivo push (com.vivo.push): no push service is reached, so no id is handed out. Told the state after turning push on (0: on). */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

/*
 * Exposes a key and a set of event names, and receives events as key and message strings.
 */
package mf.android.libsocket;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * @fileName SocketEventListener
 */
public interface SocketEventListener {
    @NotNull
    String getEventKey();
    @NotNull
    Set<String> getEventSet();

    void event(@NotNull String key,@NotNull String msg);
}

/* Stand-in for the network library's Utils (anet.channel.util): only imported, never called, by the code. */
package anet.channel.util;

public final class Utils {
    private Utils() {
    }
}

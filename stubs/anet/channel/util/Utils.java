/* Stand-in for the network library's Utils (anet.channel.util): the chat view holders read its
 * context, which the library holds once it starts; here it is the running Application. */
package anet.channel.util;

import android.content.Context;

public final class Utils {
    /** The application context (null before the Application exists). */
    public static Context context = currentApplication();

    private Utils() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

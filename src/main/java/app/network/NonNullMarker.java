/*
 * An empty interface that carries Retrofit's everything-is-non-null annotation.
 */
package app.network;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
public interface NonNullMarker {
}

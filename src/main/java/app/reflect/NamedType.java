/*
 * A reflective Type whose getTypeName() result is declared non-null and marked experimental.
 */
package app.reflect;

import java.lang.reflect.Type;

import kotlin.ExperimentalStdlibApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalStdlibApi
public interface NamedType extends Type {
    @NotNull
    @Override
    String getTypeName();
}

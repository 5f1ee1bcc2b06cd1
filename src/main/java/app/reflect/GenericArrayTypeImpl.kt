/*
 * Represents an array type whose element is another reflection Type. Its name comes from the
 * element's f() result with "[]" appended. Equality and hashing look only at the component type.
 */
package app.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.f

/**
 * [java.lang.reflect.GenericArrayType] implementation class.
 */
@ExperimentalStdlibApi
internal class GenericArrayTypeImpl(
    private val elementType: Type,
) : GenericArrayType, NamedType {
    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun getTypeName(): String {
        return "${elementType.f()}[]"
    }

    override fun equals(other: Any?): Boolean {
        // Compares with any GenericArrayType, so an instance from a different implementation can
        // be equal to this one.
        return other is GenericArrayType && getGenericComponentType() == other.genericComponentType
    }

    override fun hashCode(): Int {
        // Hashes the component type so that equal objects get the same hash code.
        return getGenericComponentType().hashCode()
    }

    override fun toString(): String = typeName
}

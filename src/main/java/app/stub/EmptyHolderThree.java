/*
 * Declares a final class with no fields, methods or constructors.
 */
package app.stub;

public final class EmptyHolderThree {
}

/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package functions;

/**
 * Turns one value into another.
 */
public interface Transformer {
    Object apply(Object obj);
}

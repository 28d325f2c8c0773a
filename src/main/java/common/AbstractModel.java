package common;

/**
 * Common base type of the client stubs.
 */
public abstract class AbstractModel {
}

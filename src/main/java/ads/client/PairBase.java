/*
 * Each subclass decides where its two strings come from.
 */
package ads.client;

/**
 * A name and a version.
 */
public abstract class PairBase {
    public abstract String getName();

    public abstract String getVersion();
}

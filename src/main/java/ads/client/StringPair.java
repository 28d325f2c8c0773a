/*
 * Immutable PairBase that holds a name and a version string and returns both exactly as given,
 * null included.
 */
package ads.client;

public final class StringPair extends PairBase{
    private final String name;

    private final String version;

    public StringPair(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }
}

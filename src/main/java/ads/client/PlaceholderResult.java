package ads.client;

/**
 * What a task gives while it is prepared, before any ad manager exists.
 */
final class PlaceholderResult {
}

/*
 * Subclasses hold the request's arguments; results are plain Objects for the caller to cast.
 */
package ads.client;

/**
 * One ad request: prepared first, then served by a local ad manager or through a ClientApi binder.
 */
abstract class AdTask {
    public abstract Object onPrepare();

    public abstract Object createAdManager();

    public abstract Object createRemoteAdManager(ClientApi iClientApi);
}

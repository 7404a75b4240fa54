/*
 * The settings AdRequestFactory reads when it builds an ad request: the request agent every
 * request carries.
 */
package app.feed;

public final class FeedNavigatorFactoryHolder {
    public String requestAgent;
}

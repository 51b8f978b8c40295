package authtoken;

/**
 * One per app: the refresh interceptors lock on it, so calls refused together refresh the token
 * once.
 */
public final class KitsuTokenProvider {
}

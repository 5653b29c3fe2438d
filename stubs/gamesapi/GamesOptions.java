// Stand-in for Play Games services v2 internals (com.google.android.gms:play-services-games-v2, not served).
package gamesapi;

/**
 * Options of the Games API client; the client needs none.
 */
public final class GamesOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
}

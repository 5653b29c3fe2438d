package gamesapi;

/**
 * Options of the Games API client; the client needs none.
 */
public final class GamesOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
}

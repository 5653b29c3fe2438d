/*
 * Observable source that downloads the game list index over HTTP with the shared OkHttp client,
 * parses the JSON with Gson and emits the resulting list once, then completes. A non-success HTTP
 * status becomes onError carrying the code and message. The request is executed synchronously, so
 * it blocks whichever thread subscribes.
 */
package app.ads;

import app.util.ServerUrls;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import json.GsonHolder;
import com.elvishew.xlog.XLog;
import app.net.HttpClientHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public final class GameListLoader implements ObservableOnSubscribe {
	public static final GameListLoader instance = new GameListLoader();

	@Override
	public final void subscribe(ObservableEmitter emitter) {
		try {
			GameInfoManager gameInfoManager = GameInfoManager.instance;

			// On the test server the path gains a /test segment as well as using the test host.
			// The system property "app.base.url" (as in ServerUrls) replaces either host.
			boolean isTest = ServerUrls.useTestServer;
			String testHost = System.getProperty("app.base.url", "https://static-test.games.example");
			String releaseHost = System.getProperty("app.base.url", "https://app.games.example");
			String urlStr = isTest
					? testHost + "/app/test/games/index.json"
					: releaseHost + "/app/games/index.json";

			Request.Builder builder = new Request.Builder();
			builder.url(urlStr);
			Request request = builder.build();
			OkHttpClient client = HttpClientHolder.client;
			// client must be set before subscribe runs.
			if (client == null) {
				Intrinsics.throwUninitializedPropertyAccessException("client");
				throw null;
			}

			Response response = client.newCall(request).execute();
			try {
				if (response.isSuccessful()) {
					String str2 = null;
					ResponseBody body = response.body();
					if (body != null) {
						BufferedSource source = body.source();
						try {
							// A byte-order mark, if present, decides the charset. Otherwise the
							// Content-Type charset is used, falling back to UTF-8. The source is
							// closed whether reading succeeds or throws.
							str2 = source.readString(Util.readBomAsCharset(source, body.contentType() != null ? body.contentType().charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
						} catch (Throwable th) {
							CloseableKt.closeFinally(source, th);
							throw th;
						}
						CloseableKt.closeFinally(source, null);
					}
					Gson gson = GsonHolder.getGson();
					// The type object from GameEntityListType tells Gson which generic list type
					// to build.
					Type type = new GameEntityListType().getType();
					Objects.requireNonNull(gson);
					Object parsed;
					if (str2 == null) {
						parsed = null;
					} else {
						parsed = gson.fromJson(str2, type);
					}
					List gsonList = (List) parsed;
					XLog.tag("GameInfoManager").i("loadGameListFromNet,result_size:" + gsonList.size());
					emitter.onNext(gsonList);
				} else {
					XLog.tag("GameInfoManager").e("loadGameListFromNet failed: code=" + response.code() + " message=" + response.message());
					Exception failure = new Exception("loadGameListFromNet failed: code=" + response.code() + " message=" + response.message());
					emitter.onError(failure);
				}
			} catch (Throwable th) {
				// The response is closed on both the success and the failure path before the
				// exception propagates.
				CloseableKt.closeFinally(response, th);
				throw th;
			}
			CloseableKt.closeFinally(response, null);
			// Completion follows the single onNext, so subscribers receive at most one list.
			emitter.onComplete();
		} catch (Throwable undeclared) {
			// Observable.create routes exceptions thrown from subscribe, such as an IOException
			// from execute, to onError.
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

package app.ads;

import app.util.ServerUrls;
import buffers.BufferedSource;
import checks.Intrinsics;
import closeables.CloseUtil;
import emitters.CreateOperator;
import http.OkHttpClient;
import http.Request;
import http.Response;
import http.ResponseBody;
import httpinternal.Util;
import json.GsonHolder;
import logging.LogFactory;
import network.HttpClients;
import observables.Emitter;
import observables.OnSubscribe;
import okhttp3.internal.connection.RealCall;
import strings.StringConcat;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * Fetches the game index JSON and emits it as one list. A non-success response emits an error
 * instead. onComplete follows either way.
 */
public final class GameListLoader implements OnSubscribe {
	public static final GameListLoader instance = new GameListLoader();

	@Override
	public final void subscribe(Emitter ge) {
		try {
			GameInfoManager gameInfoManager = GameInfoManager.instance;

			// On the test server the path gains a /test segment as well as using the test host.
			boolean isTest = ServerUrls.useTestServer;
			String testHost = "https://static-test.games.example";
			String urlStr = isTest
					? StringConcat.concat(new StringBuilder(), !ServerUrls.useTestServer ? "https://app.games.example" : testHost, "/app/test/games/index.json")
					: StringConcat.concat(new StringBuilder(), !ServerUrls.useTestServer ? "https://app.games.example" : testHost, "/app/games/index.json");

			Request.Builder builder = new Request.Builder();
			builder.d(urlStr);
			Request request = builder.a();
			OkHttpClient client = HttpClients.mClient;
			// mClient must be set before subscribe runs.
			if (client == null) {
				Intrinsics.h("mClient");
				throw null;
			}

			Response response = ((RealCall) client.newCall(request)).d();
			try {
				if (response.b()) {
					String str2 = null;
					ResponseBody body = response.w;
					if (body != null) {
						BufferedSource source = body.d();
						// The source is closed as soon as the body is read, even when reading
						// fails.
						try {
							str2 = source.readString(Util.readBomAsCharset(source, body.a()));
						} catch (Throwable th) {
							CloseUtil.closeFinally(source, th);
							throw th;
						}
						CloseUtil.closeFinally(source, null);
					}
					GsonHolder holder = GsonHolder.instance;
					Gson gson = GsonHolder.getGson();
					// The TypeToken supplies the generic list type Gson needs.
					Type type = new GameListTypeToken().b;
					Objects.requireNonNull(gson);
					Object parsed;
					if (str2 == null) {
						parsed = null;
					} else {
						JsonReader jsonReader = new JsonReader(new StringReader(str2));
						jsonReader.r = gson.j;
						parsed = gson.fromJson(jsonReader, type);
						// Rejects input with leftover content after the JSON value.
						Gson.assertFullConsumption(parsed, jsonReader);
					}
					List gsonList = (List) parsed;
					LogFactory.tag("GameInfoManager").info("loadGameListFromNet,result_size:" + gsonList.size());
					((CreateOperator.CreateEmitter) ge).onNext(gsonList);
				} else {
					LogFactory.tag("GameInfoManager").error("loadGameListFromNet failed: code=" + response.t + " message=" + response.s);
					Exception failure = new Exception("loadGameListFromNet failed: code=" + response.t + " message=" + response.s);
					((CreateOperator.CreateEmitter) ge).onError(failure);
				}
			} catch (Throwable th) {
				// Any failure closes the response before propagating.
				CloseUtil.closeFinally(response, th);
				throw th;
			}
			CloseUtil.closeFinally(response, null);
			((CreateOperator.CreateEmitter) ge).onComplete();
		} catch (Throwable undeclared) {
			// Checked exceptions leave subscribe unwrapped through sneakyThrow.
			throw sneakyThrow(undeclared);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Sends app events to Firebase Analytics through the EventTracker interface. logEvent rewrites the
 * event name so it uses underscores, copies every string parameter into a Bundle and logs it. The
 * FirebaseAnalytics instance is created lazily on the first logEvent, so the constructor does not
 * touch Firebase. The remaining getters return fixed values: a main activity class, a shared
 * config object and the leaderboard manager acting as logger.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.welnenor.global.I18nMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.leaderboard.signin.GoogleLeaderboardManager;

import app.review.PlayReviewManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import app.ads.AdController;

import app.welnenor.common.EventTracker;

import app.logging.EventLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class FirebaseAnalyticsTracker implements EventTracker {
  /**
   * Created in the constructor and handed out by getLogger.
   */
  public GoogleLeaderboardManager leaderboardManager;
  
  public final Context context;
  
  /**
   * Holds FirebaseAnalytics once first read; logEvent casts its value to that type.
   */
  public final Lazy analytics;
  
  public boolean isEnabled() {
    return true;
  }
  
  public AdController getConfig() {
    return PlayReviewManager.INSTANCE;
  }
  
  public Class<?> getActivityClass() {
    return I18nMainActivity.class;
  }
  
  public void logEvent(String name, Map<String, String> params) {
    // Both '/' and '-' become '_', e.g. "level/complete-1" is logged as "level_complete_1"; other
    // characters pass through unchanged.
    final String logName = StringsKt.replace(StringsKt.replace(name, '/', '_', false), '-', '_', false);
    final Bundle bundle = new Bundle();
    Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
   
    // Each entry becomes a string extra under the same key; an empty map logs the event with an
    // empty bundle.
    while (iterator.hasNext()) {
      final Entry<String, String> entry = iterator.next();
      bundle.putString(entry.getKey(), entry.getValue());
    }
    ((FirebaseAnalytics)analytics.getValue()).logEvent(logName, bundle);
  }
  
  public EventLogger getLogger() {
    return leaderboardManager;
  }
  
  public FirebaseAnalyticsTracker(final Context context) {
    this.context = context;
    leaderboardManager = new GoogleLeaderboardManager();
    // Kotlin's default lazy is synchronized, so concurrent first calls to logEvent still create
    // only one instance.
    this.analytics = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
          public final Object invoke() {
            return FirebaseAnalytics.getInstance(context);
          }
        });
  }
}

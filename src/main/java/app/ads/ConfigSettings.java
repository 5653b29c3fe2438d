/*
 * Declares configuration keys with their fallback defaults and the abstract typed getters that
 * implementations provide for them; allKeys lists all six keys so they can be handled together.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ConfigSettings {
	public static final ConfigSettings instance = null;
	public static final List<ConfigKey> allKeys;
	public static final ConfigKey gameInnerAdUnitIdKey = new ConfigKey("game_inner_ad_unit_id_v2", "YOUR_GAME_INNER_AD_UNIT_ID");
	public static final ConfigKey gamePopAdUnitIdKey = new ConfigKey("game_pop_ad_unit_id_v2", "YOUR_GAME_POP_AD_UNIT_ID");
	public static final ConfigKey showComingSoonGameKey = new ConfigKey("show_coming_soon_game_item", false);
	public static final ConfigKey comingSoonGameDateKey = new ConfigKey("coming_soon_game_date", 1663765417);
	public static final ConfigKey diedShowPopAdMinIntervalKey = new ConfigKey("died_show_pop_ad_min_interval", 30);
	public static final ConfigKey gameBannerAdUnitIdKey = new ConfigKey("game_banner_ad_unit_id_v2", "YOUR_GAME_BANNER_AD_UNIT_ID");

	public abstract boolean getBoolean(ConfigKey configKey);

	public abstract int getInt(ConfigKey configKey);

	public abstract String getString(ConfigKey configKey);

	static {
		// This block comes after the key fields, and static initializers run in source order, so
		// every entry is already non-null here.
		allKeys = CollectionsKt.listOf(new ConfigKey[]{gameInnerAdUnitIdKey, gamePopAdUnitIdKey, showComingSoonGameKey, comingSoonGameDateKey, diedShowPopAdMinIntervalKey, gameBannerAdUnitIdKey});
	}
	/**
	 * Pairs a lookup key with its default. Defaults are boxed: false is stored as a Boolean, 30 as
	 * an Integer, and text defaults as String.
	 */
	public static final class ConfigKey {
		public final String key;
		public final Object defaultValue;

		public ConfigKey(String key, Object defaultValue) {
			// A null default is rejected with an exception; key itself is not checked.
			Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
			this.key = key;
			this.defaultValue = defaultValue;
		}
	}
}

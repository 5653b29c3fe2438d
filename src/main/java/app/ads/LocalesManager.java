/*
 * Builds a table of locale display names from CSV assets and offers helpers to read, format and
 * split locale strings. loadLocaleNamesOfSupportLang reads the CSV for one app language and,
 * through addLocaleName, files each row's name into a caller-supplied map keyed by locale string,
 * creating entries with parseLocaleInfo on first sight. formatLocale produces underscore-joined
 * strings such as zh_Hant from a Locale, and parseLocaleInfo splits them back into parts.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import app.support.AppLog;
import app.util.LanguageCodes;
import com.elvishew.xlog.XLog;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import locale.LocaleInfo;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalesManager {
	public static String appUseLang;
	public static String mSystemAppUseLang;
	public static final List<LocaleInfo> localeInfoList = new ArrayList<>();
	/**
	 * LinkedHashMap keeps entries in insertion order when iterated.
	 */
	public static final Map<String, LocaleInfo> localeInfoMap = new LinkedHashMap<>();

	public static final void addLocaleName(String localeFullStr, String langId, String langName, Map<String, LocaleInfo> mLocaleInfoMap) {
		LocaleInfo localeInfo;
		// Get-or-create: the first call for a locale string parses it and later calls reuse the
		// entry. A repeated langId overwrites the earlier name.
		if (mLocaleInfoMap.containsKey(localeFullStr)) {
			Object obj = mLocaleInfoMap.get(localeFullStr);
			Intrinsics.checkNotNull(obj);
			localeInfo = (LocaleInfo) obj;
		} else {
			localeInfo = parseLocaleInfo(localeFullStr);
			mLocaleInfoMap.put(localeFullStr, localeInfo);
		}
		localeInfo.namesLang.put(langId, langName);
	}

	public static final String getLanguageCode(String str) {
		// Splits on every underscore or hyphen but keeps only the first piece: en-US and en_US
		// both give en, plain fr gives fr, and _x gives an empty string.
		Pattern compile = Pattern.compile("[_\\-]");
		Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
		StringsKt.requireNonNegativeLimit(0);
		Matcher matcher = compile.matcher(str);
		List parts;
		if (!matcher.find()) {
			parts = CollectionsKt.listOf(str.toString());
		} else {
			ArrayList pieces = new ArrayList(10);
			int i = 0;
			do {
				pieces.add(str.subSequence(i, matcher.start()).toString());
				i = matcher.end();
			} while (matcher.find());
			pieces.add(str.subSequence(i, str.length()).toString());
			parts = pieces;
		}
		return (String) parts.get(0);
	}

	public static final Locale getSysLocale() {
		Locale locale;
		if (Build.VERSION.SDK_INT >= 24) {
			// From API 24 the first entry of the user's locale list is taken rather than the
			// single default locale.
			locale = LocaleList.getDefault().get(0);
			Intrinsics.checkNotNullExpressionValue(locale, "{\n                Locale\u2026efault()[0]\n            }");
		} else {
			locale = Locale.getDefault();
			Intrinsics.checkNotNullExpressionValue(locale, "{\n                Locale\u2026etDefault()\n            }");
		}
		XLog.tag("LocalesManager").d("getSysLocale, locale:" + ((Object) locale) + ", lang:" + locale.getLanguage() + ", script:" + locale.getScript() + ", country:" + locale.getCountry());
		return locale;
	}

	public static final void loadLocaleNamesOfSupportLang(Context context, String str, Map<String, LocaleInfo> map) {
		String lnCode;

		// Chinese variants pick a script folder: zh, zh_CN and zh_SG use zh_Hans, while zh_TW,
		// zh_HK and zh_MO use zh_Hant. Any other code uses the text before the first underscore,
		// so pt_BR reads the pt folder.
		switch (str) {
			case "zh_Hant": lnCode = "zh_Hant"; break;
			case "zh_HK": lnCode = "zh_Hant"; break;
			case "zh": lnCode = "zh_Hans"; break;
			case "zh_SG": lnCode = "zh_Hans"; break;
			case "zh_Hans": lnCode = "zh_Hans"; break;
			case "zh_TW": lnCode = "zh_Hant"; break;
			case "zh_Hant_TW": lnCode = "zh_Hant"; break;
			case "zh_MO": lnCode = "zh_Hant"; break;
			case "zh_Hant_HK": lnCode = "zh_Hant"; break;
			case "zh_CN": lnCode = "zh_Hans"; break;
			default:
				lnCode = (String) StringsKt.split(str, new String[]{"_"}, false, 0).get(0);
		}

		try {
			LanguageCodes codes = LanguageCodes.nullInstance;
			Map<String, String> map2 = LanguageCodes.legacyCodeMap;
			// When the base code of the app language is a legacyCodeMap key, names are also filed
			// under the mapped code.
			String systemLangId = map2.containsKey(getLanguageCode(str)) ? map2.get(getLanguageCode(str)) : null;
			InputStream assetInputStream = context.getAssets().open("lang_names/" + lnCode + "/locales.csv");
			try {
				InputStreamReader reader = new InputStreamReader(assetInputStream, "utf-8");
				try {
					CSVFormat format = CSVFormat.DEFAULT;
					Objects.requireNonNull(format);
					// All records are read into memory at once. An empty file makes subList(1, 0)
					// throw, and the outer catch logs it.
					List records = CollectionsKt.toList(new CSVParser(reader, format));
					// the first row is the header
					Iterator iterator = records.subList(1, records.size()).iterator();

					while (iterator.hasNext()) {
						String[] record = ((CSVRecord) iterator.next()).values();
						String localeFullStr = record[0];
						String namesStr = record[1];
						Intrinsics.checkNotNullExpressionValue(namesStr, "record[1]");
						// Column 0 is the locale string and column 1 its name in this language,
						// with double quotes removed. A row with fewer than two columns throws and
						// ends the load.
						String langNames = StringsKt.replace(namesStr, "\"", "", false);
						Intrinsics.checkNotNullExpressionValue(localeFullStr, "localeFullStr");
						addLocaleName(localeFullStr, str, langNames, map);
						if (systemLangId != null) {
							addLocaleName(localeFullStr, systemLangId, langNames, map);
						}
						if (LanguageCodes.legacyCodeMap.containsKey(getLanguageCode(localeFullStr))) {
							String legacyCode = LanguageCodes.legacyCodeMap.get(getLanguageCode(localeFullStr));
							String lnC = getLanguageCode(localeFullStr);
							Intrinsics.checkNotNull(legacyCode);
							// Every occurrence of the base code is replaced, so the row is also
							// filed under its legacy spelling and both forms map to the same name.
							localeFullStr = StringsKt.replace(localeFullStr, lnC, legacyCode, false);
							addLocaleName(localeFullStr, str, langNames, map);
							if (systemLangId != null) {
								addLocaleName(localeFullStr, systemLangId, langNames, map);
							}
						}
					}
				} catch (Throwable th) {
					CloseableKt.closeFinally(reader, th);
					throw th;
				}
				CloseableKt.closeFinally(reader, null);
			} catch (Throwable th) {
				CloseableKt.closeFinally(assetInputStream, th);
				throw th;
			}
			CloseableKt.closeFinally(assetInputStream, null);
		} catch (Exception e2) {
			// Failures are logged and swallowed, and rows filed before the failure stay in the
			// map.
			AppLog.errorWithThrowable("LocalesManager", "loadLocaleNamesOfSupportLang error:" + e2, e2);
		}
	}

	public static final String formatLocale(Locale locale) {
		String localeFullStr;
		// A script takes precedence over a country: zh-Hant-TW gives zh_Hant, en-US gives en_US,
		// and fr gives fr.
		if (Intrinsics.areEqual(locale.getScript(), "")) {
			if (Intrinsics.areEqual(locale.getCountry(), "")) {
				localeFullStr = locale.getLanguage();
			} else {
				localeFullStr = locale.getLanguage() + "_" + locale.getCountry();
			}
			Intrinsics.checkNotNullExpressionValue(localeFullStr, "{\n            if (locale\u2026\"\n            }\n        }");
		} else {
			localeFullStr = locale.getLanguage() + "_" + locale.getScript();
		}
		return localeFullStr;
	}

	public static final void setAppUseLang(String value) {
		// A null value is rejected; mSystemAppUseLang is logged alongside it but not changed.
		Intrinsics.checkNotNullParameter(value, "value");
		appUseLang = value;
		AppLog.info("LocalesManager", "set appUseLang:" + ((Object) appUseLang) + ", mSystemAppUseLang:" + ((Object) mSystemAppUseLang));
	}

	public static final LocaleInfo parseLocaleInfo(String localeFullStr) {
		LocaleInfo info;
		Intrinsics.checkNotNullParameter(localeFullStr, "localeFullStr");
		List ext = StringsKt.split(localeFullStr, new String[]{"_"}, false, 0);
		int size = ext.size();
		// Splits on underscores. One part is a bare language, and three parts are language, script
		// and country, as in zh_Hant_TW. Any other count is logged, and the whole string is used
		// for both constructor arguments.
		if (size != 1) {
			if (size != 2) {
				if (size != 3) {
					XLog.tag("LocalesManager").e("loadLocaleNamesOfSupportLang error, ext.size invalid, localeFullStr:" + localeFullStr);
					info = new LocaleInfo(localeFullStr, localeFullStr);
				} else {
					info = new LocaleInfo((String) ext.get(0), localeFullStr);
					info.script = (String) ext.get(1);
					info.country = (String) ext.get(2);
				}
			} else {
				info = new LocaleInfo((String) ext.get(0), localeFullStr);
				// With two parts, a second part of four or more characters is a script (zh_Hant)
				// and a shorter one is a country (en_US).
				if (((String) ext.get(1)).length() >= 4) {
					info.script = (String) ext.get(1);
				} else {
					info.country = (String) ext.get(1);
				}
			}
		} else {
			info = new LocaleInfo(localeFullStr, localeFullStr);
		}
		return info;
	}
}

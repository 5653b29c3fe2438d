/*
 * Declares the CLIENT_TELEMETRY feature at version 1, also as a one-element array.
 */
package services;

import com.google.android.gms.common.Feature;

public final class TelemetryApi {

	public static final Feature telemetryFeature = new Feature(
			"CLIENT_TELEMETRY", 1L);
	public static final Feature[] telemetryFeatures = { telemetryFeature };

}

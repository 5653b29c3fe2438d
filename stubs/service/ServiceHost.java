package service;

/**
 * Stand-in for a Google Mobile Ads internal (not served), called only by the unused ad-message
 * role of resource.CrashlyticsMarker.
 */
public class ServiceHost {
}

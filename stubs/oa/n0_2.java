// Stand-in for Crashlytics' SessionReportingCoordinator (firebase-crashlytics, not served here):
// only its type is named by the app's code.
package oa;

public class n0_2 {
}

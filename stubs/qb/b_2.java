// Stand-in for Crashlytics' CrashlyticsReport (firebase-crashlytics, not served here): the report
// type the app's transport transformer takes.
package qb;

public class b_2 {
}

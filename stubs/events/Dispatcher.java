// Stand-in for a Firebase Crashlytics internal (firebase-crashlytics, not served here): the
// receiver of a named dispatcher entry. App code only passes it on.
package events;

public interface Dispatcher {
}

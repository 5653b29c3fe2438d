// Stand-in for a Firebase Auth internal (not served): one user of a lookup.
package auth;

public class UserInfo {
}

// Stand-in for a Firebase Auth internal (not served): a session's Client.
package service;

public class Client {
}

// Stand-in for a Firebase Auth internal (not served): a session's Store.
package service;

public class Store {
}

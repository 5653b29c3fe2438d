// Stand-in for a Firebase (unserved SDK) internal that merged classes name: an action that runs.
package actions;

public interface Action {
    void run();
}

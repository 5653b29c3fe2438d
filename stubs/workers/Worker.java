// Stand-in for a Firebase (unserved SDK) internal that merged classes name: a piece of work.
package workers;

public interface Worker {
    void execute();
}

// Stand-in for a Firebase (unserved SDK) internal: a job run by its scheduler.
package jobs;

public class ScheduledJob {
    public void execute() {
    }
}

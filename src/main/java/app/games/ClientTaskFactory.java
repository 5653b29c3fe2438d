package app.games;

public interface ClientTaskFactory {
    /**
     * Creates a task that runs against the games client of the given context.
     */
    com.google.android.gms.tasks.Task createTask(android.content.Context context);
}

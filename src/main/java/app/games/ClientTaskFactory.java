package app.games;

public interface ClientTaskFactory {
    /**
     * Creates a task that runs against the given API client.
     */
    com.google.android.gms.tasks.c_2 createTask(com.google.android.gms.common.api.b_2 api);
}

package app.games;

public final class LoadPlayerRequest implements ClientTaskFactory {

    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final LoadPlayerRequest INSTANCE = new LoadPlayerRequest();

    @Override
    public com.google.android.gms.tasks.c_2 createTask(com.google.android.gms.common.api.b_2 api) {
        // Each task runs LoadCurrentPlayerOperation through the given API.
        final com.google.android.gms.common.api.internal.c_2.a_2 builder =
                new com.google.android.gms.common.api.internal.c_2.a_2<>();
        builder.a = LoadCurrentPlayerOperation.INSTANCE;
        builder.d = 6710;

        return api.c(0, builder.a());
    }
}

package app.games;

public final class LoadPlayerRequest implements ClientTaskFactory {

    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final LoadPlayerRequest INSTANCE = new LoadPlayerRequest();

    @Override
    public com.google.android.gms.tasks.Task createTask(android.content.Context context) {
        // Each task loads the current player through the Play Games players client.
        return com.google.android.gms.games.PlayGames.getPlayersClient(context).getCurrentPlayer();
    }
}

/*
 * Serves a two-game catalogue of its own from a local GameServer. It checks the home grid's hot
 * and new tags, loading covers with the placeholder left where a cover is missing, the carousel's
 * preview, and the leaderboard button inside a downloaded game. The server runs for the whole
 * class, and the earlier app.base.url value is put back when it stops. openHome waits until both
 * cards appear, and resetStatics clears the games and launch state that a start-up leaves in
 * statics. It borrows card, waitFor and setWifi from GameItemClickListenerTest.
 */
package home;

import static home.GameItemClickListenerTest.card;
import static home.GameItemClickListenerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.welnenor.core.SinglePlayerGameActivity;
import com.welnenor.global.I18nMainActivity;
import com.welnenor.ui.home.HomeFragment;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import app.ads.GameTestSupport;
import app.gameserver.GameServer;
import app.welnenor.game.GameActivity;
import app.welnenor.global.R;
import game.ExitGameTask;

/**
 * The home grid and a game's leaderboard on a catalogue of the test's own: a hot game with a
 * leaderboard and its cover and preview, and a new game whose cover the server does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCatalogueHomeTest {
    static GameServer server;
    /**
     * Holds the app.base.url value from before this class, so that stopServer can put it back for
     * later classes.
     */
    static String savedBaseUrl;
    I18nMainActivity activity;

    /**
     * Encodes a black image of the given size as PNG bytes, so covers and previews are real
     * images; covers are 16×9 and previews 9×16.
     */
    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Ranked Hot has tagId 1 and a leaderboard id, and Fresh New has tagId 2 and an empty one;
        // the test expects tagId 1 to show the hot tag and 2 the new one.
        server = new GameServer(0)
                .addGame("{gameId:4001,gameCode:'ranked',fileName:'ranked.cfn',englishName:'Ranked Hot',"
                        + "coverImage:'/img/ranked_cover.png',previewImage:'/img/ranked_preview.png',playMode:0,"
                        + "downloadUrl:'/files/ranked-2.cfn',gameVerCode:2,landscape:0,engineType:1,color:'#AA3322',"
                        + "tagId:1,orderId:990,leaderBoardsId:'lb_ranked'}", "ranked package".getBytes())
                .addGame("{gameId:4002,gameCode:'fresh',fileName:'fresh.cfn',englishName:'Fresh New',"
                        + "coverImage:'/img/fresh_cover.png',previewImage:'/img/fresh_preview.png',playMode:0,"
                        + "downloadUrl:'/files/fresh-1.cfn',gameVerCode:1,landscape:0,engineType:1,color:'#2E7D32',"
                        + "tagId:2,orderId:980,leaderBoardsId:''}", "fresh package".getBytes())
                .addFile("/img/ranked_cover.png", png(16, 9))
                .addFile("/img/ranked_preview.png", png(9, 16))
                .addFile("/img/fresh_preview.png", png(9, 16))
                .start();
        // This is read before the property is replaced; the other home test class sets it without
        // restoring it.
        savedBaseUrl = System.getProperty("app.base.url");
        System.setProperty("app.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.setProperty("app.base.url", savedBaseUrl);
    }

    @Before
    public void openHome() throws Exception {
        activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        waitFor(() -> card(activity, "Ranked Hot") != null && card(activity, "Fresh New") != null, "the server's games");
    }

    /** One process runs every test's Application: undo what one start-up leaves in statics. */
    @After
    public void resetStatics() {
        GameTestSupport.clearGames();
        ExitGameTask.gameContext = null;
        ExitGameTask.launching = false;
    }

    /**
     * True while the card's image is still the drawable created from cover_default.
     */
    boolean placeholder(String name) {
        ImageView image = card(activity, name).findViewById(R.id.previewImage);
        // Compares resource ids, so any image loaded from the server makes this false.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.cover_default;
    }

    @Test
    public void cardsShowTheServersTagsAndCoversAndTheCarouselItsPreview() throws Exception {
        View ranked = card(activity, "Ranked Hot");
        View fresh = card(activity, "Fresh New");
        assertEquals(View.VISIBLE, ranked.findViewById(R.id.tag_hot).getVisibility());
        assertEquals(View.INVISIBLE, ranked.findViewById(R.id.tag_new).getVisibility());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.tag_new).getVisibility());
        assertEquals(View.INVISIBLE, fresh.findViewById(R.id.tag_hot).getVisibility());

        // Off the carousel's turn: the cover the server holds shows; one it doesn't hold leaves the placeholder.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        // Requiring a hit on the fresh cover means that its placeholder reflects a failed load,
        // not a load not yet tried.
        waitFor(() -> home.pendingCount != 1 && !placeholder("Ranked Hot") && server.hits("/img/fresh_cover.png") > 0, "the covers");
        assertTrue(placeholder("Fresh New"));
        assertTrue(server.hits("/img/ranked_cover.png") > 0);

        // The carousel's turn on the first row: the new game shows the preview this machine serves.
        waitFor(() -> home.pendingCount == 1 && !placeholder("Fresh New"), "the carousel's preview");
    }

    @Test
    public void leaderboardButtonSignedOutAsksToSignInThenOpensTheBoard() throws Exception {
        // On Wi-Fi the tap downloads at once, with no confirm dialog in between.
        GameItemClickListenerTest.setWifi(true);
        card(activity, "Ranked Hot").performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the downloaded game");
        // The game screen is built from the intent the card started, so it carries Ranked Hot's
        // data, including leaderboard id lb_ranked.
        GameActivity game = Robolectric.buildActivity(SinglePlayerGameActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        game.findViewById(R.id.leaderboards).performClick();
        // The sign-in dialog may appear after background work, so the test waits until it holds
        // the google_signin button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.google_signin) != null, "the sign-in dialog");
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertTrue(signIn.isShowing());
        // While the user is signed out, no leaderboard is opened before sign-in.
        assertNull(shadowOf(game).peekNextStartedActivity());

        signIn.findViewById(R.id.google_signin).performClick();
        waitFor(() -> shadowOf(game).peekNextStartedActivity() != null, "the leaderboard");
        Intent board = shadowOf(game).getNextStartedActivity();
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARD, board.getAction());
        assertEquals("lb_ranked", board.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        // Signing in both dismisses the dialog and opens the board.
        assertFalse(signIn.isShowing());

        // Sends a score through the bridge as the engine would, and it must reach the board named
        // by the game's leaderBoardsId.
        Cocos2dxLuaJavaBridge.gameCallApp("saveUserScore", 0, "{\"score\":77}");
        waitFor(() -> Long.valueOf(77).equals(PlayGames.getLeaderboardsClient(game).getSubmittedScore("lb_ranked")), "the score");
    }
}

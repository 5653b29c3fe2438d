package n6;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.AdapterRef.
 */
public class j_2 {
}

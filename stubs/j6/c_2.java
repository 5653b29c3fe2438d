package j6;

/**
 * Stand-in for a Google Mobile Ads internal (the SDK is not served here), named as the shrunk
 * build names it; used only by the unused SDK roles of app.ads.ui.CalendarStyles.
 */
public class c_2 {
    public static c_2 f;
    public com.google.android.gms.internal.ads.uc_2 a;
    public Info d;

    public static class Info {
        public String q;
    }
}

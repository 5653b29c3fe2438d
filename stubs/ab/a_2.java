// Stand-in for Firebase Dynamic Links' DynamicLinkData (firebase-dynamic-links, not served here),
// under the name the app's code calls: r is the deep link, as a string.
package ab;

public class a_2 {
    public final String r;

    public a_2(String deepLink) {
        this.r = deepLink;
    }
}

// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links, not served
// here), under the name the app's code calls: a holds the link's data.
package za;

public class b_2 {
    public final ab.a_2 a;

    public b_2(ab.a_2 data) {
        this.a = data;
    }
}

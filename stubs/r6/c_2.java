package r6;

import w7.r21;

/**
 * Stand-in for a Google Mobile Ads internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class c_2 {
    public Object s;

    public Request U3(Object context, Object a, String format, Object b, Object c) {
        return new Request();
    }

    public static class Request {
        public r21 b() {
            return new r21();
        }
    }
}

package h7;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class a_2 {
    public final String a;

    public a_2(String tag) {
        this.a = tag;
    }

    public String c(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }
}

package w7;

/**
 * Stand-in for a Google Mobile Ads internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public interface u3_2 {
}

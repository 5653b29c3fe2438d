package app.games;

/**
 * Stand-in for a Play Games services internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public interface c0_2 {
}

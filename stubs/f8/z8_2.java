package f8;

/**
 * Stand-in for a Firebase Auth internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public interface z8_2 {
}

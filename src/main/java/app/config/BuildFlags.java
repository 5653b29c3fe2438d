/*
 * A compile-time constant that is inlined into callers, so changing it needs them recompiled.
 */
package app.config;

/**
 * Build-time flags of this build (the release build: not a debug build).
 */
public final class BuildFlags {
    public static final boolean isDebug = false;

    private BuildFlags() {
    }
}

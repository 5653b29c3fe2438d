/*
 * Holds the device RAM figure in a static field for the whole process.
 */
package app.ads;

/**
 * Device facts read at start-up. totalRam is the MemTotal of /proc/meminfo in GB, rounded up; 0
 * when it could not be read.
 */
public final class DeviceInfo {
    public static int totalRam;

    private DeviceInfo() {
    }
}

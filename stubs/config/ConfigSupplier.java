// Stand-in for a Firebase Remote Config (unserved SDK) internal that merged classes name: supplies
// a value when asked.
package config;

public interface ConfigSupplier {
    Object get();
}

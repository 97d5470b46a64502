// Stand-in for the ad SDK's bundle-writing callback: a piece that writes its value into a Bundle it is handed.
package app.core;

public interface BundleWriter {
    void write(Object bundle);
}

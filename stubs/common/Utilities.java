// Stand-in for the ad SDK's utilities singleton, which ServiceRegistry holds.
package common;

public final class Utilities {
}

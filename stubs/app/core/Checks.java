// Stand-in for the ad SDK's copy of Dagger's Preconditions.checkNotNull: one with StaticHelpers.
package app.core;

public final class Checks extends StaticHelpers {
}

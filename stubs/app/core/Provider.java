// Stand-in for Dagger's Provider (javax.inject.Provider), untyped as the fragments use it.
package app.core;

public interface Provider {
    Object get();
}

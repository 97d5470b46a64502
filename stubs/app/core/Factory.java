// Stand-in for Dagger's Factory: a Provider that builds its value.
package app.core;

public interface Factory extends Provider {
}

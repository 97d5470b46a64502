// Stand-in for media3's decoder Buffer: the flags every buffer carries.
package app.core;

public abstract class FlaggedBuffer {
    public int flags;
}

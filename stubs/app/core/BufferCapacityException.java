// Stand-in for media3's DecoderInputBuffer.InsufficientCapacityException.
package app.core;

public final class BufferCapacityException extends IllegalStateException {
    public final int currentCapacity;
    public final int requiredCapacity;

    public BufferCapacityException(int currentCapacity, int requiredCapacity) {
        super("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
        this.currentCapacity = currentCapacity;
        this.requiredCapacity = requiredCapacity;
    }
}

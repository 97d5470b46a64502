// Stand-in for media3's extractor SeekMap.
package app.core;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);
}

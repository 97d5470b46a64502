/*
 * Seek index that reports a duration but is not seekable. Every seek lookup gets one fixed pair of
 * identical points.
 */
package app.core;

public class ConstantSeekMap implements SeekIndex {
    public final long durationUs;
    public final SeekPointPair seekPoints;

    public ConstantSeekMap(long durationUs, final long startPosition) {
        this.durationUs = durationUs;
        SeekPosition startPoint;
        // A zero start reuses the shared START point; any other start builds a point from 0L and
        // that position.
        if (startPosition == 0L) {
            startPoint = SeekPosition.START;
        } else {
            startPoint = new SeekPosition(0L, startPosition);
        }
        this.seekPoints = new SeekPointPair(startPoint, startPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        return this.seekPoints;
    }
}

package app.core;

public class ConstantSeekMap implements SeekIndex {
    public final long durationUs;
    public final SeekPointPair seekPoints;

    public ConstantSeekMap(long durationUs, final long value) {
        this.durationUs = durationUs;
        SeekPosition c;
        if (value == 0L) {
            c = SeekPosition.START;
        } else {
            c = new SeekPosition(0L, value);
        }
        this.seekPoints = new SeekPointPair(c, c);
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
    public final SeekPointPair getSeekPoints(long l) {
        return this.seekPoints;
    }
}

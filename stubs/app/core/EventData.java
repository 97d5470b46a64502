// Stand-in for media3's DecoderCounters, the data an event carries.
package app.core;

public final class EventData {
}

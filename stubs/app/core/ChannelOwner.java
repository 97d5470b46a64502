// Stand-in for a media3 value type that ChannelTask only holds.
package app.core;

public interface ChannelOwner {
}

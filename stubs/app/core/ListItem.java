// Stand-in for a media3 list entry type that FetchKey reads from its extras.
package app.core;

public interface ListItem {
}

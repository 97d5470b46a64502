// Stand-in for media3's MediaLibraryInfo.registerModule: the set of library modules loaded.
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static final Set<String> modules = new HashSet<>();

    public static synchronized void register(String name) {
        modules.add(name);
    }
}

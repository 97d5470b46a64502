// Stand-in for Tink's Registry: its map of key templates by name.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    public static final Map<String, TemplateSpec> keyTemplates = new HashMap<>();
}

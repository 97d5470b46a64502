// Stand-in for Tink's Registry: its logger and its map of key templates by name.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class KeyRegistry {
    public static final Logger logger = Logger.getLogger(KeyRegistry.class.getName());
    public static final Map<String, TemplateSpec> keyTemplates = new HashMap<>();
}

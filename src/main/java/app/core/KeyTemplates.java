/*
 * Looks up key templates by name in KeyRegistry's shared map.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public final class KeyTemplates {

    public static TemplateSpec getKeyTemplate(String str) throws GeneralSecurityException {
        Map map;
        // The lock on KeyRegistry.class is held while the read-only view of the registry map is
        // made.
        synchronized (KeyRegistry.class) {
            map = Collections.unmodifiableMap(KeyRegistry.keyTemplates);
        }
        TemplateSpec template = (TemplateSpec) map.get(str);
        if (template != null) {
            return template;
        }
        // An unknown name throws rather than returning null.
        throw new GeneralSecurityException(
                "cannot find key template: ".concat(str));
    }
}

/*
 * Holds a message with an optional settings object and a text field, following a generated-message
 * pattern. A single default instance is created and registered when the class loads, and parsing,
 * building and the static accessors all go through it. dynamicMethod answers framework requests
 * chosen by ordinal.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessage implements MessageVisitor {

    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private ConfigSettings settings_;
    private String sourceCodeInfo_ = "";

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    // Dispatches on the requested message method ordinal.
    @Override
    public final Object dynamicMethod(int method, Object arg1) {
        // The request is shifted to zero-based. Method 1 returns the byte 1, method 3 returns the
        // message info, method 4 returns a new empty instance, method 5 returns a builder and
        // method 6 returns the default instance. Any other value, including method 2, yields null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (ordinal == 3) {
            return new ConfigMessage2();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 parseFrom(ByteSequence input, ExtensionLookup registry) {
        return (ConfigMessage2) GeneratedMessage.parseFromStream(DEFAULT_INSTANCE, input, registry);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.sourceCodeInfo_;
    }

    public final boolean hasSettings() {
        return this.settings_ != null;
    }

    /**
     * This never returns null, because an unset field falls back to the shared ConfigSettings
     * instance. Call hasSettings() to tell an unset field from a default one.
     */
    public final ConfigSettings getSettings() {
        ConfigSettings configSettings = this.settings_;
        if (configSettings == null) {
            configSettings = ConfigSettings.getInstance();
        }
        return configSettings;
    }
}

package app.core;

/** Stands in for the generated settings message inside ConfigMessage2; its fields are not in the code, so it has none. */
public final class ConfigSettings extends GeneratedMessage implements MessageVisitor {
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    static {
        registerDefaultInstance(ConfigSettings.class, DEFAULT_INSTANCE);
    }

    public static ConfigSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigSettings();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

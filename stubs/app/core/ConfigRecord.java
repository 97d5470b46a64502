package app.core;

/** Stands in for the generated message ConfigBuilder builds; its fields are not in the code, so it has none. */
public final class ConfigRecord extends GeneratedMessage implements MessageVisitor {
    private static final ConfigRecord DEFAULT_INSTANCE = new ConfigRecord();

    static {
        registerDefaultInstance(ConfigRecord.class, DEFAULT_INSTANCE);
    }

    public static ConfigRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigRecord();
            case 5:
                return new ConfigBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

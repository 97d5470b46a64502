package app.core;

/**
 * Stands in for the generated advertising-id message ContextTask fills: id (1), limitTracking (2)
 * and source (3, an enum whose values are not in the code), each with its has-bit in flags.
 */
public final class AdIdRecord extends GeneratedMessage implements MessageVisitor {
    private static final AdIdRecord DEFAULT_INSTANCE = new AdIdRecord();
    private int flags;
    private String id = "";
    private boolean limitTracking;
    private int source;

    static {
        registerDefaultInstance(AdIdRecord.class, DEFAULT_INSTANCE);
    }

    public static AdIdRecordBuilder newBuilder() {
        return (AdIdRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setId(AdIdRecord message, String id) {
        message.flags |= 0x1;
        message.id = id;
    }

    public static void setLimitTracking(AdIdRecord message, boolean limitTracking) {
        message.flags |= 0x2;
        message.limitTracking = limitTracking;
    }

    /** Marks source as set, keeping the enum's default value. */
    public static void setDefaultSource(AdIdRecord message) {
        message.flags |= 0x4;
    }

    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new AdIdRecord();
            case 5:
                return new AdIdRecordBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

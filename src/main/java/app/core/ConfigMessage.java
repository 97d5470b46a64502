/*
 * Protobuf-style message with a repeated item list, a byte value, and mode and format ints. A bit
 * in flags records which optional fields were set. Static setters change a given instance, and
 * dynamicMethod serves the default instance, new instances, builders and schema info by numbered
 * request.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage implements MessageVisitor {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits: 0x1 is set by setValue and 0x4 by setFormat.
     */
    private int flags;
    private ProtoList items;
    private ByteSequence value;
    private int mode;
    private int format;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The list and the value start as shared empty constants. Mode and format both start at 1.
     */
    public ConfigMessage() {
        this.items = ProtoArrayList.EMPTY;
        this.value = ByteSequence.EMPTY;
        this.mode = 1;
        this.format = 1;
    }

    public static void addItem(final ConfigMessage message, final ByteSequence item) {
        // The list may be the shared empty constant from the constructor. Any unmodifiable list is
        // swapped for the one growList returns before the add, so the shared list is never
        // changed.
        if (!message.items.isModifiable()) {
            message.items = GeneratedMessage.growList(message.items);
        }
        message.items.add(item);
    }

    public static void setValue(final ConfigMessage message, final ByteSequence value) {
        message.flags |= 0x1;
        message.value = value;
    }

    public static void setFormat(final ConfigMessage message, final int i) {
        // Stores one less than the argument, so setFormat(m, 3) keeps 2 in format.
        message.format = i - 1;
        message.flags |= 0x4;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg) {
        // Requests are numbered from 1: request 1 gives byte 1, 3 gives schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Any other number gives null.
        switch (method - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ModeVerifier.INSTANCE, "", FormatVerifier.INSTANCE});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}

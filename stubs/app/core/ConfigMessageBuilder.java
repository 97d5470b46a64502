package app.core;

/** Stands in for ConfigMessage's generated Builder (the argument is the generated constructor's unused marker). */
public final class ConfigMessageBuilder extends MessageBuilder implements MessageVisitor {
    public ConfigMessageBuilder(Object unused) {
        super(ConfigMessage.getDefaultInstance());
    }
}

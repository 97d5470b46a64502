/*
 * Builder for config messages, started from ConfigRecord's default instance and not from a
 * ConfigMessage one.
 */
package app.core;

public final class ConfigBuilder extends MessageBuilder implements MessageVisitor {
    public ConfigBuilder() {
        super(ConfigRecord.getDefaultInstance());
    }
}

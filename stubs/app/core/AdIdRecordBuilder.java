package app.core;

/** Stands in for AdIdRecord's generated Builder. */
public final class AdIdRecordBuilder extends MessageBuilder implements MessageVisitor {
    AdIdRecordBuilder(AdIdRecord defaultInstance) {
        super(defaultInstance);
    }

    public void setId(String id) {
        copyOnWrite();
        AdIdRecord.setId((AdIdRecord) instance, id);
    }
}

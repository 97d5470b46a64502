package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for protobuf-lite's Schema (MessageSchema). The field-info strings are blank, so the
 * message class's own instance fields are used: in declaration order they are fields 1, 2, ...;
 * an int named "flags" holds the has-bits, one per singular field in order. int, long and boolean
 * are varints; String, byte sequences, messages and list elements (bytes) are length-delimited.
 */
public final class MessageCodec {
    final Field[] fields;
    private final int[] masks;
    private final Field bits;
    private final Class cls;

    MessageCodec(Class cls) {
        this.cls = cls;
        List<Field> list = new ArrayList<>();
        Field flags = null;
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                if (f.getName().equals("flags")) {
                    flags = f;
                } else {
                    list.add(f);
                }
            }
        }
        bits = flags;
        fields = list.toArray(new Field[0]);
        masks = new int[fields.length];
        for (int i = 0, bit = 1; i < fields.length; i++) {
            if (flags != null && !ProtoList.class.isAssignableFrom(fields[i].getType())) {
                masks[i] = bit;
                bit <<= 1;
            }
        }
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean present(int i, GeneratedMessage m) {
        if (masks[i] != 0) {
            return ((Integer) get(bits, m) & masks[i]) != 0;
        }
        return !Objects.equals(get(fields[i], m), get(fields[i], GeneratedMessage.getDefaultInstance(cls)));
    }

    private static int wireType(Class t) {
        return t == int.class || t == long.class || t == boolean.class ? 0 : 2;
    }

    public void mergeFromReader(GeneratedMessage m, CodedReaderAdapter adapter, ExtensionLookup extensions) throws IOException {
        merge(m, adapter.reader);
    }

    public void mergeFromBytes(GeneratedMessage m, byte[] bytes, int offset, int length, ParseContext context) throws IOException {
        CodedReader reader = ArrayByteSequence.reader(bytes, offset, length);
        merge(m, reader);
        reader.checkLastTag(0);
    }

    /** Reads fields until the end of input or an end-group tag; unknown fields are skipped. */
    private void merge(GeneratedMessage m, CodedReader r) throws IOException {
        // Fields the class lacks, and fields with a mismatched wire type, are dropped, so writing
        // the message again loses them. Protobuf-lite keeps such fields in its unknown-field set.
        for (int tag; (tag = r.readTag()) != 0; ) {
            int i = (tag >>> 3) - 1;
            Class t = i < fields.length ? fields[i].getType() : null;
            if (t == null || (tag & 7) != wireType(t)) {
                if (!r.skipField(tag)) {
                    return;
                }
                continue;
            }
            Object v;
            if (t == int.class) {
                v = r.readInt32();
            } else if (t == long.class) {
                v = r.readUInt64Raw();
            } else if (t == boolean.class) {
                v = r.readBool();
            } else if (t == String.class) {
                v = r.readString();
            } else if (ProtoList.class.isAssignableFrom(t)) {
                ProtoList list = (ProtoList) get(fields[i], m);
                if (!list.isModifiable()) {
                    list = GeneratedMessage.growList(list);
                }
                list.add(r.readBytes());
                v = list;
            } else if (GeneratedMessage.class.isAssignableFrom(t)) {
                int oldLimit = r.pushLimit(r.readUInt32());
                // A fresh submessage is built each time, so a repeated occurrence of the field
                // replaces the earlier one. Protobuf instead merges both occurrences into one
                // message.
                GeneratedMessage sub = GeneratedMessage.getDefaultInstance(t).newMutableInstance();
                MessageCodec codec = CodecRegistry.INSTANCE.codecFor(t);
                codec.merge(sub, r);
                r.checkLastTag(0);
                r.setSizeLimit(oldLimit);
                codec.seal(sub);
                v = sub;
            } else {
                v = r.readBytes();
            }
            set(fields[i], m, v);
            if (masks[i] != 0) {
                set(bits, m, (Integer) get(bits, m) | masks[i]);
            }
        }
    }

    /** Freezes the lists and turns on size caching. */
    public void seal(GeneratedMessage m) {
        for (Field f : fields) {
            if (get(f, m) instanceof ProtoList) {
                ((ProtoList) get(f, m)).makeImmutable();
            }
        }
        m.makeImmutable();
    }

    /** Present fields of src overwrite dst's; list elements are appended. */
    public void mergeFrom(GeneratedMessage dst, GeneratedMessage src) {
        // A present submessage field replaces dst's whole value here. Protobuf merges the two
        // submessages field by field.
        for (int i = 0; i < fields.length; i++) {
            Object v = get(fields[i], src);
            if (v instanceof ProtoList) {
                if (!((ProtoList) v).isEmpty()) {
                    ProtoList list = ((ProtoList) get(fields[i], dst)).copyWithCapacity(0);
                    list.addAll((ProtoList) v);
                    set(fields[i], dst, list);
                }
            } else if (present(i, src)) {
                set(fields[i], dst, v);
            }
        }
        if (bits != null) {
            set(bits, dst, (Integer) get(bits, dst) | (Integer) get(bits, src));
        }
    }

    public boolean messagesEqual(GeneratedMessage a, GeneratedMessage b) {
        // Unknown fields take no part in this comparison, since this codec never keeps any.
        for (Field f : fields) {
            if (!Objects.equals(get(f, a), get(f, b))) {
                return false;
            }
        }
        return bits == null || get(bits, a).equals(get(bits, b));
    }

    public int hashCodeOf(GeneratedMessage m) {
        int hash = bits == null ? 0 : (Integer) get(bits, m);
        for (Field f : fields) {
            hash = 31 * hash + Objects.hashCode(get(f, m));
        }
        return hash;
    }

    public boolean isFullyInitialized(GeneratedMessage m) {
        // Only nested messages are checked, recursively. Protobuf also fails a message whose
        // required fields are unset, and this codec never tracks required fields.
        for (Field f : fields) {
            Object v = get(f, m);
            if (v instanceof GeneratedMessage && !((GeneratedMessage) v).isInitializedImpl()) {
                return false;
            }
        }
        return true;
    }

    public int computeSize(GeneratedMessage m) {
        return toBytes(m).length;
    }

    public void writeMessage(GeneratedMessage m, CodedWriterAdapter adapter) {
        write(m, adapter.writer);
    }

    private byte[] toBytes(GeneratedMessage m) {
        CodedWriter writer = new CodedWriter();
        write(m, writer);
        return writer.toByteArray();
    }

    private void write(GeneratedMessage m, CodedWriter w) {
        for (int i = 0; i < fields.length; i++) {
            Object v = get(fields[i], m);
            if (v instanceof ProtoList) {
                for (Object e : (ProtoList) v) {
                    writeValue(w, i + 1, e);
                }
            } else if (present(i, m)) {
                writeValue(w, i + 1, v);
            }
        }
    }

    private static void writeValue(CodedWriter w, int number, Object v) {
        if (v instanceof Number || v instanceof Boolean) {
            w.writeTag(number, 0);
            w.writeVarint(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : ((Number) v).longValue());
        } else {
            w.writeTag(number, 2);
            w.writeSized(v instanceof String ? ((String) v).getBytes(InternalUtil.UTF_8)
                    : v instanceof ByteSequence ? ((ByteSequence) v).toByteArray()
                    : CodecRegistry.INSTANCE.codecFor(v.getClass()).toBytes((GeneratedMessage) v));
        }
    }
}

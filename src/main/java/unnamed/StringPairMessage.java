package unnamed;

import java.io.IOException;

/**
 * Message with two string fields, numbered 1 and 2. Each field holds either a String or a ByteData
 * and is converted in place when needed, which is why the fields are volatile Objects.
 */
public final class StringPairMessage extends GeneratedMessageBase implements StringPairMessageOrBuilder {
    public static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    public static final MessageParser<StringPairMessage> PARSER = new StringPairMessageParser();
    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    public volatile Object firstValue;
    public volatile Object secondValue;

    public StringPairMessage(GeneratedMessageBase.BaseBuilder builder, StringPairMessageParser unused) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public StringPairMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.firstValue = "";
        this.secondValue = "";
    }

    /**
     * Parsing constructor. A tag is (field number << 3) | wire type, so 10 = 1<<3|2 is field 1 and
     * 18 = 2<<3|2 is field 2, both length-delimited. Tag 0 marks the end of input.
     */
    public StringPairMessage(CodedInputStream input, Binding extensionRegistry, StringPairMessageParser unused) {
        this();
        try {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Keeps the raw bytes; UTF-8 decoding is deferred until the getter
                                // is called.
                                this.firstValue = input.readBytes();
                                continue;
                            }
                            if (tag == 18) {
                                this.secondValue = input.readBytes();
                                continue;
                            }
                            // Unrecognised fields go into unknownFields so they are written back
                            // out on serialisation. A false return ends parsing.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so that Builder.mergeFrom can keep
                        // the fields read before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Any other IOException is wrapped the same way, with the partial message
                        // attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // unknownFields is built even on failure, so the attached partial message is
                    // complete enough to merge.
                    this.unknownFields = unknownFields.build();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
        } catch (Throwable undeclared) {
            // Lets checked exceptions escape from a constructor that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public GeneratedMessageBase.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageBase.FieldAccessorTable table = StringPairProto.FIELD_ACCESSOR_TABLE;
        table.ensureInitialized(StringPairMessage.class, Builder.class);
        return table;
    }

    /**
     * There are no required fields, so the first call stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.OutOfSpaceException {
        // Converting a String to ByteData here also caches the encoded form for getSerializedSize.
        ByteData obj;
        if (this.firstValue instanceof String) {
            obj = ByteData.fromString((String) this.firstValue);
            this.firstValue = obj;
        } else {
            obj = (ByteData) this.firstValue;
        }
        // An empty field is the default value and is not written, which matches the size computed
        // in getSerializedSize.
        if (!obj.isEmpty()) {
            GeneratedMessageBase.writeString(output, 1, this.firstValue);
        }
        if (this.secondValue instanceof String) {
            obj = ByteData.fromString((String) this.secondValue);
            this.secondValue = obj;
        } else {
            obj = (ByteData) this.secondValue;
        }
        if (!obj.isEmpty()) {
            GeneratedMessageBase.writeString(output, 2, this.secondValue);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value assumes the message does
        // not change after the first call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        ByteData obj;
        int size2 = 0;
        if (this.firstValue instanceof String) {
            obj = ByteData.fromString((String) this.firstValue);
            this.firstValue = obj;
        } else {
            obj = (ByteData) this.firstValue;
        }
        if (!obj.isEmpty()) {
            size2 = 0 + GeneratedMessageBase.computeStringSize(1, this.firstValue);
        }
        if (this.secondValue instanceof String) {
            obj = ByteData.fromString((String) this.secondValue);
            this.secondValue = obj;
        } else {
            obj = (ByteData) this.secondValue;
        }
        if (!obj.isEmpty()) {
            size2 += GeneratedMessageBase.computeStringSize(2, this.secondValue);
        }
        size = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPairMessage)) {
            return super.equals(obj);
        }
        StringPairMessage other = (StringPairMessage) obj;
        // Compares decoded strings, so a String and a ByteData holding the same text are equal.
        // Unknown fields must match as well.
        return ((getFirstValue().equals(other.getFirstValue())) && getSecondValue().equals(other.getSecondValue())) && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes field numbers 1 and 2 with their values. Any field added to equals must be added
        // here too. A hash that happens to be 0 is recomputed on every call.
        hash = Helpers.seedHash(StringPairProto.DESCRIPTOR, 779, 37, 1, 53);
        hash = ((getFirstValue().hashCode() + hash) * 37 + 2) * 53;
        hash = (getSecondValue().hashCode() + hash) * 29;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash;
    }

    /**
     * Decodes the ByteData as UTF-8 once and stores the String, so later calls skip decoding.
     */
    public String getSecondValue() {
        Object ref = this.secondValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteData) ref).toStringUtf8();
        this.secondValue = s;
        return s;
    }

    public String getFirstValue() {
        Object ref = this.firstValue;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteData) ref).toStringUtf8();
        this.firstValue = s;
        return s;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Gives an empty builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so it is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder(null);
        }
        return new Builder(null).mergeFrom(this);
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageBase.BuilderParent parent) {
        return new Builder(parent, null);
    }

    @Override
    public MessageParser<StringPairMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable counterpart of the message. Its String or ByteData fields are copied into the built
     * message as they are.
     */
    public static final class Builder extends GeneratedMessageBase.BaseBuilder implements StringPairMessageOrBuilder {
        public Object firstValue = "";
        public Object secondValue = "";

        public Builder(GeneratedMessageBase.BuilderParent parent, StringPairMessageParser unused) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public Builder() {
            super(null);
            maybeForceBuilderInitialization();
        }

        public Builder(StringPairMessageParser unused) {
            super(null);
            maybeForceBuilderInitialization();
        }

        @Override
        public GeneratedMessageBase.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageBase.FieldAccessorTable table = StringPairProto.FIELD_ACCESSOR_TABLE;
            table.ensureInitialized(StringPairMessage.class, Builder.class);
            return table;
        }

        public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageBase.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return StringPairProto.DESCRIPTOR;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return StringPairMessage.DEFAULT_INSTANCE;
        }

        /**
         * partialBuild leaves the memo at -1, so this sets it to 1 and always returns the result.
         */
        @Override
        public StringPairMessage build() {
            StringPairMessage result = this.partialBuild();
            byte isInitialized = result.memoizedIsInitialized;
            boolean isInitialized2 = true;
            if (isInitialized != (byte) 1) {
                if (isInitialized == (byte) 0) {
                    isInitialized2 = false;
                } else {
                    result.memoizedIsInitialized = (byte) 1;
                }
            }
            if (isInitialized2) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public StringPairMessage partialBuild() {
            // Fields are copied by reference, without validation. The constructor resets the memo
            // to -1.
            StringPairMessage result = new StringPairMessage(this, null);
            result.firstValue = this.firstValue;
            result.secondValue = this.secondValue;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public GeneratedMessageBase.BaseBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            internalGetFieldAccessorTable().getField(field).set(this, value);
            return this;
        }

        @Override
        public GeneratedMessageBase.BaseBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            internalGetFieldAccessorTable().getField(field).addRepeated(this, value);
            return this;
        }

        @Override
        public GeneratedMessageBase.BaseBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public AbstractMessage.Builder mergeFrom(Message other) {
            if (other instanceof StringPairMessage) {
                return mergeFrom((StringPairMessage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(StringPairMessage other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == StringPairMessage.DEFAULT_INSTANCE) {
                return this;
            }
            // Only non-empty fields overwrite. For example, merging ("a","") into ("x","y") gives
            // ("a","y").
            if (!other.getFirstValue().isEmpty()) {
                this.firstValue = other.firstValue;
                onChanged();
            }
            if (!other.getSecondValue().isEmpty()) {
                this.secondValue = other.secondValue;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a whole message and merges it in. On failure, the partial message attached to the
         * exception is merged before rethrowing, so fields read before the error are kept.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, Binding extensionRegistry) {
            try {
                StringPairMessage parsedMessage = null;
                StringPairMessage result;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        result = StringPairMessage.PARSER.parse(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e2) {
                        parsedMessage = (StringPairMessage) e2.unfinishedMessage;
                        throw e2.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

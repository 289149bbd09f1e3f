/*
 * Protocol-buffer message with ten fields: a version number, two string lists, a list of Signature
 * entries, three optional sub-messages (one Signature, two Identity), a text string, an options
 * message and a flags number. The stream constructor reads wire tags into these fields, while
 * writeTo and getSerializedSize emit and measure them in field-number order, skipping fields left
 * empty or unset. Builder gathers values, merges other instances or streams, and buildPartial
 * hands its state to a new message through the static setters at the end of the class. Lists are
 * shared between builder and message until one side must add to them, tracked by ownership bits,
 * and text is held as either a String or encoded bytes, converting lazily and caching the other
 * form.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtocolConfig extends GeneratedMessageBase implements ResourceInfoOrBuilder {
    /**
     * Wire field 1; writeTo and getSerializedSize omit it while it equals the
     * HANDSHAKE_PROTOCOL_UNSPECIFIED number.
     */
    public int version;
    /**
     * Fields 2 and 3 start as the shared LazyStringArrayList.EMPTY; the parser and builder swap in
     * a private list before adding to it.
     */
    public ItemList protocols;
    public ItemList ciphers;
    /**
     * Field 4; wrapped unmodifiable once parsing or buildPartial finishes with a list of its own.
     */
    public List<Signature> entries;
    /**
     * Fields 5 to 7; null means absent, and the getters substitute the type's DEFAULT_INSTANCE.
     */
    public Signature signature;
    public Identity ticket;
    public Identity identity;
    /**
     * Field 8, held either as a String or as ByteData; getText and the writing and sizing paths
     * each store the form they need, so both forms must carry the same content.
     */
    public volatile Object text;
    public DualPayloadMessage options;
    /**
     * Field 10; written and hashed only through its value, and omitted from output when 0.
     */
    public int flags;
    /**
     * -1 means not yet computed; isInitialized caches 1 here.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Empty instance behind newBuilder and getDefaultInstanceForType; toBuilder treats it as
     * having nothing to copy.
     */
    public static final ProtocolConfig DEFAULT_INSTANCE = new ProtocolConfig();
    public static final MessageParser<ProtocolConfig> PARSER = new ParserImpl();

    /**
     * Builder-side constructor: fields stay at Java defaults, so the lists and text are null until
     * buildPartial fills every field through the static setters; the parser argument is not used.
     */
    public ProtocolConfig(GeneratedMessageBase.Builder builder, ParserImpl parser) {
        super(builder);
    }

    /**
     * Proto defaults of empty lists and empty text, so writeTo, equals and hashCode work on a
     * fresh instance without null checks.
     */
    public ProtocolConfig() {
        this.version = 0;
        this.protocols = LazyStringArrayList.EMPTY;
        this.ciphers = LazyStringArrayList.EMPTY;
        this.entries = Collections.emptyList();
        this.text = "";
    }

    /**
     * Set by the stream constructor from fieldsBuilder and passed on by buildPartial's superclass
     * constructor.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 or until an unknown field cannot be stored; a null registry is
     * rejected up front with NullPointerException.
     */
    public ProtocolConfig(CodedInputStream input, Binding registry, ParserImpl parser) {
        this();
        try {
            if (registry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder fieldsBuilder = UnknownFieldSet.b();
            boolean done = false;
            // Bits 1, 2 and 4 record that protocols, ciphers and entries now hold a fresh list, so
            // the first element allocates it and later elements reuse it.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.r();
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 | 2),
                        // up to 80 for field 10.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.version = input.e();
                                break;
                            case 18:
                                String protocol = input.q();
                                if ((mutableBits & 1) == 0) {
                                    this.protocols = new LazyStringArrayList();
                                    mutableBits |= 1;
                                }
                                this.protocols.add(protocol);
                                break;
                            case 26:
                                String cipher = input.q();
                                if ((mutableBits & 2) == 0) {
                                    this.ciphers = new LazyStringArrayList();
                                    mutableBits |= 2;
                                }
                                this.ciphers.add(cipher);
                                break;
                            case 34:
                                if ((mutableBits & 4) == 0) {
                                    this.entries = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                this.entries.add(input.a(Signature.PARSER, registry));
                                break;
                            // A sub-message seen more than once is merged into the earlier value
                            // instead of replacing it: the earlier value's builder absorbs the
                            // newly read one and is rebuilt.
                            case 42:
                                Signature.Builder signatureBuilder = this.signature != null ? this.signature.toBuilder() : null;
                                this.signature = input.a(Signature.PARSER, registry);
                                if (signatureBuilder != null) {
                                    signatureBuilder.mergeFrom(this.signature);
                                    this.signature = signatureBuilder.buildPartial();
                                }
                                break;
                            case 50:
                                Identity.Builder ticketBuilder = this.ticket != null ? this.ticket.toBuilder() : null;
                                this.ticket = input.a(Identity.PARSER, registry);
                                if (ticketBuilder != null) {
                                    ticketBuilder.mergeFrom(this.ticket);
                                    this.ticket = ticketBuilder.buildPartial();
                                }
                                break;
                            case 58:
                                Identity.Builder identityBuilder = this.identity != null ? this.identity.toBuilder() : null;
                                this.identity = input.a(Identity.PARSER, registry);
                                if (identityBuilder != null) {
                                    identityBuilder.mergeFrom(this.identity);
                                    this.identity = identityBuilder.buildPartial();
                                }
                                break;
                            case 66:
                                this.text = input.q();
                                break;
                            case 74:
                                DualPayloadMessage.Builder optionsBuilder = this.options != null ? this.options.toBuilder() : null;
                                this.options = input.a(DualPayloadMessage.PARSER, registry);
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(this.options);
                                    this.options = optionsBuilder.buildPartial();
                                }
                                break;
                            case 80:
                                this.flags = input.s();
                                break;
                            // Unrecognised tags are kept in fieldsBuilder, which becomes
                            // unknownFields; a false return stops the loop.
                            default:
                                if (!parseUnknownField(input, fieldsBuilder, registry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception, where
                        // Builder.mergeFrom reads it back to keep the fields read before the
                        // failure.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O errors are wrapped into the one exception type, carrying the
                        // same partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    // Even on failure the lists are finished and unknown fields built, so the
                    // partial message attached above has the same shape as a complete one.
                    if ((mutableBits & 1) != 0) {
                        this.protocols = this.protocols.copy();
                    }
                    if ((mutableBits & 2) != 0) {
                        this.ciphers = this.ciphers.copy();
                    }
                    if ((mutableBits & 4) != 0) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    this.unknownFields = fieldsBuilder.build();
                    throw e;
                }
            }
            // String lists are replaced by their copy() result and entries by an unmodifiable
            // view, so the lists filled during parsing are not exposed for further adding.
            if ((mutableBits & 1) != 0) {
                this.protocols = this.protocols.copy();
            }
            if ((mutableBits & 2) != 0) {
                this.ciphers = this.ciphers.copy();
            }
            if ((mutableBits & 4) != 0) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            this.unknownFields = fieldsBuilder.build();
        } catch (Throwable e) {
            // Checked exceptions from parsing leave the constructor undeclared through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * No field is checked: with the cache at -1 the first call stores 1 and returns true, and only
     * a stored 0 makes it return false.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws CodedOutputStream.c {
        // Fields go out in field-number order, each only when set, non-zero or non-empty, and
        // getSerializedSize follows the same order and conditions.
        if (this.version != ProtocolVersion.HANDSHAKE_PROTOCOL_UNSPECIFIED.getNumber()) {
            output.e(1, this.version);
        }
        // the helper writes element i and returns the next index
        for (int i = 0; i < this.protocols.size(); i = FieldHelper.writeStringAt(this.protocols, i, output, 2, i, 1)) {
        }
        for (int i = 0; i < this.ciphers.size(); i = FieldHelper.writeStringAt(this.ciphers, i, output, 3, i, 1)) {
        }
        // Each entry is written as its own field-4 record, so order in the list is preserved on
        // the wire.
        for (int i = 0; i < this.entries.size(); i++) {
            output.d(4, this.entries.get(i));
        }
        if (this.signature != null) {
            output.d(5, getSignature());
        }
        if (this.ticket != null) {
            output.d(6, getTicket());
        }
        if (this.identity != null) {
            output.d(7, getIdentity());
        }
        // Text is encoded to UTF-8 once and cached back into the field, so later writes and size
        // calls reuse the bytes; an empty result writes nothing for field 8.
        Object currentText = this.text;
        ByteData textBytes;
        if (currentText instanceof String) {
            textBytes = ByteData.fromUtf8((String) currentText);
            this.text = textBytes;
        } else {
            textBytes = (ByteData) currentText;
        }
        if (!textBytes.isEmpty()) {
            GeneratedMessageBase.writeString(output, 8, this.text);
        }
        if (this.options != null) {
            output.d(9, getOptions());
        }
        if (this.flags != 0) {
            output.g(10, this.flags);
        }
        // Unknown fields collected at parse time go to the stream last.
        this.unknownFields.a(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed, the stored total is returned
        // directly.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version != ProtocolVersion.HANDSHAKE_PROTOCOL_UNSPECIFIED.getNumber()) {
            // Each term mirrors a write in writeTo, so the two methods must change together.
            size = CodedOutputStream.a(1, this.version) + 0;
        }
        // For each string list the element sizes are summed first, then the running size plus that
        // sum goes to addTagSizes together with the list.
        int dataSize = 0;
        for (int i = 0; i < this.protocols.size(); i++) {
            dataSize = FieldHelper.addStringSize(this.protocols, i, dataSize);
        }
        size = FieldHelper.addTagSizes(this.protocols, 1, size + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.ciphers.size(); i++) {
            dataSize = FieldHelper.addStringSize(this.ciphers, i, dataSize);
        }
        size = FieldHelper.addTagSizes(this.ciphers, 1, size + dataSize);
        for (int i = 0; i < this.entries.size(); i++) {
            size += CodedOutputStream.b(4, this.entries.get(i));
        }
        if (this.signature != null) {
            size += CodedOutputStream.b(5, getSignature());
        }
        if (this.ticket != null) {
            size += CodedOutputStream.b(6, getTicket());
        }
        if (this.identity != null) {
            size += CodedOutputStream.b(7, getIdentity());
        }
        Object currentText = this.text;
        ByteData textBytes;
        if (currentText instanceof String) {
            textBytes = ByteData.fromUtf8((String) currentText);
            this.text = textBytes;
        } else {
            textBytes = (ByteData) currentText;
        }
        if (!textBytes.isEmpty()) {
            size += GeneratedMessageBase.computeStringSize(8, this.text);
        }
        if (this.options != null) {
            size += CodedOutputStream.b(9, getOptions());
        }
        if (this.flags != 0) {
            size += CodedOutputStream.c(10, this.flags);
        }
        // Unknown fields' size is added last, matching their place in writeTo.
        size = this.unknownFields.j() + size;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtocolConfig)) {
            return super.equals(obj);
        }
        ProtocolConfig other = (ProtocolConfig) obj;
        // Presence is compared before contents for the sub-messages, so an absent sub-message
        // differs from one set to an empty default.
        if (this.version != other.version || !this.protocols.equals(other.protocols) || !this.ciphers.equals(other.ciphers) || !this.entries.equals(other.entries) || hasSignature() != other.hasSignature()) {
            return false;
        }
        if (hasSignature() && !getSignature().equals(other.getSignature())) {
            return false;
        }
        if (hasTicket() != other.hasTicket()) {
            return false;
        }
        if (hasTicket() && !getTicket().equals(other.getTicket())) {
            return false;
        }
        if (hasIdentity() != other.hasIdentity()) {
            return false;
        }
        if (hasIdentity() && !getIdentity().equals(other.getIdentity())) {
            return false;
        }
        // getText decodes either stored form to a String, so a message holding bytes equals one
        // holding the same text as a String.
        if (!getText().equals(other.getText()) || hasOptions() != other.hasOptions()) {
            return false;
        }
        // Reached only when options match or are absent on both sides; flags and unknown fields
        // decide the rest.
        if (!hasOptions() || getOptions().equals(other.getOptions())) {
            return this.flags == other.flags && this.unknownFields.equals(other.unknownFields);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as uncomputed, so a hash that comes out as 0 is recomputed on each
        // call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Each field's number, 1 for version up to 10 for flags, is mixed in before its value;
        // empty lists and absent sub-messages are skipped as in equals, while text and flags are
        // always mixed in.
        hash = FieldHelper.startHash(ProtocolConfigProto.internal_static_unnamed_ProtocolConfig_descriptor, 779, 37, 1, 53) + this.version;
        if (this.protocols.size() > 0) {
            hash = FieldHelper.mixHash(hash, 37, 2, 53) + this.protocols.hashCode();
        }
        if (this.ciphers.size() > 0) {
            hash = FieldHelper.mixHash(hash, 37, 3, 53) + this.ciphers.hashCode();
        }
        if (this.entries.size() > 0) {
            hash = FieldHelper.mixHash(hash, 37, 4, 53) + this.entries.hashCode();
        }
        if (hasSignature()) {
            hash = FieldHelper.mixHash(hash, 37, 5, 53) + getSignature().hashCode();
        }
        if (hasTicket()) {
            hash = FieldHelper.mixHash(hash, 37, 6, 53) + getTicket().hashCode();
        }
        if (hasIdentity()) {
            hash = FieldHelper.mixHash(hash, 37, 7, 53) + getIdentity().hashCode();
        }
        hash = FieldHelper.mixHash(hash, 37, 8, 53) + getText().hashCode();
        if (hasOptions()) {
            hash = FieldHelper.mixHash(hash, 37, 9, 53) + getOptions().hashCode();
        }
        hash = ((FieldHelper.mixHash(hash, 37, 10, 53) + this.flags) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The default instance has nothing to copy, so it yields a bare builder; any other message is
     * merged into a new one.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder(null) : new Builder(null).mergeFrom(this);
    }

    /**
     * The parent passed here becomes the new builder's parent, as used for nested builders.
     */
    @Override
    public Message.Builder newBuilderForType(GeneratedMessageBase.BuilderParent parent) {
        return new Builder(parent, null);
    }

    public boolean hasSignature() {
        return this.signature != null;
    }

    /**
     * Absent sub-messages read as their type's DEFAULT_INSTANCE rather than null, here and in the
     * ticket, identity and options getters; the has methods tell the two apart.
     */
    public Signature getSignature() {
        return this.signature == null ? Signature.DEFAULT_INSTANCE : this.signature;
    }

    public boolean hasTicket() {
        return this.ticket != null;
    }

    public Identity getTicket() {
        return this.ticket == null ? Identity.DEFAULT_INSTANCE : this.ticket;
    }

    public boolean hasIdentity() {
        return this.identity != null;
    }

    public Identity getIdentity() {
        return this.identity == null ? Identity.DEFAULT_INSTANCE : this.identity;
    }

    /**
     * Decodes stored bytes once and caches the String, so the field moves between its two forms as
     * getText and the writing paths are called.
     */
    public String getText() {
        Object obj = this.text;
        if (obj instanceof String) {
            return (String) obj;
        }
        String decoded = ((ByteData) obj).toUtf8String();
        this.text = decoded;
        return decoded;
    }

    public boolean hasOptions() {
        return this.options != null;
    }

    public DualPayloadMessage getOptions() {
        return this.options == null ? DualPayloadMessage.DEFAULT_INSTANCE : this.options;
    }

    @Override
    public GeneratedMessageBase.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureInitialized binds the table to this class and its Builder before the table is used
        // for reflective field access.
        GeneratedMessageBase.FieldAccessorTable table = ProtocolConfigProto.internal_static_unnamed_ProtocolConfig_fieldAccessorTable;
        table.ensureInitialized(ProtocolConfig.class, Builder.class);
        return table;
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every new builder starts from DEFAULT_INSTANCE, which toBuilder turns into an empty builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public MessageParser<ProtocolConfig> getParserForType() {
        return PARSER;
    }

    /**
     * Both this and shouldUseFieldBuilders read the same global flag; when set, builders create
     * entriesBuilder_ up front.
     */
    public static boolean fieldBuildersEnabled() {
        return GeneratedMessageBase.alwaysUseFieldBuilders;
    }

    public static boolean shouldUseFieldBuilders() {
        return GeneratedMessageBase.alwaysUseFieldBuilders;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked exception passes through, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Mutable counterpart that gathers field values, merges them from messages or streams, and
     * produces ProtocolConfig instances.
     */
    public static final class Builder extends GeneratedMessageBase.Builder implements ResourceInfoOrBuilder {
        /**
         * Bits 1, 2 and 4 mean protocols, ciphers and entries are private lists this builder may
         * add to in place; a clear bit means the list may be shared and must be copied first.
         */
        public int bitField0;
        public int version = 0;
        public ItemList protocols = LazyStringArrayList.EMPTY;
        public ItemList ciphers = LazyStringArrayList.EMPTY;
        public List<Signature> entries = Collections.emptyList();
        /**
         * Once created, entriesBuilder_ holds the entries and the entries field is null, so later
         * code must go through the builder.
         */
        public RepeatedFieldBuilder<Signature, Signature.Builder, SignatureOrBuilder> entriesBuilder_;
        public Signature signature;
        /**
         * When a field builder exists it supersedes the plain field of the same sub-message in
         * buildPartial and mergeFrom.
         */
        public SingleFieldBuilder<Signature, Signature.Builder, SignatureOrBuilder> signatureBuilder_;
        public Identity ticket;
        public SingleFieldBuilder<Identity, Identity.Builder, IdentityOrBuilder> ticketBuilder_;
        public Identity identity;
        public SingleFieldBuilder<Identity, Identity.Builder, IdentityOrBuilder> identityBuilder_;
        /**
         * String or ByteData, passed to the message in whichever form it holds.
         */
        public Object text = "";
        public DualPayloadMessage options;
        public SingleFieldBuilder<DualPayloadMessage, DualPayloadMessage.Builder, DualPayloadMessageOrBuilder> optionsBuilder_;
        public int flags;

        @Override
        public GeneratedMessageBase.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageBase.FieldAccessorTable table = ProtocolConfigProto.internal_static_unnamed_ProtocolConfig_fieldAccessorTable;
            table.ensureInitialized(ProtocolConfig.class, Builder.class);
            return table;
        }

        /**
         * Does the same eager entriesBuilder_ setup as maybeForceBuilderInitialization, written
         * inline.
         */
        public Builder() {
            super(null);
            if (ProtocolConfig.shouldUseFieldBuilders()) {
                getEntriesFieldBuilder();
            }
        }

        /**
         * The parser argument is unused; these two constructors differ only in the parent they
         * pass on.
         */
        public Builder(ParserImpl parser) {
            super(null);
            maybeForceBuilderInitialization();
        }

        public Builder(GeneratedMessageBase.BuilderParent parent, ParserImpl parser) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
            if (ProtocolConfig.shouldUseFieldBuilders()) {
                getEntriesFieldBuilder();
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ProtocolConfigProto.internal_static_unnamed_ProtocolConfig_descriptor;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return ProtocolConfig.DEFAULT_INSTANCE;
        }

        /**
         * Rejects a partial result whose isInitialized reports false, which buildPartial itself
         * does not check.
         */
        @Override
        public ProtocolConfig build() {
            ProtocolConfig result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessageLite.Builder.b(result);
        }

        /**
         * Hands the builder's state to a new message through the static setters; owned lists are
         * frozen and their bits cleared, so builder and message share them and the next builder
         * edit copies again, for example bitField0 5 (protocols and entries owned) becomes 4 after
         * & -2 and 0 after & -5.
         */
        @Override
        public ProtocolConfig buildPartial() {
            ProtocolConfig result = new ProtocolConfig(this, null);
            int fromBitField0 = this.bitField0;
            ProtocolConfig.setVersion(result, this.version);
            if ((this.bitField0 & 1) != 0) {
                this.protocols = this.protocols.copy();
                this.bitField0 &= -2;
            }
            ProtocolConfig.setProtocols(result, this.protocols);
            if ((this.bitField0 & 2) != 0) {
                this.ciphers = this.ciphers.copy();
                this.bitField0 &= -3;
            }
            ProtocolConfig.setCiphers(result, this.ciphers);
            // With entriesBuilder_ present its list is used instead of the entries field, which is
            // null then.
            if (this.entriesBuilder_ == null) {
                if ((this.bitField0 & 4) != 0) {
                    this.entries = Collections.unmodifiableList(this.entries);
                    this.bitField0 &= -5;
                }
                ProtocolConfig.setEntries(result, this.entries);
            } else {
                ProtocolConfig.setEntries(result, this.entriesBuilder_.b());
            }
            if (this.signatureBuilder_ == null) {
                ProtocolConfig.setSignature(result, this.signature);
            } else {
                ProtocolConfig.setSignature(result, this.signatureBuilder_.b());
            }
            if (this.ticketBuilder_ == null) {
                ProtocolConfig.setTicket(result, this.ticket);
            } else {
                ProtocolConfig.setTicket(result, this.ticketBuilder_.b());
            }
            if (this.identityBuilder_ == null) {
                ProtocolConfig.setIdentity(result, this.identity);
            } else {
                ProtocolConfig.setIdentity(result, this.identityBuilder_.b());
            }
            ProtocolConfig.setText(result, this.text);
            if (this.optionsBuilder_ == null) {
                ProtocolConfig.setOptions(result, this.options);
            } else {
                ProtocolConfig.setOptions(result, this.optionsBuilder_.b());
            }
            ProtocolConfig.setFlags(result, this.flags);
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        /**
         * Reflective write: the accessor table maps the descriptor to this builder's field and
         * sets it.
         */
        @Override
        public GeneratedMessageBase.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            internalGetFieldAccessorTable().getField(field).set(this, value);
            return this;
        }

        @Override
        public GeneratedMessageBase.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            internalGetFieldAccessorTable().getField(field).addRepeated(this, value);
            return this;
        }

        /**
         * Same-type messages take the field-by-field merge below; any other message goes to the
         * generic superclass merge.
         */
        @Override
        public AbstractMessageLite.Builder mergeFrom(Message message) {
            if (message instanceof ProtocolConfig) {
                mergeFrom((ProtocolConfig) message);
            } else {
                super.mergeFrom(message);
            }
            return this;
        }

        /**
         * Scalars and text overwrite only when non-zero or non-empty, so a merge never resets them
         * to a default; lists append and present sub-messages merge into existing ones.
         */
        public Builder mergeFrom(ProtocolConfig other) {
            if (other == ProtocolConfig.DEFAULT_INSTANCE) {
                return this;
            }
            if (ProtocolConfig.versionOf(other) != 0) {
                this.version = other.version;
                onChanged();
            }
            if (!ProtocolConfig.protocolsOf(other).isEmpty()) {
                // An empty list adopts the other's list by reference with its ownership bit
                // cleared, so a later add copies it first; otherwise, e.g. ["a"] plus ["b", "c"],
                // the list is made private and becomes ["a", "b", "c"].
                if (this.protocols.isEmpty()) {
                    this.protocols = ProtocolConfig.protocolsOf(other);
                    this.bitField0 &= -2;
                } else {
                    ensureProtocolsIsMutable();
                    this.protocols.addAll(ProtocolConfig.protocolsOf(other));
                }
                onChanged();
            }
            if (!ProtocolConfig.ciphersOf(other).isEmpty()) {
                if (this.ciphers.isEmpty()) {
                    this.ciphers = ProtocolConfig.ciphersOf(other);
                    this.bitField0 &= -3;
                } else {
                    ensureCiphersIsMutable();
                    this.ciphers.addAll(ProtocolConfig.ciphersOf(other));
                }
                onChanged();
            }
            // Without entriesBuilder_, entries follow the same adopt-or-append rule, with an
            // ArrayList copy in place of an ensure method.
            if (this.entriesBuilder_ == null) {
                if (!ProtocolConfig.entriesOf(other).isEmpty()) {
                    if (this.entries.isEmpty()) {
                        this.entries = ProtocolConfig.entriesOf(other);
                        this.bitField0 &= -5;
                    } else {
                        if ((this.bitField0 & 4) == 0) {
                            this.entries = new ArrayList<>(this.entries);
                            this.bitField0 |= 4;
                        }
                        this.entries.addAll(ProtocolConfig.entriesOf(other));
                    }
                    onChanged();
                }
            } else if (!ProtocolConfig.entriesOf(other).isEmpty()) {
                // When entriesBuilder_.d() is true the builder is dropped, the other list adopted
                // as an unowned list, and a builder recreated only if field builders are enabled;
                // otherwise the other list is handed to entriesBuilder_.a.
                if (this.entriesBuilder_.d()) {
                    this.entriesBuilder_.a = null;
                    this.entriesBuilder_ = null;
                    this.entries = ProtocolConfig.entriesOf(other);
                    this.bitField0 &= -5;
                    this.entriesBuilder_ = ProtocolConfig.fieldBuildersEnabled() ? getEntriesFieldBuilder() : null;
                } else {
                    this.entriesBuilder_.a(ProtocolConfig.entriesOf(other));
                }
            }
            if (other.hasSignature()) {
                Signature otherSignature = other.getSignature();
                SingleFieldBuilder<Signature, Signature.Builder, SignatureOrBuilder> fieldBuilder = this.signatureBuilder_;
                // Without a field builder an existing signature is merged with the incoming one
                // through a new Signature builder, and with none the incoming one is taken as is;
                // ticket, identity and options below follow the same pattern.
                if (fieldBuilder == null) {
                    Signature current = this.signature;
                    if (current != null) {
                        Signature.Builder merged = Signature.newBuilder(current);
                        merged.mergeFrom(otherSignature);
                        this.signature = merged.buildPartial();
                    } else {
                        this.signature = otherSignature;
                    }
                    onChanged();
                } else {
                    fieldBuilder.a(otherSignature);
                }
            }
            if (other.hasTicket()) {
                Identity otherTicket = other.getTicket();
                SingleFieldBuilder<Identity, Identity.Builder, IdentityOrBuilder> fieldBuilder = this.ticketBuilder_;
                if (fieldBuilder == null) {
                    Identity current = this.ticket;
                    if (current != null) {
                        Identity.Builder merged = Identity.newBuilder(current);
                        merged.mergeFrom(otherTicket);
                        this.ticket = merged.buildPartial();
                    } else {
                        this.ticket = otherTicket;
                    }
                    onChanged();
                } else {
                    fieldBuilder.a(otherTicket);
                }
            }
            if (other.hasIdentity()) {
                Identity otherIdentity = other.getIdentity();
                SingleFieldBuilder<Identity, Identity.Builder, IdentityOrBuilder> fieldBuilder = this.identityBuilder_;
                if (fieldBuilder == null) {
                    Identity current = this.identity;
                    if (current != null) {
                        Identity.Builder merged = Identity.newBuilder(current);
                        merged.mergeFrom(otherIdentity);
                        this.identity = merged.buildPartial();
                    } else {
                        this.identity = otherIdentity;
                    }
                    onChanged();
                } else {
                    fieldBuilder.a(otherIdentity);
                }
            }
            // Emptiness is tested on the decoded String, but the raw stored form, String or bytes,
            // is copied.
            if (!other.getText().isEmpty()) {
                this.text = ProtocolConfig.textOf(other);
                onChanged();
            }
            if (other.hasOptions()) {
                DualPayloadMessage otherOptions = other.getOptions();
                SingleFieldBuilder<DualPayloadMessage, DualPayloadMessage.Builder, DualPayloadMessageOrBuilder> fieldBuilder = this.optionsBuilder_;
                if (fieldBuilder == null) {
                    DualPayloadMessage current = this.options;
                    if (current != null) {
                        DualPayloadMessage.Builder merged = DualPayloadMessage.newBuilder(current);
                        merged.mergeFrom(otherOptions);
                        this.options = merged.buildPartial();
                    } else {
                        this.options = otherOptions;
                    }
                    onChanged();
                } else {
                    fieldBuilder.a(otherOptions);
                }
            }
            if (other.flags != 0) {
                this.flags = other.flags;
                onChanged();
            }
            // Unknown fields are merged, and onChanged runs here even when nothing else changed.
            mergeUnknownFields(ProtocolConfig.unknownFieldsOf(other));
            onChanged();
            return this;
        }

        /**
         * Parses a whole message and merges it; if parsing fails, the partial message the stream
         * constructor attached to the exception is merged first so the fields read so far are
         * kept, then the error is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, Binding registry) {
            try {
                ProtocolConfig unfinished = null;
                ProtocolConfig parsed;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsed = ProtocolConfig.PARSER.parse(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (ProtocolConfig) e.a;
                        throw e.h();
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Copies the list once; bit 1 stops later calls from copying again until buildPartial
         * hands the list off and clears it.
         */
        public final void ensureProtocolsIsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.protocols = new LazyStringArrayList(this.protocols);
                this.bitField0 |= 1;
            }
        }

        public final void ensureCiphersIsMutable() {
            if ((this.bitField0 & 2) == 0) {
                this.ciphers = new LazyStringArrayList(this.ciphers);
                this.bitField0 |= 2;
            }
        }

        /**
         * Moves the entries list into a new RepeatedFieldBuilder, passing whether this builder
         * owns it, and nulls the field so the two cannot diverge.
         */
        public final RepeatedFieldBuilder<Signature, Signature.Builder, SignatureOrBuilder> getEntriesFieldBuilder() {
            if (this.entriesBuilder_ == null) {
                this.entriesBuilder_ = new RepeatedFieldBuilder<>(this.entries, (this.bitField0 & 4) != 0, getParentForChildren(), this.clean);
                this.entries = null;
            }
            return this.entriesBuilder_;
        }

        /**
         * Replaces the unknown fields outright, unlike mergeUnknownFields, which combines them
         * with those already held.
         */
        @Override
        public GeneratedMessageBase.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static setters used by buildPartial to fill a message made with the builder constructor;
     * each stores its argument and returns it.
     */
    public static int setVersion(ProtocolConfig config, int version) {
        config.version = version;
        return version;
    }

    public static ItemList setProtocols(ProtocolConfig config, ItemList protocols) {
        config.protocols = protocols;
        return protocols;
    }

    public static ItemList setCiphers(ProtocolConfig config, ItemList ciphers) {
        config.ciphers = ciphers;
        return ciphers;
    }

    public static List setEntries(ProtocolConfig config, List entries) {
        config.entries = entries;
        return entries;
    }

    public static Signature setSignature(ProtocolConfig config, Signature signature) {
        config.signature = signature;
        return signature;
    }

    public static Identity setTicket(ProtocolConfig config, Identity ticket) {
        config.ticket = ticket;
        return ticket;
    }

    public static Identity setIdentity(ProtocolConfig config, Identity identity) {
        config.identity = identity;
        return identity;
    }

    public static Object setText(ProtocolConfig config, Object text) {
        config.text = text;
        return text;
    }

    public static DualPayloadMessage setOptions(ProtocolConfig config, DualPayloadMessage options) {
        config.options = options;
        return options;
    }

    public static int setFlags(ProtocolConfig config, int flags) {
        config.flags = flags;
        return flags;
    }

    /**
     * Static readers used by Builder.mergeFrom to reach another message's raw fields, including
     * text in whichever form it is stored.
     */
    public static int versionOf(ProtocolConfig config) {
        return config.version;
    }

    public static ItemList protocolsOf(ProtocolConfig config) {
        return config.protocols;
    }

    public static ItemList ciphersOf(ProtocolConfig config) {
        return config.ciphers;
    }

    public static List entriesOf(ProtocolConfig config) {
        return config.entries;
    }

    public static Object textOf(ProtocolConfig config) {
        return config.text;
    }

    public static UnknownFieldSet unknownFieldsOf(ProtocolConfig config) {
        return config.unknownFields;
    }
}

/*
 * Holds a message with four text fields, an enum security level, an optional nested
 * DualPayloadMessage and a string-to-string attribute map, and converts it to and from the
 * protocol buffer wire format. The stream constructor reads tagged fields until tag 0 or until
 * parseUnknownField reports the end. writeTo and getSerializedSize emit only non-default fields,
 * in field-number order. Text fields hold either a String or a ByteData and switch form lazily
 * when read or written. Instances come from the nested Builder, whose buildPartial freezes the
 * attribute map and whose mergeFrom overlays only non-default values.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ResourceInfo extends GeneratedMessageBase implements
    ResourceInfoFields {
  /**
   * Shared instance with every field at its default; toBuilder and Builder.mergeFrom compare
   * against it by identity to skip work.
   */
  public static final ResourceInfo DEFAULT_INSTANCE = new ResourceInfo();
  public static final MessageParser<ResourceInfo> PARSER = new ResourceInfoParser();

  /**
   * Called only from Builder.buildPartial, which then assigns every field directly.
   */
  private ResourceInfo(GeneratedMessageBase.Builder builder) {
    super(builder);
  }
  /**
   * Text fields start empty and the level at 0; config and attributes stay null and are read
   * through getConfig and internalGetAttributes.
   */
  public ResourceInfo() {
    name = "";
    value = "";
    securityLevel_ = 0;
    label = "";
    description = "";
  }

  public ResourceInfo(
      CodedInputStream input,
      Binding extensionRegistry)
      throws InvalidProtocolBufferException {
    // The default constructor runs first, so fields absent from the stream keep their defaults.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    // Bit 0 records whether the attributes map was created during this parse, so the first entry
    // allocates it and later entries reuse it.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three plus the wire type: 10 is field 1 with
        // type 2 (length-delimited), 24 is field 3 with type 0 (varint), 58 is field 7 with type
        // 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // The raw ByteData is stored; conversion to String waits until getName is called.
            name = input.readBytes();
            break;
          }
          case 18: {
            value = input.readBytes();
            break;
          }
          case 24: {
            // The raw number is kept as read, whether or not it matches a SecurityLevel constant.
            securityLevel_ = input.readEnum();
            break;
          }
          case 34: {
            label = input.readBytes();
            break;
          }
          case 42: {
            description = input.readBytes();
            break;
          }
          case 50: {
            // If config already appeared earlier in the stream, the new occurrence is merged into
            // it rather than replacing it.
            DualPayloadMessage.Builder subBuilder = null;
            if (config != null) {
              subBuilder = config.toBuilder();
            }
            config = input.readMessage(DualPayloadMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(config);
              config = subBuilder.buildPartial();
            }
            break;
          }
          case 58: {
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              attributes = MapField.newMapField(
                  AttributesDefaults.attributesEntryDefaults);
              mutable_bitField0_ |= 0x00000001;
            }
            // Each entry arrives as its own key/value message; a later entry with the same key
            // overwrites the earlier value in the map.
            MapEntry<String, String>
            attributes__ = input.readMessage(
                AttributesDefaults.attributesEntryDefaults.metadata.parser, extensionRegistry);
            ((Map) attributes.getMutableMap()).put(
                attributes__.key, attributes__.value);
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so they are written back out; a false
            // result ends parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception so Builder.mergeFrom can still merge what
      // was read.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way and carry the partial message too.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.unfinishedMessage = this;
      throw wrapped;
    } finally {
      // Runs on success and on failure, so unknownFields is set even when parsing throws.
      this.unknownFields = unknownFields.build();
    }
  }

  /**
   * Each text field holds a String or a ByteData; getters replace it with the decoded String and
   * writeTo or getSerializedSize replace it with encoded bytes.
   */
  public volatile Object name;
  public volatile Object value;
  public int securityLevel_;
  public volatile Object label;
  public volatile Object description;
  public DualPayloadMessage config;

  /**
   * Null on instances from the default constructor until an entry is parsed; Builder.buildPartial
   * always assigns a non-null map.
   */
  public MapField<String, String> attributes;

  public static ResourceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns a shared empty map field rather than null when no entries exist.
   */
  public final MapField<String, String> internalGetAttributes() {
    return attributes == null
        ? MapField.emptyMapField(AttributesDefaults.attributesEntryDefaults)
        : attributes;
  }

  @Override
  public MapField internalGetMapField(
      int number) {
    // Field 7 is the only map field; any other number throws.
    if (number != 7) {
      throw new RuntimeException(
          Outline.concat("Invalid map field number: ", number));
    }
    return internalGetAttributes();
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    FieldAccessorTable table = ResourceInfoProto.fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
        ResourceInfo.class, Builder.class);
    return table;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public MessageParser<ResourceInfo> getParserForType() {
    return PARSER;
  }

  /**
   * On first read the ByteData is decoded as UTF-8 and the String stored back, so later calls skip
   * decoding; the same pattern holds for getValue, getLabel and getDescription.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteData bs = (ByteData) ref;
      String s = bs.toStringUtf8();
      name = s;
      return s;
    }
  }

  public String getValue() {
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteData bs = (ByteData) ref;
      String s = bs.toStringUtf8();
      value = s;
      return s;
    }
  }

  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteData bs = (ByteData) ref;
      String s = bs.toStringUtf8();
      label = s;
      return s;
    }
  }

  public String getDescription() {
    Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteData bs = (ByteData) ref;
      String s = bs.toStringUtf8();
      description = s;
      return s;
    }
  }

  /**
   * Presence is tracked by nullness, unlike the text fields, where empty means unset.
   */
  public boolean hasConfig() {
    return config != null;
  }

  /**
   * Never returns null; an absent config reads as the default DualPayloadMessage.
   */
  public DualPayloadMessage getConfig() {
    return config == null ? DualPayloadMessage.DEFAULT_INSTANCE : config;
  }

  private static final class AttributesDefaults {
    /**
     * Entry template for the attributes map, with string keys and values both defaulting to empty;
     * it supplies the parser used when reading and the builder used when sizing.
     */
    public static final MapEntry<
        String, String> attributesEntryDefaults =
            MapEntry.newDefaultInstance(
                ResourceInfoProto.attributesDescriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }

  /**
   * -1 means not yet computed, 1 means true, 0 means false.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call records and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    // String fields are cached in their UTF-8 form before being written.
    Object nameRef = name;
    ByteData nameBytes;
    // The encoded bytes are stored back into the field, so getSerializedSize and later writes
    // reuse them.
    if (nameRef instanceof String) {
      nameBytes = ByteData.copyFromUtf8((String) nameRef);
      name = nameBytes;
    } else {
      nameBytes = (ByteData) nameRef;
    }
    // An empty name writes nothing, so a default field leaves no bytes on the wire.
    if (!nameBytes.isEmpty()) {
      writeString(output, 1, name);
    }
    Object valueRef = value;
    ByteData valueBytes;
    if (valueRef instanceof String) {
      valueBytes = ByteData.copyFromUtf8((String) valueRef);
      value = valueBytes;
    } else {
      valueBytes = (ByteData) valueRef;
    }
    if (!valueBytes.isEmpty()) {
      writeString(output, 2, value);
    }
    // SECURITY_NONE is treated as the default and omitted.
    if (securityLevel_ != SecurityLevel.SECURITY_NONE.getNumber()) {
      output.writeEnum(3, securityLevel_);
    }
    Object labelRef = label;
    ByteData labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteData.copyFromUtf8((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteData) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      writeString(output, 4, label);
    }
    Object descriptionRef = description;
    ByteData descriptionBytes;
    if (descriptionRef instanceof String) {
      descriptionBytes = ByteData.copyFromUtf8((String) descriptionRef);
      description = descriptionBytes;
    } else {
      descriptionBytes = (ByteData) descriptionRef;
    }
    if (!descriptionBytes.isEmpty()) {
      writeString(output, 5, description);
    }
    // Config is written whenever it is set, even if it equals its default instance.
    if (config != null) {
      output.writeMessage(6, getConfig());
    }
    serializeStringMapTo(
        output,
        internalGetAttributes(),
        AttributesDefaults.attributesEntryDefaults,
        7);
    // Fields kept from parsing are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; otherwise the cached size is returned at once.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    Object nameRef = name;
    ByteData nameBytes;
    // Same String-to-bytes caching as writeTo, so sizing also prepares the fields for writing.
    if (nameRef instanceof String) {
      nameBytes = ByteData.copyFromUtf8((String) nameRef);
      name = nameBytes;
    } else {
      nameBytes = (ByteData) nameRef;
    }
    if (!nameBytes.isEmpty()) {
      size += computeStringSize(1, name);
    }
    Object valueRef = value;
    ByteData valueBytes;
    if (valueRef instanceof String) {
      valueBytes = ByteData.copyFromUtf8((String) valueRef);
      value = valueBytes;
    } else {
      valueBytes = (ByteData) valueRef;
    }
    if (!valueBytes.isEmpty()) {
      size += computeStringSize(2, value);
    }
    if (securityLevel_ != SecurityLevel.SECURITY_NONE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, securityLevel_);
    }
    Object labelRef = label;
    ByteData labelBytes;
    if (labelRef instanceof String) {
      labelBytes = ByteData.copyFromUtf8((String) labelRef);
      label = labelBytes;
    } else {
      labelBytes = (ByteData) labelRef;
    }
    if (!labelBytes.isEmpty()) {
      size += computeStringSize(4, label);
    }
    Object descriptionRef = description;
    ByteData descriptionBytes;
    if (descriptionRef instanceof String) {
      descriptionBytes = ByteData.copyFromUtf8((String) descriptionRef);
      description = descriptionBytes;
    } else {
      descriptionBytes = (ByteData) descriptionRef;
    }
    if (!descriptionBytes.isEmpty()) {
      size += computeStringSize(5, description);
    }
    if (config != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getConfig());
    }
    // A throwaway entry message is built per pair just to measure it; key "a" and value "b" give a
    // 6-byte entry, 8 bytes with its field-7 tag and length.
    for (java.util.Map.Entry<String, String> entry
         : internalGetAttributes().getMap().entrySet()) {
      MapEntry.Builder attributesBuilder =
          AttributesDefaults.attributesEntryDefaults.newBuilderForType();
      attributesBuilder.setKey(entry.getKey());
      attributesBuilder.setValue(entry.getValue());
      size += CodedOutputStream
          .computeMessageSize(7, attributesBuilder.build());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type fall back to the base class comparison.
    if (!(obj instanceof ResourceInfo)) {
      return super.equals(obj);
    }
    ResourceInfo other = (ResourceInfo) obj;

    // Text fields compare by decoded String, so a String and a ByteData holding the same UTF-8
    // text compare equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getValue()
        .equals(other.getValue())) return false;
    if (securityLevel_ != other.securityLevel_) return false;
    if (!getLabel()
        .equals(other.getLabel())) return false;
    if (!getDescription()
        .equals(other.getDescription())) return false;
    // Presence must match; config contents are compared only when both sides have one.
    if (hasConfig() != other.hasConfig()) return false;
    if (hasConfig()) {
      if (!getConfig()
          .equals(other.getConfig())) return false;
    }
    if (!internalGetAttributes().equals(
        other.internalGetAttributes())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that is truly 0 is recomputed on each call.
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    // Each field mixes in its field number (37) and its value (53).
    int descriptorHash = Outline.mixObjectHash(ResourceInfoProto.descriptor, 779, 37, 1, 53);
    // Each field's number step is applied before that field's hash is added: descriptorHash
    // already carries field 1's step, so name is added to it and the 2 prepares for value.
    int nameHash = ((getName().hashCode() + descriptorHash) * 37 + 2) * 53;
    int securityHash = Outline.mixIntHash(
        ((getValue().hashCode() + nameHash) * 37 + 3) * 53, securityLevel_, 37, 4, 53);
    int labelHash = ((getLabel().hashCode() + securityHash) * 37 + 5) * 53;
    hash = getDescription().hashCode() + labelHash;
    // Config and attributes enter the hash only when present or non-empty, so leaving either unset
    // does not change the hash.
    if (hasConfig()) {
      hash = Outline.mixStep(hash, 37, 6, 53) + getConfig().hashCode();
    }
    if (!internalGetAttributes().getMap().isEmpty()) {
      hash = Outline.mixStep(hash, 37, 7, 53) + internalGetAttributes().hashCode();
    }
    // Unknown fields are mixed in last, with multiplier 29.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Message.Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // New builders start from the default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder() {
    // Merging the default would change nothing, so a fresh builder is returned directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Message.Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Builder for {@link ResourceInfo}.
   */
  public static final class Builder extends
      GeneratedMessageBase.Builder implements
      ResourceInfoFields {

    public Builder() {
      super(null);
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    public final void maybeForceBuilderInitialization() {
      // The branch body is empty, so no field builders are created whatever alwaysUseFieldBuilders
      // holds.
      if (alwaysUseFieldBuilders) {
      }
    }

    @Override
    public MapField internalGetMapField(
        int number) {
      switch (number) {
        case 7:
          // Read-only access returns an empty map field instead of allocating one.
          return attributes == null
              ? MapField.emptyMapField(AttributesDefaults.attributesEntryDefaults)
              : attributes;
        default:
          throw new RuntimeException(
              Outline.concat("Invalid map field number: ", number));
      }
    }
    @Override
    public MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 7:
          // Mutable access copies a frozen map before handing it out.
          return internalGetMutableAttributes();
        default:
          throw new RuntimeException(
              Outline.concat("Invalid map field number: ", number));
      }
    }
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      FieldAccessorTable table = ResourceInfoProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
          ResourceInfo.class, Builder.class);
      return table;
    }

    @Override
    public GeneratedMessageBase.Builder setField(
        Descriptors.FieldDescriptor field, Object value) {
      // Reflective setter: looks up the accessor for the descriptor and delegates the assignment
      // to it.
      internalGetFieldAccessorTable().getField(field).set(this, value);
      return this;
    }

    @Override
    public GeneratedMessageBase.Builder addRepeatedField(
        Descriptors.FieldDescriptor field, Object value) {
      internalGetFieldAccessorTable().getField(field).addRepeated(this, value);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ResourceInfoProto.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return ResourceInfo.getDefaultInstance();
    }

    @Override
    public ResourceInfo build() {
      ResourceInfo result = buildPartial();
      // A freshly built result has its initialized flag at -1 and so reports true, so this never
      // throws.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ResourceInfo buildPartial() {
      ResourceInfo result = new ResourceInfo(this);
      int from_bitField0_ = bitField0_;
      result.name = name;
      result.value = value;
      result.securityLevel_ = securityLevel_;
      result.label = label;
      result.description = description;
      // While a nested config builder is active, its built value takes precedence over the plain
      // config field.
      if (configBuilder == null) {
        result.config = config;
      } else {
        result.config = configBuilder.build();
      }
      // The builder's map is shared with the result and then frozen; the next edit through
      // internalGetMutableAttributes copies it first, leaving the built message unchanged.
      result.attributes = attributes == null
          ? MapField.emptyMapField(AttributesDefaults.attributesEntryDefaults)
          : attributes;
      result.attributes.isMutable = false;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      // Other message types go through the generic reflective merge.
      if (other instanceof ResourceInfo) {
        mergeFrom((ResourceInfo)other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public Builder mergeFrom(ResourceInfo other) {
      // Merging the default changes nothing, so it returns early.
      if (other == ResourceInfo.DEFAULT_INSTANCE) return this;
      // Only non-empty text and a non-zero level overwrite: merging name "x" and label "" into a
      // builder whose label is "y" gives name "x" and keeps label "y".
      if (!other.getName().isEmpty()) {
        // The stored reference is copied as is; the getName call above has already decoded it to a
        // String.
        name = other.name;
        onChanged();
      }
      if (!other.getValue().isEmpty()) {
        value = other.value;
        onChanged();
      }
      if (other.securityLevel_ != 0) {
        securityLevel_ = other.securityLevel_;
        onChanged();
      }
      if (!other.getLabel().isEmpty()) {
        label = other.label;
        onChanged();
      }
      if (!other.getDescription().isEmpty()) {
        description = other.description;
        onChanged();
      }
      if (other.hasConfig()) {
        DualPayloadMessage otherConfig = other.getConfig();
        // Without a config builder an existing config is merged with the other's; with no existing
        // config the other's is taken as is.
        if (configBuilder == null) {
          if (config != null) {
            DualPayloadMessage.Builder configMerger =
                DualPayloadMessage.newBuilder(config);
            configMerger.mergeFrom(otherConfig);
            config = configMerger.buildPartial();
          } else {
            config = otherConfig;
          }
          onChanged();
        } else {
          configBuilder.mergeFrom(otherConfig);
        }
      }
      // Attributes from the other message are merged into a mutable copy of this builder's map.
      internalGetMutableAttributes().mergeFrom(
          other.internalGetAttributes());
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        Binding extensionRegistry)
        throws IOException {
      ResourceInfo parsedMessage = null;
      try {
        // On a parse error the partial message from the exception is still merged in the finally
        // block before the I/O cause is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ResourceInfo) e.unfinishedMessage;
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageBase.Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      this.unknownFields = unknownFields;
      onChanged();
      return this;
    }

    public int bitField0_;

    /**
     * Text fields mirror the message: a String or a ByteData, empty by default.
     */
    public Object name = "";

    public Object value = "";

    public int securityLevel_ = 0;

    public Builder setSecurityLevel(SecurityLevel value) {
      // Null is rejected; the level is stored as its number, which writeTo compares against
      // SECURITY_NONE.
      if (value == null) {
        throw new NullPointerException();
      }
      securityLevel_ = value.getNumber();
      onChanged();
      return this;
    }

    public Object label = "";

    public Object description = "";

    /**
     * config is used only while configBuilder is null; buildPartial prefers configBuilder when it
     * is set.
     */
    public DualPayloadMessage config;
    public SingleFieldBuilder<
        DualPayloadMessage, DualPayloadMessage.Builder, DualPayloadMessageOrBuilder> configBuilder;

    public MapField<
        String, String> attributes;

    public final MapField<String, String>
        internalGetMutableAttributes() {
      // The builder is marked changed before any edit, since callers take this map in order to
      // modify it.
      onChanged();
      if (attributes == null) {
        attributes = MapField.newMapField(
            AttributesDefaults.attributesEntryDefaults);
      }
      // A map already handed to a built message is frozen, so it is copied before this builder
      // edits it.
      if (!attributes.isMutable) {
        attributes = attributes.copy();
      }
      return attributes;
    }
  }
}

/*
 * A protocol-buffer style message that holds two optional IntPair sub-messages, each carrying two
 * int32 values. The stream constructors read the wire format, the nested Builder classes build and
 * merge values, and writeTo writes them back, with getSerializedSize working out the length first.
 * A sub-message counts as present only when it is non-null, while an int32 counts as set only when
 * it is non-zero, and unset fields are left off the wire. Tags the parser does not recognise are
 * kept in unknownFields and written out again, so they survive a round trip. Size, hash and
 * initialization results are cached after the first time they are computed.
 */
package unnamed;

import java.io.IOException;

public final class DualPayloadMessage extends GeneratedMessageBase implements DualPayloadMessageOrBuilder {

  /**
   * Builder.buildPartial calls this constructor. The parser argument only selects this overload
   * and is not used.
   */
  public DualPayloadMessage(GeneratedMessageBase.Builder builder, DualPayloadMessageParser unused) {
    super(builder);
  }
  public DualPayloadMessage() {
  }


  /**
   * Returns the shared GeneratedMessageBase flag. The builders call it but discard the result.
   */
  public static boolean alwaysUseFieldBuilders() {
    return GeneratedMessageBase.alwaysUseFieldBuilders;
  }

  /**
   * Shared empty message with both sub-messages null. toBuilderInternal and Builder.mergeFrom
   * check for it by identity so they can skip copying.
   */
  public static final DualPayloadMessage DEFAULT_INSTANCE=new DualPayloadMessage();

  public static final MessageParser<DualPayloadMessage> PARSER = new DualPayloadMessageParser();


  /**
   * Returns a fresh, empty Builder, because toBuilderInternal on the default instance merges
   * nothing into it.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilderInternal();
  }

  /**
   * Copies prototype into a new Builder. Merging the default instance returns at once, so
   * toBuilder(DEFAULT_INSTANCE) behaves like newBuilder().
   */
  public static Builder toBuilder(DualPayloadMessage prototype) {
    Builder builder = DEFAULT_INSTANCE.toBuilderInternal();
    builder.mergeFrom(prototype);
    return builder;
  }

  /**
   * Gives Builder.mergeFrom access to another message's unknown fields.
   */
  public static UnknownFieldSet unknownFieldsOf(DualPayloadMessage message) {
    return message.unknownFields;
  }

  /**
   * Writes the field directly on a message that is still being built and returns the value.
   * buildPartial uses these helpers to fill in a new result.
   */
  public static DualPayloadMessage.IntPair setFirst(DualPayloadMessage message, DualPayloadMessage.IntPair first) {
    message.first = first;
    return first;
  }

  public static DualPayloadMessage.IntPair setSecond(DualPayloadMessage message, DualPayloadMessage.IntPair second) {
    message.second = second;
    return second;
  }

    @Override
    public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until readTag returns 0 at end of input, or until an unknown-field parse asks to
   * stop. Tags follow the protobuf rule field number << 3 | wire type, so 10 is field 1 and 18 is
   * field 2, both length-delimited (type 2). A null registry is rejected before anything is read.
   */
  public DualPayloadMessage(
      CodedInputStream input,
      Binding extensionRegistry,
      DualPayloadMessageParser unused)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unrecognised tags are added to the unknown-field builder. A false return from
          // parseUnknownField ends this message.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }

          // When field 1 appears more than once, the new value is merged into the earlier one
          // rather than replacing it. For example, {first:1} followed by {second:2} gives
          // {first:1, second:2}.
          case 10: {
            IntPair.Builder subBuilder = null;
            if (first != null) {
              subBuilder = first.toBuilderInternal();
            }
            first =
                input.readMessage(IntPair.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(first);
              first = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2 gets the same merge-on-repeat handling as field 1.
          case 18: {
            IntPair.Builder subBuilder = null;
            if (second != null) {
              subBuilder = second.toBuilderInternal();
            }
            second =
                input.readMessage(IntPair.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(second);
              second = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
          e);
      ex.unfinishedMessage = this;
      throw ex;
    } finally {
      // Runs on both success and failure, so an unfinished message still carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
    }
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    // Reflective field access goes through this table. It is made ready for this class and its
    // Builder before it is returned.
    FieldAccessorTable table=DualPayloadProto.dualPayloadAccessorTable;
    table.ensureFieldAccessorsInitialized(
            DualPayloadMessage.class, Builder.class);
    return table;
  }

  /**
   * Null means the field is absent. hasFirst reports presence, while getFirst returns
   * IntPair.DEFAULT_INSTANCE instead of null.
   */
  public DualPayloadMessage.IntPair first;
  public boolean hasFirst() {
      return first != null;
  }

  public DualPayloadMessage.IntPair getFirst() {
    return first == null ? DualPayloadMessage.IntPair.DEFAULT_INSTANCE : first;
  }

  public IntPair second;

  public boolean hasSecond() {
      return second != null;
  }

  public IntPair getSecond() {
    return second == null ? IntPair.DEFAULT_INSTANCE : second;
  }

  /**
   * -1 means not yet computed and 1 means initialized. The first call finds -1, stores 1 and
   * returns true, because there are no fields to check.
   */
  public byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in field-number order, and only when present, followed by the unknown
   * fields. An absent sub-message therefore costs no bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws CodedOutputStream.OutOfSpaceException {
    if (first != null) {
      output.writeMessage(1, getFirst());
    }
    if (second != null) {
      output.writeMessage(2, getSecond());
    }
    unknownFields.writeTo(output);
  }

  /**
   * The size is cached in memoizedSize, and any value other than -1 is returned as is. The total
   * is each present sub-message's tagged, length-prefixed size plus the size of the unknown
   * fields.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (first != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getFirst());
    }
    if (second != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getSecond());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Presence is compared before content. A message whose first is an explicit empty IntPair
   * therefore differs from one where first is absent, even though getFirst returns an empty
   * IntPair for both.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type are compared by the superclass's equals.
    if (!(obj instanceof DualPayloadMessage)) {
      return super.equals(obj);
    }
    DualPayloadMessage other = (DualPayloadMessage) obj;

    if (hasFirst() != other.hasFirst()) return false;
    if (hasFirst()) {
      if (!getFirst()
          .equals(other.getFirst())) return false;
    }
    if (hasSecond() != other.hasSecond()) return false;
    if (hasSecond()) {
      if (!getSecond()
          .equals(other.getSecond())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * The hash is cached in memoizedHashCode, where 0 means not yet computed. Each present field is
   * mixed in along with its field number, then the total is multiplied by 29 and the unknown
   * fields' hash is added.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = DualPayloadProto.dualPayloadDescriptor.hashCode() + 779;
    if (hasFirst()) {
      hash = HashHelper.mix(hash, 37, 1, 53) + getFirst().hashCode();
    }
    if (hasSecond()) {
      hash = HashHelper.mix(hash, 37, 2, 53) + getSecond().hashCode();
    }
    hash = hash * 29;
    memoizedHashCode = unknownFields.hashCode() + hash;
    return memoizedHashCode;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Message.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Message.Builder newBuilderForType(
      GeneratedMessageBase.BuilderParent parent) {
    return new Builder(parent, null);
  }

  @Override
  public MessageParser<DualPayloadMessage> getParserForType() {
    return PARSER;
  }

  /**
   * Both branches start from an empty Builder, and only a non-default message is merged into it.
   * This is how newBuilder ends up with an empty builder.
   */
  @Override
  public Builder toBuilderInternal() {
    Builder builder;
    if (this == DEFAULT_INSTANCE) {
       builder = new Builder(null);
    } else {
      builder = new Builder(null);
      builder.mergeFrom(this);
    }
    return builder;
  }

  /**
   * Mutable builder that holds each sub-message either as a plain field or through a
   * SingleFieldBuilder. When the field builder is set, buildPartial uses it instead of the plain
   * field.
   */
  public static final class Builder extends
      GeneratedMessageBase.Builder implements DualPayloadMessageOrBuilder {
    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
      FieldAccessorTable table=DualPayloadProto.dualPayloadAccessorTable;
      table.ensureFieldAccessorsInitialized(
              DualPayloadMessage.class, Builder.class);
      return table;
    }

    public Builder() {
      super(null);
      DualPayloadMessage.alwaysUseFieldBuilders();
    }

    public Builder(DualPayloadMessageParser unused) {
      super(null);
      maybeForceBuilderInitialization();
    }

    public Builder(
        GeneratedMessageBase.BuilderParent parent, DualPayloadMessageParser unused) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public final void maybeForceBuilderInitialization() {
      DualPayloadMessage.alwaysUseFieldBuilders();
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DualPayloadProto.dualPayloadDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DualPayloadMessage.DEFAULT_INSTANCE;
    }

    /**
     * Adds the isInitialized check on top of buildPartial. A freshly built message passes that
     * check, so build returns the same result as buildPartial.
     */
    @Override
    public DualPayloadMessage build() {
      DualPayloadMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Creates the message from this builder, then copies each field in, using the field builder's
     * built value whenever one exists. onBuilt runs only after every field is set.
     */
    @Override
    public DualPayloadMessage buildPartial() {
      DualPayloadMessage result = new DualPayloadMessage(this, null);
      if (firstFieldBuilder == null) {
        DualPayloadMessage.setFirst(result, first);
      } else {
        DualPayloadMessage.setFirst(result, firstFieldBuilder.build());
      }
      if (secondFieldBuilder == null) {
        DualPayloadMessage.setSecond(result, second);
      } else {
        DualPayloadMessage.setSecond(result, secondFieldBuilder.build());
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    /**
     * Sets the field through the reflective accessor table, looked up by the field descriptor.
     */
    @Override
    public GeneratedMessageBase.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      internalGetFieldAccessorTable().getField(field).set(this, value);
      return this;
    }
    @Override
    public GeneratedMessageBase.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      internalGetFieldAccessorTable().getField(field).addRepeated(this, value);
      return this;
    }
    /**
     * A message of the same type goes to the typed merge below. Anything else falls back to the
     * superclass's generic merge.
     */
    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof DualPayloadMessage) {
        return mergeFrom((DualPayloadMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges each present field of other into this builder. An existing sub-message is merged
     * field by field, an absent one simply takes other's instance, and unknown fields are
     * combined. Merging the default instance is detected by identity and does nothing.
     */
    public Builder mergeFrom(DualPayloadMessage other) {
      if (other == DualPayloadMessage.DEFAULT_INSTANCE) return this;
      if (other.hasFirst()) {
        IntPair otherFirst = other.getFirst();
        if (firstFieldBuilder == null) {
          // For example, merging {first:0, second:7} into a previous value of {first:1, second:0}
          // gives {first:1, second:7}, because IntPair's merge copies only non-zero values.
          IntPair previous = this.first;
          if (previous != null) {
            IntPair.Builder subBuilder =
                IntPair.toBuilder(previous);
            subBuilder.mergeFrom(otherFirst);
            this.first=subBuilder.buildPartial();
          } else {
            this.first=otherFirst;
          }
          onChanged();
        } else {
          firstFieldBuilder.mergeFrom(otherFirst);
        }
      }
      if (other.hasSecond()) {
        IntPair otherSecond = other.getSecond();
        if (secondFieldBuilder == null) {
          IntPair pre = this.second;
          if (pre != null) {
            IntPair.Builder builder = IntPair.toBuilder(pre);
            builder.mergeFrom(otherSecond);
            this.second = builder.buildPartial();
          } else {
            this.second = otherSecond;
          }
          onChanged();
        } else {
          secondFieldBuilder.mergeFrom(otherSecond);
        }
      }
      this.mergeUnknownFields(DualPayloadMessage.unknownFieldsOf(other));
      onChanged();
      return this;
    }

    /**
     * Parses a whole message and merges it in. On a parse error, the finally block still merges
     * the partial message taken from the exception before the underlying IOException is rethrown.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        Binding extensionRegistry)
        throws IOException {
      DualPayloadMessage parsedMessage = null;
      try {
        parsedMessage = DualPayloadMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DualPayloadMessage) e.unfinishedMessage;
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain field values, used by buildPartial and mergeFrom whenever the matching field builder
     * is null.
     */
    public DualPayloadMessage.IntPair first;
    public SingleFieldBuilder<DualPayloadMessage.IntPair, DualPayloadMessage.IntPair.Builder, DualPayloadMessage.IntPairOrBuilder>
            firstFieldBuilder;

    public IntPair second;
    public SingleFieldBuilder<DualPayloadMessage.IntPair, DualPayloadMessage.IntPair.Builder, DualPayloadMessage.IntPairOrBuilder>
        secondFieldBuilder;

    @Override
    public GeneratedMessageBase.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      this.unknownFields = unknownFields;
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (Builder) super.mergeUnknownFields(unknownFields);
    }

  }



  /**
   * Shared by IntPair and its Builder, and adds no methods of its own.
   */
  public interface IntPairOrBuilder extends
      CallbackBase {
  }


  /**
   * Nested message with two int32 fields, where 0 counts as unset. Zero values are neither written
   * nor copied during merges.
   */
  public static final class IntPair extends
    GeneratedMessageBase implements
      IntPairOrBuilder {

    public IntPair(GeneratedMessageBase.Builder builder, DualPayloadMessageParser unused) {
      super(builder);
    }
    public IntPair() {
    }


     public static boolean alwaysUseFieldBuilders() {
       return GeneratedMessageBase.alwaysUseFieldBuilders;
     }

      public static final IntPair DEFAULT_INSTANCE=new IntPair();

      public static final MessageParser<IntPair> PARSER = new IntPairParser();


      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilderInternal();
     }

      public static Builder toBuilder(IntPair prototype) {
         Builder builder = DEFAULT_INSTANCE.toBuilderInternal();
         builder.mergeFrom(prototype);
         return builder;
     }

      public static UnknownFieldSet unknownFieldsOf(IntPair message) {
         return message.unknownFields;
     }

      public static int setFirst(IntPair message, int first) {
         message.first = first;
         return first;
     }

      public static int setSecond(IntPair message, int second) {
         message.second = second;
         return second;
     }

     @Override
     public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
     }

    /**
     * Uses the same read loop as the outer message. Tag 8 is field 1 and tag 16 is field 2, both
     * varints (wire type 0) read as int32. A repeated tag overwrites the earlier value.
     */
    public IntPair(
        CodedInputStream input,
        Binding extensionRegistry,
        DualPayloadMessageParser unused)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              first = input.readInt32();

              break;
            }
            case 16: {

              second = input.readInt32();

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.unfinishedMessage = this;
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
            e);
        ex.unfinishedMessage = this;
        throw ex;
      } finally {
        this.unknownFields = unknownFields.build();
      }
    }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table=DualPayloadProto.intPairAccessorTable;
        table.ensureFieldAccessorsInitialized(
                  DualPayloadMessage.IntPair.class, Builder.class);
          return table;
      }

    public int first;

    public int second;

    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Zero fields are skipped, so an IntPair of {0, 0} with no unknown fields serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws CodedOutputStream.OutOfSpaceException {
      if (first != 0) {
        output.writeInt32(1, first);
      }
      if (second != 0) {
        output.writeInt32(2, second);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached the same way as the outer size. computeInt32Size counts the tag plus the varint:
     * field 1 with value 5 takes 2 bytes, while any negative value takes 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (first != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, first);
      }
      if (second != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, second);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares both ints and the unknown fields. Unlike the outer message there is no presence
     * check, so an unset field is equal to an explicit 0.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof DualPayloadMessage.IntPair)) {
        return super.equals(obj);
      }
      DualPayloadMessage.IntPair other = (DualPayloadMessage.IntPair) obj;

      if (first
          != other.first) return false;
      if (second
          != other.second) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Computed like the outer hash but in a single expression, and cached in memoizedHashCode with
     * 0 read as not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = (HashHelper.mix(HashHelper.mix(DualPayloadProto.intPairDescriptor, 779, 37, 1, 53), first, 37, 2, 53) + second) * 29;
      memoizedHashCode = unknownFields.hashCode() + hash;
      return memoizedHashCode;
    }

    /**
     * Holds the two values as plain ints that start at 0. buildPartial copies them into a new
     * IntPair.
     */
    public static final class Builder extends
        GeneratedMessageBase.Builder implements
        DualPayloadMessage.IntPairOrBuilder {

      public int first;
      public int second;

      public Builder(
          GeneratedMessageBase.BuilderParent parent, DualPayloadMessageParser unused) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * As in the outer Builder, a partial result from a failed parse is merged in before the
       * IOException is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          Binding extensionRegistry)
          throws IOException {
        IntPair parsedMessage = null;
        try {
          parsedMessage = IntPair.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IntPair) e.unfinishedMessage;
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table=DualPayloadProto.intPairAccessorTable;
        table.ensureFieldAccessorsInitialized(
                  IntPair.class, Builder.class);
        return table;
      }

      public final void maybeForceBuilderInitialization() {
        IntPair.alwaysUseFieldBuilders();
      }

      public Builder() {
        super(null);
        IntPair.alwaysUseFieldBuilders();
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      @Override
      public IntPair build() {
        DualPayloadMessage.IntPair  result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }

      @Override
      public IntPair buildPartial() {
        IntPair result = new IntPair(this, null);
        IntPair.setFirst(result, first);
        IntPair.setSecond(result, second);
        onBuilt();
        return result;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return IntPair.DEFAULT_INSTANCE;
      }

      public Builder(DualPayloadMessageParser unused) {
        super(null);
        maybeForceBuilderInitialization();
      }

      @Override
      public GeneratedMessageBase.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        internalGetFieldAccessorTable().getField(field).set(this, value);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return DualPayloadProto.intPairDescriptor;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof DualPayloadMessage.IntPair) {
          return mergeFrom((DualPayloadMessage.IntPair)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only non-zero values, so a merge can never reset a field to 0. For example, first=3
       * merged with other.first=0 stays 3, but merged with other.first=5 it becomes 5.
       */
      public Builder mergeFrom(DualPayloadMessage.IntPair  other) {
        if (other == DualPayloadMessage.IntPair.DEFAULT_INSTANCE) return this;
        if (other.first != 0) {
          first = other.first;
          onChanged();
        }
        int otherSecond = other.second;
        if (otherSecond != 0) {
          second = otherSecond;
          onChanged();
        }
        this.mergeUnknownFields(DualPayloadMessage.IntPair.unknownFieldsOf(other));
        onChanged();
        return this;
      }

      @Override
      public GeneratedMessageBase.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        internalGetFieldAccessorTable().getField(field).addRepeated(this, value);
        return this;
      }

      @Override
      public GeneratedMessageBase.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
      }
    }

      /**
       * The outer message's stream constructor uses this parser to read each embedded IntPair.
       */
      public static MessageParser<IntPair> parser() {
          return PARSER;
      }

      @Override
      public Message.Builder newBuilderForType() {
          return newBuilder();
      }

      @Override
      public Message.Builder newBuilderForType(
          GeneratedMessageBase.BuilderParent parent) {
        return new Builder(parent, null);
      }

      @Override
      public MessageParser<IntPair> getParserForType() {
        return PARSER;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }


      /**
       * Starts from an empty Builder and merges this into it, unless this is the default instance.
       */
      @Override
      public Builder toBuilderInternal() {
          Builder builder;
          if (this == DEFAULT_INSTANCE) {
              builder=new Builder(null);
          } else {
              builder=new Builder(null);
              builder.mergeFrom(this);
          }
          return builder;
      }

  }

}

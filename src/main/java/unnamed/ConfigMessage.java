/*
 * Immutable protocol buffer message with repeated string field 1 (names), an int32-to-ConfigItem
 * map as field 2 (entries), bytes field 3 (data), Identity sub-messages 4 and 5, a
 * DualPayloadMessage as field 6 and an int field 7 (mode). The parsing constructor reads tags from
 * a bKa stream until it sees tag 0 or the inherited a(...) declines a tag. For a repeated
 * sub-message field it merges the new value into the earlier one. a(dKa) writes the fields in
 * field-number order and j() sizes them the same way, both skipping default values.
 * ConfigMessageBuilder gathers changes, mergeFrom folds another message in, and e() copies the
 * builder state into a new message through the static setters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigMessage extends fLa implements ConfigMessageOrBuilder {
  /**
   * Built by the no-arg constructor, so names and data hold the shared empty values and the
   * remaining fields are null or 0; b() returns it, and g() starts from a fresh builder when
   * called on it.
   */
  public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  public static final KLa<ConfigMessage> PARSER = new ConfigMessageParser();

  /**
   * Memo for isInitialized: -1 means not yet checked, 1 means true, 0 means false; no field is
   * checked, so it only ever becomes 1.
   */
  public byte memoizedIsInitialized = -1;
  public nLa names;
  public _Ja data;
  public int mode;
  public DualPayloadMessage tertiary;
  public Identity secondary;
  public Identity primary;
  /**
   * Stays null when the map was never set; getEntries then falls back to vLa.a(ConfigEntry.entry),
   * so readers never see null.
   */
  public vLa<Integer, ConfigItem> entries;

  /**
   * Holds the map-entry prototype: an int32 key defaulting to 0 and a ConfigItem value defaulting
   * to ConfigItem.DEFAULT_INSTANCE. As a nested class it is initialized only when first used.
   */
  private static final class ConfigEntry {
    static final sLa<Integer, ConfigItem> entry;
    static {
      sLa<Integer, ConfigItem> entryDefaultInstance = sLa.a(
          ProtocolConfigProto.mapEntryDescriptor,
          wMa.a.INT32,
          0,
          wMa.a.MESSAGE,
          ConfigItem.DEFAULT_INSTANCE);
      entry = entryDefaultInstance;
    }
  }

  /**
   * Used by the builder's e(); the fields are filled in afterwards through the static setters.
   */
  public ConfigMessage(fLa.a builder, ConfigMessageParser unused) {
    super(builder);
  }

  public ConfigMessage() {
    names = mLa.c;
    data = _Ja.a;
  }

  public ConfigMessage(bKa input, TKa extensionRegistry, ConfigMessageParser unused) throws iLa {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    gMa.a unknownFields = gMa.b();
    int done = 0;
    // Bit 1 marks that names has been replaced by a list owned by this parse. Bit 2 marks that
    // entries has been created.
    int mutableBits = 0;
    while (done == 0) {
      try {
        try {
          int tag = input.r();
          if (tag != 0) {
            // A tag is the field number shifted left 3 bits, ORed with the wire type; 10 is field
            // 1, length-delimited, and likewise 18, 26, 34, 42 and 50 are fields 2 to 6 and 56 is
            // field 7 as a varint.
            if (tag == 10) {
              String name = input.q();
              // The first name swaps the shared empty list for a new one, so the shared default is
              // never changed.
              if ((mutableBits & 1) == 0) {
                names = new mLa();
                mutableBits |= 1;
              }
              names.add(name);
              continue;
            }
            if (tag == 18) {
              if ((mutableBits & 2) == 0) {
                entries = vLa.b(ConfigEntry.entry);
                mutableBits |= 2;
              }
              // Each map entry arrives as a small key/value message; putting it into the map means
              // a repeated key keeps the later value.
              sLa entry = input.a(ConfigEntry.entry.e.f, extensionRegistry);
              ((Map) entries.f()).put(entry.c, entry.d);
              continue;
            }
            if (tag == 26) {
              // When field 3 appears more than once, the later value replaces the earlier one.
              this.data = input.c();
              continue;
            }
            DualPayloadMessage.Builder tertiaryMerge = null;
            Identity.Builder identityMerge = null;
            if (tag == 34) {
              // Example: when field 4 appears twice, the first Identity's builder from g() takes
              // in the second through mergeFrom, and e() produces the combined message instead of
              // the second value replacing the first.
              if (primary != null) {
                identityMerge = primary.g();
              }
              primary = input.a(Identity.PARSER, extensionRegistry);
              if (identityMerge != null) {
                identityMerge.mergeFrom(primary);
                primary = identityMerge.e();
              }
              continue;
            }
            if (tag == 42) {
              if (secondary != null) {
                identityMerge = secondary.g();
              }
              secondary = input.a(Identity.PARSER, extensionRegistry);
              if (identityMerge != null) {
                identityMerge.mergeFrom(secondary);
                secondary = identityMerge.e();
              }
              continue;
            }
            if (tag == 50) {
              if (tertiary != null) {
                tertiaryMerge = tertiary.g();
              }
              tertiary = input.a(DualPayloadMessage.PARSER, extensionRegistry);
              if (tertiaryMerge != null) {
                tertiaryMerge.mergeFrom(tertiary);
                tertiary = tertiaryMerge.e();
              }
              continue;
            }
            if (tag == 56) {
              // When field 7 repeats, the last value wins.
              mode = input.s();
              continue;
            }
            // Any other tag is passed to the inherited a(...) together with unknownFields, and
            // parsing continues only if that returns true; otherwise it ends as it does on tag 0.
            if (a(input, unknownFields, extensionRegistry, tag)) {
              continue;
            }
          }
          done = 1;
        } catch (iLa e) {
          // The partly parsed message rides along in e.a; the builder's a(bKa, TKa) takes it from
          // there and merges it in.
          e.a = this;
          throw e;
        } catch (IOException e) {
          iLa wrapped = new iLa(e);
          wrapped.a = this;
          throw wrapped;
        }
      } catch (Throwable e) {
        // On failure names is replaced by names.n() and the unknown fields are built, the same
        // closing steps as after a clean parse, so the message attached to the exception is
        // finished the same way.
        if ((mutableBits & 1) != 0) {
          names = names.n();
        }
        d_3 = unknownFields.build();
        throw e;
      }
    }
    if ((mutableBits & 1) != 0) {
      names = names.n();
    }
    d_3 = unknownFields.build();
  }

  /**
   * These static accessors give the builder's e() and mergeFrom direct access to the message
   * fields; each setter returns the value it stored.
   */
  public static int setMode(ConfigMessage message, int mode) {
    message.mode = mode;
    return mode;
  }

  public static gMa getUnknownFields(ConfigMessage message) {
    return message.d_3;
  }

  public static nLa getNames(ConfigMessage message) {
    return message.names;
  }

  public static vLa getEntriesRef(ConfigMessage message) {
    return message.entries;
  }

  /**
   * Returns the inherited flag fLa.c_3; the builder constructors call it and ignore the result.
   */
  public static boolean fieldBuildersEnabled() {
    return fLa.c_3;
  }

  public static ConfigMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.g();
  }

  public static vLa getEntriesMap(ConfigMessage message) {
    return message.getEntries();
  }

  public static nLa setNames(ConfigMessage message, nLa names) {
    message.names = names;
    return names;
  }

  public static vLa setEntries(ConfigMessage message, vLa entries) {
    message.entries = entries;
    return entries;
  }

  public static _Ja setData(ConfigMessage message, _Ja data) {
    message.data = data;
    return data;
  }

  public static Identity setPrimary(ConfigMessage message, Identity primary) {
    message.primary = primary;
    return primary;
  }

  public static Identity setSecondary(ConfigMessage message, Identity secondary) {
    message.secondary = secondary;
    return secondary;
  }

  public static DualPayloadMessage setTertiary(ConfigMessage message, DualPayloadMessage tertiary) {
    message.tertiary = tertiary;
    return tertiary;
  }

  /**
   * Never returns null: an unset map falls back to vLa.a(ConfigEntry.entry).
   */
  public final vLa<Integer, ConfigItem> getEntries() {
    vLa<Integer, ConfigItem> entries = this.entries;
    return entries == null ? vLa.a(ConfigEntry.entry) : entries;
  }

  public boolean hasPrimary() {
    return primary != null;
  }
  /**
   * An unset sub-message reads as Identity.DEFAULT_INSTANCE; hasPrimary is the only way to tell
   * unset from a default value.
   */
  public Identity getPrimary() {
    return primary == null ? Identity.DEFAULT_INSTANCE : primary;
  }

  public boolean hasSecondary() {
    return secondary != null;
  }
  public Identity getSecondary() {
    return secondary == null ? Identity.DEFAULT_INSTANCE : secondary;
  }

  public boolean hasTertiary() {
    return tertiary != null;
  }
  public DualPayloadMessage getTertiary() {
    return tertiary == null ? DualPayloadMessage.DEFAULT_INSTANCE : tertiary;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field needs checking, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(dKa output) throws dKa.c {
    // writes every name as field 1
    for (int i = 0; i < names.size(); i = Outlines.writeString(names, i, output, 1, i, 1)) {}
    vLa<Integer, ConfigItem> entryField = getEntries();
    sLa entry = ConfigEntry.entry;
    Map map = entryField.d();
    // When output.j() is false, the whole map goes to fLa.a as field 2 in its own iteration order.
    if (!output.j()) {
      fLa.a(output, map, entry, 2);
    } else {
      // deterministic output writes the entries ordered by key
      int[] keys = new int[map.size()];
      Iterator iterator = map.keySet().iterator();
      int count = 0;
      while (iterator.hasNext()) {
        keys[count] = (Integer) iterator.next();
        count++;
      }
      Arrays.sort(keys);
      for (int i = 0; i < keys.length; i++) {
        int key = keys[i];
        sLa.a entryBuilder = entry.h();
        entryBuilder.a(Integer.valueOf(key));
        entryBuilder.b(map.get(Integer.valueOf(key)));
        output.d(2, entryBuilder.build());
      }
    }
    // Default values are skipped: empty data, null sub-messages and mode 0 are not written, which
    // j() mirrors when sizing.
    if (!data.isEmpty()) {
      output.b(3, data);
    }
    if (primary != null) {
      output.d(4, getPrimary());
    }
    if (secondary != null) {
      output.d(5, getSecondary());
    }
    if (tertiary != null) {
      output.d(6, getTertiary());
    }
    if (mode != 0) {
      output.g(7, mode);
    }
    // Unknown fields collected while parsing are written last, after all known fields.
    d_3.a(output);
  }

  @Override
  public int j() {
    // b_3 caches the serialized size; -1 means it has not been computed yet.
    int size = this.b_3;
    if (size != -1) return size;

    int dataSize = 0;
    for (int i = 0; i < names.size(); i++) {
      dataSize = Outlines.addStringSize(names, i, dataSize);
    }
    // adds one tag byte per name
    size = Outlines.addRepeatedSize((List) names, 1, dataSize);
    // Each entry is sized as its own rebuilt entry message; iteration order does not change the
    // total.
    for (Map.Entry entry : getEntries().d().entrySet()) {
      sLa.a entryBuilder = ConfigEntry.entry.h();
      entryBuilder.a(entry.getKey());
      entryBuilder.b(entry.getValue());
      size += dKa.b(2, entryBuilder.build());
    }
    if (!data.isEmpty()) {
      size += dKa.a(3, data);
    }
    if (primary != null) {
      size += dKa.b(4, getPrimary());
    }
    if (secondary != null) {
      size += dKa.b(5, getSecondary());
    }
    if (tertiary != null) {
      size += dKa.b(6, getTertiary());
    }
    if (mode != 0) {
      size += dKa.c(7, mode);
    }
    // The total adds the size of the unknown fields and is stored in b_3 for later calls.
    return this.b_3 = d_3.j() + size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ConfigMessage)) {
      // For objects that are not a ConfigMessage, the result comes from super.equals.
      return super.equals(obj);
    }
    ConfigMessage other = (ConfigMessage) obj;

    if (!names
        .equals(other.names)) return false;
    if (!getEntries().equals(
        other.getEntries())) return false;
    if (!data
        .equals(other.data)) return false;
    // Presence is compared before values, so an unset sub-message and one set to its default count
    // as different.
    if (hasPrimary() != other.hasPrimary()) return false;
    if (hasPrimary()) {
      if (!getPrimary()
          .equals(other.getPrimary())) return false;
    }
    if (hasSecondary() != other.hasSecondary()) return false;
    if (hasSecondary()) {
      if (!getSecondary()
          .equals(other.getSecondary())) return false;
    }
    if (hasTertiary() != other.hasTertiary()) return false;
    if (hasTertiary()) {
      if (!getTertiary()
          .equals(other.getTertiary())) return false;
    }
    if (mode != other.mode) return false;
    if (!d_3.equals(other.d_3)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // a_4 caches the hash, and 0 means not computed, so a hash that really comes out as 0 is
    // recomputed on every call.
    int memoizedHash = this.a_4;
    if (memoizedHash != 0) {
      return memoizedHash;
    }
    // The hash starts from the descriptor's hash, and each contributing field mixes in its field
    // number before adding its own hash. Fields 3 and 7 always count; names and entries count only
    // when non-empty, and sub-messages only when present.
    int hash = ProtocolConfigProto.descriptor.hashCode() + 779;
    if (names.size() > 0) {
      hash = Outlines.mixHash(hash, 37, 1, 53) + names.hashCode();
    }
    if (!getEntries().d().isEmpty()) {
      hash = Outlines.mixHash(hash, 37, 2, 53) + getEntries().hashCode();
    }
    hash = Outlines.mixHash(hash, 37, 3, 53) + data.hashCode();
    if (hasPrimary()) {
      hash = Outlines.mixHash(hash, 37, 4, 53) + getPrimary().hashCode();
    }
    if (hasSecondary()) {
      hash = Outlines.mixHash(hash, 37, 5, 53) + getSecondary().hashCode();
    }
    if (hasTertiary()) {
      hash = Outlines.mixHash(hash, 37, 6, 53) + getTertiary().hashCode();
    }
    // Mode is mixed in, the sum is multiplied by 29, and the unknown fields' hash is added last.
    hash = (Outlines.mixHash(hash, 37, 7, 53) + mode) * 29;
    return this.a_4 = d_3.hashCode() + hash;
  }

  @Override
  public zLa.a h() {
    return newBuilder();
  }

  @Override
  public KLa<ConfigMessage> k() {
    return PARSER;
  }

  @Override
  public fLa.f m() {
    fLa.f table = ProtocolConfigProto.fieldAccessorTable;
    table.a(ConfigMessage.class, ConfigMessageBuilder.class);
    return table;
  }

  @Override
  public final gMa c() {
    return d_3;
  }

  @Override
  public zLa b() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public ConfigMessageBuilder g() {
    ConfigMessageBuilder builder;
    // Both branches create a new builder; only a non-default message is merged into it.
    if (this == DEFAULT_INSTANCE) {
      builder = new ConfigMessageBuilder(null);
    } else {
      builder = new ConfigMessageBuilder(null);
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public vLa a(int fieldNumber) {
    // Field 2 is the only map field; any other number throws.
    if (fieldNumber != 2) {
      throw new RuntimeException(Outlines.concat("Invalid map field number: ", fieldNumber));
    }
    return getEntries();
  }

  @Override
  public zLa.a a(fLa.b parent) {
    return new ConfigMessageBuilder(parent, null);
  }

  /**
   * In bitField0_, bit 1 means names is a private mutable copy; when the bit is clear, names may
   * be shared with a built message or another message and must be copied before it is changed.
   */
  public static final class ConfigMessageBuilder extends fLa.a implements ConfigMessageOrBuilder {
    public int bitField0_;
    public vLa<Integer, ConfigItem> entries;
    public Identity primary;
    public OLa<Identity, Identity.Builder, IdentityOrBuilder> primaryBuilder;
    public Identity secondary;
    public OLa<Identity, Identity.Builder, IdentityOrBuilder> secondaryBuilder;
    public DualPayloadMessage tertiary;
    public OLa<DualPayloadMessage, DualPayloadMessage.Builder, DualPayloadMessageOrBuilder> tertiaryBuilder;
    public int mode;
    public nLa names = mLa.c;
    public _Ja data = _Ja.a;

    public ConfigMessageBuilder() {
      super(null);
      ConfigMessage.fieldBuildersEnabled();
    }

    public ConfigMessageBuilder(ConfigMessageParser unused) {
      super(null);
      maybeForceBuilderInitialization();
    }

    public ConfigMessageBuilder(fLa.b parent, ConfigMessageParser unused) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    @Override
    public ConfigMessageBuilder a(bKa input, TKa registry) throws IOException {
      ConfigMessage parsedMessage = null;
      try {
        // If parsing fails, the catch takes the partial message from e.a and throws e.h(), and the
        // finally block merges that partial message into this builder before the exception leaves.
        parsedMessage = PARSER.a(input, registry);
      } catch (iLa e) {
        parsedMessage = (ConfigMessage) e.a;
        throw e.h();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public fLa.a b(GKa.f field, Object value) {
      j().a(field).a(this, value);
      return this;
    }

    @Override
    public fLa.f j() {
      fLa.f table = ProtocolConfigProto.fieldAccessorTable;
      table.a(ConfigMessage.class, ConfigMessageBuilder.class);
      return table;
    }

    public final void ensureNamesMutable() {
      // Copy-on-write: names is copied only the first time, and then the bit marks the copy as
      // owned.
      if ((bitField0_ & 1) == 0) {
        names = new mLa(names);
        bitField0_ |= 1;
      }
    }

    public final vLa<Integer, ConfigItem> getMutableEntries() {
      // Calls l() before handing out the map, as the other mutators here do after a change.
      l();
      if (entries == null) {
        entries = vLa.b(ConfigEntry.entry);
      }
      // e() clears the a flag on the map it gives to a message, so a map shared with a built
      // message is swapped for entries.b() before the builder can change it.
      if (!entries.a) {
        entries = entries.b();
      }
      return entries;
    }

    public final void maybeForceBuilderInitialization() {
      ConfigMessage.fieldBuildersEnabled();
    }

    @Override
    public ConfigMessage build() {
      ConfigMessage result = e();
      byte isInitialized = result.memoizedIsInitialized;
      // The result comes fresh from e(), so its flag starts at -1 and is set to 1 here.
      if (isInitialized == 1) return result;
      if (isInitialized == 0) throw OJa.a.b(result);

      result.memoizedIsInitialized = 1;
      return result;
    }

    @Override
    public ConfigMessageBuilder clone() {
      return (ConfigMessageBuilder) super.clone();
    }

    @Override
    public ConfigMessage e() {
      ConfigMessage result = new ConfigMessage(this, null);
      // names goes through names.n() and bit 1 is cleared, so message and builder share the list;
      // the next change in the builder copies it first through ensureNamesMutable.
      if ((bitField0_ & 1) != 0) {
        names = names.n();
        bitField0_ &= ~1;
      }
      ConfigMessage.setNames(result, names);
      // A null map becomes the vLa.a default, and the flag on the map now held by both message and
      // builder is cleared, so getMutableEntries copies it before any later change.
      ConfigMessage.setEntries(result, entries == null ? vLa.a(ConfigEntry.entry) : entries);
      ConfigMessage.getEntriesRef(result).a = false;

      ConfigMessage.setData(result, data);

      // When a nested builder exists, its result takes priority over the plain field.
      if (primaryBuilder == null) {
        ConfigMessage.setPrimary(result, primary);
      } else {
        ConfigMessage.setPrimary(result, primaryBuilder.b());
      }

      if (secondaryBuilder == null) {
        ConfigMessage.setSecondary(result, secondary);
      } else {
        ConfigMessage.setSecondary(result, secondaryBuilder.b());
      }

      if (tertiaryBuilder == null) {
        ConfigMessage.setTertiary(result, tertiary);
      } else {
        ConfigMessage.setTertiary(result, tertiaryBuilder.b());
      }
      ConfigMessage.setMode(result, mode);
      k();
      return result;
    }

    @Override
    public vLa b(int fieldNumber) {
      if (fieldNumber != 2) {
        throw new RuntimeException(Outlines.concat("Invalid map field number: ", fieldNumber));
      }
      return getMutableEntries();
    }

    @Override
    public fLa.a a(GKa.f field, Object value) {
      j().a(field).b(this, value);
      return this;
    }

    public ConfigMessageBuilder setData(_Ja value) {
      // A null value is rejected, so data is never null.
      if (value == null) {
        throw new NullPointerException();
      }
      data = value;
      l();
      return this;
    }

    public final ConfigMessageBuilder b(gMa unknownFields) {
      return (ConfigMessageBuilder) super.b(unknownFields);
    }

    @Override
    public zLa b() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public fLa.a a(gMa unknownFields) {
      this.d_3 = unknownFields;
      l();
      return this;
    }

    @Override
    public GKa.a a() {
      return ProtocolConfigProto.descriptor;
    }

    @Override
    public OJa.a a(zLa other) {
      if (other instanceof ConfigMessage) {
        mergeFrom((ConfigMessage) other);
      } else {
        super.a(other);
      }
      return this;
    }

    @Override
    public vLa a(int fieldNumber) {
      if (fieldNumber != 2) {
        throw new RuntimeException(Outlines.concat("Invalid map field number: ", fieldNumber));
      }
      return entries == null ? vLa.a(ConfigEntry.entry) : entries;
    }

    public ConfigMessageBuilder mergeFrom(ConfigMessage other) {
      // Merging the default instance changes nothing.
      if (other == DEFAULT_INSTANCE) return this;
      if (!ConfigMessage.getNames(other).isEmpty()) {
        // If this builder has no names, it shares the other message's list without copying and
        // clears bit 1, so the first later change copies it; otherwise the other names are
        // appended after its own.
        if (names.isEmpty()) {
          names = ConfigMessage.getNames(other);
          bitField0_ = (bitField0_ & ~1);
        } else {
          ensureNamesMutable();
          names.addAll(ConfigMessage.getNames(other));
        }
        l();
      }
      // Runs even when the other message has no entries, so getMutableEntries, and with it l() and
      // any copy of a shared map, happens on every merge.
      getMutableEntries().a(
          ConfigMessage.getEntriesMap(other));
      _Ja otherData = other.data;
      // The check is by identity with the shared empty value: for example, any data object that is
      // not _Ja.a replaces the builder's data, even if it holds no bytes.
      if (otherData != _Ja.a) {
        if (otherData == null) {
          throw new NullPointerException();
        }
        data = otherData;
        l();
      }
      if (other.hasPrimary()) {
        Identity otherPrimary = other.getPrimary();
        if (primaryBuilder == null) {
          // When both sides hold a primary, they are combined through an Identity builder; when
          // only the other side holds one, it is taken as is; when a nested builder exists, the
          // value is passed to it.
          if (primary != null) {
            Identity.Builder merged = Identity.newBuilder(primary);
            merged.mergeFrom(otherPrimary);
            primary = merged.e();
          } else {
            primary = otherPrimary;
          }
          l();
        } else {
          primaryBuilder.a(otherPrimary);
        }
      }
      if (other.hasSecondary()) {
        Identity otherSecondary = other.getSecondary();
        if (secondaryBuilder == null) {
          if (secondary != null) {
            Identity.Builder merged = Identity.newBuilder(secondary);
            merged.mergeFrom(otherSecondary);
            secondary = merged.e();
          } else {
            secondary = otherSecondary;
          }
          l();
        } else {
          secondaryBuilder.a(otherSecondary);
        }
      }
      if (other.hasTertiary()) {
        DualPayloadMessage otherTertiary = other.getTertiary();
        if (tertiaryBuilder == null) {
          if (tertiary != null) {
            DualPayloadMessage.Builder merged = DualPayloadMessage.newBuilder(tertiary);
            merged.mergeFrom(otherTertiary);
            tertiary = merged.e();
          } else {
            tertiary = otherTertiary;
          }
          l();
        } else {
          tertiaryBuilder.a(otherTertiary);
        }
      }
      // Mode 0 counts as unset, so it never overwrites a value already in the builder.
      if (other.mode != 0) {
        mode = other.mode;
        l();
      }
      // The other message's unknown fields are passed to b(gMa), which delegates to the inherited
      // method.
      b(ConfigMessage.getUnknownFields(other));
      l();
      return this;
    }
  }
}

/*
 * Protocol-buffer message with two doubles, latitude as field 1 and longitude as field 2, plus
 * preserved unknown fields. The stream constructor parses wire data, and the nested Builder
 * collects values that buildPartial copies into a new message. Writing, sizing, equality and
 * hashing all read the same three parts, and the size and hash are memoized after the first
 * computation. Zero-valued coordinates count as absent when writing, sizing and merging.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings("all")
public final class CoordinateMessage extends GeneratedMessageBase implements CoordinateMessageOrBuilder {

	public double latitude;
	/**
	 * The static setters assign the field and return the value. They do not reset the memoized
	 * size or hash, so an already cached value stays as it was.
	 */
	public static double setLatitude(CoordinateMessage coordinateMessage, double value) {
		return coordinateMessage.latitude = value;
	}

	public double longitude;
	public static double setLongitude(CoordinateMessage coordinateMessage, double value) {
		return coordinateMessage.longitude = value;
	}

	/**
	 * Three states: -1 means not yet checked, 1 means initialized, 0 means not initialized. The
	 * first check stores 1 without examining any field.
	 */
	public byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		this.memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(ProtoOutput output) throws ProtoOutput.NoSpaceException {

		// A value equal to 0.0 is skipped. Since -0.0 == 0.0 in Java, negative zero is skipped too
		// and reads back as 0.0, while NaN is written.
		if (this.latitude != (double) 0) {
			output.writeDouble(1, this.latitude);
		}
		if (this.longitude != (double) 0) {
			output.writeDouble(2, this.longitude);
		}
		this.unknownFields.writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// A memoizedSize of -1 means not computed. Each written double costs a one-byte tag plus
		// eight bytes, so latitude 12.5 with longitude 0 gives 9 plus the unknown-field size. A
		// field changed after the first call is not reflected in the cached size.
		int size = this.memoizedSize;
		if (size != -1) return size;

		size = 0;
		if (this.latitude != (double) 0) {
			size += ProtoOutput.computeDoubleSize(1, this.latitude);
		}
		if (this.longitude != (double) 0) {
			size += ProtoOutput.computeDoubleSize(2, this.longitude);
		}
		size += unknownFields.getSerializedSize();
		memoizedSize = size;
		return size;
	}

	public static boolean alwaysUseFieldBuilders() {
		return GeneratedMessageBase.alwaysUseFieldBuilders;
	}

	@Override
	public GeneratedMessageBase.AccessorTable internalGetFieldAccessorTable() {
		GeneratedMessageBase.AccessorTable table = CoordinateMessageProto.fieldAccessorTable;
		table.ensureFieldAccessorsInitialized(CoordinateMessage.class, Builder.class);
		return table;
	}

	/**
	 * Compares raw bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, unlike ==. Objects of
	 * any other type go to the base class equals.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CoordinateMessage)) {
			return super.equals(obj);
		}
		CoordinateMessage other = (CoordinateMessage) obj;

		if (Double.doubleToLongBits(latitude)
				!= Double.doubleToLongBits(
				other.latitude)) return false;
		if (Double.doubleToLongBits(longitude)
				!= Double.doubleToLongBits(
				other.longitude)) return false;
		if (!unknownFields.equals(other.unknownFields)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A memoized 0 means not computed, so a hash that really comes out as 0 is rebuilt on
		// every call. The hash uses bit patterns, which keeps it consistent with equals.
		int hash = memoizedHashCode;
		if (hash != 0) {
			return hash;
		}
		// seeds the hash with the descriptor and the tag of field 1
		hash = InlineHelpers.hashStart(
				CoordinateMessageProto.descriptor, 779, 37, 1, 53);
		hash = hash + MessageInternals.hashLong(
				Double.doubleToLongBits(latitude));
		hash = (37 * hash) + 2;
		hash = (53 * hash) + MessageInternals.hashLong(
				Double.doubleToLongBits(longitude));
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	/**
	 * All-zero message used as the empty template. toBuilder turns it into a fresh builder, and
	 * merging it is a no-op.
	 */
	public static final CoordinateMessage DEFAULT_INSTANCE = new CoordinateMessage();
	public static final MessageParser<CoordinateMessage> PARSER = new CoordinateMessageParser();

	public CoordinateMessage() {
	}

	public CoordinateMessage(GeneratedMessageBase.BaseBuilder builder, CoordinateMessageParser unused) {
		super(builder);
	}

	@Override
	public ProtoMessage.Builder newBuilderForType() {
		// Starting from the default instance gives a builder with both coordinates at 0.0.
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public ProtoMessage.Builder newBuilderForType(GeneratedMessageBase.BuilderParent parentBuilder) {
		return new Builder(parentBuilder, null);
	}

	/**
	 * Mutable staging area whose values buildPartial copies into a new message. The builder stays
	 * usable afterwards.
	 */
	public static final class Builder extends GeneratedMessageBase.BaseBuilder implements CoordinateMessageOrBuilder {

		public double latitude;
		public double longitude;

		@Override
		public AbstractProtoMessage.Builder mergeFrom(ProtoMessage other) {
			if (other instanceof CoordinateMessage) {
				return this.mergeFrom((CoordinateMessage) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(CoordinateMessage other) {
			// A zero field in the source never overwrites the builder, so a merge cannot reset a
			// coordinate: builder latitude 3.0 merged with latitude 0.0 stays 3.0.
			if (other == CoordinateMessage.DEFAULT_INSTANCE) return this;
			if (other.latitude != (double) 0) {
				this.latitude = other.latitude;
				this.onChanged();
			}
			if (other.longitude != (double) 0) {
				this.longitude = other.longitude;
				this.onChanged();
			}
			this.mergeUnknownFields(other.unknownFields);
			this.onChanged();
			return this;
		}

		@Override
		public Builder mergeFrom(ProtoInput inputStream, Binding extensionRegistry) throws IOException {
			// Whatever was parsed, whole or partial, is merged in the finally block. On a parse
			// error the builder keeps the fields read before the failure, and then the underlying
			// IOException is thrown.
			CoordinateMessage coordinateMessage = null;
			try {
				CoordinateMessage parsedMessage = CoordinateMessage.PARSER.parsePartialFrom(inputStream, extensionRegistry);
				coordinateMessage = parsedMessage;
				return this;
			} catch (ProtoParseException e) {
				coordinateMessage = (CoordinateMessage) e.unfinishedMessage;
				throw e.unwrapIOException();
			} finally {
				if (coordinateMessage != null) {
					this.mergeFrom(coordinateMessage);
				}
			}
		}

		@Override
		public ProtoDescriptors.MessageType getDescriptorForType() {
			return CoordinateMessageProto.descriptor;
		}

		@Override
		public GeneratedMessageBase.AccessorTable internalGetFieldAccessorTable() {
			GeneratedMessageBase.AccessorTable table = CoordinateMessageProto.fieldAccessorTable;
			table.ensureFieldAccessorsInitialized(CoordinateMessage.class, CoordinateMessage.Builder.class);
			return table;
		}

		public Builder() {
			super(null);
			CoordinateMessage.alwaysUseFieldBuilders();
		}

		public Builder(CoordinateMessageParser unused) {
			super(null);
			maybeForceBuilderInitialization();
		}

		public Builder(GeneratedMessageBase.BuilderParent parent, CoordinateMessageParser unused) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		public final void maybeForceBuilderInitialization() {
			CoordinateMessage.alwaysUseFieldBuilders();
		}
		@Override
		public Builder clone() {
			return (Builder) super.clone();
		}
		@Override
		public GeneratedMessageBase.BaseBuilder setField(ProtoDescriptors.Field field, Object value) {
			// Setting a field generically goes through the reflection accessor table instead of
			// the typed fields.
			internalGetFieldAccessorTable().getAccessor(field).set(this, value);
			return this;
		}
		@Override
		public GeneratedMessageBase.BaseBuilder setRepeatedField(ProtoDescriptors.Field field, Object value) {
			internalGetFieldAccessorTable().getAccessor(field).setRepeated(this, value);
			return this;
		}
		@Override
		public GeneratedMessageBase.BaseBuilder setUnknownFields(
				final UnknownFields unknownFields) {
			this.unknownFields = unknownFields;
			onChanged();
			return this;
		}

		public final Builder mergeUnknownFields(final UnknownFields unknownFields) {
			return (Builder) super.mergeUnknownFields(unknownFields);
		}

		@Override
		public ProtoMessage getDefaultInstanceForType() {
			return CoordinateMessage.DEFAULT_INSTANCE;
		}

		@Override
		public CoordinateMessage build() {
			CoordinateMessage result = buildPartial();
			// build rejects an uninitialized result, while buildPartial alone skips that check.
			if (!result.isInitialized()) {
				throw AbstractProtoMessage.Builder.newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public CoordinateMessage buildPartial() {
			// The doubles are copied by value, so later builder changes do not affect the returned
			// message.
			CoordinateMessage result = new CoordinateMessage(this, null);
			result.latitude = this.latitude;
			result.longitude = this.longitude;
			onBuilt();
			return result;
		}
	}

	@Override
	public final UnknownFields getUnknownFields() {
		return this.unknownFields;
	}

	public static UnknownFields getUnknownFieldsOf(CoordinateMessage coordinateMessage) {
		return coordinateMessage.unknownFields;
	}

	/**
	 * Reads tag-value pairs until tag 0 (end of input) or until parseUnknownField returns false.
	 * Tag 9 is field 1 with wire type 1 (1<<3|1) and tag 17 is field 2 (2<<3|1); every other tag
	 * goes into the unknown-field set. A repeated tag overwrites the earlier value.
	 */
	public CoordinateMessage(ProtoInput inputStream, Binding extensionRegistry, CoordinateMessageParser unused) throws ProtoParseException {
		this();
		// A null registry fails before any byte is read.
		if (extensionRegistry == null) {
			throw new NullPointerException();
		}
		UnknownFields.Builder unknownFieldSetBuilder = UnknownFields.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = inputStream.readTag();
				switch (tag) {
					case 0: {
						done = true;
						break;
					}
					default: {
						if (parseUnknownField(inputStream, unknownFieldSetBuilder, extensionRegistry, tag)) {
						} else {
							done = true;
						}
						break;
					}
					case 9:
						this.latitude = inputStream.readDouble();
						break;
					case 17:
						this.longitude = inputStream.readDouble();
						break;
				}
			}
		} catch (ProtoParseException e) {
			// Errors carry this partly filled message, which lets a caller such as the builder's
			// mergeFrom keep the fields read so far. The finally block attaches the unknown fields
			// on every path.
			e.unfinishedMessage = this;
			throw e;
		} catch (IOException e) {
			ProtoParseException wrapped = new ProtoParseException(e);
			wrapped.unfinishedMessage = this;
			throw wrapped;
		} finally {
			this.unknownFields = unknownFieldSetBuilder.build();
		}
	}

	@Override
	public ProtoMessage getDefaultInstanceForType() {
		return CoordinateMessage.DEFAULT_INSTANCE;
	}

	@Override
	public MessageParser<CoordinateMessage> getParserForType() {
		return CoordinateMessage.PARSER;
	}

	@Override
	public Builder toBuilder() {
		// The default instance maps to an empty builder without a merge; any other message is
		// merged in, and its zero coordinates stay 0.0.
		return (CoordinateMessage.DEFAULT_INSTANCE == this) ? new Builder((CoordinateMessageParser) null) : new Builder((CoordinateMessageParser) null).mergeFrom(this);
	}

}

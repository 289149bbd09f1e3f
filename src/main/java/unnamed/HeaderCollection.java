/*
 * Header store for byte-encoded names and values. It rejects any name containing an upper-case
 * byte. For names ending in MULTI_VALUE_SUFFIX, it splits the value on commas and stores each part
 * with its Base64 decoding; other names are stored with the value's own bytes. toString lists the
 * stored pairs in order.
 */
package unnamed;

public final class HeaderCollection extends HeaderStore {

    public HeaderCollection(int capacity) {
        super(capacity);
    }

    @Override
    public MultiMap add(Object name, Object value) {
        add((CharSequence) name, (CharSequence) value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder description = new StringBuilder(HeaderCollection.class.getSimpleName()).append('[');
        StringBuilder entries = new StringBuilder();
        boolean separatorNeeded = false;

        // Names sit at even slots, so stepping by 2 visits each entry once. index / 2 is that
        // entry's position in values; for example, index 4 reads values[2].
        for (int index = 0; index < slotCount; index += 2) {
            String name = new String(namesAndValues[index], Charsets.HEADER_CHARSET);
            ByteSequence value = values[index / 2];
            if (separatorNeeded) {
                entries.append(", ");
            }

            entries.append((CharSequence) name);
            entries.append(": ");
            entries.append(value);
            separatorNeeded = true;
        }

        return description.append(entries.toString()).append(']').toString();
    }

    @Override
    public Headers add(final CharSequence nameText, final CharSequence valueText) {
        final ByteSequence name = toByteSequence(nameText);
        final int nameOffset = name.offset;
        final int nameLength = name.length;
        final byte[] nameArray = name.array;
        // Any upper-case byte in the name is reported as a PROTOCOL_ERROR connection error naming
        // the header.
        for (int index = nameOffset; index < nameOffset + nameLength; index++) {
            if (ByteSequence.isUpperCase(nameArray[index])) {
                Logger2.throwException(ProtocolErrors.connectionError(ErrorCode.PROTOCOL_ERROR, "invalid header name '%s'", name));
            }
        }

        final ByteSequence value = toByteSequence(valueText);
        final byte[] parsedNameValue = bytesOf(name);
        final CharSequence suffix = MULTI_VALUE_SUFFIX;
        final int suffixLength = suffix.length();
        final int suffixStart = name.length - suffixLength;
        Preconditions2.checkNotNullParameter(suffix, "string");

        // Values of headers whose name ends with the suffix are comma-separated and decoded one by one.
        boolean endsWithSuffix = true;
        if (suffix.length() - 0 >= suffixLength) {
            // The name must be at least as long as the suffix. Its tail is then compared byte by
            // byte, each byte masked to 0–255 and read as a char. For a 10-byte name and 4-char
            // suffix, suffixStart is 6 and bytes 6..9 are compared.
            if (suffixStart >= 0 && name.length - suffixStart >= suffixLength) {
                int position = suffixStart + name.offset;
                for (int index = 0; index < suffixLength; index++, position++) {
                    if ((char) (name.array[position] & 0xff) != suffix.charAt(index)) {
                        endsWithSuffix = false;
                        break;
                    }
                }
            } else {
                endsWithSuffix = false;
            }
        } else {
            endsWithSuffix = false;
        }

        if (endsWithSuffix) {
            int start = 0;
            int end = -1;

            // Because end starts at -1, the loop runs at least once, so an empty value still
            // yields one empty part. For "a,b": the comma at 1 gives part [0,1) and start 2; no
            // comma is found next, so end 3 gives part [2,3) and the loop stops.
            while (end < value.length) {
                int comma = value.indexOf(',', start);
                if (comma == -1) {
                    end = value.length;
                } else {
                    end = comma;
                }

                ByteSequence parsed = value.subSequence(start, end, false);
                byte[] decoded = Base64Codec.INSTANCE.decode(parsed);
                this.addEntry(parsed, parsedNameValue, decoded);
                // When no comma was found, start becomes 0, but end already equals the length, so
                // the loop exits.
                start = comma + 1;
            }
        } else {
            // Names without the suffix keep the whole value as a single entry.
            this.addEntry(value, parsedNameValue, bytesOf(value));
        }

        return this;
    }
}

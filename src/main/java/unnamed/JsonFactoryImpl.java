/*
 * Builds JSON parsers over character readers or byte streams, all sharing one ParserConfig. For a
 * byte stream, createReader looks for a byte order mark in the first bytes; if there is none, it
 * infers the encoding from where the zero bytes fall. It then picks either a byte-level UTF-8
 * parser or a reader-based parser over a decoding Reader. mapToken translates BindingOptions
 * constants to JsonToken by position.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class JsonFactoryImpl extends JsonFactory {

    /**
     * INSTANCE is created only when this holder class is first used, relying on JVM class
     * initialisation to construct it once.
     */
    static class DefaultInstanceHolder {
        public static final JsonFactoryImpl INSTANCE = new JsonFactoryImpl();
    }

    public final ParserConfig parserConfig = new ParserConfig();

    /**
     * Clearing with the inverted mask leaves every other writer flag as configured.
     */
    public JsonFactoryImpl() {
        // turn off automatic closing of JSON content
        parserConfig.writerFlags &= ~JsonWriter.Feature.AUTO_CLOSE_JSON_CONTENT.mask;
    }

    @Override
    public JsonParser createReader(Reader r) {
        if (r == null) {
            throw new NullPointerException();
        }

        return new JsonParserImpl(this, parserConfig.wrap(r));
    }

    @Override
    public JsonParser createReader(InputStream in, Charset ch) {
        try {
            if (in == null) {
                throw new NullPointerException();
            }

            // The reader buffers the first bytes so they can be examined here and then passed on
            // to whichever parser is chosen.
            ByteSourceInfo info = parserConfig.createInfo(in, false);
            ByteSourceReader reader = new ByteSourceReader(info, in);

            final int flags = parserConfig.parserFlags;
            final ParserSymbols symbols = parserConfig.bindings;
            final SymbolTable symbolTable = parserConfig.symbolTable;
            final ParserTypes parserTypes = parserConfig.parserTypes;
            final int factoryFlags = parserConfig.factoryFlags;
            JsonParserBase parser;

            int start = reader.pos;
            boolean detected;
            if (reader.ensureLoaded(4)) {
                byte[] buffer = reader.buffer;
                int pos = reader.pos;
                // Packs the first four bytes into one int, first byte highest. Masking the other
                // three with 0xff stops sign extension from overwriting the higher bytes.
                int quad = (buffer[pos] << 24) | ((buffer[pos + 1] & 0xff) << 16)
                        | ((buffer[pos + 2] & 0xff) << 8) | (buffer[pos + 3] & 0xff);
                if (quad == -android.R.attr.theme) {
                    reader.reportUnusualByteOrder("3412");
                    throw null;
                }
                // byte order marks for UTF-32, UTF-16 and UTF-8
                boolean bomFound = true;
                // Each recognised mark is skipped by moving pos past it (4, 2 or 3 bytes) and sets
                // bytesPerChar and bigEndian for the decoder chosen below.
                if (quad == -131072) {
                    reader.pos = pos + 4;
                    reader.bytesPerChar = 4;
                    reader.bigEndian = false;
                } else if (quad == 65279) {
                    reader.bigEndian = true;
                    reader.pos = pos + 4;
                    reader.bytesPerChar = 4;
                } else if (quad == 65534) {
                    reader.reportUnusualByteOrder("2143");
                    throw null;
                } else {
                    int upper = quad >>> 16;
                    if (upper == 65279) {
                        reader.pos = pos + 2;
                        reader.bytesPerChar = 2;
                        reader.bigEndian = true;
                    } else if (upper == 65534) {
                        reader.pos = pos + 2;
                        reader.bytesPerChar = 2;
                        reader.bigEndian = false;
                    } else if (quad >>> 8 != 15711167) {
                        bomFound = false;
                    } else {
                        reader.pos = pos + 3;
                        reader.bytesPerChar = 1;
                        reader.bigEndian = true;
                    }
                }
                if (!bomFound) {
                    // no byte order mark: guess from where the zero bytes are
                    boolean recognized;
                    // If '{' arrives as 00 00 00 7B, the top three bytes are zero, giving
                    // four-byte big-endian. If it arrives as 7B 00 00 00, the low three bytes are
                    // zero and the else branch gives four-byte little-endian.
                    if (quad >> 8 == 0) {
                        reader.bigEndian = true;
                        reader.bytesPerChar = 4;
                        recognized = true;
                    } else if ((0xffffff & quad) != 0) {
                        // A single non-zero byte in the second or third position is an unusual
                        // byte order, which is reported rather than decoded.
                        if ((~0xff0000 & quad) == 0) {
                            reader.reportUnusualByteOrder("3412");
                            throw null;
                        }
                        if ((~0xff00 & quad) == 0) {
                            reader.reportUnusualByteOrder("2143");
                            throw null;
                        }
                        // Other patterns, such as four non-zero ASCII bytes, are not settled here.
                        // checkUtf16 on the top two bytes decides, and if it also fails the stream
                        // is read as UTF-8.
                        recognized = false;
                    } else {
                        reader.bigEndian = false;
                        reader.bytesPerChar = 4;
                        recognized = true;
                    }
                    detected = recognized || reader.checkUtf16(quad >>> 16);
                } else {
                    detected = true;
                }
            } else {
                // With fewer than four bytes available, only the two-byte check is tried, the
                // first byte forming the high half.
                detected = false;
                if (reader.ensureLoaded(2)) {
                    byte[] buffer = reader.buffer;
                    int pos = reader.pos;
                    int high = (buffer[pos] & 0xff) << 8;
                    if (reader.checkUtf16(buffer[pos + 1] & 0xff | high)) {
                        detected = true;
                    }
                }
            }

            final JsonEncoding encoding;
            if (!detected) {
                encoding = JsonEncoding.UTF8;
            } else {
                // bytesPerChar picks the encoding family and bigEndian the variant; any other
                // width is an internal error.
                switch (reader.bytesPerChar) {
                    case 1: encoding = JsonEncoding.UTF8; break;
                    case 2: encoding = reader.bigEndian ? JsonEncoding.UTF16_BE : JsonEncoding.UTF16_LE; break;
                    case 4: encoding = reader.bigEndian ? JsonEncoding.UTF32_BE : JsonEncoding.UTF32_LE; break;
                    default: throw new RuntimeException("Internal error");
                }
            }
            reader.sourceInfo.setEncoding(encoding);
            // Bytes consumed by a skipped mark, for example 3 for a three-byte mark and 0 when
            // none was found.
            int bytesProcessed = reader.pos - start;

            // The byte-level UTF-8 parser is used only when the encoding is UTF-8 and field-name
            // canonicalisation is on. It reads straight from the buffered bytes with a child
            // symbol table.
            if (encoding == JsonEncoding.UTF8 && ParserConfig.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(factoryFlags)) {
                SymbolTable childSymbolTable = symbolTable.findOrCreate(factoryFlags);
                int featureMask = Utf8StreamParser.featureMask;
                parser = new Utf8StreamParser(reader.sourceInfo, flags, reader.in, symbols, childSymbolTable,
                        reader.buffer, reader.pos, reader.end, bytesProcessed, reader.bufferRecyclable);
            } else {
                // Every other case decodes bytes to characters first and uses the reader-based
                // parser with child parser types.
                int featureMask = ReaderBasedParser.featureMask;
                ByteSourceInfo sourceInfo = reader.sourceInfo;
                JsonEncoding sourceEncoding = sourceInfo.getEncoding();
                int bits = sourceEncoding.bits;
                Reader cr;
                if (bits != 8 && bits != 16) {
                    if (bits != 32) {
                        throw new RuntimeException("Internal error");
                    }
                    cr = new Utf32Reader(reader.sourceInfo, reader.in, reader.buffer, reader.pos, reader.end,
                            reader.sourceInfo.getEncoding().bigEndian);
                } else {
                    InputStream source = reader.in;
                    // Bytes already buffered from pos onward must not be lost. With no underlying
                    // stream they become the whole source; otherwise MergedStream serves them
                    // before the rest of the stream.
                    if (source == null) {
                        source = new ByteArrayInputStream(reader.buffer, reader.pos, reader.end);
                    } else if (reader.pos < reader.end) {
                        source = new MergedStream(reader.sourceInfo, source, reader.buffer, reader.pos, reader.end);
                    }
                    cr = new InputStreamReader(source, sourceEncoding.getJavaName());
                }
                ParserTypes types = parserTypes.makeChild(factoryFlags);
                parser = new ReaderBasedParser(sourceInfo, flags, cr, symbols, types);
            }
            return new JsonParserImpl(this, parser);
        } catch (Throwable t) {
            // Any throwable, including checked I/O errors, leaves this method unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Converts by ordinal, so results depend on the BindingOptions declaration order. Null gives
     * null, and ordinals 0, 6 and anything above 12 give NOT_AVAILABLE.
     */
    public static JsonToken mapToken(final BindingOptions token) {
        if (token == null) {
            return null;
        }

        switch (token.ordinal()) {
            case 1: return JsonToken.START_OBJECT;
            case 2: return JsonToken.END_OBJECT;
            case 3: return JsonToken.START_ARRAY;
            case 4: return JsonToken.END_ARRAY;

            case 5: return JsonToken.FIELD_NAME;
            case 7: return JsonToken.VALUE_STRING;

            case 8: return JsonToken.VALUE_NUMBER_INT;
            case 9: return JsonToken.VALUE_NUMBER_FLOAT;

            case 10: return JsonToken.VALUE_TRUE;
            case 11: return JsonToken.VALUE_FALSE;
            case 12: return JsonToken.VALUE_NULL;

            default:
                return JsonToken.NOT_AVAILABLE;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no value is ever
        // returned.
        throw (T) thrown;
    }

}

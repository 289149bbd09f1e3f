package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

/**
 * Form body that writes each parameter with a non-null value as key=value, with pairs joined by
 * '&'.
 */
public class FormBody extends RequestBody {
    public Object params;

    public FormBody(Object params) {
        super(MediaTypes.FORM);
        if (params == null) throw new NullPointerException();
        this.params = params;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Uses the content type's charset when it has one, otherwise UTF-8.
        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(out, contentType != null && contentType.charset() != null ?
                        contentType.charset() : Charsets.UTF_8));

        boolean first = true;

        for (Map.Entry<String, Object> param : Reflect.toMap(params).entrySet()) {
            Object value = param.getValue();
            // A null value drops the parameter entirely, key included.
            if (value == null) continue;

            String key = param.getKey();
            String escapedKey = UrlEscaper.INSTANCE.escape(key);

            Class<?> valueClass = value.getClass();
            // Iterables and arrays repeat the key once per element, e.g. tags=[a,b] writes
            // tags=a&tags=b.
            if ((value instanceof Iterable<?>) || valueClass.isArray()) {
                Iterable<Object> iterable = Preconditions2.toIterable(value);
                for (Object o : iterable) {
                    first = writeEntry(first, writer, escapedKey, o);
                }
            } else {
                first = writeEntry(first, writer, escapedKey, value);
            }
        }

        // Flushing is required because the writer is buffered; it is not closed, so the caller's
        // stream stays open.
        writer.flush();
    }

    /**
     * Returns the updated first flag, which callers must pass back in so '&' goes only between
     * written pairs. Null or empty values write nothing. A value that escapes to an empty string
     * writes the key without '='.
     */
    public static boolean writeEntry(boolean first, Writer writer, String key, Object value) throws IOException {
        if (value == null || Reflect.isEmpty(value)) {
            // do nothing
        } else {
            if (first) {
                first = false;
            } else {
                writer.write("&");
            }

            writer.write(key);
            String stringValue = value instanceof Enum ? EnumMetadata.forEnum((Enum<?>) value).wireName : value.toString();
            String escapedValue = UrlEscaper.INSTANCE.escape(stringValue);
            if (escapedValue.length() != 0) {
                writer.write("=");
                writer.write(escapedValue);
            }
        }
        return first;
    }
}

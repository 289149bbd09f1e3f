/*
 * Turns an instant into RFC 3339 text, either a date alone or a date-time with a minute offset.
 * The constructor fixes the offset, and format shifts the stored millis by it, reads the fields
 * from a GMT calendar and pads each with appendPadded. Equality, hashing and toString use the same
 * three fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class Rfc3339Timestamp implements Serializable {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    /**
     * Groups 1-3 are year, month and day; 4 the optional time with 5-7 hour, minute, second and 8
     * a fraction of 1 to 9 digits; 9 the zone, Z or 10 a sign with 11-12 hours and minutes.
     */
    public static final Pattern RFC3339_PATTERN = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{1,9})?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");

    public final boolean dateOnly;
    public final long epochMillis;
    public final int offsetMinutes;

    public Rfc3339Timestamp(boolean dateOnly, long epochMillis, Integer offsetMinutes) {
        this.dateOnly = dateOnly;
        this.epochMillis = epochMillis;

        if (dateOnly) {
            // Date-only values carry no offset, so equal dates compare equal whatever zone built
            // them.
            this.offsetMinutes = 0;
        } else {
            if (offsetMinutes == null) {
                // E.g. a default zone two hours ahead at that instant gives 7200000 / 60000 = 120.
                offsetMinutes = TimeZone.getDefault().getOffset(epochMillis) / 60000;
            }

            this.offsetMinutes = offsetMinutes;
        }
    }

    public static void appendPadded(StringBuilder output, int value, int minDigits) {
        if (value < 0) {
            output.append('-');
            value = -value;
        }

        // Each division strips a digit and lowers minDigits, leaving the zeros to pad: value 7
        // with minDigits 2 gives one zero, so "07"; more digits than minDigits drive it negative
        // and add none.
        int tmp = value;

        while (tmp > 0) {
            tmp /= 10;
            minDigits--;
        }

        for (int i = 0; i < minDigits; i++) {
            output.append('0');
        }

        // Zero counts no digits, so it prints only as padding, e.g. "00" for minDigits 2.
        if (value != 0) {
            output.append(value);
        }
    }

    public String format() {
        StringBuilder output = new StringBuilder();
        Calendar calendar = new GregorianCalendar(GMT);

        // Shifting by the offset makes the GMT fields show local wall time; e.g. epochMillis 0
        // with offset 120 reads 1970-01-01 02:00:00 and ends with +02:00.
        calendar.setTimeInMillis(dateOnly ? epochMillis : (epochMillis + 60000L * offsetMinutes));

        appendPadded(output, calendar.get(Calendar.YEAR), 4);
        output.append('-');
        appendPadded(output, calendar.get(Calendar.MONTH) + 1, 2);
        output.append('-');
        appendPadded(output, calendar.get(Calendar.DAY_OF_MONTH), 2);

        if (!dateOnly) {
            output.append('T');
            appendPadded(output, calendar.get(Calendar.HOUR_OF_DAY), 2);
            output.append(':');
            appendPadded(output, calendar.get(Calendar.MINUTE), 2);
            output.append(':');
            appendPadded(output, calendar.get(Calendar.SECOND), 2);

            if (calendar.isSet(Calendar.MILLISECOND)) {
                output.append('.');
                appendPadded(output, calendar.get(Calendar.MILLISECOND), 3);
            }

            if (offsetMinutes == 0) {
                output.append('Z');
            } else {
                // A negative offset such as -330 prints a minus sign, then 330 / 60 = 5 and 330 %
                // 60 = 30, giving -05:30.
                int offset = offsetMinutes;

                if (offset > 0) {
                    output.append('+');
                } else {
                    output.append('-');
                    offset = -offset;
                }

                appendPadded(output, offset / 60, 2);
                output.append(':');
                appendPadded(output, offset % 60, 2);
            }
        }

        return output.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof Rfc3339Timestamp)) {
            return false;
        }

        Rfc3339Timestamp other = (Rfc3339Timestamp) object;
        return dateOnly == other.dateOnly && epochMillis == other.epochMillis
            && offsetMinutes == other.offsetMinutes;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new long[]{epochMillis, dateOnly ? 1 : 0, offsetMinutes});
    }

    @Override
    public String toString() {
        return format();
    }
}

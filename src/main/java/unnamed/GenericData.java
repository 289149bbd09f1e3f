/*
 * String-keyed map that merges the reflected fields of the concrete subclass with a side map of
 * extra keys. Each lookup first asks classInfo for a field with that name; on a match the field
 * itself is read or written, and otherwise the key goes into the data map, lowercased with
 * Locale.US when case is ignored. entrySet builds a fresh view on each call, and that view's
 * iterator yields field entries first and side-map entries after them. Copies run a deep copy and
 * then replace the side map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class GenericData extends AbstractMap<String, Object> implements Cloneable {
    /**
     * Field metadata for the runtime subclass, fixed in the constructor; its ignoreCase flag also
     * decides how side-map keys are normalised.
     */
    public final ClassInfo classInfo;
    /**
     * Holds only keys with no matching field; copy() replaces this reference in the clone with
     * DataCopier's copy of it.
     */
    public Map<String, Object> data = new KeyValueMap<>();

    public enum Feature {
        IGNORE_CASE;
    }

    public GenericData() {
        this(EnumSet.noneOf(Feature.class));
    }

    public GenericData(EnumSet<Feature> features) {
        // getClass() returns the runtime subclass, so each subclass gets metadata for its own
        // fields; IGNORE_CASE is the only feature this code reads.
        this.classInfo = ClassInfo.of(getClass(), features.contains(Feature.IGNORE_CASE));
    }

    /**
     * Unlike put, this returns this for chaining instead of the old value.
     */
    public GenericData set(String fieldName, Object value) {
        FieldInfo metadata = this.classInfo.getFieldInfo(fieldName);
        if (metadata != null) {
            metadata.setValue(this, value);
        } else {
            Map<String, Object> map = this.data;
            // Example: with ignoreCase, set("Foo", 1) stores the value under "foo", so a later
            // get("FOO") finds it.
            if (this.classInfo.ignoreCase) {
                fieldName = fieldName.toLowerCase(Locale.US);
            }
            map.put(fieldName, value);
        }
        return this;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public GenericData copy() {
        try {
            // Object.clone copies shallowly, so the result shares this.data until it is replaced
            // two lines below.
            GenericData result = (GenericData) super.clone();
            DataCopier.deepCopy(this, result);
            // Swaps the shared side-map reference for DataCopier's copy.
            result.data = DataCopier.copyOf(this.data);
            return result;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return new EntrySet();
    }

    final class EntrySet extends AbstractSet<Entry<String, Object>> {
        private final ObjectMap dataMap;
        public final ObjectMap.Entries iteratorInfo;

        public EntrySet() {
            this.dataMap = new ObjectMap(GenericData.this, GenericData.this.classInfo.ignoreCase);
            this.iteratorInfo = this.dataMap.new Entries();
        }

        public Iterator<Entry<String, Object>> iterator() {
            return new EntryIterator(this.iteratorInfo);
        }

        /**
         * Counts every side-map entry plus each field whose current value is non-null; for
         * example, two fields with one null, plus three map keys, gives 4.
         */
        public int size() {
            int size = GenericData.this.data.size();
            for (String name : this.dataMap.classInfo.names) {
                if (this.dataMap.classInfo.getFieldInfo(name).getValue(this.dataMap.object) != null) {
                    size++;
                }
            }
            return size;
        }

        /**
         * Empties the side map and sets every named field to null, which matches size's rule that
         * null fields are not counted.
         */
        public void clear() {
            GenericData.this.data.clear();
            for (String name : this.dataMap.classInfo.names) {
                this.dataMap.classInfo.getFieldInfo(name).setValue(this.dataMap.object, null);
            }
        }
    }

    /**
     * Walks field entries first and side-map entries after; inMap records which iterator the last
     * entry came from, so remove reaches the right one.
     */
    final class EntryIterator implements Iterator<Entry<String, Object>> {
        public boolean inMap;
        public final Iterator<Entry<String, Object>> fieldIterator;
        public final Iterator<Entry<String, Object>> mapIterator;

        public EntryIterator(ObjectMap.Entries classIterator) {
            this.fieldIterator = classIterator.iterator();
            this.mapIterator = GenericData.this.data.entrySet().iterator();
        }

        public boolean hasNext() {
            return this.fieldIterator.hasNext() || this.mapIterator.hasNext();
        }

        /**
         * Switches to the side map once the fields run out; after that inMap stays true and field
         * entries are never revisited.
         */
        public Entry<String, Object> next() {
            if (!this.inMap) {
                if (this.fieldIterator.hasNext()) {
                    return (Entry) this.fieldIterator.next();
                }
                this.inMap = true;
            }
            return (Entry) this.mapIterator.next();
        }

        public void remove() {
            if (this.inMap) {
                this.mapIterator.remove();
            } else {
                this.fieldIterator.remove();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || !(other instanceof GenericData)) {
            return false;
        }
        GenericData sub = (GenericData) other;
        // Requires the same entries under AbstractMap.equals and an equal classInfo; a plain Map
        // holding the same entries fails the instanceof check above.
        if (!super.equals(other) || !Objects.equals(this.classInfo, sub.classInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the map hash with classInfo, so objects that are equal under equals hash alike.
        return Objects.hash(new Object[]{Integer.valueOf(super.hashCode()), this.classInfo});
    }

    /**
     * A non-String key always gives null; a field name is read through FieldInfo, and any other
     * name from the side map, lowercased first when case is ignored.
     */
    public final Object get(Object name) {
        if (!(name instanceof String)) {
            return null;
        }
        String fieldName = (String) name;
        FieldInfo metadata = this.classInfo.getFieldInfo(fieldName);
        if (metadata != null) {
            return FieldInfo.getFieldValue(metadata.field, this);
        }
        Map<String, Object> map = this.data;
        if (this.classInfo.ignoreCase) {
            fieldName = fieldName.toLowerCase(Locale.US);
        }
        return map.get(fieldName);
    }

    /**
     * Returns the previous value: the field's old value when a field matches, otherwise whatever
     * the side map held for the key, or null.
     */
    public final Object put(String fieldName, Object value) {
        FieldInfo metadata = this.classInfo.getFieldInfo(fieldName);
        if (metadata != null) {
            Object oldValue = FieldInfo.getFieldValue(metadata.field, this);
            metadata.setValue(this, value);
            return oldValue;
        }
        Map<String, Object> map = this.data;
        if (this.classInfo.ignoreCase) {
            fieldName = fieldName.toLowerCase(Locale.US);
        }
        return map.put(fieldName, value);
    }

    /**
     * Only side-map keys can be removed; a name that matches a field throws
     * UnsupportedOperationException rather than clearing the field.
     */
    public final Object remove(Object name) {
        if (!(name instanceof String)) {
            return null;
        }
        String fieldName = (String) name;
        if (this.classInfo.getFieldInfo(fieldName) == null) {
            Map<String, Object> map = this.data;
            if (this.classInfo.ignoreCase) {
                fieldName = fieldName.toLowerCase(Locale.US);
            }
            return map.remove(fieldName);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Routes each entry through set, so field names write fields and other keys get the same case
     * handling that put gives them.
     */
    public final void putAll(Map<? extends String, ? extends Object> map) {
        for (Entry<? extends String, ? extends Object> entry : map.entrySet()) {
            set((String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String toString() {
        // Shows the field names from classInfo followed by AbstractMap's listing of the entries.
        StringBuilder sb = new StringBuilder();
        sb.append("GenericData{classInfo=");
        sb.append(this.classInfo.names);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Steps through the array in a source object's field a by reflection, so primitive arrays work
 * too, with their values returned boxed; removal is unsupported.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator {
    public final NBa source;
    public final int length;
    public int index;

    public ArrayIterator(NBa source) {
        index = 0;
        this.source = source;
        // Length is read once here, so it assumes source.a keeps pointing to the same array while
        // iterating.
        length = Array.getLength(this.source.a);
    }

    @Override
    public boolean hasNext() {
        return index < length;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return Array.get(source.a, index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

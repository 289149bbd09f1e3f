/*
 * Abstract base that combines Model and Serializable, with no members of its own.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements Model, Serializable {
}

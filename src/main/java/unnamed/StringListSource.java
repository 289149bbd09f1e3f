/*
 * Interface for objects that supply a list of name strings.
 */
package unnamed;

import java.util.List;

public interface StringListSource {

    public List<String> getNames();
}

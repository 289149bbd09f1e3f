/*
 * BaseBinding that passes only the context and name upward.
 */
package unnamed;

public class ClassBinding extends BaseBinding {

    public ClassBinding(BindingContext con, String name, BindingOptions options, Class<?> type) {
        super(con, name);
    }
}

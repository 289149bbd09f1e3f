/*
 * Integer division keeps codes 500 to 599 only, e.g. 503 / 100 = 5.
 */
package unnamed;

public final class ServerErrorPredicate implements StatusFilters.Predicate {
    @Override
    public boolean matches(StatusResponse status) {
        return status.code / 100 == 5;
    }
}

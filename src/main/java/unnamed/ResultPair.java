package unnamed;

/**
 * Holds a Result and a ConfigProvider together; both references are final.
 */
public class ResultPair {
    public final Result first;
    public final ConfigProvider second;

    public ResultPair(Result first, ConfigProvider second) {
        this.first = first;
        this.second = second;
    }
}

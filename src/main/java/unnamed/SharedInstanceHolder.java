package unnamed;

public final class SharedInstanceHolder {
    /**
     * Created eagerly and shared by every caller of getInstance.
     */
    public static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance() {
        return instance;
    }
}

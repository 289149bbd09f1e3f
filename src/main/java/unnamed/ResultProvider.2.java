package unnamed;

public class ResultProvider implements Provider3 {
    @Override
    public Object get() {
        return new Result();
    }
}

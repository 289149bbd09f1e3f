/*
 * Request whose title is recomputed through TitleSource.title on its owner at each call.
 */
package unnamed;

public class TitledRequest extends BaseRequest {

    public final TitleSource owner;

    public TitledRequest(TitleSource owner, RequestData requestData) {
        super(requestData);
        this.owner = owner;
    }

    @Override public String getTitle() {
        return TitleSource.title(owner);
    }
}

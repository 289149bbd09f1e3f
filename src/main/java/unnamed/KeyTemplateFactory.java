/*
 * Turns a key template into KeyParams by pairing the hash from the template's params with the raw
 * bytes of its key value.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeyTemplateFactory extends KeyFactory {

    public KeyTemplateFactory(Class keyTemplateClass) {
        super(keyTemplateClass);
    }

    @Override
    public final Object getPrimitive(Object keyTemplate) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // An argument that is not a KeyWrapper throws ClassCastException here.
        KeyWrapper key = (KeyWrapper) keyTemplate;
        return new KeyParams(key.getParams().getHash(), key.getKeyValue().toByteArray());
    }
}

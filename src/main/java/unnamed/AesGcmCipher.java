/*
 * Encrypts and decrypts ByteBuffers with AES in GCM mode, using a fixed 16-byte key and a 128-bit
 * tag, and takes the 12-byte nonce from the associatedData argument. The provider is chosen once,
 * when the class loads: getJCEProvider tries Conscrypt, and if that fails the constructor uses the
 * default JDK lookup. Each instance gets its own Cipher from that provider. Every encrypt or
 * decrypt call re-initialises this one Cipher with the stored key and the given nonce before
 * doFinal, so calls on one instance must not overlap.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements AeadCipher {

    /**
     * Only AES-128 keys are accepted; the constructor rejects any other key length.
     */
    private static final int KEY_SIZE_BYTES = 16;
    private static final int IV_SIZE_BYTES = 12;
    /**
     * The full 16-byte tag is appended on encrypt and checked on decrypt, so ciphertext is always
     * 16 bytes longer than its plaintext.
     */
    private static final int TAG_SIZE_BITS = 128;
    private static final String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
    private static final String KEY_ALGORITHM = "AES";
    public static final Logger logger = Logger.getLogger(AesGcmCipher.class.getName());
    /**
     * Stays null when Conscrypt is absent, cannot be built or cannot supply AES/GCM, and the
     * constructor then falls back to the default provider lookup.
     */
    public static final Provider conscryptProvider = getJCEProvider();
    /**
     * Holds the caller's array itself, not a copy, and builds a SecretKeySpec from it on every
     * call.
     */
    public final byte[] key;
    public final Cipher cipher;

    public AesGcmCipher(byte[] key) throws NoSuchAlgorithmException,
    NoSuchPaddingException {
        Preconditions2.checkArgument(key.length == KEY_SIZE_BYTES);
        this.key = key;
        if (conscryptProvider != null) {
            cipher = Cipher.getInstance(CIPHER_ALGORITHM, conscryptProvider);
        } else {
            cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        }
    }

    @Override
    public void encrypt(ByteBuffer output, ByteBuffer plaintext, byte[] associatedData)
    throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
    IllegalBlockSizeException, ShortBufferException {
        // The array is passed to GCMParameterSpec as the IV, not fed to updateAAD, so no extra
        // authenticated data is bound to the ciphertext.
        Preconditions2.checkArgument(associatedData.length == IV_SIZE_BYTES);
        GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_SIZE_BITS, associatedData);
        SecretKeySpec keySpec = new SecretKeySpec(key, KEY_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, parameterSpec);
        // doFinal writes ciphertext then tag starting at output's position, so output needs
        // plaintext.remaining() + 16 bytes free; for example, 100 plaintext bytes need 116 bytes,
        // and less space throws ShortBufferException.
        cipher.doFinal(plaintext, output);
    }

    @Override
    public void decrypt(ByteBuffer output, ByteBuffer ciphertext, byte[] associatedData) {
        try {
            Preconditions2.checkArgument(associatedData.length == IV_SIZE_BYTES);
            GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_SIZE_BITS, associatedData);
            SecretKeySpec keySpec = new SecretKeySpec(key, KEY_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, parameterSpec);
            // Decryption checks the tag before anything counts as success; a wrong key, nonce or
            // altered byte throws AEADBadTagException.
            cipher.doFinal(ciphertext, output);
        } catch (Throwable t) {
            // decrypt declares no checked exceptions, so sneakyThrow rethrows each failure
            // unchanged instead of wrapping it.
            throw sneakyThrow(t);
        }
    }

    public static int getKeySize() {
        return KEY_SIZE_BYTES;
    }

    // Rethrows the original exception, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Provider getJCEProvider() {
        Provider provider = null;
        if (ConscryptLoader.isAvailable()) {
            Provider conscrypt;
            try {
                conscrypt = ConscryptLoader.newProvider();
            } catch (Throwable t) {
                logger.log(
                        Level.INFO,
                        "Could not load Conscrypt. Will use slower JDK implementation",
                        t);
                // If the provider cannot even be built, the method returns at once with no
                // provider.
                return null;
            }
            try {
                // Asking for the cipher proves the provider really serves AES/GCM before it is
                // adopted; provider is set only when this call succeeds.
                Cipher.getInstance(CIPHER_ALGORITHM, conscrypt);
                provider = conscrypt;
            } catch (SecurityException e) {
                logger.log(
                        Level.WARNING,
                        "Could not load Conscrypt. Will try slower JDK implementation. "
                                + "This may be because the JDK is older than Java 7 update 121 or "
                                + "Java 8 update 111. If so, please update",
                                e);
            } catch (Throwable t) {
                logger.log(
                        Level.INFO,
                        "Could not load Conscrypt. Will use slower JDK implementation",
                        t);
            }
        }
        return provider;
    }
}

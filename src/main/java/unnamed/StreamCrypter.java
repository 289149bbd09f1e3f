/*
 * AEAD cipher that rekeys from the 12-byte aad argument. Bytes 2 to 7 of aad select a session key:
 * the first 16 bytes of an HMAC-SHA256, under the 32-byte master key, over those six bytes
 * followed by byte 0x01. The IV for each call is the fixed 12-byte base IV XORed with aad, and a
 * SessionCipher delegate does the actual encryption. The nonce buffer, IV buffer and delegate are
 * reused across calls.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class StreamCrypter implements AeadCipher {
  public final byte[] nonceBuffer = new byte[6];
  public final byte[] ivBuffer = new byte[12];
  public AeadCipher delegate;
  public final byte[] key;
  public final byte[] iv;

  public StreamCrypter(byte[] material) {
    // The material must be exactly 44 bytes: bytes 0 to 31 are the master key and bytes 32 to 43
    // are the base IV.
    Checks.checkArgument(material.length == 44);
    this.key = Arrays.copyOf(material, 32);
    this.iv = Arrays.copyOfRange(material, 32, 44);
  }

  @Override
  public void encrypt(ByteBuffer plaintext, ByteBuffer ciphertext, byte[] aad)
      throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
          IllegalBlockSizeException, ShortBufferException {
    // updateNonce must run first, since it creates the delegate on the first call.
    updateNonce(aad);
    xorInto(ivBuffer, iv, aad);
    delegate.encrypt(plaintext, ciphertext, ivBuffer);
  }

  @Override
  public void decrypt(ByteBuffer ciphertext, ByteBuffer plaintext, byte[] aad) {
    updateNonce(aad);
    xorInto(ivBuffer, iv, aad);
    delegate.decrypt(ciphertext, plaintext, ivBuffer);
  }

  // Derives a new session key whenever bytes 2..7 of the nonce change.
  public final void updateNonce(byte[] aad) {
    try {
      if (delegate != null) {
        boolean unchanged = true;
        // If only aad bytes 0, 1 or 8 to 11 differ from the previous call, the key is reused and
        // only the XORed IV changes.
        for (int i = 0; i < 6; i++) {
          if (aad[2 + i] != nonceBuffer[i]) {
            unchanged = false;
            break;
          }
        }
        if (unchanged) {
          return;
        }
      }
      System.arraycopy(aad, 2, nonceBuffer, 0, 6);
      SessionCipher.getKeySize();
      Mac mac = Mac.getInstance("HMACSHA256");
      mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
      mac.update(nonceBuffer);
      mac.update((byte) 1);
      // The 32-byte HMAC output is cut to 16 bytes, giving a 128-bit session key.
      byte[] derivedKey = Arrays.copyOf(mac.doFinal(), 16);
      delegate = new SessionCipher(derivedKey);
    } catch (GeneralSecurityException e) {
      throw rethrow(e);
    }
  }

  public static void xorInto(byte[] output, byte[] iv, byte[] aad) {
    // Any aad length other than 12 is rejected here. A shorter aad already fails while updateNonce
    // reads bytes 2 to 7.
    Checks.checkArgument(aad.length == 12);
    for (int i = 0; i < 12; i++) {
      output[i] = (byte) (iv[i] ^ aad[i]);
    }
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

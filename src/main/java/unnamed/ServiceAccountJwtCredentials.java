/*
 * Builds request headers for a service account from JWTs cached per audience, issuer and subject.
 * The constructor rejects a null email or key, then configures a CacheBuilder for at most 100
 * entries that expire 55 minutes after write, with a removal listener. It wraps the builder in a
 * loading cache whose loader is bound to this instance. getRequestHeaders resolves the audience,
 * builds a key, gets the cached value and merges the quota project into its headers. Equality and
 * hashing cover the six identity fields but not the caches.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.security.PrivateKey;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * Service account credentials whose request headers come from cached, locally signed JWTs.
 */
public class ServiceAccountJwtCredentials extends CredentialsBase
        implements Tokenized, Authenticator, AccessSource {

  /**
   * 3600 seconds. Subtracting FIVE_MINUTES_SECONDS (300) gives the 3300-second expire-after-write
   * lifetime of cached entries.
   */
  public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

  public static final long FIVE_MINUTES_SECONDS = TimeUnit.MINUTES.toSeconds(5);

  public final String clientId;
  public final String clientEmail;
  public final PrivateKey privateKey;
  public final String privateKeyId;
  public final URI defaultAudience;
  public final String quotaProjectId;

  /**
   * Marked transient, so default Java serialization leaves both fields out.
   */
  public transient TokenCache defaultTokenCache = TokenCache.DEFAULT;
  /**
   * Keyed by audience string plus clientEmail as issuer and subject. It is filled by the
   * JwtCacheLoader built in the constructor.
   */
  public transient CacheStore<CacheKey, CacheValue> jwtCache;

  public ServiceAccountJwtCredentials(
      String clientId,
      String clientEmail,
      PrivateKey privateKey,
      String privateKeyId,
      URI defaultAudience,
      String quotaProjectId,
      JwtCacheLoader cacheFactory) {
    this.clientId = clientId;
    // Only clientEmail and privateKey are null-checked, and they throw NullPointerException
    // without a message. clientId, privateKeyId, defaultAudience and quotaProjectId may be null.
    if (clientEmail == null) {
      throw new NullPointerException();
    }
    this.clientEmail = clientEmail;
    if (privateKey == null) {
      throw new NullPointerException();
    }
    this.privateKey = privateKey;
    this.privateKeyId = privateKeyId;
    this.defaultAudience = defaultAudience;

    // -1 marks a builder value that has not been set yet
    CacheBuilder builder = new CacheBuilder<>();
    // On a freshly created builder these guards all pass. A maximum size cannot be combined with
    // an existing maximum size, maximum weight or weigher.
    Checks.checkState(builder.maximumSize == -1L, "maximum size was already set to %s",
        builder.maximumSize);
    Checks.checkState(builder.maximumWeight == -1L, "maximum weight was already set to %s",
        builder.maximumWeight);
    Checks.checkState(builder.weigher == null, "maximum size can not be combined with weigher");
    // Always passes because its condition is the literal true, and the size 100 set below is
    // non-negative.
    Checks.checkArgument(true, "maximum size must not be negative");
    builder.maximumSize = 100L;

    // 3600 - 300 = 3300 seconds, and toNanos turns that into 3,300,000,000,000 ns. The
    // negative-duration check below cannot trip for these constants.
    long duration = ONE_HOUR_SECONDS - FIVE_MINUTES_SECONDS;
    TimeUnit unit = TimeUnit.SECONDS;
    Checks.checkState(builder.expireAfterWriteNanos == -1L,
        "expireAfterWrite was already set to %s ns", builder.expireAfterWriteNanos);
    if (duration < 0L) {
      throw new IllegalArgumentException(
          Checks.lenientFormat("duration cannot be negative: %s %s", duration, unit));
    }
    builder.expireAfterWriteNanos = unit.toNanos(duration);

    // The listener receives this instance. checkState fails if a removal listener was already
    // attached to the builder.
    CacheRemovalListener removalListener = new CacheRemovalListener(this);
    Checks.checkState(builder.removalListener == null);
    builder.removalListener = removalListener;

    // The loader is bound to this instance before quotaProjectId is assigned at the end of the
    // constructor, so that field still reads null during construction.
    JwtCacheLoader loader = new JwtCacheLoader(this);
    // No weigher is set here, so only the first branch runs and requires maximumWeight to be
    // unset. The strictParsing and warning branches apply only when a weigher exists.
    if (builder.weigher == null) {
      Checks.checkState(builder.maximumWeight == -1L, "maximumWeight requires weigher");
    } else if (builder.strictParsing) {
      Checks.checkState(builder.maximumWeight != -1L, "weigher requires maximumWeight");
    } else if (builder.maximumWeight == -1L) {
      CacheBuilder.logger.log(Level.WARNING, "ignoring weigher specified without maximumWeight");
    }
    this.jwtCache = new LocalCache.LocalLoadingCache<>(builder, loader);

    this.quotaProjectId = quotaProjectId;
  }

  public static String getPrivateKeyId(ServiceAccountJwtCredentials credentials) {
    return credentials.privateKeyId;
  }

  public static PrivateKey getPrivateKey(ServiceAccountJwtCredentials credentials) {
    return credentials.privateKey;
  }

  /** Returns a builder for {@code ServiceAccountJwtCredentials}. */
  public static Builder builder() {
    return new Builder();
  }

  /** Builder for {@code ServiceAccountJwtCredentials}. */
  public static class Builder {

    public String clientId;
    public String clientEmail;
    public PrivateKey privateKey;
    public String privateKeyId;
    public URI defaultAudience;
    public String quotaProjectId;

    /** Returns a newly created {@code ServiceAccountJwtCredentials}. */
    public ServiceAccountJwtCredentials build() {
      // Throws NullPointerException if clientEmail or privateKey was left unset, because the
      // constructor rejects null for both.
      return new ServiceAccountJwtCredentials(clientId, clientEmail, privateKey, privateKeyId,
          defaultAudience, quotaProjectId, null);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Also returns false for null, because instanceof is false for null.
    if (!(obj instanceof ServiceAccountJwtCredentials)) {
      return false;
    }
    ServiceAccountJwtCredentials other = (ServiceAccountJwtCredentials) obj;
    // The transient caches are not compared, so two instances with equal fields are equal even
    // when their cached JWTs differ.
    return Objects.equals(this.clientId, other.clientId)
        && Objects.equals(this.clientEmail, other.clientEmail)
        && Objects.equals(this.privateKey, other.privateKey)
        && Objects.equals(this.privateKeyId, other.privateKeyId)
        && Objects.equals(this.defaultAudience, other.defaultAudience)
        && Objects.equals(this.quotaProjectId, other.quotaProjectId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clientId, clientEmail, privateKey, privateKeyId, defaultAudience,
        quotaProjectId);
  }

  @Override
  public String toString() {
    // privateKey is never added, so the key does not appear in the returned string.
    ToStringHelper helper = Checks.toStringHelper(this);
    helper.add("clientId", clientId);
    helper.add("clientEmail", clientEmail);
    helper.add("privateKeyId", privateKeyId);
    helper.add("defaultAudience", defaultAudience);
    helper.add("quotaProjectId", quotaProjectId);
    return helper.toString();
  }

  @Override
  public void getRequestHeadersAsync(
      URI uri,
      Executor executor,
      Callback callback) {
    // Hands only the URI and callback to deliverRequestHeaders. The executor is not passed on.
    deliverRequestHeaders(uri, callback);
  };

  /**
   * Returns the request headers for the given URI, taken from the cached JWT for that audience.
   * Falls back to the default audience when the URI is null.
   *
   * @param uri URI of the entry point for the service being accessed, can be null.
   */
  @Override
  public Map<String, List<String>> getRequestHeaders(URI uri) throws IOException {
    // A null uri falls back to defaultAudience. If both are null, an IOException is thrown before
    // any cache access.
    if (uri == null) {
      if (defaultAudience == null) {
        throw new IOException("JwtAccess requires Audience uri to be passed in or "
                + "the defaultAudience to be specified");
      }
      uri = defaultAudience;
    }

    try {
      // Each distinct uri.toString() gets its own cache entry, with clientEmail as both issuer and
      // subject. At most 100 such entries are held.
      CacheKey.Builder keyBuilder = CacheKey.newBuilder();
      CacheKeyImpl.Builder implBuilder = (CacheKeyImpl.Builder) keyBuilder;
      implBuilder.audience = uri.toString();
      implBuilder.issuer = clientEmail;
      implBuilder.subject = clientEmail;
      CacheKey key = implBuilder.build();
      LocalCache.LocalLoadingCache<CacheKey, CacheValue> loadingCache =
          (LocalCache.LocalLoadingCache<CacheKey, CacheValue>) jwtCache;
      // The cached value for the key produces headers for uri, and HeaderMerger.merge then
      // combines them with quotaProjectId.
      Map<String, List<String>> headers = loadingCache.a(key).getRequestHeaders(uri);
      return HeaderMerger.merge(quotaProjectId, headers);
    } catch (ExecutionException e) {
      // The cause is first offered to throwIfOfType with IOException.class. Otherwise it is
      // wrapped in IllegalStateException.
      ThrowableUtils.throwIfOfType(e.getCause(), IOException.class);
      throw new IllegalStateException("generateJwtAccess threw an unexpected checked exception",
          e.getCause());
    } catch (TokenException e) {
      // The exception is first offered to throwIfUnchecked. Otherwise it is wrapped in
      // IllegalStateException.
      ThrowableUtils.throwIfUnchecked(e);
      throw new IllegalStateException(
          "generateJwtAccess threw an unchecked exception that couldn't be rethrown", e);
    }
  }

}

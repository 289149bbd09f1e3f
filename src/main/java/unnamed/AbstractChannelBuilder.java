/*
 * Collects channel settings in mutable fields through chainable setters and turns them into a
 * channel in build(). Most setters return the builder itself, while useDirectExecutor and
 * appendInterceptors return it as the concrete type T through an unchecked cast. setServiceConfig
 * stores an unmodifiable deep copy made by deepCopyMap and deepCopyList. build() asks the subclass
 * for a transport factory and copies the interceptor list, adding stats and tracing interceptors
 * when reflection can load them. It then hands this builder and those parts to a ChannelState that
 * backs the returned ChannelImpl.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base class for channel builders.
 *
 * @param <T> The concrete type of this builder.
 */
public abstract class AbstractChannelBuilder<T extends AbstractChannelBuilder<T>>
    extends ChannelBuilder {
  /**
   * Used by build() to log at FINE level when a stats or tracing interceptor cannot be loaded by
   * reflection.
   */
  public static final Logger logger = Logger.getLogger(AbstractChannelBuilder.class.getName());
  /**
   * 30 minutes, which is 1,800,000 ms; the starting value of idleTimeoutMillis.
   */
  public static final long DEFAULT_IDLE_TIMEOUT_MILLIS =
      TimeUnit.MINUTES.toMillis(30L);
  public static final long ONE_SECOND_MILLIS =
      TimeUnit.SECONDS.toMillis(1L);
  /**
   * A SharedObjectPool over the shared executor, used whenever no custom executor is set or the
   * custom one is cleared.
   */
  public static final ObjectPool<? extends Executor> DEFAULT_EXECUTOR_POOL =
      new SharedObjectPool<>(TransportDefaults.SHARED_EXECUTOR);
    public static final BufferPool DEFAULT_BUFFER_POOL = BufferPool.DEFAULT;
    public static final CodecRegistry DEFAULT_REGISTRY = CodecRegistry.DEFAULT;

  public int eventLimit;
  public Map<String, ?> serviceConfig;
  public CallLog callLog;
  public ConnectionHelper connectionHelper;
  public String userAgent;
  public String authority;
  public boolean streamDecompression;
  // Set while building when stats or tracing interceptors are requested.
  public boolean censusRequested;
  public ObjectPool<? extends Executor> executorPool;
  /**
   * The chained assignment gives both executorPool and offloadExecutorPool the default pool before
   * the constructor body runs.
   */
  public ObjectPool<? extends Executor> offloadExecutorPool = executorPool = DEFAULT_EXECUTOR_POOL;
  public final List<ClientInterceptor> interceptors = new ArrayList<>();
  /**
   * Field initializers run in declaration order, so registry is already set when resolverFactory
   * reads its factory field on the next line.
   */
  public final ResolverRegistry registry = ResolverRegistry.getDefault();
  public Resolver.Factory resolverFactory = registry.factory;
  public String defaultPolicy = "pick_first";
  public BufferPool bufferPool = DEFAULT_BUFFER_POOL;
  public CodecRegistry codecRegistry = DEFAULT_REGISTRY;
  public long idleTimeoutMillis = DEFAULT_IDLE_TIMEOUT_MILLIS;
  public int maxRetryAttempts = 5;
  public int maxHedgedAttempts = 5;
  /**
   * 16777216 is 2^24, that is 16 × 1024 × 1024.
   */
  public long bufferLimit = 16777216L;
  /**
   * 1048576 is 2^20, that is 1024 × 1024.
   */
  public long perCallBufferLimit = 1048576L;
  public boolean retryEnabled = false;
  public ChannelContext channelContext = ChannelContext.DEFAULT;
  public boolean useDefaultServiceConfig = true;
  public CallMetrics.Factory metricsFactory = CallMetrics.DEFAULT_FACTORY;
  /**
   * 4194304 is 2^22, that is 4 × 1024 × 1024; setMaxRetryBufferSize replaces it with any value of
   * zero or more.
   */
  public int maxRetryBufferSize = 4194304;
  /**
   * statsEnabled and tracingEnabled decide in build() whether to look up the stats and tracing
   * interceptors; the three record flags are passed to the stats lookup.
   */
  public boolean statsEnabled = true;
  public boolean recordStartedRpcs = true;
  public boolean recordFinishedRpcs = true;
  public boolean recordRealTimeMetrics = false;
  public boolean tracingEnabled = true;
  public final String target;

  public AbstractChannelBuilder(String target) {
    // A null target fails here, before any field is assigned.
    Preconditions2.checkNotNull(target, "target");
    this.target = target;
  }

  /**
   * Swaps in a fixed pool around the direct executor singleton, or falls back to the default pool
   * if that singleton is null; offloadExecutorPool is left unchanged.
   */
  public final T useDirectExecutor() {
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    final boolean bd = directExecutor != null;
    if (bd) {
      executorPool = new FixedObjectPool<>(directExecutor);
    } else {
      executorPool = DEFAULT_EXECUTOR_POOL;
    }
    return (T) this;
  }

  @Override
  public ChannelBuilder setMaxRetryBufferSize(int size) {
    // Only negative sizes are rejected; zero is accepted.
    Preconditions2.checkArgument(size >= 0, "negative max");
    maxRetryBufferSize = size;
    return this;
  }

  /**
   * Provides a custom executor; passing null restores the shared default pool.
   */
  @Override
  public ChannelBuilder setExecutor(final Executor newExecutor) {

    // Each call replaces the earlier pool; offloadExecutorPool is not touched.
    if (newExecutor != null) {
      executorPool = new FixedObjectPool<>(newExecutor);
    } else {
      executorPool = DEFAULT_EXECUTOR_POOL;
    }
    return this;
  }

  /**
   * Identical to {@link #addInterceptors(ClientInterceptor[])}.
   */
  public final T appendInterceptors(ClientInterceptor... interceptors) {
    // New interceptors go after any existing ones, in the given order, and duplicates are kept; a
    // null array makes Arrays.asList throw NullPointerException.
    this.interceptors.addAll(Arrays.asList(interceptors));
    return (T) this;
  }

  @Override
  public ChannelBuilder setUserAgent(String userAgent) {
    this.userAgent = userAgent;
    return this;
  }

  @Override
  public ChannelBuilder setServiceConfig(final Map map) {
    // The copy keeps later changes to the caller's map out of the builder; a null map clears the
    // stored config.
    this.serviceConfig = deepCopyMap(map);
    return this;
  }

  /**
   * Recursively copies a map into a LinkedHashMap, keeping iteration order. Keys must be Strings,
   * and values must be null, maps, lists, Strings, Doubles or Booleans. For example {"a": [1.0,
   * {"b": true}]} copies cleanly, while {"a": 1} throws IllegalArgumentException because an
   * Integer is not a Double.
   */
  public static Map<String, ?> deepCopyMap(Map<?, ?> map) {
    if (map == null) {
      return null;
    }
    Map<String, Object> copy = new LinkedHashMap<>();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      Preconditions2.checkArgument(entry.getKey() instanceof String,
          "The key of the entry '%s' is not of String type", entry);

      String key = (String) entry.getKey();
      Object value = entry.getValue();
      // Null values are kept as explicit null entries, not dropped.
      if (value == null) {
        copy.put(key, null);
      } else if (value instanceof Map) {
        copy.put(key, deepCopyMap((Map<?, ?>) value));
      } else if (value instanceof List) {
        copy.put(key, deepCopyList((List<?>) value));
      } else if (value instanceof String) {
        // Strings, Doubles and Booleans are immutable, so the same instances are shared rather
        // than copied.
        copy.put(key, value);
      } else if (value instanceof Double) {
        copy.put(key, value);
      } else if (value instanceof Boolean) {
        copy.put(key, value);
      } else {
        throw new IllegalArgumentException("The value of the map entry '" + entry
            + "' is of type '" + value.getClass()
            + "', which is not supported");
      }
    }
    // The result is wrapped as unmodifiable, so neither callers nor later code can change the
    // stored config.
    return Collections.unmodifiableMap(copy);
  }

  /**
   * Copies a list with the same value rules as deepCopyMap. Unlike deepCopyMap it has no null
   * check, so a null list throws NullPointerException at list.size().
   */
  public static List<?> deepCopyList(List<?> list) {
    List<Object> copy = new ArrayList<>(list.size());
    for (Object value : list) {
      if (value == null) {
        copy.add(null);
      } else if (value instanceof Map) {
        copy.add(deepCopyMap((Map<?, ?>) value));
      } else if (value instanceof List) {
        copy.add(deepCopyList((List<?>) value));
      } else if (value instanceof String) {
        copy.add(value);
      } else if (value instanceof Double) {
        copy.add(value);
      } else if (value instanceof Boolean) {
        copy.add(value);
      } else {
        throw new IllegalArgumentException("The entry '" + value
            + "' is of type '" + value.getClass()
            + "', which is not supported");
      }
    }
    return Collections.unmodifiableList(copy);
  }

    @Override
    public ChannelBuilder addInterceptors(ClientInterceptor[] interceptors) {
      // Delegates to appendInterceptors, so both methods behave the same.
      appendInterceptors(interceptors);
      return this;
    }

  @Override
  public ChannelBuilder disableDefaultServiceConfig() {
    // Only flips the flag; any config already stored in serviceConfig is kept.
    this.useDefaultServiceConfig = false;
    return this;
  }

  @Override
  public Channel build() {
    // Reads static state of both channel classes before anything is built.
    Object channelRegistry = ChannelImpl.REGISTRY;
    Object stateLogger = ChannelState.LOGGER;
    // The subclass factory method is called once for each build.
    ClientTransportFactory clientTransportFactory = createTransportFactory();
    RetryBackoff.Factory backoffFactory = new RetryBackoff.Factory();

    // A new shared pool over the shared executor is created on each build, apart from the
    // executorPool field.
    final ObjectPool<? extends Executor> bosexec =
        new SharedObjectPool<>(TransportDefaults.SHARED_EXECUTOR);
    LazySupplier<TimingState> timingSupplier = TransportDefaults.TIMING_SUPPLIER;

    // Working on a copy keeps the stats and tracing interceptors out of the builder's own list, so
    // repeated builds do not stack them.
    List<ClientInterceptor> theInterceptors = new ArrayList<>(this.interceptors);
    // Reset on each build, so the flag reflects only this build's stats and tracing settings.
    censusRequested = false;
    if (statsEnabled) {
      // Set as soon as stats are enabled, even if the lookup below fails and no interceptor is
      // added.
      censusRequested = true;

      ClientInterceptor statsCtx = null;
      try {
        Class<?> censusStatsAccessor = Class.forName("io.grpc.census.InternalCensusStatsAccessor");
        // The lookup expects three boolean parameters; recordStartedRpcs, recordFinishedRpcs and
        // recordRealTimeMetrics are passed in that order.
        Method getClientInterceptorMethod = censusStatsAccessor.getDeclaredMethod("getClientInterceptor", boolean.class, boolean.class, boolean.class);
        statsCtx = (ClientInterceptor) getClientInterceptorMethod.invoke(null, recordStartedRpcs, recordFinishedRpcs,
            recordRealTimeMetrics);
      } catch (ClassNotFoundException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (NoSuchMethodException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (IllegalAccessException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (InvocationTargetException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      }
      if (statsCtx != null) {
        // Index 0 puts the stats interceptor ahead of every user interceptor.
        theInterceptors.add(0, statsCtx);
      }
    }

    // tracing
    if (tracingEnabled) {
      // Set when tracing is enabled, whether or not the tracing interceptor is then found.
      censusRequested = true;
      ClientInterceptor tracingContext = null;
      try {
        Class<?> censusTracingAccessor =
            Class.forName("io.grpc.census.InternalCensusTracingAccessor");
        Method getClientInterceptMethod = censusTracingAccessor.getDeclaredMethod("getClientInterceptor");
        tracingContext = (ClientInterceptor) getClientInterceptMethod.invoke(null);
      } catch (ClassNotFoundException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (NoSuchMethodException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (IllegalAccessException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      } catch (InvocationTargetException e) {
        AbstractChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
      }
      if (tracingContext != null) {
        // Tracing is inserted at index 0 after stats, so user interceptors [A, B] become [tracing,
        // stats, A, B].
        theInterceptors.add(0, tracingContext);
      }
    }

    TimeSource timeSource = TimeSource.DEFAULT;

    // The builder itself is passed along, so ChannelState receives the full builder configuration
    // together with the parts prepared here.
    ChannelState channelState = new ChannelState(
            this,
        clientTransportFactory,
        backoffFactory,
        bosexec,
        timingSupplier,
        theInterceptors,
            timeSource);
    ChannelImpl builtChannel = new ChannelImpl(
        channelState
    );


    return builtChannel;
 }

  /**
   * @return The default port
   */
  public int getDefaultPort() {
        // Returns 443 unless a subclass overrides it.
        return 443;
    }
  /**
   * Called once per build to supply the transport factory for the new channel.
   */
  public abstract ClientTransportFactory createTransportFactory();
}

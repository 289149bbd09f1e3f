/*
 * Adds epoll-specific settings to a base channel configuration: a splice limit, and the trigger
 * mode, which is kept as the EPOLLET flag on the channel. Most setters forward to the base class
 * and return this for chaining. The generic option path validates first, handles EPOLL_MODE here
 * and passes other options to the base class. Reading EPOLL_MODE derives the mode from the flag.
 * The mode may only change before the channel is registered.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.channel.epoll.Native;

import java.io.IOException;

public class EpollChannelConfig extends BaseChannelConfig
{
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads; the
     * constructor sets it to EpollLimits.DEFAULT_SPLICE_LIMIT.
     */
    public volatile long spliceLimit;
    
    @Deprecated
    public EpollChannelConfig setWriteSpinCountLegacy(final int writeSpinCount) {
        super.applyWriteSpinCountLegacy(writeSpinCount);
        return this;
    }
    
    @Deprecated
    public EpollChannelConfig setMaxMessagesPerReadLegacy(final int maxMessagesPerRead) {
        super.applyMaxMessagesPerReadLegacy(maxMessagesPerRead);
        return this;
    }
    
    @Deprecated
    public EpollChannelConfig setConnectTimeoutLegacy(final int connectTimeoutMillis) {
        super.applyConnectTimeoutLegacy(connectTimeoutMillis);
        return this;
    }
    
    public EpollChannelConfig setWriteSpinCount(final int writeSpinCount) {
        super.applyWriteSpinCount(writeSpinCount);
        return this;
    }
    
    public EpollChannelConfig setAutoRead(final boolean autoRead) {
        super.applyAutoRead(autoRead);
        return this;
    }
    
    @Override
    public final void refreshEpollFlags() {
        ((EpollChannelBase)this.channel).updateFlags();
    }
    
    public final long getSpliceLimit() {
        return this.spliceLimit;
    }
    
    public EpollChannelConfig setPendingWriteLimit(final int pendingWriteLimit) {
        super.applyPendingWriteLimit(pendingWriteLimit);
        return this;
    }
    
    public EpollChannelConfig setRecvByteBufAllocator(final BufferAllocator recvByteBufAllocator) {
        super.applyRecvByteBufAllocator(recvByteBufAllocator);
        return this;
    }
    
    public EpollChannelConfig setRecvAllocator(final EpollRecvAllocator recvAllocator) {
        final RecvAllocator allocator = (RecvAllocator)recvAllocator;
        // A handle is created only to check its type; an allocator whose handles are not
        // EpollHandle is rejected with IllegalArgumentException before anything is applied.
        if (allocator.newHandle() instanceof EpollRecvAllocator.EpollHandle) {
            super.applyRecvAllocator(allocator);
            return this;
        }
        throw new IllegalArgumentException(FieldHelper.concat("allocator.newHandle() must return an object of type: ", EpollRecvAllocator.EpollHandle.class));
    }
    
    public EpollChannelConfig setMessageSizeEstimator(final SizeEstimator messageSizeEstimator) {
        super.applyMessageSizeEstimator(messageSizeEstimator);
        return this;
    }
    
    public EpollChannelConfig setWriteBufferWaterMark(final Converters writeBufferWaterMark) {
        super.applyWriteBufferWaterMark(writeBufferWaterMark);
        return this;
    }
    
    public EpollChannelConfig(final EpollChannelBase channel) {
        super(channel);
        this.spliceLimit = EpollLimits.DEFAULT_SPLICE_LIMIT;
    }
    
    public EpollChannelConfig setEpollMode(final TriggerMode mode) {
        NullChecks.checkNotNull(mode, "mode");
        try {
            // keeps the IOException catch clause legal
            if (false) {
                throw (IOException) null;
            }
            final int ordinal = mode.ordinal();
            // Ordinal 0 clears EPOLLET and ordinal 1 sets it. getOption reports a set flag as
            // EDGE_TRIGGERED and a clear one as LEVEL_TRIGGERED, and any other ordinal throws
            // Error.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new Error();
                }
                // The registration check comes before the flag change, so a failed call leaves a
                // registered channel's flags untouched.
                if (((RegistrableChannel)this.channel).registered) {
                    throw new IllegalStateException("EpollMode can only be changed before channel is registered");
                }
                ((EpollChannelBase)this.channel).setFlag(Native.EPOLLET);
            } else {
                if (((RegistrableChannel)this.channel).registered) {
                    throw new IllegalStateException("EpollMode can only be changed before channel is registered");
                }
                ((EpollChannelBase)this.channel).clearFlag(Native.EPOLLET);
            }
            return this;
        }
        catch (IOException ex) {
            throw new ValidationException(ex);
        }
    }
    
    @Override
    public <T> boolean setOption(final ConfigOption<T> option, final T value) {
        // Validation runs before dispatch, so a bad value is rejected even for EPOLL_MODE.
        validate(option, value);
        if (option == EpollOptions.EPOLL_MODE) {
            this.setEpollMode((TriggerMode)value);
            return true;
        }
        return super.setOption(option, value);
    }
    
    @Override
    public <T> T getOption(final ConfigOption<T> option) {
        if (option == EpollOptions.EPOLL_MODE) {
            // The mode is read back from the channel's flag rather than from a stored field.
            return ((EpollChannelBase)this.channel).isFlagSet(Native.EPOLLET) ? (T)TriggerMode.EDGE_TRIGGERED : (T)TriggerMode.LEVEL_TRIGGERED;
        }
        return super.getOption(option);
    }
}

/*
 * Decorates a MutableByteBuf so that buffer access is checked and reference-count changes are
 * recorded against an owner. Reads, writes, index moves and view creation first call
 * GuardedSlice.check(owner) and then forward to wrapped, and duplicates and slices are routed
 * through the inherited wrap before being returned. Retain, release and touch calls skip the check
 * and instead call track on owner cast to LeakDetector.Record. When a release of wrapped reports
 * true, onDeallocate is called with it, and derive produces GuardedSlice instances for derived
 * views.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class GuardedByteBuf extends AbstractGuardedBuf {

    /**
     * owner is kept by the superclass and later cast to LeakDetector.Record in retain, release and
     * touch, so a Releaser of any other type makes those calls throw ClassCastException.
     */
    public GuardedByteBuf(MutableByteBuf wrapped, Releaser<ByteBuf> owner) {
        super(wrapped, owner);
    }

    /**
     * Each forwarding method here, apart from the retain, release, touch and derive ones, starts
     * with this check against owner before wrapped is used.
     */
    @Override
    public ByteBuf duplicate() {
        GuardedSlice.check(owner);
        // The duplicate from wrapped goes through wrap instead of being returned directly, so
        // callers get the base class's wrapping of the view rather than the bare view.
        return wrap(wrapped.duplicate());
    }

    /**
     * The copy is returned as wrapped produced it, without going through wrap.
     */
    @Override
    public ByteBuf copy(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.copy(readIndex);
    }

    @Override
    public ByteBuf retainedDuplicate() {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedDuplicate());
    }

    /**
     * Slices taken by index are wrapped the same way as duplicates; readIndex reaches wrapped
     * unchanged.
     */
    @Override
    public ByteBuf slice(int readIndex) {
        GuardedSlice.check(owner);
        return wrap(wrapped.slice(readIndex));
    }

    /**
     * Even a pure query runs the check first, so inspecting state on this wrapper passes the same
     * guard as reading data.
     */
    @Override
    public boolean isReadable() {
        GuardedSlice.check(owner);
        return wrapped.isReadable();
    }

    /**
     * The NIO buffer is returned directly, so later access through it does not pass the check; the
     * check covers only this call.
     */
    @Override
    public ByteBuffer nioBuffer() {
        GuardedSlice.check(owner);
        return wrapped.nioBuffer();
    }

    @Override
    public int nioBufferCount() {
        GuardedSlice.check(owner);
        return wrapped.nioBufferCount();
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        GuardedSlice.check(owner);
        return wrapped.nioBuffers();
    }

    /**
     * Reads forward after the check; the value and any index or bounds error come from wrapped,
     * since only owner is checked on this side.
     */
    @Override
    public byte readByte() {
        GuardedSlice.check(owner);
        return wrapped.readByte();
    }

    @Override
    public int readUnsignedByte() {
        GuardedSlice.check(owner);
        return wrapped.readUnsignedByte();
    }

    @Override
    public int readMedium() {
        GuardedSlice.check(owner);
        return wrapped.readMedium();
    }

    @Override
    public long readLong() {
        GuardedSlice.check(owner);
        return wrapped.readLong();
    }

    @Override
    public int readInt() {
        GuardedSlice.check(owner);
        return wrapped.readInt();
    }

    /**
     * When the requested order already matches, this wrapper is returned as is and no new wrapper
     * is made; otherwise the reordered view from wrapped is passed to wrap. For example, a
     * BIG_ENDIAN buffer asked for BIG_ENDIAN returns this.
     */
    @Override
    public ByteBuf order(ByteOrder byteOrder) {
        GuardedSlice.check(owner);
        if (wrapped.order() == byteOrder) {
            return this;
        }
        return wrap(wrapped.order(byteOrder));
    }

    @Override
    public short readShort() {
        GuardedSlice.check(owner);
        return wrapped.readShort();
    }

    @Override
    public short readUnsignedShort() {
        GuardedSlice.check(owner);
        return wrapped.readUnsignedShort();
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        GuardedSlice.check(owner);
        return wrapped.nioBuffers(index, length);
    }

    @Override
    public long readLongLE() {
        GuardedSlice.check(owner);
        return wrapped.readLongLE();
    }

    @Override
    public int readableBytes() {
        GuardedSlice.check(owner);
        return wrapped.readableBytes();
    }

    @Override
    public int writableBytes() {
        GuardedSlice.check(owner);
        return wrapped.writableBytes();
    }

    /**
     * Absolute getters like this take an index into wrapped and forward it unchanged, with no
     * range check made here.
     */
    @Override
    public byte getByte(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getByte(readIndex);
    }

    @Override
    public int getInt(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getInt(readIndex);
    }

    @Override
    public ByteBuf readSlice() {
        GuardedSlice.check(owner);
        return wrap(wrapped.readSlice());
    }

    @Override
    public int getIntLE(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getIntLE(readIndex);
    }

    @Override
    public ByteBuf retainedReadSlice() {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedReadSlice());
    }

    /**
     * The iterator comes straight from wrapped, so the buffers it yields are not passed through
     * wrap.
     */
    @Override
    public Iterator<ByteBuf> iterator() {
        GuardedSlice.check(owner);
        return wrapped.iterator();
    }

    @Override
    public long getLong(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getLong(readIndex);
    }

    @Override
    public int getMediumLE(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getMediumLE(readIndex);
    }

    @Override
    public short getShort(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getShort(readIndex);
    }

    @Override
    public ByteBuf slice(int readIndex, int length) {
        GuardedSlice.check(owner);
        return wrap(wrapped.slice(readIndex, length));
    }

    @Override
    public short getUnsignedShort(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getUnsignedShort(readIndex);
    }

    @Override
    public long getLongLE(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getLongLE(readIndex);
    }

    @Override
    public long getUnsignedInt(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getUnsignedInt(readIndex);
    }

    @Override
    public int getUnsignedMedium(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getUnsignedMedium(readIndex);
    }

    @Override
    public int getMedium(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getMedium(readIndex);
    }

    @Override
    public int getUnsignedMediumLE(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getUnsignedMediumLE(readIndex);
    }

    @Override
    public ByteBuf slice() {
        GuardedSlice.check(owner);
        return wrap(wrapped.slice());
    }

    /**
     * The result of wrapped is dropped and this is returned, so a chained call continues on the
     * wrapper and is checked again.
     */
    @Override
    public MutableByteBuf discardReadBytes() {
        GuardedSlice.check(owner);
        wrapped.discardReadBytes();
        return this;
    }

    /**
     * Retained views are wrapped like plain ones; unlike retain(), no track call is made on owner
     * here.
     */
    @Override
    public ByteBuf retainedSlice(int readIndex, int length) {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedSlice(readIndex, length));
    }

    @Override
    public ByteBuf retainedSliceFrom(int srcIndex) {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedSliceFrom(srcIndex));
    }

    /**
     * Returning this instead of wrapped's result keeps chained writes on the wrapper, so each
     * later call in the chain also passes the check.
     */
    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeByte(int value) {
        GuardedSlice.check(owner);
        wrapped.writeByte(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf clear() {
        GuardedSlice.check(owner);
        wrapped.clear();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeShort(int value) {
        GuardedSlice.check(owner);
        wrapped.writeShort(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeZero(int length) {
        GuardedSlice.check(owner);
        wrapped.writeZero(length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytesFrom(int index, ByteBuf src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.setBytesFrom(index, src, srcIndex, length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setByte(int index, int value) {
        GuardedSlice.check(owner);
        wrapped.setByte(index, value);
        return this;
    }

    /**
     * Index setters forward the new value unchanged; any validation of it is left to wrapped.
     */
    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setWriterIndex(int writerIndex) {
        GuardedSlice.check(owner);
        wrapped.setWriterIndex(writerIndex);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf ensureWritable(int minWritableBytes) {
        GuardedSlice.check(owner);
        wrapped.ensureWritable(minWritableBytes);
        return this;
    }

    @Override
    public ByteBuf setIntLE(int index, int value) {
        GuardedSlice.check(owner);
        return wrapped.setIntLE(index, value);
    }

    @Override
    public ByteBuf setUnsignedMedium(int index, int value) {
        GuardedSlice.check(owner);
        return wrapped.setUnsignedMedium(index, value);
    }

    @Override
    public ByteBuf setShort(int index, int value) {
        GuardedSlice.check(owner);
        return wrapped.setShort(index, value);
    }

    /**
     * Release skips the check and records the access through owner with a null hint before
     * releasing wrapped.
     */
    @Override
    public boolean release() {
        ((LeakDetector.Record) owner).track(null);

        // parent is read once into a local so the same object is both released and handed to
        // onDeallocate.
        final RefCountedBuffer parent = wrapped;

        // onDeallocate runs only when wrapped's release returns true; a false result is passed
        // straight back with nothing else done.
        if (parent.release()) {
            onDeallocate(parent);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeMedium(int value) {
        GuardedSlice.check(owner);
        wrapped.writeMedium(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeMediumLE(int value) {
        GuardedSlice.check(owner);
        wrapped.writeMediumLE(value);
        return this;
    }

    @Override
    public ByteBuf retainedSlice(int readIndex) {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedSlice(readIndex));
    }

    @Override
    public short getShortLE(int readIndex) {
        GuardedSlice.check(owner);
        return wrapped.getShortLE(readIndex);
    }

    @Override
    public ByteBuf retainedSliceTo(int length) {
        GuardedSlice.check(owner);
        return wrap(wrapped.retainedSliceTo(length));
    }

    @Override
    public ByteBuf copyTo(int length) {
        GuardedSlice.check(owner);
        return wrap(wrapped.copyTo(length));
    }

    @Override
    public int setFlag(int readIndex, boolean on) {
        GuardedSlice.check(owner);
        return wrapped.setFlag(readIndex, on);
    }

    /**
     * Same flow as release, but decrement is passed to wrapped unchanged, so releaseN(2) asks
     * wrapped for a release by two.
     */
    @Override
    public boolean releaseN(int decrement) {
        ((LeakDetector.Record) owner).track(null);

        final RefCountedBuffer parent = wrapped;

        if (parent.releaseN(decrement)) {
            onDeallocate(parent);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setMedium(int index, int value) {
        GuardedSlice.check(owner);
        wrapped.setMedium(index, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setShortLE(int index, int value) {
        GuardedSlice.check(owner);
        wrapped.setShortLE(index, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setZero(int index, int length) {
        GuardedSlice.check(owner);
        wrapped.setZero(index, length);
        return this;
    }

    /**
     * Records the call site on the owner, then retains the wrapped buffer.
     */
    @Override
    public MutableByteBuf retainSelf() {
        ((LeakDetector.Record) owner).track(null);
        wrapped.retainSelf();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeShortLE(int value) {
        GuardedSlice.check(owner);
        wrapped.writeShortLE(value);
        return this;
    }

    /**
     * touch records with a null hint on owner and also touches wrapped, then returns this wrapper.
     */
    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf touch() {
        ((LeakDetector.Record) owner).track(null);
        wrapped.touch();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setReaderIndex(int readerIndex) {
        GuardedSlice.check(owner);
        wrapped.setReaderIndex(readerIndex);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytes(int index, byte[] src) {
        GuardedSlice.check(owner);
        wrapped.setBytes(index, src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setInt(int index, int value) {
        GuardedSlice.check(owner);
        wrapped.setInt(index, value);
        return this;
    }

    /**
     * Records the call with a null hint, then retains the wrapped buffer and returns this.
     */
    @Override
    public Retainable retain() {
        ((LeakDetector.Record) owner).track(null);
        wrapped.retain();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytes(int index, ByteBuf src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.setBytes(index, src, srcIndex, length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytesFrom(int index, byte[] src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.setBytesFrom(index, src, srcIndex, length);
        return this;
    }

    /**
     * The hint reaches the owner's record unchanged, so it is stored with this access. The wrapped
     * buffer is retained too.
     */
    @Override
    public Retainable retainWith(Object hint) {
        ((LeakDetector.Record) owner).track(hint);
        wrapped.retainWith(hint);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf touchWith(Object hint) {
        ((LeakDetector.Record) owner).track(hint);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytesAt(int index, byte[] src) {
        GuardedSlice.check(owner);
        wrapped.setBytesAt(index, src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBuffer(int index, ByteBuffer src) {
        GuardedSlice.check(owner);
        wrapped.setBuffer(index, src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBytesAt(int index, byte[] src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.setBytesAt(index, src, srcIndex, length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytes(ByteBuf src) {
        GuardedSlice.check(owner);
        wrapped.writeBytes(src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setBufferAt(int index, ByteBuffer src) {
        GuardedSlice.check(owner);
        wrapped.setBufferAt(index, src);
        return this;
    }

    /**
     * The byte count from wrapped is returned as is, and an IOException from the channel
     * propagates out after the check.
     */
    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        GuardedSlice.check(owner);
        return wrapped.getBytes(index, out, length);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytes(byte[] src) {
        GuardedSlice.check(owner);
        wrapped.writeBytes(src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf setLong(int index, long value) {
        GuardedSlice.check(owner);
        wrapped.setLong(index, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytes(byte[] src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.writeBytes(src, srcIndex, length);
        return this;
    }

    /**
     * Channel reads into wrapped behave the same way: one check, then wrapped's count or
     * IOException comes back unchanged.
     */
    @Override
    public int setBytesFromChannel(int index, ScatteringByteChannel in, int length) throws IOException {
        GuardedSlice.check(owner);
        return wrapped.setBytesFromChannel(index, in, length);
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        GuardedSlice.check(owner);
        return wrapped.nioBuffer(index, length);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytesWith(boolean source, ByteBuf src) {
        GuardedSlice.check(owner);
        wrapped.writeBytesWith(source, src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytesFrom(byte[] src) {
        GuardedSlice.check(owner);
        wrapped.writeBytesFrom(src);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytesFrom(byte[] src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.writeBytesFrom(src, srcIndex, length);
        return this;
    }

    @Override
    public int getBytesTo(GatheringByteChannel out, int length) throws IOException {
        GuardedSlice.check(owner);
        return wrapped.getBytesTo(out, length);
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeLong(long value) {
        GuardedSlice.check(owner);
        wrapped.writeLong(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytesOf(ByteBuf src, int length) {
        GuardedSlice.check(owner);
        wrapped.writeBytesOf(src, length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBytesRange(ByteBuf src, int srcIndex, int length) {
        GuardedSlice.check(owner);
        wrapped.writeBytesRange(src, srcIndex, length);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MutableByteBuf writeBuffer(ByteBuffer src) {
        GuardedSlice.check(owner);
        wrapped.writeBuffer(src);
        return this;
    }

    @Override
    public int writeFromChannel(ScatteringByteChannel in, int length) throws IOException {
        GuardedSlice.check(owner);
        return wrapped.writeFromChannel(in, length);
    }

    /**
     * The charset is passed through, so the encoding and the returned count are decided by
     * wrapped.
     */
    @Override
    public int writeCharSequence(CharSequence source, Charset charset) {
        GuardedSlice.check(owner);
        return wrapped.writeCharSequence(source, charset);
    }

    /**
     * The sink sees wrapped's bytes directly; the check runs once before the walk, not once per
     * byte.
     */
    @Override
    public int forEachByte(ByteSink sink) {
        GuardedSlice.check(owner);
        return wrapped.forEachByte(sink);
    }

    /**
     * The ranged form works the same way, with index and length forwarded unchanged.
     */
    @Override
    public int forEachByte(int index, int length, ByteSink sink) {
        GuardedSlice.check(owner);
        return wrapped.forEachByte(index, length, sink);
    }

    @Override
    public ByteBuffer nioBufferSlice(int index, int length) {
        GuardedSlice.check(owner);
        return wrapped.nioBufferSlice(index, length);
    }

    /**
     * The string is built by wrapped after one check; this wrapper adds nothing to its decoding.
     */
    @Override
    public String toString(Charset charset) {
        GuardedSlice.check(owner);
        return wrapped.toString(charset);
    }

    @Override
    public String toString(int index, int length, Charset charset) {
        GuardedSlice.check(owner);
        return wrapped.toString(index, length, charset);
    }

    @Override
    public int setCharSequence(int index, CharSequence source, Charset charset) {
        GuardedSlice.check(owner);
        return wrapped.setCharSequence(index, source, charset);
    }

    /**
     * The cond flag is passed through to wrapped; this wrapper does not test it and returns this
     * either way.
     */
    @Override
    public MutableByteBuf writeBytesIf(boolean cond, ByteBuf source) {
        GuardedSlice.check(owner);
        wrapped.writeBytesIf(cond, source);
        return this;
    }

    @Override
    public MutableByteBuf writeBytesIfAt(boolean cond, int index, ByteBuf source) {
        GuardedSlice.check(owner);
        wrapped.writeBytesIfAt(cond, index, source);
        return this;
    }

    /**
     * derive skips the check and builds a GuardedSlice from the given body, parent and owner; the
     * owner parameter shadows the field, so the new slice gets the caller's releaser, not this
     * wrapper's.
     */
    @Override
    public DerivedBuf derive(ByteBuf body, ByteBuf parent, Releaser owner) {
        return new GuardedSlice(body, parent, owner);
    }
}

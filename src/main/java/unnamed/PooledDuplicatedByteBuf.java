/*
 * Pooled view that shares the bytes, capacity and memory of a root buffer while keeping its own
 * reader and writer indices. Instances come from RECYCLER through create, which fills in root,
 * parent and indices. Reads and writes pass their index straight to the root, since a duplicate
 * has no offset, and setters return this for chaining. retainedDuplicate and retainedSlice make
 * further pooled views over the same root.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public final class PooledDuplicatedByteBuf extends PooledDerivedByteBuf
{
   /**
    * Pool that hands out reused instances; create is the way to obtain one, because the
    * constructor leaves the view unset until init.
    */
   public static final BufferPool<PooledDuplicatedByteBuf> RECYCLER;

   /**
    * The creator argument is not stored; only the pool handle reaches the superclass.
    */
   public PooledDuplicatedByteBuf(BufferPool.Handle handle, PooledDuplicatedByteBufCreator creator)
   {
      super(handle);
   }

   public static PooledDuplicatedByteBuf create(BaseByteBuf root, ByteBuf parent, int readerIndex, int writerIndex)
   {
      PooledDuplicatedByteBuf buffer = RECYCLER.get();
      // The view's maximum capacity is taken from the root, not from parent.
      buffer.init(root, parent, readerIndex, writerIndex, root.maxCapacity());
      // Marks start at the creation indices, so resetting the reader or writer index straight away
      // leaves it unchanged.
      buffer.markedReaderIndex = buffer.readerIndex;
      buffer.markedWriterIndex = buffer.writerIndex;
      return buffer;
   }

   /**
    * Capacity is the root's, so a change made through any view sharing that root is seen here too.
    */
   @Override
   public int capacity()
   {
      return this.rootBuffer.capacity();
   }

   @Override
   public int arrayOffset()
   {
      return this.rootBuffer.arrayOffset();
   }

   @Override
   public ByteBuf duplicate()
   {
      this.ensureAccessible();
      // The plain duplicate is not pooled. It takes this buffer as parent and shares the same
      // root, and its indices are copied so it starts where this view stands.
      ByteBuf view = new PooledDerivedByteBuf.Duplicate(this, this.rootBuffer);
      view.setIndex(this.readerIndex, this.writerIndex);
      return view;
   }

   /**
    * Index is passed unchanged: getByte(5) here reads byte 5 of the root, as every getter and
    * setter below does.
    */
   @Override
   public byte getByte(int index)
   {
      return this.rootBuffer.getByte(index);
   }

   @Override
   public int getUnsignedMedium(int index)
   {
      return this.rootBuffer.getUnsignedMedium(index);
   }

   @Override
   public int getUnsignedMediumLE(int index)
   {
      return this.rootBuffer.getUnsignedMediumLE(index);
   }

   @Override
   public long getLong(int index)
   {
      return this.rootBuffer.getLong(index);
   }

   @Override
   public short getShort(int index)
   {
      return this.rootBuffer.getShort(index);
   }

   @Override
   public short getShortLE(int index)
   {
      return this.rootBuffer.getShortLE(index);
   }

   @Override
   public int getInt(int index)
   {
      return this.rootBuffer.getInt(index);
   }

   /**
    * The address is the root's own, and it is usable with the same indices because positions
    * coincide.
    */
   @Override
   public long memoryAddress()
   {
      return this.rootBuffer.memoryAddress();
   }

   @Override
   public void setLongUnchecked(int index, long value)
   {
      this.rootBuffer.setLongUnchecked(index, value);
   }

   /**
    * Returned NIO buffers come from the root and cover the same root positions.
    */
   @Override
   public ByteBuffer[] nioBuffers(int index, int length)
   {
      return this.rootBuffer.nioBuffers(index, length);
   }

   @Override
   public ByteBuf setByte(int index, int value)
   {
      this.rootBuffer.setByte(index, value);
      return this;
   }

   /**
    * Resizes the root itself, which changes the capacity every view on that root reports.
    */
   @Override
   public ByteBuf setCapacity(int newCapacity)
   {
      this.rootBuffer.setCapacity(newCapacity);
      return this;
   }

   @Override
   public ByteBuf setShort(int index, int value)
   {
      this.rootBuffer.setShort(index, value);
      return this;
   }

   /**
    * Unchecked accessors forward to the root's unchecked counterparts and add no bounds logic of
    * their own.
    */
   @Override
   public byte getByteUnchecked(int index)
   {
      return this.rootBuffer.getByteUnchecked(index);
   }

   @Override
   public int getUnsignedMediumUnchecked(int index)
   {
      return this.rootBuffer.getUnsignedMediumUnchecked(index);
   }

   @Override
   public int getUnsignedMediumLEUnchecked(int index)
   {
      return this.rootBuffer.getUnsignedMediumLEUnchecked(index);
   }

   @Override
   public long getLongUnchecked(int index)
   {
      return this.rootBuffer.getLongUnchecked(index);
   }

   @Override
   public ByteBuf setShortLE(int index, int value)
   {
      this.rootBuffer.setShortLE(index, value);
      return this;
   }

   @Override
   public short getShortUnchecked(int index)
   {
      return this.rootBuffer.getShortUnchecked(index);
   }

   @Override
   public short getShortLEUnchecked(int index)
   {
      return this.rootBuffer.getShortLEUnchecked(index);
   }

   @Override
   public void setByteUnchecked(int index, int value)
   {
      this.rootBuffer.setByteUnchecked(index, value);
   }

   @Override
   public void setShortUnchecked(int index, int value)
   {
      this.rootBuffer.setShortUnchecked(index, value);
   }

   @Override
   public void setShortLEUnchecked(int index, int value)
   {
      this.rootBuffer.setShortLEUnchecked(index, value);
   }

   @Override
   public void setMediumUnchecked(int index, int value)
   {
      this.rootBuffer.setMediumUnchecked(index, value);
   }

   @Override
   public void setMediumLEUnchecked(int index, int value)
   {
      this.rootBuffer.setMediumLEUnchecked(index, value);
   }

   @Override
   public void setIntUnchecked(int index, int value)
   {
      this.rootBuffer.setIntUnchecked(index, value);
   }

   @Override
   public void setIntLEUnchecked(int index, int value)
   {
      this.rootBuffer.setIntLEUnchecked(index, value);
   }

   @Override
   public ByteBuf retainedDuplicate()
   {
      // The new pooled duplicate takes this view as parent but keeps the same root, and it copies
      // the current reader and writer indices.
      return create(this.rootBuffer, this, this.readerIndex, this.writerIndex);
   }

   @Override
   public ByteBuf retainedSlice(int index, int length)
   {
      // Slice arguments are root positions, which is valid here because this view adds no offset.
      return PooledSlicedByteBuf.create(this.rootBuffer, this, index, length);
   }

   @Override
   public ByteBuffer nioBuffer(int index, int length)
   {
      return this.rootBuffer.nioBuffer(index, length);
   }

   @Override
   public ByteBuf setMedium(int index, int value)
   {
      this.rootBuffer.setMedium(index, value);
      return this;
   }

   @Override
   public ByteBuf setMediumLE(int index, int value)
   {
      this.rootBuffer.setMediumLE(index, value);
      return this;
   }

   @Override
   public ByteBuf setInt(int index, int value)
   {
      this.rootBuffer.setInt(index, value);
      return this;
   }

   @Override
   public ByteBuf setIntLE(int index, int value)
   {
      this.rootBuffer.setIntLE(index, value);
      return this;
   }

   @Override
   public int getIntUnchecked(int index)
   {
      return this.rootBuffer.getIntUnchecked(index);
   }

   @Override
   public int forEachByte(int index, int length, ByteSink processor)
   {
      // The returned position is the root's, which equals this view's own position for the same
      // reason.
      return this.rootBuffer.forEachByte(index, length, processor);
   }

   @Override
   public ByteBuf setBytes(int index, ByteBuf source, int sourceIndex, int length)
   {
      this.rootBuffer.setBytes(index, source, sourceIndex, length);
      return this;
   }

   @Override
   public int getBytes(int index, GatheringByteChannel channel, int length) throws IOException
   {
      // Returns the byte count reported by the root's channel transfer; these channel methods
      // leave this view's indices untouched.
      return this.rootBuffer.getBytes(index, channel, length);
   }

   @Override
   public ByteBuf setBytes(int index, ByteBuffer source)
   {
      this.rootBuffer.setBytes(index, source);
      return this;
   }

   @Override
   public ByteBuf getBytes(int index, ByteBuf target, int targetIndex, int length)
   {
      this.rootBuffer.getBytes(index, target, targetIndex, length);
      return this;
   }

   @Override
   public ByteBuf setBytes(int index, byte[] source, int sourceIndex, int length)
   {
      this.rootBuffer.setBytes(index, source, sourceIndex, length);
      return this;
   }

   @Override
   public ByteBuf getBytes(int index, ByteBuffer target)
   {
      this.rootBuffer.getBytes(index, target);
      return this;
   }

   @Override
   public ByteBuf getBytes(int index, byte[] target, int targetIndex, int length)
   {
      this.rootBuffer.getBytes(index, target, targetIndex, length);
      return this;
   }

   @Override
   public int setBytes(int index, ScatteringByteChannel channel, int length) throws IOException
   {
      return this.rootBuffer.setBytes(index, channel, length);
   }

   @Override
   public ByteBuf setLong(int index, long value)
   {
      this.rootBuffer.setLong(index, value);
      return this;
   }

   static
   {
      // The pool is set up once at class load from a PooledDuplicatedByteBufCreator.
      RECYCLER = BufferPool.newPool(new PooledDuplicatedByteBufCreator());
   }
}

/*
 * Fixed-size native buffer of epoll event records, sized as length times the native record size,
 * from which the data field of a chosen record is read.
 */
package unnamed;

import io.grpc.netty.shaded.io.netty.channel.epoll.Native;
import io.grpc.netty.shaded.io.netty.channel.unix.Buffer;

import java.nio.ByteBuffer;

public final class EpollEventArray
{
   public static final int EPOLL_EVENT_SIZE = Native.sizeofEpollEvent();
   public static final int EPOLL_DATA_OFFSET = Native.offsetofEpollData();
   public int length;
   public ByteBuffer buffer;
   public long address;

   public EpollEventArray(int length)
   {
      if (length < 1)
      {
         throw new IllegalArgumentException(FieldHelper.concat("length must be >= 1 but was ", length));
      }
      else
      {
         this.length = length;
         // Native byte order makes the ByteBuffer fallback read ints the same way as the
         // raw-address path.
         this.buffer = Buffer.allocateDirectWithNativeOrder(length * EPOLL_EVENT_SIZE);
         this.address = Buffer.memoryAddress(this.buffer);
      }
   }

   public int getData(int index)
   {
      return this.readInt(index, EPOLL_DATA_OFFSET);
   }

   /**
    * Byte position is index times the record size plus offset; if a record were 12 bytes and
    * offset 4, index 2 would read at byte 28.
    */
   public final int readInt(int index, int offset)
   {
      if (PlatformUtil.hasUnsafe())
      {
         return PlatformUtil.getInt(this.address + index * EPOLL_EVENT_SIZE + offset);
      }
      else
      {
         return this.buffer.getInt(index * EPOLL_EVENT_SIZE + offset);
      }
   }
}

package unnamed;

public final class ForwardingBuffer implements BufferAllocator
{
   /**
    * No constructor assigns delegate. It must be set before any call, or every method throws
    * NullPointerException.
    */
   public BufferAllocator delegate;

   @Override
   public CompositeBuffer compositeBuffer(int maxComponents)
   {
      return this.delegate.compositeBuffer(maxComponents);
   }

   @Override
   public ByteBuf buffer()
   {
      // Some methods call a different delegate method than their name: buffer() and
      // heapBuffer(int) go to directBuffer, heapBuffer(int, int) to buffer, and
      // compositeHeapBuffer to compositeBuffer.
      return this.delegate.directBuffer();
   }

   @Override
   public ByteBuf heapBuffer(int capacity, int maxCapacity)
   {
      return this.delegate.buffer(capacity, maxCapacity);
   }

   @Override
   public ByteBuf heapBuffer(int capacity)
   {
      return this.delegate.directBuffer(capacity);
   }

   @Override
   public ByteBuf ioBuffer(int capacity)
   {
      return this.delegate.directBuffer(capacity);
   }

   @Override
   public CompositeBuffer compositeHeapBuffer(int maxComponents)
   {
      return this.delegate.compositeBuffer(maxComponents);
   }

   @Override
   public int calculateNewCapacity(int minNewCapacity, int maxCapacity)
   {
      return this.delegate.calculateNewCapacity(minNewCapacity, maxCapacity);
   }

   @Override
   public ByteBuf buffer(int capacity)
   {
      return this.delegate.buffer(capacity);
   }

   @Override
   public ByteBuf directBuffer(int capacity)
   {
      return this.delegate.directBuffer(capacity);
   }

   @Override
   public ByteBuf heapBuffer()
   {
      return this.delegate.heapBuffer();
   }

   @Override
   public ByteBuf directBuffer()
   {
      return this.delegate.directBuffer();
   }

   @Override
   public ByteBuf buffer(int capacity, int maxCapacity)
   {
      return this.delegate.buffer(capacity, maxCapacity);
   }

   @Override
   public boolean isDirectBufferPooled()
   {
      return this.delegate.isDirectBufferPooled();
   }
}

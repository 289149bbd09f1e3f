/*
 * An allocator that hands every request to the BufferAllocator in its delegate field and returns
 * the delegate's result unchanged. Most methods call the delegate method with the same name and
 * arguments; the exceptions are marked below. The field is public and mutable, so each call goes
 * to whatever delegate is set at that moment.
 */
package unnamed;

public final class ForwardingBufferAllocator implements BufferAllocator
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
      // buffer() and ioBuffer(int) go to directBuffer, not to the delegate method of their name.
      return this.delegate.directBuffer();
   }

   @Override
   public ByteBuf heapBuffer(int capacity, int maxCapacity)
   {
      return this.delegate.heapBuffer(capacity, maxCapacity);
   }

   @Override
   public ByteBuf heapBuffer(int capacity)
   {
      return this.delegate.heapBuffer(capacity);
   }

   @Override
   public ByteBuf ioBuffer(int capacity)
   {
      // The capacity is kept while the method changes. For example, ioBuffer(256) becomes
      // delegate.directBuffer(256).
      return this.delegate.directBuffer(capacity);
   }

   @Override
   public CompositeBuffer compositeHeapBuffer(int maxComponents)
   {
      return this.delegate.compositeHeapBuffer(maxComponents);
   }

   @Override
   public int calculateNewCapacity(int minNewCapacity, int maxCapacity)
   {
      // Capacity growth is worked out entirely by the delegate; no bounds are checked here.
      return this.delegate.calculateNewCapacity(minNewCapacity, maxCapacity);
   }

   @Override
   public ByteBuf buffer(int capacity)
   {
      // Unlike the no-argument buffer(), the sized overloads buffer(int) and buffer(int, int) keep
      // the delegate's own buffer choice.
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

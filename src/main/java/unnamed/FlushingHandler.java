/*
 * Drives a BatchWriter from pipeline callbacks. flushPending writes the pending batch and flushes
 * the output, scheduleFlush queues a ScheduledFlush, and cancelFlush queues the IDLE marker, each
 * on the writer's executor through the context.
 */
package unnamed;

public class FlushingHandler extends HandlerAdapter
{
   public final BatchWriter owner;

   public FlushingHandler(BatchWriter owner)
   {
      this.owner = owner;
   }

   @Override
   public void flushPending(HandlerContext context)
   {
      ExecutorGroup.Executor executor;
      try
      {
         BatchWriter.Pending pending = BatchWriter.collect(this.owner, context);
         int size = pending.size();
         // Output is flushed only when it exists, the batch is non-empty and write reports true;
         // an empty batch skips both steps.
         if (BatchWriter.getOutput(this.owner) != null && size > 0 && BatchWriter.write(this.owner, pending, size))
         {
            BatchWriter.getOutput(this.owner).flush();
         }
      }
      catch (WriteException e)
      {
         PlatformUtil.throwException(e);
      }
      finally
      {
         // Runs after both success and failure, so IDLE is queued every time a flush attempt ends.
         executor = BatchWriter.getExecutor(this.owner);
         BatchWriter.Pending idle = BatchWriter.IDLE;
         ((Pipeline.Context)context).execute(executor, idle);
      }
   }

   @Override
   public void scheduleFlush(HandlerContext context)
   {
      ExecutorGroup.Executor executor = BatchWriter.getExecutor(this.owner);
      BatchWriter writer = this.owner;
      // Captures the writer's state at scheduling time, not when the task later runs.
      BatchWriter.ScheduledFlush task = writer.new ScheduledFlush(context, BatchWriter.getState(writer));
      ((Pipeline.Context)context).execute(executor, task);
   }

   @Override
   public void cancelFlush(HandlerContext context)
   {
      ExecutorGroup.Executor executor = BatchWriter.getExecutor(this.owner);
      BatchWriter.Pending idle = BatchWriter.IDLE;
      ((Pipeline.Context)context).execute(executor, idle);
   }
}

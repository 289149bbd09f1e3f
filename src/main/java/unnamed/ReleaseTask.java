/*
 * Runnable that releases the handle held by its TaskHandle.State, reading it only when run.
 */
package unnamed;

public class ReleaseTask implements Runnable
{
   public final TaskHandle.State state;

   public ReleaseTask(TaskHandle.State state)
   {
      this.state = state;
   }

   @Override
   public void run()
   {
      TaskHandle.release(this.state.handle);
   }
}

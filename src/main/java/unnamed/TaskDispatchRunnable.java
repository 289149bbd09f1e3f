/*
 * Binds a dispatcher and a task at construction so that Dispatcher.dispatch on that pair can be
 * passed around as a Runnable.
 */
package unnamed;

public class TaskDispatchRunnable implements Runnable
{
   public final Dispatcher dispatcher;
   public final TaskHandle task;

   public TaskDispatchRunnable(Dispatcher dispatcher, TaskHandle task)
   {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public void run()
   {
      // Dispatching is deferred until whichever executor runs this Runnable.
      Dispatcher.dispatch(this.dispatcher, this.task);
   }
}

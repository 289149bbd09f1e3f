package unnamed;

public class DispatchTask implements Runnable
{
   public final Dispatcher dispatcher;
   public final TaskHandle task;

   public DispatchTask(Dispatcher dispatcher, TaskHandle task)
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

/*
 * A runnable whose kind selects its job: kinds 0 to 2 do nothing, and kind 2 names itself
 * EmptyRunnable, while any other kind sweeps the executors held as keys of
 * ExecutorRegistry.executors.
 */
package ads.bridge;

import scheduling.ExecutorRegistry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask
  implements Runnable
{
  public final int kind;
  
  public ExecutorPurgeTask(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
    case 1: 
    case 2: 
      return;
    default: 
      // drops shut-down executors and purges cancelled tasks from the rest
      Iterator iterator = new ArrayList(((AbstractMap)ExecutorRegistry.executors).keySet()).iterator();
      while (iterator.hasNext())
      {
        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)iterator.next();
        if (executor.isShutdown()) {
          ExecutorRegistry.executors.remove(executor);
        } else {
          executor.purge();
        }
      }
      return;
    }
  }
  
  @Override
  public String toString()
  {
    switch (this.kind)
    {
    case 2: 
      return "EmptyRunnable";
    default: 
      return super.toString();
    }
  }
}

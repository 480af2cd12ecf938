// Replacement for the futures library's settable future: holds a value, a failure or a Cancellation, and runs listeners once done.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultFuture<V> implements ListenableFuture<V> {
   public volatile Object value;
   private Throwable failure;
   private final List<Runnable> listeners = new ArrayList<>();

   public boolean set(Object newValue) {
      return complete(newValue, null);
   }

   /**
    * Unlike Guava's setFuture, this only adds a listener: until the input finishes, set and cancel
    * still succeed here, and cancelling this future does not cancel the input.
    */
   public void setFuture(ListenableFuture<?> future) {
      future.addListener(() -> {
         try {
            set(future.get());
         } catch (ExecutionException e) {
            complete(null, e.getCause());
         } catch (Throwable e) {
            complete(future.isCancelled() ? new Cancellation(false) : null, e);
         }
      }, Runnable::run);
   }

   private boolean complete(Object newValue, Throwable error) {
      List<Runnable> toRun;
      synchronized (this) {
         if (isDone()) {
            return false;
         }
         value = newValue == null && error != null ? error : newValue == null ? this : newValue;
         failure = newValue instanceof Cancellation ? null : error;
         toRun = new ArrayList<>(listeners);
         listeners.clear();
         notifyAll();
      }
      for (Runnable listener : toRun) {
         listener.run();
      }
      return true;
   }

   @Override
   public void addListener(Runnable listener, Executor executor) {
      synchronized (this) {
         if (!isDone()) {
            listeners.add(() -> executor.execute(listener));
            return;
         }
      }
      executor.execute(listener);
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return complete(new Cancellation(mayInterruptIfRunning), null);
   }

   @Override
   public boolean isCancelled() {
      return value instanceof Cancellation;
   }

   @Override
   public boolean isDone() {
      return value != null;
   }

   @SuppressWarnings("unchecked")
   @Override
   public synchronized V get() throws InterruptedException, ExecutionException {
      while (!isDone()) {
         wait();
      }
      return result();
   }

   @SuppressWarnings("unchecked")
   @Override
   public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      long end = System.nanoTime() + unit.toNanos(timeout);
      while (!isDone()) {
         long left = end - System.nanoTime();
         if (left <= 0) {
            throw new TimeoutException();
         }
         TimeUnit.NANOSECONDS.timedWait(this, left);
      }
      return result();
   }

   @SuppressWarnings("unchecked")
   private V result() throws ExecutionException {
      if (value instanceof Cancellation) {
         throw new CancellationException();
      }
      if (failure != null) {
         throw new ExecutionException(failure);
      }
      return value == this ? null : (V) value;
   }
}

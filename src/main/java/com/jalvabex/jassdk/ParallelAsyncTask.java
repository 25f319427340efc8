package com.jalvabex.jassdk;

import android.os.AsyncTask;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;

/**
 * This class is used to mimic the behavior of class android.os.AsyncTask<A, B, C>,
 * with the exception that this class runs with THREAD_POOL_EXECUTOR (if possible).
 */
public abstract class ParallelAsyncTask<Params, Progress, Result> {

  //
  // INSTANCE FIELDS
  //

  /**
   * AsyncTask object
   */
  private final ConcreteAsyncTask m_AsyncTask = new ConcreteAsyncTask();

  /**
   * True if task is cancelled
   */
  private volatile boolean m_IsCancelled;


  //
  // CONSTRUCTOR
  //

  /**
   * Class constructor
   */
  public ParallelAsyncTask() {
    super();
  }

  //
  // METHODS VISIBLE TO SUBCLASSES
  //

  /**
   * @see AsyncTask#onPreExecute()
   */
  protected void onPreExecute() {}

  /**
   * @see AsyncTask#doInBackground(Object[])
   */
  protected abstract Result doInBackground(Params... params);

  /**
   * @see AsyncTask#publishProgress(Object[])
   */
  protected final void publishProgress(Progress... values) {
    m_AsyncTask.publicPublishProgress(values);
  }

  /**
   * @see AsyncTask#onProgressUpdate(Object[])
   */
  protected void onProgressUpdate(Progress... values) {}

  /**
   * @see AsyncTask#onPostExecute(Object)
   */
  protected void onPostExecute(Result result) {}

  //
  // METHODS
  //

  /**
   * Execute this task
   */
  public final ParallelAsyncTask<Params, Progress, Result> execute(Params... params){
    // The executor field and executeOnExecutor are both looked up by reflection, so on platforms
    // without them the task still runs through plain execute(). getField and getMethod find public
    // members only. The wrapped AsyncTask can run once, so each ParallelAsyncTask can be executed
    // once.
    try{
      // <Check if AsyncTask.THREAD_POOL_EXECUTOR is publicly available>
      Field AsyncTask_THREAD_POOL_EXECUTOR;
      AsyncTask_THREAD_POOL_EXECUTOR = AsyncTask.class.getField("THREAD_POOL_EXECUTOR");
      if((AsyncTask_THREAD_POOL_EXECUTOR != null)&&
         (Modifier.isStatic(AsyncTask_THREAD_POOL_EXECUTOR.getModifiers()))){
        // </Check if AsyncTask.THREAD_POOL_EXECUTOR is publicly available>

        // <Check if executeOnExecutor() is publicly available>
        Method AsyncTask_executeOnExecutor;
        AsyncTask_executeOnExecutor = AsyncTask.class.getMethod("executeOnExecutor", Executor.class, Object[].class);
        if(AsyncTask_executeOnExecutor != null){
          // </Check if executeOnExecutor() is publicly available>

          // <Execute>
          AsyncTask_executeOnExecutor.invoke(m_AsyncTask, AsyncTask_THREAD_POOL_EXECUTOR.get(null), params);
          return this;
          // </Execute>
        }
      }
    }
    catch(NoSuchFieldException noSuchFieldException){
      // Reflection to field THREAD_POOL_EXECUTOR failed
    }
    catch(NoSuchMethodException noSuchMethodException){
      // Reflection to method executeOnExecutor() failed
    }
    catch(IllegalArgumentException illegalArgumentException){
      Log.e(JASLog.DEFAULT_LOG_TAG, "AsyncTask.executeOnExecutor() failed, falling back to AsyncTask.execute()", illegalArgumentException);
    }
    catch (IllegalAccessException illegalAccessException) {
      Log.e(JASLog.DEFAULT_LOG_TAG, "AsyncTask.executeOnExecutor() failed, falling back to AsyncTask.execute()", illegalAccessException);
    }
    catch (InvocationTargetException invocationTargetException) {
      // Logs the cause, which is the exception thrown inside executeOnExecutor.
      Log.e(JASLog.DEFAULT_LOG_TAG, "AsyncTask.executeOnExecutor() failed with InvocationTargetException, falling back to AsyncTask.execute()", invocationTargetException.getCause());
    }
    catch(Exception exception){
      // Other unexpected problem occurred
      Log.e(JASLog.DEFAULT_LOG_TAG, "AsyncTask.executeOnExecutor() failed, falling back to AsyncTask.execute()", exception);
    }

    // <Fall back to execute()>
    m_AsyncTask.execute(params);
    return this;
    // </Fall back to execute()>
  }

  /**
   * Marks this task as cancelled
   */
  public final void cancel(){
    // The field is volatile, so doInBackground running on a worker thread sees this write through
    // isCancelled().
    m_IsCancelled = true;
  }

  /**
   * @see AsyncTask#isCancelled()
   */
  public final boolean isCancelled(){
    return m_IsCancelled;
  }

  //
  // NESTED TYPE: ConcreteAsyncTask
  //

  private class ConcreteAsyncTask extends AsyncTask<Params, Progress, Result> {

    /**
     * @see AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
      // ConcreteAsyncTask is an inner class, so each callback forwards to the enclosing task's
      // overridable method.
      ParallelAsyncTask.this.onPreExecute();
    }

    /**
     * @see AsyncTask#doInBackground(Object[])
     */
    @Override
    protected Result doInBackground(Params... params) {
      return ParallelAsyncTask.this.doInBackground(params);
    }

    /**
     * Public method corresponding to protected method AsyncTask.publishProgress()
     */
    public void publicPublishProgress(Progress... values) {
      // Exposes the protected AsyncTask.publishProgress so the outer class can reach it. AsyncTask
      // then delivers the values to onProgressUpdate on the UI thread.
      publishProgress(values);
    }

    /**
     * @see AsyncTask#onProgressUpdate(Object[])
     */
    @Override
    protected void onProgressUpdate(Progress... values) {
      ParallelAsyncTask.this.onProgressUpdate(values);
    }

    /**
     * @see AsyncTask#onPostExecute(Object)
     */
    @Override
    protected void onPostExecute(Result result) {
      ParallelAsyncTask.this.onPostExecute(result);
    }

  }

}

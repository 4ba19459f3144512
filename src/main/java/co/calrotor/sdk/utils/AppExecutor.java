package co.calrotor.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Executors of the app: one thread for the database and the main thread, so database writes run
 * one after another off the main thread.
 */
@Singleton
public class AppExecutor {

  /**
   * A single thread, so disk tasks run in submission order and never overlap.
   */
  private final Executor diskIO = Executors.newSingleThreadExecutor();

  /**
   * Posts to the main looper, so a task runs later even when submitted from the main thread.
   */
  private final Executor mainThread = new Handler(Looper.getMainLooper())::post;

  @Inject
  public AppExecutor() {
  }

  public Executor diskIO() {
    return diskIO;
  }

  public Executor mainThread() {
    return mainThread;
  }
}

package com.sylatro.library.util.timer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimerManager {

  private static List<ITimerObserver> observers, noPauseObservers;
  private static volatile boolean paused;
  private static Timer timer;

  /**
   * 销毁计时器
   */
  public static void destory() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (observers != null) {
      observers.clear();
    }
    if (noPauseObservers != null) {
      noPauseObservers.clear();
    }
  }

  /**
   * <p>
   * 计时器停止
   * </p>
   */
  public static void onStop() {
    // Observers stay registered here, and a later start() keeps them.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * <p>
   * 计时器暂停
   * </p>
   */
  public static void pause() {
    paused = true;
  }

  /**
   * <p>
   * 注册计时器observer，暂停
   * </p>
   */
  public static void registerTimer(ITimerObserver observer) {
    if (observers != null && observer != null && !observers.contains(observer)) {
      observers.add(observer);
    }
  }

  /**
   * <p>
   * 注册计时器observer，不暂停
   * </p>
   */
  public static void registerTimerWithNoPause(ITimerObserver observer) {
    if (noPauseObservers != null && observer != null && !noPauseObservers.contains(observer)) {
      noPauseObservers.add(observer);
    }
  }

  /**
   * <p>
   * 计时器恢复
   * </p>
   */
  public static void resume() {
    paused = false;
  }

  /**
   * <p>
   * 计时器开始
   * </p>
   */
  public static void start() {
    // The lists are created on the first call and kept afterwards, so earlier registrations
    // survive a later start(). Registering before start() is ignored because the lists are still null.
    if (observers == null) {
      observers = new CopyOnWriteArrayList<>();
    }
    if (noPauseObservers == null) {
      noPauseObservers = new CopyOnWriteArrayList<>();
    }

    if (timer == null) {
      timer = new Timer();

      TimerTask timerTask = new TimerTask() {

        @Override
        public void run() {
          try {
            // No-pause observers are notified on every tick, before the paused check.
            if (noPauseObservers != null) {
              for (ITimerObserver observer : noPauseObservers) {
                observer.onTimeUpdate();
              }
            }
            if (observers == null || paused) {
              return;
            }
            for (ITimerObserver observer : observers) {
              observer.onTimeUpdate();
            }
          } catch (Exception e) {
            // One failing observer skips the remaining ones for this tick. Catching here keeps the
            // Timer thread alive, so later ticks still run.
            e.printStackTrace();
          }
        }

      };
      // 每秒执行一次
      timer.schedule(timerTask, 1000, 1000);
    }
  }

  /**
   * <p>
   * 取消注册计时器observer
   * </p>
   */
  public static void unRegisterTimer(ITimerObserver observer) {
    if (observer == null) {
      return;
    }

    try {
      if (observers != null) {
        observers.remove(observer);
      }
      if (noPauseObservers != null) {
        noPauseObservers.remove(observer);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}

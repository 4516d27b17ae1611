/*
 * Runs one low-priority background thread that asks an AdvertisingInfoProvider for info and then
 * wakes any thread waiting on the poller's monitor. It then sleeps on sleepLock for
 * pollIntervalMs, which defaults to 900000 ms (15 minutes). getInstance creates the process-wide
 * instance lazily, using double-checked locking on LOCK, and starts its thread once. stop sets the
 * volatile stopped flag and interrupts the thread, so the loop ends at its next check.
 */
package unnamed;

import android.content.Context;

public final class AdvertisingIdPoller {
    public static Object LOCK = new Object();
    public static AdvertisingIdPoller instance = null;
    public final ComponentContext clock;
    public final Context context;
    public AdvertisingInfoProvider infoProvider;
    public volatile long pollIntervalMs;
    public volatile boolean stopped;
    public final Thread thread;
    public final Object sleepLock;

    public AdvertisingIdPoller(Context context2, AdvertisingInfoProvider provider, ComponentContext clock) {
        this.pollIntervalMs = 900000L;
        this.stopped = false;
        this.sleepLock = new Object();
        this.infoProvider = new DefaultAdvertisingInfoProvider(this);
        this.clock = clock;
        if (context2 != null) {
            // The application context outlives any activity context the caller passes in. A null
            // context is stored as null.
            this.context = context2.getApplicationContext();
        } else {
            this.context = context2;
        }
        this.clock.currentTimeMillis();
        // The thread is only created here and is started by getInstance. A poller built directly
        // with a constructor does not poll until its thread is started.
        this.thread = new Thread(new PollerRunnable(this));
    }

    public AdvertisingIdPoller(Context context2) {
        this(context2, null, ComponentContexts.getDefault());
    }

    public static Context getContext(AdvertisingIdPoller poller) {
        return poller.context;
    }

    public static void runPollLoop(AdvertisingIdPoller poller) {
        poller.pollLoop();
    }

    public static AdvertisingIdPoller getInstance(Context context2) {
        // The first check, outside the lock, skips locking once instance is set. The second check,
        // inside LOCK, stops two racing callers from each creating and starting a poller. Context
        // arguments from later calls are ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    AdvertisingIdPoller advertisingIdPoller = new AdvertisingIdPoller(context2);
                    instance = advertisingIdPoller;
                    advertisingIdPoller.thread.start();
                }
            }
        }
        return instance;
    }

    public final void stop() {
        this.stopped = true;
        this.thread.interrupt();
    }

    public final void pollLoop() {
        // Priority 10 equals Process.THREAD_PRIORITY_BACKGROUND, so polling yields CPU to
        // foreground work.
        android.os.Process.setThreadPriority(10);
        while (!this.stopped) {
            if (this.infoProvider.getInfo() != null) {
                this.clock.currentTimeMillis();
                TagLogger.warn("Obtained fresh AdvertisingId info from GmsCore.");
            }
            synchronized (this) {
                // On every pass, whether the provider returned info or not, this wakes any thread
                // waiting on this poller's monitor.
                notifyAll();
            }
            try {
                synchronized (this.sleepLock) {
                    // Waiting on a separate lock object lets the interval pass without holding the
                    // poller's own monitor. An interrupt from stop ends the wait early.
                    this.sleepLock.wait(this.pollIntervalMs);
                }
            } catch (InterruptedException e) {
                // The interrupt is swallowed and the loop re-checks stopped. An interrupt without
                // stop therefore just causes an early extra poll.
                TagLogger.warn("sleep interrupted in AdvertiserDataPoller thread; continuing");
            }
        }
    }
}

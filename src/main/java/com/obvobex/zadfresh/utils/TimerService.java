/*
 * Service that counts down from a time in its start intent and broadcasts the remaining time once
 * per second. Each start reads "time" in milliseconds and "orderId", builds a broadcast action
 * ending in the order id, and starts or restarts the timer when the time is non-zero. Ticks send
 * an HH:MM:SS string, and the finish sends is_finished and stops the service.
 */
package com.obvobex.zadfresh.utils;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class TimerService extends Service {

    public long timeMillis;
    public int orderId;

    public CountDownTimer countDownTimer = null;
    public CountDownTimer pendingTimer = null;
    public Intent broadcastIntent;

    /** The service is starting, due to a call to startService() */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A sticky restart can deliver a null intent, and the fields then keep whatever values
        // this instance already holds.
        if(intent != null){
            timeMillis = intent.getLongExtra("time", 00);
            orderId = intent.getIntExtra("orderId", 00);
        }

        // Receivers must register for the order-specific action, e.g. orderId 42 gives
        // "zadfresh.service.countdown_br42".
        broadcastIntent = new Intent("zadfresh.service.countdown_br" + String.valueOf(orderId));

        if(timeMillis != 00){
            startCountdown();
        }

        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    /** A client is binding to the service with bindService() */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called when The service is no longer used and is being destroyed */
    @Override
    public void onDestroy() {
        if(countDownTimer!= null)
            countDownTimer.cancel();

        if(pendingTimer != null)
            pendingTimer.cancel();

        super.onDestroy();
    }

    public void startCountdown(){

        // A new start cancels the running timer, so two timers never tick into the same intent.
        if(countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(timeMillis, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {

                Log.i("BroadcastService", "Countdown seconds remaining: " +  millisUntilFinished / 1000);
                // For example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5
                // seconds, so "01:02:05". Hours are not wrapped at 24.
                String hoursDurationString = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                broadcastIntent.putExtra("counter", hoursDurationString);
                broadcastIntent.putExtra("counter_type", "plus");
                sendBroadcast(broadcastIntent);
            }

            @Override
            public void onFinish() {
                // The same intent object is reused, so the last tick's counter extras go out along
                // with is_finished.
                broadcastIntent.putExtra("is_finished", true);
                sendBroadcast(broadcastIntent);
                stopSelf();
            }
        };
        countDownTimer.start();
    }
}

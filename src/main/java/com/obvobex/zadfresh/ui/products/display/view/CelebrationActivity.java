/*
 * Celebration screen that streams confetti from above the top edge on open and fires an extra
 * burst wherever the user taps. Confetti colors pair the app's primary color with the current
 * market's color from StoreSession, or a default string when there is none. Two listeners on the
 * same container cooperate. The touch listener stores the press position and lets the event
 * through, and the click listener then bursts at that point, counts the tap and may reveal the
 * close button.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.location.Market;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Shape;

import unnamed.StoreSession;

public class CelebrationActivity extends AppCompatActivity {
    @BindView(R.id.viewKonfetti)
    public KonfettiView viewKonfetti;
    @BindView(com.karumi.dexter.R.id.container)
    public RelativeLayout containerLayout;
    @BindView(R.id.label_congrats)
    public TextView congratsTxtView;
    @BindView(R.id.close_button)
    public Button closeButton;

    /**
     * x and y of the latest press, in the container's coordinates. Both start at 0, so a click
     * with no earlier press bursts from the top-left corner.
     */
    public float[] touchPoint = new float[2];
    /**
     * Counts tap bursts, and only the value 3 has an effect.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebration);
        ButterKnife.bind(this);

        // Below API 26 the screen is locked to portrait; from API 26 on, no orientation is
        // requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        showInitialConfetti();
        setupListeners();
    }

    // Remembers where the finger went down so the click burst starts there.
    private boolean recordTouchPoint(View view, MotionEvent event) {
        // Returning false in both branches leaves the event unconsumed, which lets the container's
        // click listener still fire.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchPoint[0] = event.getX();
            touchPoint[1] = event.getY();
            return false;
        }
        return false;
    }

    private void launchConfetti(View view) {

        int myColor = ContextCompat.getColor(this, R.color.primary);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // market and default colors must be color strings such as "#RRGGBB".
        int marketColor = Color.parseColor(getConfettiColor());

        ParticleSystem confettiBuilder = viewKonfetti.build();
        confettiBuilder.addColors(myColor, marketColor);
        confettiBuilder.setDirection(0d, 359d);
        confettiBuilder.setSpeed(1f, 3f);
        confettiBuilder.setFadeOutEnabled(true);
        confettiBuilder.setTimeToLive(2000L);
        confettiBuilder.addShapes(Shape.RECT, Shape.CIRCLE);
        confettiBuilder.addSizes(new Size(12, 5f));
        confettiBuilder.setPosition(touchPoint[0], touchPoint[1]);

        // Sends 200 particles out at once from the single stored point, in every direction.
        confettiBuilder.burst(200);

        clickCount++;
        updateCloseButton();
    }

    @OnClick(R.id.close_button)
    public void close() {
        finish();
    }

    public final void showInitialConfetti() {
        int myColor = ContextCompat.getColor(this, R.color.primary);
        int marketColor = Color.parseColor(getConfettiColor());


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        ParticleSystem confettiBuilder = viewKonfetti.build();
        confettiBuilder.addColors(myColor, marketColor);
        confettiBuilder.setDirection(0d, 359d);
        confettiBuilder.setSpeed(1f, 5f);
        confettiBuilder.setFadeOutEnabled(true);
        confettiBuilder.setTimeToLive(2000L);
        confettiBuilder.addShapes(Shape.RECT, Shape.CIRCLE);
        confettiBuilder.addSizes(new Size(12, 5f));
        // The emitter is a line running from 50 px left of the screen to 50 px past its right
        // edge, 50 px above the top. On a 1080 px wide display, for example, x spans -50 to 1130.
        confettiBuilder.setPosition(-50f, width + 50f, -50f, -50f);

        // Emits 300 particles per second for 5 seconds.
        confettiBuilder.streamFor(300, 5000L);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        containerLayout.setOnTouchListener(this::recordTouchPoint);
        containerLayout.setOnClickListener(this::launchConfetti);
    }


    public final String getConfettiColor() {
        String defaultColor = getString(R.string.default_color);

        Market market = StoreSession.getCurrentMarket();

        // Falls back to the default string when there is no current market or its color is null or
        // empty.
        return (market != null && !TextUtils.isEmpty(market.getColor())) ? market.getColor() : defaultColor;
    }

    // The close button only shows up after the third burst.
    public final void updateCloseButton() {
        // Later taps push the count to 4, 5 and so on, which changes nothing, and nothing here
        // hides the button again.
        if (clickCount == 3) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

}

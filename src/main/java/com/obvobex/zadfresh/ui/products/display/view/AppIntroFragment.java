/*
 * Shows one page of an app introduction and picks a tutorial image from the step number and from
 * whether the host's language is Arabic. newInstance puts the step into the arguments bundle, and
 * onCreate copies it into introStep. onCreateView inflates the layout, binds both image views and
 * records the activity as hostContext. onViewCreated then calls updateIntroImage. That order
 * matters because updateIntroImage touches both bound views and hostContext, and before
 * onCreateView has run those are still null.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;

import unnamed.LocaleHelper;

public class AppIntroFragment extends Fragment {
    /**
     * Page number from 1 to 4. It stays 0 when no arguments were set, and 0 or any other value
     * outside 1 to 4 selects no image.
     */
    public int introStep = 0;
    @BindView(R.id.intro_img)
    public AppCompatImageView introImageView;
    @BindView(R.id.first_intro_img)
    public AppCompatImageView firstIntroImageView;
    /**
     * Set in onCreateView from getActivity and read by every language check in updateIntroImage.
     */
    public Context hostContext;


    /**
     * Stores the step under "intro_step" in the arguments, so it survives fragment recreation and
     * is read back in onCreate.
     */
    public static AppIntroFragment newInstance(int introStep) {
        AppIntroFragment appIntroFragment = new AppIntroFragment();
        Bundle args = new Bundle();
        args.putInt("intro_step", introStep);
        appIntroFragment.setArguments(args);
        return appIntroFragment;
    }

    /**
     * Step 1 uses the separate first-page view, while steps 2 to 4 share introImageView and differ
     * only in drawable. For example, step 3 when the language is "ar" hides firstIntroImageView
     * and shows the Arabic choose-market drawable. The default branch changes neither view, so
     * both keep their layout visibility.
     */
    public final void updateIntroImage() {
        switch (introStep) {
            case 1:
                showFirstIntroImage();
                if (LocaleHelper.getLanguage(hostContext).equals("ar")) {
                    firstIntroImageView.setImageResource(R.drawable.ic_main_screen_tutorial_arabic);
                } else {
                    firstIntroImageView.setImageResource(R.drawable.ic_main_screen_tutorial);
                }
                break;
            case 2:
                showIntroImage();
                if (LocaleHelper.getLanguage(hostContext).equals("ar")) {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_1_choose_location_arabic);
                } else {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_1_choose_location);
                }
                break;
            case 3:
                showIntroImage();
                if (LocaleHelper.getLanguage(hostContext).equals("ar")) {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_2_choose_market_arabic);
                } else {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_2_choose_market);
                }
                break;
            case 4:
                showIntroImage();
                if (LocaleHelper.getLanguage(hostContext).equals("ar")) {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_3_choose_deliver_arabic);
                } else {
                    introImageView.setImageResource(R.drawable.ic_tutorial_screen_3_choose_deliver);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This and showFirstIntroImage are mirror images: after either call exactly one of the two
     * image views is visible.
     */
    public final void showIntroImage() {
        firstIntroImageView.setVisibility(View.GONE);
        introImageView.setVisibility(View.VISIBLE);
    }

    public final void showFirstIntroImage() {
        firstIntroImageView.setVisibility(View.VISIBLE);
        introImageView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the key is absent, which updateIntroImage treats as no image.
            introStep = getArguments().getInt("intro_step", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_app_intro, container, false);
        ButterKnife.bind(this, view);
        hostContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateIntroImage();
    }
}

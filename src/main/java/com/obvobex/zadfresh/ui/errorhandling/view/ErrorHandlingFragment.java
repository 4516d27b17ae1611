/*
 * Shows one of three error screens, each of which sets an image, a title and a subtitle, for an
 * error type passed in the fragment arguments. The type is read in onCreate. The views, the
 * presenter and the host activity are set in onCreateView, and only after that, in onViewCreated,
 * is the type handed to the presenter. The show methods read resources through the activity field,
 * so they depend on onCreateView having run first.
 */
package com.obvobex.zadfresh.ui.errorhandling.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;

import unnamed.ErrorHandlingPresenter;
import unnamed.ErrorHandlingPresenterImpl;
import unnamed.ErrorHandlingView;
import unnamed.StoreFragment;

public class ErrorHandlingFragment extends StoreFragment implements ErrorHandlingView {

    @BindView(R.id.error_imageview)
    public ImageView errorImage;
    @BindView(R.id.error_title_textview)
    public TextView errorTitle;
    @BindView(R.id.error_sub_title_textview)
    public TextView errorSubTitle;

    public ErrorHandlingPresenter presenter;
    public String errorType;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If there are no arguments or the key is absent, errorType stays null and is still passed
        // to the presenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            errorType = bundle.getString("error_type_tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_error_handling, container, false);
        ButterKnife.bind(this, view);

        // A new presenter is created each time the view is inflated, with this fragment as its
        // view.
        presenter = new ErrorHandlingPresenterImpl(this);
        activity = getActivity();

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the presenter, the activity and the bound views are already
        // set.
        presenter.handleError(errorType);
    }

    @Override
    public void showSomethingWentWrong() {
        errorImage.setBackground(activity.getResources().getDrawable(R.drawable.ic_something_wrong));
        errorTitle.setText(activity.getResources().getString(R.string.something_went_wrong_title));
        errorSubTitle.setText(activity.getResources().getString(R.string.something_went_wrong_sub_title));
    }

    @Override
    public void showServerError() {
        errorImage.setBackground(activity.getResources().getDrawable(R.drawable.ic_server_error));
        errorTitle.setText(activity.getResources().getString(R.string.server_error_title));
        errorSubTitle.setText(activity.getResources().getString(R.string.server_error_sub_title));

    }

    @Override
    public void showConnectionLost() {
        errorImage.setBackground(activity.getResources().getDrawable(R.drawable.ic_internet_connection_lost));
        errorTitle.setText(activity.getResources().getString(R.string.internet_connection_lost_title));
        errorSubTitle.setText(activity.getResources().getString(R.string.internet_connection_lost_sub_title));

    }

    @OnClick(R.id.try_again_button)
    public void tryAgain() {
    }
}

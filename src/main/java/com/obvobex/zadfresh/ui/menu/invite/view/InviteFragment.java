/*
 * Shows the user's invitation offer (link, title, description and image) and their loyalty points,
 * and lets them share the invitation text with any app that accepts plain-text sends. The fragment
 * lifecycle drives the presenter: onAttach creates it, onViewCreated starts it, and every onResume
 * shows the loading state and asks it to reload the invitation. Results come back through the
 * InvitationView callbacks, which fill the bound views and clear the loading state.
 */
package com.obvobex.zadfresh.ui.menu.invite.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.InvitationResponse;

import unnamed.CrashReporter;
import com.bumptech.glide.Glide;
import unnamed.InvitationPresenter;
import unnamed.InvitationView;
import unnamed.StoreFragment;

public class InviteFragment extends StoreFragment implements InvitationView {

    @BindView(R.id.invitation_link_txt_view) public TextView invitationTxtView;
    @BindView(R.id.invitation_title_txt_view) public TextView titleTxtView;
    @BindView(R.id.invitation_desc_txt_view) public TextView descTxtView;
    @BindView(R.id.invitation_img_view) public ImageView invitationImgView;
    @BindView(R.id.invitation_container) public LinearLayout invitationContainer;
    @BindView(R.id.points_tv) public TextView loyaltyPointsTxtView;

    /**
     * Taken from getActivity in onCreateView. Used afterwards for the loading state, Glide and
     * toasts.
     */
    public Activity activity;
    public InvitationPresenter presenter;
    /**
     * Null until showInvitation receives a non-null response. The share action reads its post
     * text.
     */
    public InvitationResponse invitation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invitation_link, container, false);
        activity = getActivity();

        ButterKnife.bind(this, v);
        hideKeyboard(activity);

        return v;
    }

    @OnClick(R.id.invite_button)
    public void inviteFriendsAction() {
        // A plain-text ACTION_SEND lets any sharing app receive the invitation post. It is started
        // directly, without a chooser.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Reads invitation, so sharing works only after showInvitation has stored one.
        shareIntent.putExtra(Intent.EXTRA_TEXT, invitation.getInvitationPost());

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            // When no app can take the send, the exception is reported and a toast appears in
            // place of the share sheet.
            CrashReporter.getInstance().recordException(ex);
            Toast.makeText(activity, R.string.can_not_share, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach, which Android runs before onCreateView and onViewCreated. So
        // startPresenter and refreshInvitation find it already set.
        presenter = new InvitationPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not just the first time it is shown.
        refreshInvitation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPresenter();
    }

    public final void startPresenter() {
        presenter.start();
    }

    public final void refreshInvitation() {
        // The loading state is cleared later by showInvitation or hideLoading.
        showLoading(true, activity);
        presenter.loadInvitation();
    }

    @Override
    public void showInvitation(InvitationResponse invitation) {
        // A reply that arrives after the fragment has detached is dropped before it touches any
        // views or the activity.
        if (getActivity() == null)
            return;

        // A null response is ignored, and the loading state then stays until hideLoading is
        // called.
        if (invitation != null) {
            this.invitation = invitation;
            showLoading(false, activity);
            invitationContainer.setVisibility(View.VISIBLE);
            invitationTxtView.setText(invitation.getLink());
            titleTxtView.setText(invitation.getTitle());
            descTxtView.setText(invitation.getDescription());
            Glide.with(activity).load(invitation.getImage()).into(invitationImgView);
        }
    }

    @Override
    public void showLoyaltyPoints(String points) {
        // The points string is shown exactly as received; no formatting happens here.
        loyaltyPointsTxtView.setText(points);
    }

    @Override
    public void hideLoading() {
        showLoading(false, activity);
    }
}

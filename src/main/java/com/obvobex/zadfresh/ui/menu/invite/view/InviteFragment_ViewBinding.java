/*
 * Fills InviteFragment's six view fields from the inflated layout and routes invite_button clicks
 * to inviteFriendsAction.
 */
package com.obvobex.zadfresh.ui.menu.invite.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InviteFragment_ViewBinding implements Unbinder {

    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        // Each lookup fails with an error naming the quoted field if the id is missing or its view
        // is not of the given class. After binding, therefore, all six fields are non-null.
        target.invitationTxtView = Utils.findRequiredViewAsType(source, R.id.invitation_link_txt_view, "field 'invitationTxtView'", TextView.class);
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.invitation_title_txt_view, "field 'titleTxtView'", TextView.class);
        target.descTxtView = Utils.findRequiredViewAsType(source, R.id.invitation_desc_txt_view, "field 'descTxtView'", TextView.class);
        target.invitationImgView = Utils.findRequiredViewAsType(source, R.id.invitation_img_view, "field 'invitationImgView'", ImageView.class);
        target.invitationContainer = Utils.findRequiredViewAsType(source, R.id.invitation_container, "field 'invitationContainer'", LinearLayout.class);
        target.loyaltyPointsTxtView = Utils.findRequiredViewAsType(source, R.id.points_tv, "field 'loyaltyPointsTxtView'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.invite_button, "method 'inviteFriendsAction'");
        // The debounced listener ignores a repeated tap that arrives before the previous click is
        // handled. A quick double tap therefore opens the share sheet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteFriendsAction();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

/*
 * Hosts the account screens in one fragment container and starts them with the sign-in fragment.
 * On a fresh start, onIntentReceived reads the "subscribe" and "wallet" booleans from the intent.
 * showSignInFragment copies those booleans into a SignInFragment's arguments, and replaceFragment
 * commits that fragment into the container under the login tag.
 */
package com.obvobex.zadfresh.ui.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.account.signin.view.SignInFragment;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

public class AccountActivity extends BaseActivity {
    /**
     * to replace fragment in the the main container based on the given arguments
     */
    public void replaceFragment(Fragment fragment, String tagText) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragments already added to this container before adding the new one,
        // so the tag always names the fragment now shown.
        transaction.replace(R.id.account_fragment_container, fragment, tagText);
        transaction.commit();
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // On recreation the fragment manager restores the fragment that was showing, so skipping
        // this keeps it instead of resetting the screen to sign-in.
        if (savedInstanceState == null) {
            // An extra that is absent reads as false.
            showSignInFragment(intent.getBooleanExtra("subscribe", false),
                    intent.getBooleanExtra("wallet", false));
        }
    }

    public final void showSignInFragment(boolean subscribe, boolean wallet) {
        Fragment fragment = new SignInFragment();

        Bundle args = new Bundle();
        args.putBoolean("subscribe", subscribe);
        args.putBoolean("wallet", wallet);
        fragment.setArguments(args);

        replaceFragment(fragment, getResources().getString(R.string.tag_login_fragment));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account;
    }


}

/*
 * Hosts the coupon and wallet-voucher tabs of checkout and turns whatever a child tab picks into a
 * result Bundle for the host activity. onAttach requires the host to be a FragmentNavigator.
 * onCreateView reads the isExpress and coupon_name arguments and only then builds the tabs, so the
 * child tabs receive those values. CouponFragment reports through onCouponApplied and
 * SelectableWalletFragment through onVoucherSelected. Both end in returnResult, which closes this
 * fragment and passes the Bundle to navigateBack.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.user.User;

import unnamed.BaseFragment;
import unnamed.FragmentNavigator;
import unnamed.SessionManager;
import unnamed.TabFragmentAdapter;

public class CouponAndVoucherFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    public Activity activity;
    public FragmentNavigator checkoutListener;
    public boolean isExpress;
    public int voucherId;
    public String couponName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentNavigator because returnResult sends every result
        // through it, so any other host fails when the fragment attaches.
        if (context instanceof FragmentNavigator) {
            checkoutListener = (FragmentNavigator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCheckoutFragmentInteraction");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_and_voucher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.activity_coupon_and_voucher,container, false);
        ButterKnife.bind(this,root);
        if(getArguments() != null){
            isExpress = getArguments().getBoolean("isExpress");
            couponName = getArguments().getString("coupon_name");
        }
        // activity has to be set before setupTabs, which uses it to look up the session user.
        activity = getActivity();
        setupTabs();
        return root;
    }

    public int getVoucherId() {
        return voucherId;
    }

    @OnClick(R.id.close_button)
    public void toClose() {
        closeFragment();
    }

    /**
     * A coupon result carries coupon_value and coupon_name, while a voucher result carries only
     * voucher_id, read from the voucherId field. result_type is true for a coupon. Example: a
     * deleted coupon arrives as (true, 0, "") and yields coupon_value 0.0, coupon_name "" and
     * result_type true.
     */
    public final void returnResult(boolean isCoupon, double couponValue, String couponName) {
        Bundle result = new Bundle();
        if (isCoupon) {
            result.putDouble("coupon_value", couponValue);
            result.putString("coupon_name", couponName);
        } else {
            result.putInt("voucher_id", getVoucherId());
        }

        result.putBoolean("result_type", isCoupon);
        closeFragment();
        checkoutListener.navigateBack(result);
    }

    public void onCouponApplied(double couponValue, String couponName) {
        returnResult(true, couponValue, couponName);
    }

    public void onVoucherSelected(int voucherId) {
        // Stored before returnResult because returnResult reads it through getVoucherId; the
        // coupon arguments are ignored for a voucher.
        this.voucherId = voucherId;
        returnResult(false, 0, "");
    }

    public final void setupTabs() {
        User user = SessionManager.getUser(activity);


        // Without a session user no tabs are built and the pager stays empty.
        if (user == null)
            return;


        TabFragmentAdapter adapter;

        adapter = new TabFragmentAdapter(getChildFragmentManager());
        // Corporate users get only the wallet tab; other users get the coupon tab first, then the
        // wallet tab.
        if (!user.isCorporate()) {
            CouponFragment couponFragment = CouponFragment.newInstance(isExpress,this,couponName);
            adapter.addFragment(couponFragment, getString(R.string.add_coupon));
        }

        SelectableWalletFragment walletFragment = SelectableWalletFragment.newInstance(this);
        adapter.addFragment(walletFragment, getString(R.string.wallet_voucher));
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
    }
}

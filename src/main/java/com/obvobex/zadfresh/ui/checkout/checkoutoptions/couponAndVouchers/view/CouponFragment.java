/*
 * Lets the user type a coupon code, has CouponWalletPresenter check it, and reports the outcome to
 * the enclosing CouponAndVoucherFragment. The presenter answers through the CouponView callbacks
 * showCouponError, onCouponSuccess and showLoginRequired. A successful check or a confirmed delete
 * calls the parent's onCouponApplied, which builds the coupon result and closes the screen. The
 * parent is kept both in an instance field and in a static field shared by all instances.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.model.coupon.CouponDao;
import com.obvobex.zadfresh.model.location.Market;

import unnamed.AlertSheetDialog;
import unnamed.CouponView;
import unnamed.MvpFragment;
import unnamed.CouponWalletPresenter;
import unnamed.StoreSession;

public class CouponFragment extends MvpFragment implements CouponView {
    @BindView(R.id.editTextCoupon)
    public EditText couponEdTxt;
    @BindView(R.id.cancel_coupon_btn)
    public ImageButton cancelImageButton;
    @BindView(R.id.delete_coupon)
    public Button deleteCoupon;

    public CouponWalletPresenter presenter;
    public Context context;
    public String couponCode;
    public boolean isExpress;
    /**
     * Shared by every instance: newInstance overwrites it, and onDestroy clears it only while it
     * still matches this instance's parent.
     */
    public static CouponAndVoucherFragment parentFragment;

    public CartDataSource cartDataSource;

    private CouponAndVoucherFragment parent;

    public CouponFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CouponFragment.
     */
    public static CouponFragment newInstance(boolean isExpress, CouponAndVoucherFragment parentFrag,String couponName) {
        CouponFragment fragment = new CouponFragment();
        fragment.parent = parentFrag;
        parentFragment = parentFrag;
        Bundle args = new Bundle();
        args.putBoolean("isExpress", isExpress);
        args.putString("coupon_name",couponName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Clearing only on a match keeps a newer instance's value when an older instance is
        // destroyed later.
        if (parentFragment == parent) {
            parentFragment = null;
        }
        super.onDestroy();
    }

    private CouponAndVoucherFragment parent() {
        // A fragment rebuilt by the system through the empty constructor has no parent field set.
        // In that case it falls back to the fragment manager's parent, cast to
        // CouponAndVoucherFragment.
        return parent != null ? parent : (CouponAndVoucherFragment) getParentFragment();
    }

    @OnClick(R.id.add_coupon_button)
    public void addCouponAction() {
        couponEdTxt.setError(null);
        couponCode = couponEdTxt.getText().toString().trim();
        // A blank or all-space entry trims to empty and is refused locally, with no server call.
        if (TextUtils.isEmpty(couponCode)) {
            couponEdTxt.setError(getString(R.string.field_required));
            couponEdTxt.requestFocus();
        } else {
            CouponDao couponDao = new CouponDao();
            Market market = StoreSession.getMarket();
            // Without a current market, total_price is left unset on the request.
            if (market != null) {
                couponDao.setTotal_price(String.valueOf(cartDataSource.calculateSubtotal(market.getId())));
            }
            // The trimmed code goes to the server, and the same couponCode is later passed to
            // the parent.
            couponDao.setCoupon_name(couponCode);
            couponDao.setTypeOfMarket("1");
            // Express checkouts only show a notice; no request is sent and the loading indicator
            // is not shown.
            if (isExpress) {
                Toast.makeText(getContext(), getString(R.string.express_coupon_validation), Toast.LENGTH_LONG)
                        .show();
            } else {
                // Loading stays on until showCouponError or onCouponSuccess turns it off.
                showLoading(true, context);
                presenter.submitCoupon(couponDao);
            }
        }
    }

    @OnClick({R.id.cancel_coupon_btn, R.id.delete_coupon})
    public void cancelCoupon() {
        AlertSheetDialog d = new AlertSheetDialog(context, 3);
        d.setTitleText(getString(R.string.cancel_coupon));
        d.setMessage(getString(R.string.delete_coupon_desc));
        d.setPositiveButton(getString(R.string.delete));
        d.setNegativeButton(getString(R.string.cancel));
        d.setNegativeListener(AlertSheetDialog::dismissDialog);
        d.setPositiveListener(this::onDeleteConfirmed);
        d.show();
    }

    private void onDeleteConfirmed(AlertSheetDialog d) {
        d.dismissDialog();
        couponEdTxt.setText("");
        couponCode = null;
        // Reports a coupon of value 0 with an empty name, which the parent returns as a coupon
        // result before closing.
        parent().onCouponApplied(0,"");
    }

    @Override
    public void showLoginRequired() {
        showLoginDialog(context, context.getString(R.string.action_login), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and presenter are set here, before onCreateView, so click handlers and presenter
        // callbacks can rely on them.
        context = getActivity();
        presenter = new CouponWalletPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        View root = inflater.inflate(R.layout.fragment_coupon_layout, container, false);
        ButterKnife.bind(this,root);

        if(getArguments() != null){
            isExpress = getArguments().getBoolean("isExpress");
            couponCode = getArguments().getString("coupon_name");
        }

        // A code passed in as coupon_name is shown as already applied, with its cancel and delete
        // controls visible.
        if (!TextUtils.isEmpty(couponCode)) {
            couponEdTxt.setText(couponCode);
            cancelImageButton.setVisibility(View.VISIBLE);
            deleteCoupon.setVisibility(View.VISIBLE);
        }

        return root;
    }

    @Override
    public void showCouponError(String error) {
        showLoading(false, context);
        // error must be non-null; an empty string falls back to the generic coupon_error text.
        if (!error.isEmpty()) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.coupon_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCouponSuccess(double couponValue) {
        // A reply that arrives after the fragment is detached is dropped.
        if(getActivity() == null){
            return;
        }
        showLoading(false, context);
        // couponCode is the trimmed text that addCouponAction stored when the request was sent.
        parent().onCouponApplied(couponValue,couponCode);
        cancelImageButton.setVisibility(View.VISIBLE);
        deleteCoupon.setVisibility(View.VISIBLE);
    }

}

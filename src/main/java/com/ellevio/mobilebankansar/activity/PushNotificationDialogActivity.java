/*
 * Shows a notification payload as a dialog-style screen, and the layout depends on the runtime
 * type of the "push" parcelable in the intent extras. A plain message can carry an optional link.
 * A bill has a pay button that restarts the app at login. A PFM notice pages through transactions
 * and closes only once none of them is left in the unknown category. Every close path also cancels
 * the status bar notification whose id came in the notif_id extra, and each one sets
 * finishRequested before finishing, while onResume clears it.
 */
package com.ellevio.mobilebankansar.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.PfmPagerAdapter;
import com.ellevio.mobilebankansar.model.BillNotification;
import com.ellevio.mobilebankansar.model.PFMNotification;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.service.PushNotificationHandler;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarButton;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.mehreqtesad.R;
import com.rd.PageIndicatorView;

import java.util.List;

public final class PushNotificationDialogActivity extends BaseActivity {
    /**
     * Set to true before each finish and cleared in onResume.
     */
    private boolean finishRequested = false;
    private int defaultTimeout = 5;

    private void showPushDialog(Parcelable parcelable, final int notifId) {
        setContentView(R.layout.dialog_notif_push);

        // onCreate routes here only after an instanceof check, so this cast matches.
        final PushNotificationHandler handler = (PushNotificationHandler) parcelable;

        String title = handler.getTitle();
        TextView pushTitle = (TextView) findViewById(R.id.push_title);
        pushTitle.setTypeface(AppUtils.getTitleTypeface(this));
        pushTitle.setText(title);

        String push_text = handler.getMessage();
        AnsarTextView pushText = (AnsarTextView) findViewById(R.id.push_text);
        pushText.setText(push_text);

        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRequested = true;
                PushNotificationDialogActivity.this.finish();
                // Cancelling the notification removes it from the status bar once the user has
                // dismissed the dialog.
                HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
            }
        });

        AnsarButton open = (AnsarButton) findViewById(R.id.push_button_open);
        open.setText(getString(R.string.open_link));
        // The open button is hidden by default and shown only when the payload has its link
        // enabled.
        open.setVisibility(View.GONE);
        if (handler.isLinkEnabled()) {
            open.setVisibility(View.VISIBLE);
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishRequested = true;
                    finish();

                    String open_url = handler.getLink();
                    if (!open_url.startsWith("http")) {
                        open_url = "http://" + open_url;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(open_url));
                    startActivity(intent);
                    HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
                }
            });
        }
    }

    private void openLoginWithBill(Parcelable parcelable, boolean isCard, final int notifId) {
        finishRequested = true;
        // finishAffinity closes this task's activities before login starts again, with the bill
        // and the isCard flag passed as extras.
        finishAffinity();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("bill", parcelable);
        intent.putExtra("isCard", isCard);
        startActivity(intent);
        HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
    }

    private void showBillDialog(final Parcelable parcelable, final int notifId) {
        setContentView(R.layout.dialog_notif_bill_normal);

        final BillNotification bill = (BillNotification) parcelable;

        String title = bill.getTitle();
        TextView pushTitle = (TextView) findViewById(R.id.push_title);
        pushTitle.setTypeface(AppUtils.getTitleTypeface(this));
        pushTitle.setText(title);

        AnsarTextView type = (AnsarTextView) findViewById(R.id.type);
        AnsarTextView billIdView = (AnsarTextView) findViewById(R.id.date);
        AnsarTextView payIdView = (AnsarTextView) findViewById(R.id.deposit);
        AnsarTextView amount = (AnsarTextView) findViewById(R.id.desc);

        type.setText(bill.getType());
        // The R.id.date and R.id.deposit views show the bill id and the pay id.
        billIdView.setText(bill.getBillId());
        payIdView.setText(bill.getPayId());
        // The amount is formatted and followed by the rial label.
        amount.setText(AppUtils.formatAmount(bill.getAmount()) + " " + getString(R.string.rial));

        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRequested = true;
                PushNotificationDialogActivity.this.finish();
                HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
            }
        });

        AnsarButton depositOpen = (AnsarButton) findViewById(R.id.open_deposit);
        depositOpen.setText(getString(R.string.bill_pay_deposit));
        depositOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill button always takes the deposit path, so isCard is false.
                openLoginWithBill(parcelable, false, notifId);
            }
        });
    }

    private void showPfmDialog(Parcelable parcelable, final int notifId) {
        setContentView(R.layout.dialog_notif_pfm);
        final PFMNotification pfm = (PFMNotification) parcelable;

        String title = pfm.getTitle();
        TextView pushTitle = (TextView) findViewById(R.id.push_title);
        pushTitle.setTypeface(AppUtils.getTitleTypeface(this));
        pushTitle.setText(title);

        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRequested = true;
                PushNotificationDialogActivity.this.finish();
                HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager shows one page per transaction carried by the notification.
        PfmPagerAdapter adapter = new PfmPagerAdapter(getSupportFragmentManager(), this, pfm.getTransactions());
        viewPager.setAdapter(adapter);

        PageIndicatorView pageIndicatorView = (PageIndicatorView) findViewById(R.id.indicator);
        pageIndicatorView.setViewPager(viewPager);

        AnsarButton submit = (AnsarButton) findViewById(R.id.submit);
        submit.setIcon(R.drawable.confirm);
        submit.setText(getString(R.string.pfm_submit));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PFMCategoryRoom unknownCategory = HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().selectUnknownCategory();
                int unknownCategoryId;
                // When no unknown category exists, id 0 stands in, so stored transactions with
                // pfm_id 0 count as uncategorized.
                if (unknownCategory == null) unknownCategoryId = 0;
                else unknownCategoryId = unknownCategory.getId();

                // A transaction still in the unknown category blocks closing the dialog
                boolean changeNeeded = false;
                for (TransactionRoom tran : pfm.getTransactions()) {
                    // The stored row is read by id rather than the parcel copy, so categories
                    // chosen since the notification arrived are taken into account. A transaction
                    // with no stored row never blocks closing.
                    List<TransactionRoom> transactionRooms = HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().selectById(tran.getId());
                    if (transactionRooms.size() > 0 && transactionRooms.get(0).getPfm_id() == unknownCategoryId) {
                        changeNeeded = true;
                        break;
                    }
                }

                if (changeNeeded) {
                    AppUtils.showToast(PushNotificationDialogActivity.this, R.string.error_not_all_transcations_pfms_set, Toast.LENGTH_LONG);
                    return;
                }

                finishRequested = true;
                PushNotificationDialogActivity.this.finish();
                HamrahBankAnsarApplication.getInstance().getNotificationManager().cancel(notifId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);

        // Orientation is left unlocked on Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Bundle bundle = getIntent().getExtras();
        // With no extras there is nothing to show, so the screen closes at once.
        if (bundle == null) {
            finishRequested = true;
            finish();
            return;
        }

        Parcelable parcelable = bundle.getParcelable("push");
        // Bundle.getInt gives 0 when notif_id is missing, and that 0 is then used in every cancel
        // call.
        final int notifId = bundle.getInt("notif_id");

        // Payload types other than these three close the screen without showing anything.
        if (parcelable instanceof PushNotificationHandler) {
            showPushDialog(parcelable, notifId);
        } else if (parcelable instanceof BillNotification) {
            showBillDialog(parcelable, notifId);
        } else if (parcelable instanceof PFMNotification) {
            showPfmDialog(parcelable, notifId);
        } else {
            finishRequested = true;
            finish();
        }

        // Taps outside the dialog area do not close it, so each type closes only through its own
        // buttons.
        setFinishOnTouchOutside(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so a finish request from an earlier visit does not carry over.
        finishRequested = false;
    }
}

/*
 * Runs the app's launch sequence: window setup and initialization, a move of stored rows from the
 * older database helper into the Room database, a change log shown once per version code to
 * updating users, a server version check that can offer or force an update, and then the login
 * screen. Migration and the version check run as background tasks and post dialog and progress
 * work back through TaskRunner.runOnUiThread. Secure preferences hold the shared state:
 * SHOULD_MIGRATE_DATABASE gates the migration and CHANGELOG_VERSION records which version's change
 * log was handled. Each stage starts the next only when it finishes, so the order is
 * migrateDatabase, showChangeLogs, checkAppVersion, waitMinimumSplash, openLoginScreen.
 */
package com.ellevio.mobilebankansar.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadatix.gatatts.CGataTTS;
import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.ChangeLogAdapter;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.AutoTransfer;
import com.ellevio.mobilebankansar.model.BillFavorite;
import com.ellevio.mobilebankansar.model.Card;
import com.ellevio.mobilebankansar.model.CardFavorite;
import com.ellevio.mobilebankansar.model.CardServicesCard;
import com.ellevio.mobilebankansar.model.ChangeLogBean;
import com.ellevio.mobilebankansar.model.ChangeLogNewBean;
import com.ellevio.mobilebankansar.model.CheckVersionRequest;
import com.ellevio.mobilebankansar.model.Cheque;
import com.ellevio.mobilebankansar.model.ChequeBookList;
import com.ellevio.mobilebankansar.model.Comment;
import com.ellevio.mobilebankansar.model.Deposit;
import com.ellevio.mobilebankansar.model.DepositFavorite;
import com.ellevio.mobilebankansar.model.DepositSummary;
import com.ellevio.mobilebankansar.model.Loan;
import com.ellevio.mobilebankansar.model.LoanInstallment;
import com.ellevio.mobilebankansar.model.PFMCategory;
import com.ellevio.mobilebankansar.model.Paya;
import com.ellevio.mobilebankansar.model.PushMessage;
import com.ellevio.mobilebankansar.model.ShabaFavorite;
import com.ellevio.mobilebankansar.model.Transaction;
import com.ellevio.mobilebankansar.model.TransactionLog;
import com.ellevio.mobilebankansar.model.VersionBean;
import com.ellevio.mobilebankansar.model.room.AutoTransferRoom;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.model.room.ChequeBookRoom;
import com.ellevio.mobilebankansar.model.room.ChequePageRoom;
import com.ellevio.mobilebankansar.model.room.CommentRoom;
import com.ellevio.mobilebankansar.model.room.DepositRoom;
import com.ellevio.mobilebankansar.model.room.DepositSummaryRoom;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.model.room.LoanInstallmentRoom;
import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.model.room.PFMCategoryRoom;
import com.ellevio.mobilebankansar.model.room.PayaRoom;
import com.ellevio.mobilebankansar.model.room.PushMessageRoom;
import com.ellevio.mobilebankansar.model.room.TransactionLogRoom;
import com.ellevio.mobilebankansar.model.room.TransactionRoom;
import com.ellevio.mobilebankansar.utils.AppInitializer;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.CircularProgress;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Launch screen that chains startup stages through its private methods. It always leaves through
 * openLoginScreen, through finish when a forced update is declined, or through finishAffinity when
 * the update link is opened.
 */
public final class SplashScreenActivity extends BaseActivity{

    /**
     * Spinner shown only while the server version check and the minimum splash wait run. onCreate
     * hides it and openLoginScreen hides it again before leaving.
     */
    private CircularProgress circularProgress ;
    /**
     * Bar inside the migration dialog. It is assigned only in migrateDatabase, and
     * incrementProgress uses it, so progress steps are only scheduled from the migration task.
     */
    private ProgressBar progressBar ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the activity reference inherited from BaseActivity before super.onCreate runs, so
        // the base class sees this screen from the start.
        activity = this ;
        // Window flags are added before super.onCreate and setContentView so they are in place
        // before the layout is drawn. A translucent status bar is requested from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // From Android P on, the window may lay out into the display cutout on the short edges.
        // The attributes object is changed in place rather than replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TextView titleTv = findViewById(R.id.textView1) ;
        titleTv.setTypeface(AppUtils.getTypeface(this));

        // Kept hidden until checkAppVersion starts the network call, so the splash shows no
        // spinner while migration or the change log dialog is on screen.
        circularProgress = findViewById(R.id.progress) ;
        circularProgress.setVisibility(View.GONE);

        // Failures during initialization are only logged, so the splash still goes on to migration
        // and the later stages even if setup threw.
        try
        {
            new AppInitializer(this).initialize();
            new AppInitializer(this).start();
        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }

        // migrateDatabase returns at once when it starts a background migration, so the app name
        // is spoken while the migration dialog is still up.
        migrateDatabase();

        CGataTTS.getInstance().speak(getString(R.string.app_name));
    }

    /**
     * Moves each old table into Room in a fixed order and advances the dialog's progress bar one
     * step per stage. Control reaches showChangeLogs either directly, when the flag is already
     * false, or after the background task posts back to the UI thread.
     */
    private void migrateDatabase()
    {
        // The default is true, so a device that never stored the flag, a new install included,
        // runs through this migration before anything else.
        boolean shouldMigrate = HamrahBankAnsarApplication.getInstance().getSecurePreferences().getBoolean("SHOULD_MIGRATE_DATABASE" , true) ;
        if (!shouldMigrate)
        {
            showChangeLogs();
            return;
        }

        // Fifteen scheduleProgressStep calls follow in the task below, one per stage, so a full
        // run moves the bar from 0 to exactly the max of 15.
        final Dialog dialog = AppUtils.createDialog(this , R.layout.dialog_migrate_db , false);
        progressBar = dialog.findViewById(R.id.progress);
        progressBar.setProgress(0);
        progressBar.setMax(15);

        // Every old table follows one pattern: read all rows from the helper DAO, map each to its
        // Room entity, insert the list into Room, then delete the same rows from the old table.
        // Inserting before deleting means a throw during insert leaves the old rows in place for
        // the next launch.
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run()
            {
                boolean migrated = false;
                try
                {
                    List<Deposit> deposits = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositDataDao().queryForAll();
                    List<DepositRoom> depositRooms = new ArrayList<>();
                    for (Deposit deposit:deposits)
                    {
                        // The constructor takes the core deposit fields. Status and PFM settings
                        // are set separately, so a failure there loses only those fields and not
                        // the row.
                        DepositRoom depositRoom = new DepositRoom(deposit.isChoosen() , deposit.getNumber() , deposit.getTypeName() , deposit.getAvailableBalanceName() , deposit.getBalanceName() , deposit.getCurrencyName() , deposit.getGroupName() , deposit.getOpenningBranch() , deposit.getOpenningDateName() , deposit.getOwner());
                        try
                        {
                            depositRoom.setStatus(deposit.getStatusName());
                            depositRoom.setPfmEnabled(deposit.isPfmEnabled());
                            depositRoom.setPfmStartDate(deposit.getPfmStartDate());
                        }
                        catch (Exception e)
                        {
                            AppUtils.logException(e);
                        }
                        depositRooms.add(depositRoom);
                    }
                    // All deposits go in one insert call and the deleted rows are the exact list
                    // that was read, so rows written to the old table after the query are not
                    // removed.
                    HamrahBankAnsarApplication.getInstance().getDatabase().depositDao().insert(depositRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositDataDao().delete(deposits);

                    // Each step sleeps 100 ms on this background thread, so a full run spends at
                    // least 1.5 seconds in these pauses even when every table is empty.
                    scheduleProgressStep();

                    // Four old favorite tables are merged into the single Room favorite table.
                    // Each row is tagged with the name of its FavoriteRoom.Type so they stay apart
                    // after the merge.
                    List<DepositFavorite> depositFavorites = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositFavoritDataDao().queryForAll();
                    List<ShabaFavorite> ibanFavorites = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getShabaFavoritDataDao().queryForAll();
                    List<CardFavorite> cardFavorites = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardFavoritDataDao().queryForAll();
                    List<CardServicesCard> cardServiceCards = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardServicesCardDataDao().queryForAll();
                    List<FavoriteRoom> favoriteRooms = new ArrayList<>();
                    for (DepositFavorite depositFavorite:depositFavorites)
                    {
                        FavoriteRoom favoriteRoom = new FavoriteRoom(depositFavorite.getNumber() , depositFavorite.getName() , depositFavorite.getDescription() , FavoriteRoom.Type.DEPOSIT.name());
                        favoriteRooms.add(favoriteRoom) ;
                    }
                    for (ShabaFavorite ibanFavorite:ibanFavorites)
                    {
                        FavoriteRoom favoriteRoom = new FavoriteRoom(ibanFavorite.getNumber() , ibanFavorite.getName() , ibanFavorite.getDescription() , FavoriteRoom.Type.IBAN.name());
                        favoriteRooms.add(favoriteRoom) ;
                    }
                    for (CardFavorite cardFavorite:cardFavorites)
                    {
                        FavoriteRoom favoriteRoom = new FavoriteRoom(cardFavorite.getNumber() , cardFavorite.getName() , cardFavorite.getDescription() , FavoriteRoom.Type.CARD.name());
                        favoriteRooms.add(favoriteRoom) ;
                    }
                    for (CardServicesCard cardServicesCard:cardServiceCards)
                    {
                        // Card-service cards have no description in the old table, so an empty
                        // string is stored. They are the only favorites here marked with
                        // setSrc(true).
                        FavoriteRoom favoriteRoom = new FavoriteRoom(cardServicesCard.getNumber() , cardServicesCard.getName() , "" , FavoriteRoom.Type.CARDSERVICE_CARD.name());
                        favoriteRoom.setSrc(true);
                        favoriteRooms.add(favoriteRoom) ;
                    }
                    // The four old favorite tables are deleted only after the combined insert. If
                    // it throws, none of them lose their rows.
                    HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().insert(favoriteRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositFavoritDataDao().delete(depositFavorites);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getShabaFavoritDataDao().delete(ibanFavorites);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardFavoritDataDao().delete(cardFavorites);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardServicesCardDataDao().delete(cardServiceCards);

                    // Bill favorites have their own try, so a failure here is logged and the
                    // migration goes on with cards. The bill rows are then neither inserted nor
                    // deleted in this run.
                    try
                    {
                        List<BillFavorite> billFavorites = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getBillFavoritesDataDao().queryForAll();
                        List<FavoriteRoom> billFavoriteRooms = new ArrayList<>();
                        for (BillFavorite billFavorite:billFavorites)
                        {
                            FavoriteRoom favoriteRoom = new FavoriteRoom(billFavorite.getNumber() , billFavorite.getTitle() , "" , FavoriteRoom.Type.BILL.name());
                            billFavoriteRooms.add(favoriteRoom) ;
                        }
                        // Bill favorites are inserted as a second batch into the same favorite
                        // table, tagged BILL, with their title used as the name.
                        HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().insert(billFavoriteRooms);
                        HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getBillFavoritesDataDao().delete(billFavorites);

                    }
                    catch (Exception e)
                    {
                        AppUtils.logException(e);
                    }

                    scheduleProgressStep();

                    List<Card> cards = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardDataDao().queryForAll();
                    List<CardRoom> cardRooms = new ArrayList<>();
                    for (Card card:cards)
                    {
                        // The card's stored PAN comes from getDBPan rather than a display form,
                        // and is copied with the other fields straight into CardRoom.
                        CardRoom cardRoom = new CardRoom(card.isChoosen() , card.getDBPan() , card.getBank() , card.getExpireDate() , card.getIssueDate() , card.getTypeName() , card.getStatus() , card.getBalanceName() , card.getAvailableBalanceName() , card.getCvv2());
                        cardRooms.add(cardRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().cardDao().insert(cardRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCardDataDao().delete(cards);

                    scheduleProgressStep();

                    List<Loan> loans = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getLoanDataDao().queryForAll();
                    List<LoanRoom> loanRooms = new ArrayList<>();
                    for (Loan loan:loans)
                    {
                        // Loan fields are copied one to one into LoanRoom in constructor order. A
                        // change to either class's field order has to be matched here.
                        LoanRoom loanRoom = new LoanRoom(loan.isChoosen() , loan.getAmountName() , loan.getAutoPaymentDepositName() , loan.getBeginDateName() , loan.getCbLoanNumber() , loan.getCountOfMaturedUnpaid() , loan.getCountOfPaid() , loan.getCountOfUnpaid() , loan.getDiscountName() , loan.getEndDateName() , loan.getLoanNumber() , loan.getLoanRemainder() , loan.getPayNumber() , loan.getPenaltyName() , loan.getPreAmountName() , loan.getStatusName() , loan.getTotalMaturedUnpaidAmountName() , loan.getTotalPaidAmountName() , loan.getTotalUnpaidAmountName() , loan.getTypeName() , loan.getPiece() , loan.getUnpaid_amount());
                        loanRooms.add(loanRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().loanDao().insert(loanRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getLoanDataDao().delete(loans);

                    scheduleProgressStep();

                    List<Transaction> transactions = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getTransactionDataDao().queryForAll();
                    List<TransactionRoom> transactionRooms = new ArrayList<>();
                    for (Transaction transaction:transactions)
                    {
                        TransactionRoom transactionRoom = new TransactionRoom(transaction.getDepositNumber() , transaction.getAmountName() , transaction.getDateName() , transaction.getDescription() , transaction.getRemainderBalanceName() , transaction.getRefNumber() , transaction.getSerialNumber());
                        try
                        {
                            // The old PFM id is kept as a string and parsed to an int. For
                            // example, "12" becomes 12. A null or non-numeric value throws, is
                            // logged, and the transaction is still added without a PFM id.
                            transactionRoom.setPfm_id(Integer.parseInt(transaction.getPfm_id()));
                        }
                        catch (Exception e)
                        {
                            AppUtils.logException(e);
                        }
                        transactionRooms.add(transactionRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().transactionDao().insert(transactionRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getTransactionDataDao().delete(transactions);

                    scheduleProgressStep();

                    List<TransactionLog> transactionLogs = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getTransactionLogDataDao().queryForAll();
                    List<TransactionLogRoom> transactionLogRooms = new ArrayList<>();
                    for (TransactionLog transactionLog:transactionLogs)
                    {
                        // Transaction log rows carry only description, date and type, so these
                        // three fields are all that is moved.
                        TransactionLogRoom transactionLogRoom = new TransactionLogRoom(transactionLog.getDescription() , transactionLog.getDate() , transactionLog.getType());
                        transactionLogRooms.add(transactionLogRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().transactionLogDao().insert(transactionLogRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getTransactionLogDataDao().delete(transactionLogs);

                    scheduleProgressStep();

                    List<Cheque> cheques = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getChequeDataDao().queryForAll();
                    List<ChequePageRoom> chequePageRooms = new ArrayList<>();
                    for (Cheque cheque:cheques)
                    {
                        // The cheque status enum is stored by name, so the Room column holds
                        // strings such as the constant's name rather than an ordinal.
                        ChequePageRoom chequePageRoom = new ChequePageRoom(cheque.getNumber() , cheque.getStatus().name() , cheque.getChange_status_dateName() , cheque.getRegister_cheque_dateName() , cheque.getBalanceName() , cheque.getDescription() , cheque.getSerial());
                        try
                        {
                            // Reminder fields go in a separate try, so a cheque whose reminder
                            // data fails to copy is still migrated without its reminders.
                            chequePageRoom.setReminder_amount(cheque.getReminder_amountName());
                            chequePageRoom.setReminder_desc(cheque.getReminder_desc());
                            chequePageRoom.setReminder_cheque_time(cheque.getReminder_cheque_time());
                            chequePageRoom.setReminder_time(cheque.getReminder_time());
                            chequePageRoom.setReminder_job_ids(cheque.getReminder_job_ids());
                        }
                        catch (Exception e)
                        {
                            AppUtils.logException(e);
                        }
                        chequePageRooms.add(chequePageRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().chequePageDao().insert(chequePageRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getChequeDataDao().delete(cheques);

                    scheduleProgressStep();

                    List<ChequeBookList> chequeBookLists = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getChequeBookListDataDao().queryForAll();
                    List<ChequeBookRoom> chequeBookRooms = new ArrayList<>();
                    for (ChequeBookList chequeBookList:chequeBookLists)
                    {
                        // Cheque books are copied with their page counts per state and the owning
                        // deposit number, in constructor order.
                        ChequeBookRoom chequeBookRoom = new ChequeBookRoom(chequeBookList.getNumber() , chequeBookList.getPage_count() , chequeBookList.getIssue_dateName() , chequeBookList.getPartial_cash() , chequeBookList.getPass_cheque() , chequeBookList.getPermanent_blocked() , chequeBookList.getReject_cheque() , chequeBookList.getTemporary_block() , chequeBookList.getUnused() , chequeBookList.getDeposite_number());
                        chequeBookRooms.add(chequeBookRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().chequeBookDao().insert(chequeBookRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getChequeBookListDataDao().delete(chequeBookLists);

                    scheduleProgressStep();

                    List<PushMessage> pushMessages = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPushMessageDataDao().queryForAll();
                    List<PushMessageRoom> pushMessageRooms = new ArrayList<>();
                    for (PushMessage pushMessage:pushMessages)
                    {
                        // Push messages keep their link flag and URL, so messages that had a link
                        // still show one after the move.
                        PushMessageRoom pushMessageRoom = new PushMessageRoom(pushMessage.getTitle() , pushMessage.getDesc() , pushMessage.getUrl() , pushMessage.hasLink() , pushMessage.getDate());
                        pushMessageRooms.add(pushMessageRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().pushMessageDao().insert(pushMessageRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPushMessageDataDao().delete(pushMessages);

                    scheduleProgressStep();

                    // These two application calls sit between the push message and auto-transfer
                    // stages and together count as one progress step.
                    HamrahBankAnsarApplication.getInstance().seedDefaultData();

                    HamrahBankAnsarApplication.getInstance().refreshDashboardChoices();

                    // This step marks the end of the application calls above, keeping the total at
                    // 15 steps.
                    scheduleProgressStep();

                    List<AutoTransfer> autoTransfers = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getAutoTransferDataDao().queryForAll();
                    List<AutoTransferRoom> autoTransferRooms = new ArrayList<>();
                    for (AutoTransfer autoTransfer:autoTransfers)
                    {
                        // Auto transfers keep every counter (success, failed, total, suspended,
                        // unprocessed) along with the source and destination deposits and amounts.
                        AutoTransferRoom autoTransferRoom = new AutoTransferRoom(autoTransfer.getSerial() , autoTransfer.getSrc_deposit() , autoTransfer.getSuccess_count() , autoTransfer.getFailed_count() , autoTransfer.getTransaction_count() , autoTransfer.getStatusName() , autoTransfer.getSuspended_count() , autoTransfer.getUnprocessed_count() , autoTransfer.getDisable() , autoTransfer.getStart_dateName() , autoTransfer.getEnd_dateName() , autoTransfer.getRequested_amountName() , autoTransfer.getTransfered_amountName() , autoTransfer.getDest_deposit());
                        autoTransferRooms.add(autoTransferRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().autoTransferDao().insert(autoTransferRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getAutoTransferDataDao().delete(autoTransfers);

                    scheduleProgressStep();

                    List<Paya> payas = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPayaDataDao().queryForAll();
                    List<PayaRoom> payaRooms = new ArrayList<>();
                    for (Paya paya:payas)
                    {
                        // The constructor takes the fields the Paya list needs. The IBANs, amount,
                        // dates and description are set in a separate try so one failure does not
                        // drop the row.
                        PayaRoom payaRoom = new PayaRoom(paya.getTransferDescription() , paya.getReferenceId() , paya.getStatusName() , paya.getCancelable() , paya.getRegisterDateName() , paya.getDeposit_number());
                        try
                        {
                            payaRoom.setUid(paya.getUid());
                            payaRoom.setSrc_iban(paya.getSrc_iban());
                            payaRoom.setDest_iban(paya.getDest_iban());
                            payaRoom.setAmount(paya.getAmountName());
                            payaRoom.setIssueDate(paya.getIssueDateName());
                            payaRoom.setFactorNumber(paya.getFactorNumber());
                            payaRoom.setIban_owner(paya.getIban_owner());
                            payaRoom.setDescription(paya.getDescription());
                        }
                        catch (Exception e)
                        {
                            AppUtils.logException(e);
                        }
                        payaRooms.add(payaRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().payaDao().insert(payaRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPayaDataDao().delete(payas);

                    scheduleProgressStep();

                    List<LoanInstallment> loanInstallments = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getLoanInstallmentDataDao().queryForAll();
                    List<LoanInstallmentRoom> loanInstallmentRooms = new ArrayList<>();
                    for (LoanInstallment loanInstallment:loanInstallments)
                    {
                        // Installments keep their own id and loan number, so each one can still be
                        // matched to its loan after the move.
                        LoanInstallmentRoom loanInstallmentRoom = new LoanInstallmentRoom(loanInstallment.getId() , loanInstallment.getPaid_amountName() , loanInstallment.getUnpaid_amountName() ,loanInstallment.getDelay_dayName()  , loanInstallment.getPay_dateName() , loanInstallment.getPay_statusName() , loanInstallment.getPenaltyName() , loanInstallment.getLoan_number());
                        try
                        {
                            // Reminder time and job ids are copied separately. If that throws, the
                            // installment is migrated without reminders.
                            loanInstallmentRoom.setReminder_time(loanInstallment.getReminder_time());
                            loanInstallmentRoom.setReminder_job_ids(loanInstallment.getReminder_job_ids());
                        }
                        catch (Exception e)
                        {
                            AppUtils.logException(e);
                        }
                        loanInstallmentRooms.add(loanInstallmentRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().loanInstallmentDao().insert(loanInstallmentRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getLoanInstallmentDataDao().delete(loanInstallments);

                    scheduleProgressStep();

                    List<DepositSummary> depositSummaries = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositSummaryDataDao().queryForAll();
                    List<DepositSummaryRoom> depositSummaryRooms = new ArrayList<>();
                    for (DepositSummary depositSummary:depositSummaries)
                    {
                        // Deposit summaries keep both the counts and the amounts of deposits and
                        // withdrawals for each date, along with the balance.
                        DepositSummaryRoom depositSummaryRoom = new DepositSummaryRoom(depositSummary.getDeposit_number() , depositSummary.getBalanceName() , depositSummary.getVariz_count() , depositSummary.getBardasht_count() , depositSummary.getDate() , depositSummary.getTotal_count() , depositSummary.getVariz_amountName() , depositSummary.getBardasht_amountName());
                        depositSummaryRooms.add(depositSummaryRoom) ;
                    }
                    HamrahBankAnsarApplication.getInstance().getDatabase().depositSummaryDao().insert(depositSummaryRooms);
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getDepositSummaryDataDao().delete(depositSummaries);

                    scheduleProgressStep();

                    // Comments have their own try, so a failure here is only logged and does not
                    // stop the PFM categories or the final cleanup.
                    try
                    {
                        List<Comment> comments = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCommentDataDao().queryForAll();
                        List<CommentRoom> commentRooms = new ArrayList<>();
                        for (Comment comment:comments)
                        {
                            CommentRoom commentRoom = new CommentRoom(comment.getCode() , comment.getMobile() , comment.getText() , comment.getReply());
                            commentRooms.add(commentRoom) ;
                        }
                        HamrahBankAnsarApplication.getInstance().getDatabase().commentDao().insert(commentRooms);
                        HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getCommentDataDao().delete(comments);
                    }
                    catch (Exception e)
                    {
                        AppUtils.logException(e);
                    }

                    // Comments and PFM categories share the single progress step that follows,
                    // rather than having one each.
                    try
                    {
                        List<PFMCategory> pfmCategories = HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPfmCategoriesDataDao().queryForAll();
                        List<PFMCategoryRoom> pfmCategoryRooms = new ArrayList<>();
                        for (PFMCategory pfmCategory:pfmCategories)
                        {
                            PFMCategoryRoom pfmCategoryRoom = new PFMCategoryRoom(pfmCategory.getId() , pfmCategory.getTitle() , pfmCategory.getTypeName() , pfmCategory.getColor());
                            pfmCategoryRooms.add(pfmCategoryRoom) ;
                        }
                        HamrahBankAnsarApplication.getInstance().getDatabase().pfmCategoryDao().insert(pfmCategoryRooms);
                        HamrahBankAnsarApplication.getInstance().getDatabaseHelper().getPfmCategoriesDataDao().delete(pfmCategories);
                    }
                    catch (Exception e)
                    {
                        // When PFM categories cannot be moved, seedDefaultData is called again
                        // after logging, in place of the failed copy.
                        AppUtils.logException(e);
                        HamrahBankAnsarApplication.getInstance().seedDefaultData();
                    }

                    scheduleProgressStep();

                    // The old helper's tables are cleared in one call only after every stage above
                    // finished, and only then is the run counted as migrated.
                    HamrahBankAnsarApplication.getInstance().getDatabaseHelper().cleanAll();
                    migrated = true;
                }
                catch (Exception e)
                {
                    // Any exception not caught by an inner try lands here. It skips every
                    // remaining table step and cleanAll, but execution still continues to show
                    // the change logs, and the flag stays set.
                    AppUtils.logException(e);
                }

                if (migrated)
                {
                    SharedPreferences sp = HamrahBankAnsarApplication.getInstance().getSecurePreferences() ;
                    SharedPreferences.Editor editor = sp.edit() ;
                    // This is cleared only when every table step finished. A failed migration is
                    // tried again on a later launch.
                    editor.putBoolean("SHOULD_MIGRATE_DATABASE" , false);
                    editor.apply() ;
                }

                // The dialog belongs to the UI thread, so dismissing it and continuing to the
                // change logs are posted there. Both happen only after the migration flag has
                // been handled.
                TaskRunner.runOnUiThread(SplashScreenActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        showChangeLogs();
                    }
                });
            }
        });
    }

    /**
     * Called only from the migration task, never on the UI thread, since it sleeps. The 100 ms
     * pause spaces the steps so the bar visibly advances, and the increment itself is posted to
     * the UI thread, which owns the bar.
     */
    private void scheduleProgressStep()
    {
        try
        {
            Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
            AppUtils.logException(e);
            // Restores the thread's interrupt status after the sleep was cut short, then still
            // posts the progress step.
            Thread.currentThread().interrupt();
        }
        TaskRunner.runOnUiThread(SplashScreenActivity.this , () -> incrementProgress());
    }

    /**
     * Shows the change log at most once per version code and always ends by reaching
     * checkAppVersion, either directly or when the change log dialog is dismissed.
     */
    private void showChangeLogs()
    {
        // With no stored value the default 0 is compared, so on a first launch this differs from
        // the installed version code unless that code is 0.
        int version = HamrahBankAnsarApplication.getInstance().getSecurePreferences().getInt("CHANGELOG_VERSION" , 0) ;

        AppUtils.log("showChangeLogs 1");
        AppUtils.log("version = " + version);

        if (version != HamrahBankAnsarApplication.getInstance().getVersionCode())
        {
            AppUtils.log("showChangeLogs 2");

            // An empty stored username is treated as a fresh install. Those users skip the change
            // log and go straight to the version check.
            String username = HamrahBankAnsarApplication.getInstance().getSecurePreferences().getString("BANK_USERNAME" , "") ;
            if (username.equals(""))
            {
                AppUtils.log("this is fresh install");
                checkAppVersion();
            }
            else
            {
                AppUtils.log("this is update");
                // Only users with a stored username reach this dialog, which lists every change
                // log group the application returns.
                final Dialog dialog = AppUtils.createDialog(this , R.layout.dialog_changelog , true);
                ExpandableListView listView = dialog.findViewById(R.id.listview);
                HashMap<ChangeLogNewBean, ArrayList<ChangeLogBean>> listDataChild = new HashMap<>();
                ArrayList<ChangeLogNewBean> listDataHeader = new ArrayList<>();

                ArrayList<ChangeLogNewBean> changeLogBeans = HamrahBankAnsarApplication.getInstance().getChangeLogs();
                // Headers keep the order of getChangeLogs, and each header maps to its own child
                // list, which is the shape ChangeLogAdapter takes.
                for (int i = 0 ; i < changeLogBeans.size() ; i++)
                {
                    ChangeLogNewBean changeLogBean = changeLogBeans.get(i);
                    listDataHeader.add(changeLogBean) ;

                    ArrayList<ChangeLogBean> children = changeLogBean.getChangeLogBeans() ;
                    listDataChild.put(changeLogBean , children) ;
                }

                ChangeLogAdapter listAdapter = new ChangeLogAdapter(this, listDataHeader, listDataChild);
                listView.setAdapter(listAdapter);

                // A one-element array serves as a mutable holder, because the lambda below can
                // capture only effectively final locals. It starts at -1, meaning no group has
                // been expanded yet.
                int[] previousGroup = {-1};
                listView.setOnGroupExpandListener(groupPosition -> collapsePreviousGroup(previousGroup , listView , groupPosition));
                // The first group opens by default. This fires the expand listener, so the holder
                // becomes 0 before the user touches the list.
                listView.expandGroup(0);

                // Dismissal, whether from the close button or any other way the dialog closes, is
                // the single path onward to checkAppVersion.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        checkAppVersion();
                    }
                });

                ImageView close = dialog.findViewById(R.id.close) ;
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            // The current version code is saved in both the fresh-install and update branches, so
            // neither sees the change log again until the version code changes.
            HamrahBankAnsarApplication.getInstance().getSecurePreferences().edit().putInt("CHANGELOG_VERSION" , HamrahBankAnsarApplication.getInstance().getVersionCode()).apply();
        }
        else
        {
            checkAppVersion();
        }
    }

    // keeps only one change log group expanded at a time
    private static void collapsePreviousGroup(int[] previousGroup , ExpandableListView mExpListView , int groupPosition)
    {
        // Example: with group 0 open, expanding group 2 collapses 0 and records 2. With nothing
        // recorded yet (-1), nothing is collapsed and only the new position is saved.
        if (previousGroup[0] != -1)
        {
            // Expanding the group that is already recorded collapses nothing, so the user does not
            // close the group they just opened.
            if (groupPosition != previousGroup[0])
            {
                mExpListView.collapseGroup(previousGroup[0]);
            }
        }

        previousGroup[0] = groupPosition;
    }

    /**
     * Runs on the UI thread, shows the spinner, then asks the server in the background whether
     * this version needs an update. Every outcome either ends the activity or reaches
     * waitMinimumSplash with the same start time.
     */
    private void checkAppVersion()
    {
        // Recorded before the network call, so the 1.5-second minimum counts the check's own
        // duration.
        final long startTime = System.currentTimeMillis() ;

        circularProgress.setVisibility(View.VISIBLE);
        TaskRunner.runInBackground(new BackgroundTask() {
            @Override
            public void run()
            {
                try
                {
                    // The request bundles the device id, device info and installed version code,
                    // which the server uses to decide on the update.
                    String UDID = BankApiClient.getInstance(SplashScreenActivity.this).getUdid();
                    String info = BankApiClient.getInstance(SplashScreenActivity.this).getDeviceInfo();
                    int versionCode = HamrahBankAnsarApplication.getInstance().getVersionCode() ;
                    CheckVersionRequest checkVersionRequest = new CheckVersionRequest(UDID , info , versionCode) ;
                    VersionBean bean = BankApiClient.getInstance(SplashScreenActivity.this).checkVersion(checkVersionRequest) ;
                    // A null response is treated the same as no update, and startup goes on to the
                    // login screen.
                    if (bean != null && bean.hasUpdate)
                    {
                        TaskRunner.runOnUiThread(SplashScreenActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                //update available

                                final Dialog dialog = AppUtils.createDialog(SplashScreenActivity.this , R.layout.dialog_general , false);

                                ((AnsarTextView)dialog.findViewById(R.id.delete_title)).setText(getString(R.string.update_title));
                                ((AnsarTextView)dialog.findViewById(R.id.delete_desc)).setText(bean.desc);
                                // Only the confirm button is recolored, which sets it apart from
                                // the decline button in the shared general dialog layout.
                                final AnsarTextView yes = dialog.findViewById(R.id.yes);
                                yes.setTextColor(getResources().getColor(R.color.color8));

                                AnsarTextView no = dialog.findViewById(R.id.no) ;

                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        // The explanation dialog is shown before this one is
                                        // dismissed. showUpdateDialog posts its own work to the UI
                                        // thread.
                                        showUpdateDialog(bean.url);
                                        dialog.dismiss();
                                    }
                                });

                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // When the update is forced, declining closes the splash
                                        // without reaching login. Otherwise startup continues
                                        // after the minimum wait.
                                        if (bean.forceUpdate)
                                            finish();
                                        else
                                            waitMinimumSplash(startTime);
                                    }
                                });
                            }
                        });
                    }
                    else
                    {
                        // The wait sleeps on this background thread and then posts the move to the
                        // login screen, so the UI stays responsive meanwhile.
                        waitMinimumSplash(startTime);
                    }
                }
                catch (ServiceException e)
                {
                    // Service errors from the API client do not block startup. The user still
                    // reaches the login screen after the minimum wait.
                    AppUtils.logException(e);
                    waitMinimumSplash(startTime);
                }
            }
        });
    }

    /**
     * Sleeps in 100 ms slices until 1500 ms have passed since startTime, then posts
     * openLoginScreen to the UI thread. For example, if the check took 400 ms the loop sleeps
     * about 11 times. If 1500 ms have already passed, it posts at once.
     */
    private void waitMinimumSplash(long startTime)
    {
        // keep the splash screen visible for at least 1.5 seconds
        while (System.currentTimeMillis() - startTime < 1500L)
        {
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                AppUtils.logException(e);
                // Restores the interrupt status after logging, then the loop checks the elapsed
                // time again.
                Thread.currentThread().interrupt();
            }
        }
        TaskRunner.runOnUiThread(SplashScreenActivity.this, () -> openLoginScreen());
    }

    /**
     * Builds the final explanation dialog on the UI thread. It may be called from a click handler,
     * and the post keeps dialog creation on the thread that owns the views.
     */
    private void showUpdateDialog(final String url)
    {
        TaskRunner.runOnUiThread(this, new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = AppUtils.createDialog(SplashScreenActivity.this , R.layout.dialog_general , false);

                ((AnsarTextView)dialog.findViewById(R.id.delete_title)).setText(getString(R.string.update_title));
                ((AnsarTextView)dialog.findViewById(R.id.delete_desc)).setText(R.string.how_to_open_update_link_desc);
                AnsarTextView yes = dialog.findViewById(R.id.yes);
                yes.setText(R.string.confirm);
                yes.setTextColor(getResources().getColor(R.color.color8));

                AnsarTextView no = dialog.findViewById(R.id.no) ;
                // The cancel button is hidden, so confirming is the only action this dialog
                // offers.
                no.setVisibility(View.GONE);

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // finishAffinity closes this activity and the ones below it in the task
                        // before the link is opened, so the app is no longer running underneath
                        // the browser or store page.
                        finishAffinity();
                        // ACTION_VIEW lets the system choose which installed app opens the
                        // server-supplied URL.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Last stage of startup. finish removes the splash from the back stack, so pressing back on
     * the login screen does not return here.
     */
    private void openLoginScreen()
    {
        circularProgress.setVisibility(View.GONE);
        Intent intent = new Intent(this , LoginActivity.class) ;
        startActivity(intent) ;
        finish();
    }

    /**
     * Reads the bar's current value and adds one. It runs on the UI thread via
     * scheduleProgressStep, which is why no other synchronization is used.
     */
    private void incrementProgress()
    {
        AppUtils.log("progress = " + progressBar.getProgress());
        progressBar.setProgress(progressBar.getProgress() + 1);
    }
}

package com.ellevio.mobilebankansar.fragment;

import com.ellevio.mobilebankansar.model.room.LoanRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.List;

/**
 * The state of the loan of LoanDetailTabActivity: installments paid and unpaid, totals, penalty
 * and what settles it; reload() as LoanInfoFragment's.
 */
public final class LoanDetailsFragment extends LoanInfoFragment {
    @Override
    protected List<String> rows(LoanRoom loan) {
        return labelled(R.array.loan_details, loan.getCountOfPaid(), loan.getCountOfUnpaid(), loan.getCountOfMaturedUnpaid(),
                loan.getTotalPaidAmount(), loan.getTotalUnpaidAmount(), loan.getTotalMaturedUnpaidAmount(), loan.getPenalty(),
                loan.getDiscount(), AppUtils.formatAmount(loan.getLoanRemainder()), loan.getTasvie());
    }
}

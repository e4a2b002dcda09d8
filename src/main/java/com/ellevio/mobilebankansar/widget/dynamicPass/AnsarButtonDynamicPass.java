/*
 * Implements a button-like view that asks the bank service to send a one-time card password and
 * then shows a 59-second countdown. The request methods call showLoading, run the service call on
 * a background task, and post back to the UI thread either startCountdown plus onSuccess or reset
 * plus onError. During the countdown, each timer tick starts the right-side animation, and its end
 * listener lowers the shared counter, shows the new number and plays the left-side animation. The
 * timer's finish, or a failed request, calls reset to restore the idle label. onFinishInflate must
 * run before any other method, because it assigns the child views and animations that every method
 * uses.
 */
package com.ellevio.mobilebankansar.widget.dynamicPass;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.exception.ServiceException;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.CardServiceCardInfoBean;
import com.ellevio.mobilebankansar.model.CardServiceCardOTPBean;
import com.ellevio.mobilebankansar.model.CardServiceCardOTPWithoutDetailBean;
import com.ellevio.mobilebankansar.model.CardServiceOTPProcessDetail;
import com.ellevio.mobilebankansar.model.room.CardRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.widget.AnsarTextView;
import com.ellevio.mobilebankansar.widget.CircularProgress;
import com.mehreqtesad.R;

public class AnsarButtonDynamicPass extends RelativeLayout {
    private Context context;
    private AnsarTextView valueText;
    private RelativeLayout backgroundLayout;
    private CircularProgress progressBar;
    private boolean enabled = true;

    /**
     * Idle background that reset restores; setBackground replaces it, while showLoading swaps the
     * drawable without touching this value.
     */
    private int backgroundResId = R.drawable.background_rect1;

    Animation leftSideAnimation;
    Animation rightSideAnimation;
    /**
     * Seconds shown on the label, shared by startCountdown (which sets 59) and the animation end
     * listener (which subtracts one per finished right-side animation).
     */
    final int[] countdownSeconds = {59};
    /**
     * Set by reset and cleared by startCountdown, so an animation that ends after a reset puts the
     * prompt text back instead of leaving a number.
     */
    private boolean timeUp = false;

    /**
     * A 59000 ms span with 1000 ms steps gives about one tick per second. Ticks only start the
     * animation; the number changes when that animation ends, and onFinish returns the view to
     * idle.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            valueText.startAnimation(rightSideAnimation);
        }

        @Override
        public void onFinish() {
            reset();
        }
    };

    public AnsarButtonDynamicPass(Context context) {
        super(context);
        this.context = context;
    }

    public AnsarButtonDynamicPass(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnsarButtonDynamicPass(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Sets timeUp before cancelling the animations and finally rewrites the prompt text, so any
     * late animation-end callback cannot leave a countdown number showing. The enabled flag only
     * becomes true again here.
     */
    public void reset() {
        backgroundLayout.setBackgroundResource(backgroundResId);
        progressBar.setVisibility(GONE);
        valueText.setVisibility(VISIBLE);
        enabled = true;
        timeUp = true;
        countDownTimer.cancel();
        rightSideAnimation.cancel();
        leftSideAnimation.cancel();
        valueText.setText(R.string.get_dynamic_pass);
    }

    /**
     * Strips the card's PAN with AppUtils.cleanNumber before delegating; the legacy path cleans it
     * a second time.
     */
    public void requestPassForCard(final CardRoom card, final String applicationId, final String otpCode,
            final String otpDetailName, final String otpDetailValue,
            final DynamicPassCallback passCallback, final boolean isNewVersion) {
        requestPass(AppUtils.cleanNumber(card.getPan()), applicationId, otpCode, otpDetailName, otpDetailValue,
                passCallback, isNewVersion);
    }

    /**
     * Requires inflated views and a non-null passCallback, which is called on the UI thread after
     * the view has been updated for the outcome. isNewVersion picks the bean-based service call or
     * the older call with raw arguments.
     */
    public void requestPass(final String pan, final String applicationId, final String otpCode,
            final String otpDetailName, final String otpDetailValue,
            final DynamicPassCallback passCallback, final boolean isNewVersion) {
        showLoading();
        // The new service takes a request bean; the old one takes the raw values
        TaskRunner.runInBackground(isNewVersion ?
                new BackgroundTask() {
                    @Override
                    public void run() {
                        try {
                            // The detail bean is built only when both name and value are non-null;
                            // if either is missing, the request goes without any detail.
                            if (otpDetailName != null && otpDetailValue != null) {
                                CardServiceCardOTPBean cardServiceCardOTPBean = new CardServiceCardOTPBean(
                                        applicationId,
                                        new CardServiceCardInfoBean(pan),
                                        otpCode,
                                        new CardServiceOTPProcessDetail(otpDetailName,
                                                otpDetailValue)
                                );

                                BankApiClient.getInstance(context).requestCardOtp(cardServiceCardOTPBean);
                            } else {
                                CardServiceCardOTPWithoutDetailBean cardServiceCardOTPWithoutDetailBean =
                                        new CardServiceCardOTPWithoutDetailBean(
                                                applicationId,
                                                new CardServiceCardInfoBean(pan),
                                                otpCode
                                        );
                                BankApiClient.getInstance(context)
                                        .requestCardOtpWithoutDetail(cardServiceCardOTPWithoutDetailBean);
                            }

                            // The background task cannot touch views, so the countdown start and
                            // callback are posted to the UI thread.
                            TaskRunner.runOnUiThread(context, new Runnable() {
                                @Override
                                public void run() {
                                    startCountdown();
                                    passCallback.onSuccess();
                                }
                            });
                        } catch (final ServiceException serviceException) {
                            AppUtils.logException(serviceException);
                            TaskRunner.runOnUiThread(context, new Runnable() {
                                @Override
                                public void run() {
                                    // Reset runs before onError, so the button is idle and enabled
                                    // again when the caller handles the failure.
                                    reset();
                                    passCallback.onError(serviceException);
                                }
                            });

                        }
                    }
                }
                : new BackgroundTask() {
                    @Override
                    public void run() {
                        try {

                            // Both detail values are passed through as given, null included, with
                            // no check on which request form to use.
                            BankApiClient.getInstance(context).requestDynamicPass(AppUtils.cleanNumber(pan),
                                    applicationId, otpCode, otpDetailName, otpDetailValue);

                            TaskRunner.runOnUiThread(context, new Runnable() {
                                @Override
                                public void run() {
                                    startCountdown();
                                    passCallback.onSuccess();
                                }
                            });

                        } catch (final ServiceException serviceException) {
                            AppUtils.logException(serviceException);
                            TaskRunner.runOnUiThread(context, new Runnable() {
                                @Override
                                public void run() {
                                    reset();
                                    passCallback.onError(serviceException);
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Sets enabled to false, and it stays false through the countdown until reset. The displayed
     * drawable changes while backgroundResId is kept for restoring later.
     */
    public void showLoading() {
        AppUtils.hideKeyboard(this);
        backgroundLayout.setBackgroundResource(R.drawable.background_disable);
        progressBar.setVisibility(VISIBLE);
        valueText.setVisibility(GONE);
        enabled = false;
    }

    public void startCountdown() {
        progressBar.setVisibility(GONE);
        valueText.setVisibility(VISIBLE);
        // Shows 59 straight away; each finished right-side animation then moves it to 58, 57 and
        // so on.
        countdownSeconds[0] = 59;
        timeUp = false;
        valueText.setText(String.valueOf(countdownSeconds[0]));
        countDownTimer.start();
    }

    /**
     * Reports the view's own loading and countdown flag rather than the state inherited from View.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout is added as a child of this view, so the lookups
        // below search its children.
        View view = inflater.inflate(R.layout.dynamic_pass_button, this, true);
        valueText = (AnsarTextView) view.findViewById(R.id.value);
        valueText.setTextColor(getResources().getColor(android.R.color.white));

        backgroundLayout = (RelativeLayout) view.findViewById(R.id.background);
        progressBar = (CircularProgress) view.findViewById(R.id.progressbar);

        rightSideAnimation = AnimationUtils.loadAnimation(context, R.anim.right_side);
        leftSideAnimation = AnimationUtils.loadAnimation(context, R.anim.left_side);
        rightSideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Decrements before displaying, so a start value of 59 shows 58 after the first
            // animation. When timeUp is set, the prompt overwrites the number that was just
            // written.
            @Override
            public void onAnimationEnd(Animation animation) {
                countdownSeconds[0]--;
                valueText.setText(String.valueOf(countdownSeconds[0]));
                valueText.startAnimation(leftSideAnimation);
                if (timeUp) {
                    valueText.setText(R.string.get_dynamic_pass);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stores the id so a later reset restores it. This needs the views from onFinishInflate.
     */
    public void setBackground(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        backgroundLayout.setBackgroundResource(backgroundResId);
    }

    /**
     * The text set here lasts only until startCountdown, reset or the animation listener writes
     * the label again.
     */
    public void setText(String text) {
        valueText.setText(text);
    }
}

/*
 * Auto-complete input field that styles itself, speaks its text when focused, and offers a
 * drop-down of saved contacts and favorites chosen by an integer type. Every constructor runs
 * initView once. setType then reads the database on a background task, builds an adapter there,
 * and hands the adapter and an item-click listener to the UI thread. A click turns the chosen row
 * into a string and passes it, with the same type, to the FavoriteSelectionListener given through
 * setFavoriteSelectionListener. setError shows a red, span-marked message and pulls focus to the
 * field.
 */
package com.ellevio.mobilebankansar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quadatix.gatatts.CGataTTS;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.adapter.ContactDetailAdapter;
import com.ellevio.mobilebankansar.adapter.FavoriteAdapter;
import com.ellevio.mobilebankansar.callbacks.FavoriteSelectionListener;
import com.ellevio.mobilebankansar.task.BackgroundTask;
import com.ellevio.mobilebankansar.task.TaskRunner;
import com.ellevio.mobilebankansar.model.room.ContactDetailRoom;
import com.ellevio.mobilebankansar.model.room.FavoriteRoom;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.ellevio.mobilebankansar.utils.ErrorSpan;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

public final class AnsarFavoriteEditText extends AppCompatAutoCompleteTextView {

    /**
     * Kept from initView so background tasks can build adapters and post work to the UI thread;
     * each task checks it for null and stops without setting an adapter.
     */
    private Context context;
    /**
     * Read only when a drop-down row is clicked; until setFavoriteSelectionListener is called it
     * is null, and a click then throws NullPointerException.
     */
    private FavoriteSelectionListener favoriteSelectionListener;

    public AnsarFavoriteEditText(Context context) {
        super(context);
        initView(context);
    }

    public AnsarFavoriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnsarFavoriteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so every instance gets the same colour, typeface,
     * background and listeners whatever its XML says.
     */
    private void initView(Context context) {
        this.context = context;
        setTextColor(getResources().getColor(R.color.color4));

        Typeface typeface = AppUtils.getTypeface(context);
        setTypeface(typeface);

        setBackgroundResource(R.drawable.edittext_unfocused_background);

        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {

                if (focused) {
                    // read the current text aloud
                    CGataTTS.getInstance().speak(getText().toString());
                    setBackgroundResource(R.drawable.edittext_focused_background);
                }
                else {
                    // Calls super on purpose: this.setError(null) would pick the String overload
                    // below, which wraps the text in HTML and calls requestFocus, pulling focus
                    // back to a field that is losing it.
                    AnsarFavoriteEditText.super.setError(null);
                    setBackgroundResource(R.drawable.edittext_unfocused_background);
                }
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets normal touch handling go on, so the cursor still moves and
                // focus is still taken. The drop-down is asked to open on every touch event,
                // including moves and lifts.
                showDropDown();
                return false;
            }
        });

        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Tests the view's own configured IME action id, not the actionId argument. When
                // that id is IME_ACTION_DONE every editor action is reported as handled; otherwise
                // false lets the default handling run.
                return (getImeActionId() == EditorInfo.IME_ACTION_DONE);
            }
        });

        // Drop-down width is 90% of the display width, truncated to int; for example, 1080 px
        // gives 972.
        setDropDownWidth((int)(0.9 * AppUtils.getDisplayInfo().width));
        // The empty array replaces any filters from XML such as a maxLength limit. Callers that
        // need a length limit must set filters after construction, as the loan view does in
        // onFinishInflate.
        setFilters(new InputFilter[] {});
    }

    /**
     * String overload: calls with a String argument land here, while CharSequence calls reach
     * TextView directly. For example, "Empty" becomes <font color='red'>Empty</font> and is parsed
     * into a styled spannable.
     */
    public void setError(String error) {
        Spannable spannable = new SpannableString(Html.fromHtml("<font color='red'>"+ error +"</font>"));
        // The ErrorSpan covers the whole message from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
        // it from growing onto text inserted at either edge.
        spannable.setSpan(new ErrorSpan(false), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setError(spannable);
        // When focus actually moves here, the focus listener above also runs: it speaks the
        // current text and switches to the focused background.
        requestFocus();
    }

    public void setFavoriteSelectionListener(FavoriteSelectionListener favoriteSelectionListener) {
        this.favoriteSelectionListener = favoriteSelectionListener;
    }

    public void setText(final String text) {
        super.setText(text);
    }

    /**
     * The type picks what the drop-down offers. 0 is deposit contacts, 1 is card contacts plus
     * card favorites, and 2 is IBAN contacts. 3 is card-service favorites marked as source, 4 is
     * all bill favorites, and 5 is card favorites. 6 is loan contacts, 7 is mobile contacts plus
     * mobile favorites, and 8 is bill favorites that pass isValidBillId. Database reads run in
     * a background task, and the adapter and click listener are then set on the UI thread.
     */
    public void setType(final int type) {
        // Layout previews in the editor skip this, so they never touch the database or the
        // application instance.
        if (isInEditMode()) return;

        // A negative type hides the drop-down by giving it zero height. No data is loaded and any
        // adapter set earlier stays in place.
        if (type < 0) {
            setDropDownHeight(0);
            return;
        }

        // Each case 0 to 8 assigns a task and the default returns early, so runInBackground is
        // never handed null.
        BackgroundTask task = null;

        switch (type) {
            case 0:
                task = new BackgroundTask() {
                    @Override
                    public void run() {

                        final List<ContactDetailRoom> contacts = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByType(ContactDetailRoom.ContactDetailType.DEPOSIT.name());

                        // The database query has already run when this check fails; only the
                        // adapter building and UI work are skipped.
                        if (context==null) return;

                        final ContactDetailAdapter contactAdapter = new ContactDetailAdapter(context, R.layout.row_spinner3, contacts);
                        // The adapter is built off the UI thread but attached on it. If setType is
                        // called again, whichever task posts last leaves its adapter and listener
                        // in place.
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(contactAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Reads the captured list by position rather than through
                                        // parent.getItemAtPosition, which cases 3, 4, 5, 7 and 8
                                        // use.
                                        String value = contacts.get(position).getValue();
                                        favoriteSelectionListener.onFavoriteSelected(value, type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 1:
                task = new BackgroundTask() {
                    @Override
                    public void run() {

                        final List<ContactDetailRoom> contacts = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByType(ContactDetailRoom.ContactDetailType.CARD.name());

                        if (context==null) return;

                        List<FavoriteRoom> localFavorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCards();
                        // Copies the card favorites into a new list, so appending the card-service
                        // ones does not alter the list the DAO returned.
                        List<FavoriteRoom> favorites = new ArrayList<>(localFavorites);
                        List<FavoriteRoom> cardServiceCardFavorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCards();

                        for (FavoriteRoom f : cardServiceCardFavorites) {
                            // Only card-service favorites not marked as source join the card
                            // favorites; case 3 offers the opposite set.
                            if (!f.isSrc()) {
                                favorites.add(f);
                            }
                        }

                        // add favorite cards that are not already among the contacts
                        for (FavoriteRoom favorite : favorites) {

                            boolean isNumberExist = false;

                            for (ContactDetailRoom contact : contacts) {
                                // Both sides go through AppUtils.stripSeparators before comparing,
                                // so a favorite is added only when its normalized number matches
                                // no contact.
                                if (AppUtils.stripSeparators(contact.getValue()).equals(AppUtils.stripSeparators(favorite.getNumber()))) {
                                    isNumberExist = true;
                                    break;
                                }
                            }

                            if (!isNumberExist) {
                                // A favorite not found among the contacts becomes a contact row
                                // with id "-1" and its number passed through formatCardNumber, so one
                                // ContactDetailAdapter can show both kinds. These rows always come
                                // after the stored contacts.
                                contacts.add(new ContactDetailRoom("-1", "", ContactDetailRoom.ContactDetailType.CARD.name(), AppUtils.formatCardNumber(favorite.getNumber()), favorite.getName(), ""));
                            }
                        }

                        // The list now holds the stored card contacts first, then any favorite
                        // rows appended above.
                        final ContactDetailAdapter contactAdapter = new ContactDetailAdapter(context, R.layout.row_spinner3, contacts);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(contactAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Removes every space, so a formatted "1234 5678" reaches
                                        // the listener as "12345678", whether the row was a stored
                                        // contact or an appended favorite.
                                        String value = contacts.get(position).getValue().replaceAll(" ", "");
                                        favoriteSelectionListener.onFavoriteSelected(value, type);
                                    }
                                });
                            }
                        });
                    }
                };

                break;
            case 2:
                task = new BackgroundTask() {
                    @Override
                    public void run() {

                        final List<ContactDetailRoom> contacts = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByType(ContactDetailRoom.ContactDetailType.IBAN.name());

                        if (context==null) return;

                        final ContactDetailAdapter contactAdapter = new ContactDetailAdapter(context, R.layout.row_spinner3, contacts);

                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(contactAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        String value = contacts.get(position).getValue();
                                        favoriteSelectionListener.onFavoriteSelected(value, type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 3:
                task = new BackgroundTask() {
                    @Override
                    public void run() {
                        List<FavoriteRoom> favorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCards();
                        List<FavoriteRoom> goodForBatch = new ArrayList<>();

                        // Keeps only card-service favorites whose isSrc is true; the others are
                        // dropped, not shown.
                        for (FavoriteRoom favorite : favorites) {
                            if (favorite.isSrc()) {
                                goodForBatch.add(favorite);
                            }
                        }

                        if (context==null) return;

                        final FavoriteAdapter favoriteAdapter = new FavoriteAdapter(context, R.layout.row_spinner3, goodForBatch);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(favoriteAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        FavoriteRoom favorite = (FavoriteRoom)parent.getItemAtPosition(position);
                                        // The row is read through the adapter view and its number
                                        // passed through formatCardNumber before it reaches the
                                        // listener.
                                        favoriteSelectionListener.onFavoriteSelected(AppUtils.formatCardNumber(favorite.getNumber()), type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 4:
                task = new BackgroundTask() {
                    @Override
                    public void run() {
                        // Every bill favorite is offered, with no isValidBillId check, unlike case
                        // 8.
                        final List<FavoriteRoom> favorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectBills();

                        if (context==null) return;

                        final FavoriteAdapter favoriteAdapter = new FavoriteAdapter(context, R.layout.row_spinner3, favorites);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(favoriteAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        FavoriteRoom favorite = (FavoriteRoom)parent.getItemAtPosition(position);

                                        // Debug log of the chosen bill number before it is passed
                                        // on.
                                        AppUtils.log("billll = "+favorite.getNumber());

                                        favoriteSelectionListener.onFavoriteSelected(favorite.getNumber(), type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 5:
                task = new BackgroundTask() {
                    @Override
                    public void run() {
                        // Same merge as case 1: card favorites plus card-service favorites not
                        // marked as source, but with no contacts and no duplicate check.
                        List<FavoriteRoom> localFavorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCards();
                        List<FavoriteRoom> favorites = new ArrayList<>(localFavorites);
                        List<FavoriteRoom> cardServiceCardFavorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectCardServiceCards();
                        for (FavoriteRoom f : cardServiceCardFavorites) {
                            if (!f.isSrc()) {
                                favorites.add(f);
                            }
                        }

                        if (context==null) return;

                        final FavoriteAdapter favoriteAdapter = new FavoriteAdapter(context, R.layout.row_spinner3, favorites);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(favoriteAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        FavoriteRoom favorite = (FavoriteRoom)parent.getItemAtPosition(position);
                                        // The listener gets the number after formatCardNumber,
                                        // whereas case 1 hands over its value with spaces removed.
                                        favoriteSelectionListener.onFavoriteSelected(AppUtils.formatCardNumber(favorite.getNumber()), type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 6:
                task = new BackgroundTask() {
                    @Override
                    public void run() {

                        final List<ContactDetailRoom> contacts = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByType(ContactDetailRoom.ContactDetailType.LOAN.name());

                        if (context==null) return;

                        final ContactDetailAdapter contactAdapter = new ContactDetailAdapter(context, R.layout.row_spinner3, contacts);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(contactAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        // A position at or past the end of the captured list is
                                        // ignored, so no callback is made for it.
                                        if (position<contacts.size()) {
                                            ContactDetailRoom contactDetailRoom = contacts.get(position);
                                            String value = contactDetailRoom.getValue();
                                            favoriteSelectionListener.onFavoriteSelected(value, type);
                                        }
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 7:
                task = new BackgroundTask() {
                    @Override
                    public void run() {

                        final List<ContactDetailRoom> contacts = HamrahBankAnsarApplication.getInstance().getDatabase().contactDetailDao().selectByType(ContactDetailRoom.ContactDetailType.MOBILE.name());

                        if (context==null) return;

                        List<FavoriteRoom> mobiles = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectMobiles();

                        // Mobile favorites are appended with no duplicate check, so a number
                        // stored both as a contact and as a favorite shows twice.
                        if (mobiles.size()>0) {
                            for (FavoriteRoom mobile : mobiles) {
                                // Mobile favorites are appended as contact rows with id "-1" and
                                // their number as stored, with no formatCardNumber call.
                                contacts.add(new ContactDetailRoom("-1", "", ContactDetailRoom.ContactDetailType.MOBILE.name(), mobile.getNumber(), mobile.getName(), ""));
                            }
                        }

                        final ContactDetailAdapter contactAdapter = new ContactDetailAdapter(context, R.layout.row_spinner3, contacts);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(contactAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Read through the adapter view, so an appended favorite
                                        // row yields its stored number just as a contact row
                                        // yields its value.
                                        ContactDetailRoom contactDetailRoom = (ContactDetailRoom)parent.getItemAtPosition(position);
                                        favoriteSelectionListener.onFavoriteSelected(contactDetailRoom.getValue(), type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            case 8:
                task = new BackgroundTask() {
                    @Override
                    public void run() {
                        List<FavoriteRoom> favorites = HamrahBankAnsarApplication.getInstance().getDatabase().favoriteDao().selectBills();
                        final List<FavoriteRoom> goodForBill = new ArrayList<>();
                        for (FavoriteRoom favorite : favorites) {
                            // Only bill favorites whose number passes AppUtils.isValidBillId are
                            // offered.
                            if (AppUtils.isValidBillId(favorite.getNumber())){
                                goodForBill.add(favorite);
                            }
                        }

                        if (context==null) return;

                        final FavoriteAdapter favoriteAdapter = new FavoriteAdapter(context, R.layout.row_spinner3, goodForBill);
                        TaskRunner.runOnUiThread(context, new Runnable() {
                            @Override
                            public void run() {
                                setAdapter(favoriteAdapter);
                                setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        FavoriteRoom favorite = (FavoriteRoom)parent.getItemAtPosition(position);
                                        favoriteSelectionListener.onFavoriteSelected(favorite.getNumber(), type);
                                    }
                                });
                            }
                        });
                    }
                };
                break;
            default:
                return;
        }

        // setType returns at once; the adapter and click listener appear later, once the task has
        // posted to the UI thread.
        TaskRunner.runInBackground(task);
    }
}

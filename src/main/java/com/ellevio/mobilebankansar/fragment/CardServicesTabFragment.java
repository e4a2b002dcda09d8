/*
 * Shows a chat in a ListView backed by a list held on the fragment. A send tap trims the typed
 * text, adds it to the list at once as a question, and asks the server. Each message in the
 * answer's body is then added as a separate answer row. The adapter's getView aligns each row by
 * whether it is a question.
 */
package com.ellevio.mobilebankansar.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellevio.mobilebankansar.BankApiClient;
import com.ellevio.mobilebankansar.HamrahBankAnsarApplication;
import com.ellevio.mobilebankansar.model.ChatBot;
import com.ellevio.mobilebankansar.model.ChatBotRequestBean;
import com.ellevio.mobilebankansar.model.ChatBotResponseDataBean;
import com.ellevio.mobilebankansar.utils.AppUtils;
import com.mehreqtesad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart answerer (card_services_tab20): the user's questions (isQuestion 1) and the server's
 * answers to them (0). A question goes with the logged-in customer's mobile number, empty before
 * login.
 */
public final class CardServicesTabFragment extends ServiceFragment {
    /**
     * Backs the adapter, so adapter.add appends here. Because it lives on the fragment instance, a
     * rebuilt view keeps the earlier conversation.
     */
    private final List<ChatBot> conversation = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatbot, container, false);
        final ArrayAdapter<ChatBot> adapter = new ArrayAdapter<ChatBot>(getContext(), R.layout.row_text, conversation) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast relies on row_text's root being a TextView.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getMessage());
                // Questions (1) are aligned to the start and answers (0) to the end.
                row.setGravity(getItem(position).isQuestion() == 1 ? Gravity.START : Gravity.END);
                return row;
            }
        };
        ((ListView) view.findViewById(R.id.list)).setAdapter(adapter);
        final EditText question = view.findViewById(R.id.question);
        view.findViewById(R.id.send).setOnClickListener(v -> {
            // Trimmed, so input of only spaces counts as empty and is refused with a toast.
            final String text = question.getText().toString().trim();
            if (text.isEmpty()) {
                AppUtils.showToast(getContext(), getString(R.string.error_empty), Toast.LENGTH_SHORT);
                return;
            }
            // The input is cleared and the question shown before the server answers, so a failed
            // request leaves the question with no reply.
            question.setText("");
            adapter.add(new ChatBot(text, 1));
            final BankApiClient client = BankApiClient.getInstance(HamrahBankAnsarApplication.getInstance());
            // The mobile number is sent only when the client holds a token; otherwise an empty
            // string goes instead.
            fetch(() -> client.getChatBotAnswer(new ChatBotRequestBean(text, client.getToken() == null ? "" : client.getMobile())), answer -> {
                // Every message in the body becomes its own row, in the order the server returns
                // them.
                for (ChatBotResponseDataBean message : answer.getBody().getMsg()) {
                    adapter.add(new ChatBot(message.getData(), 0));
                }
            });
        });
        return view;
    }
}

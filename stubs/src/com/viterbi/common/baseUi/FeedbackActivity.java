/*
 * Stand-in for the vendor library com.viterbi.common (not served): the feedback page. What is
 * typed is kept in the app's preferences; an empty text is refused with a toast.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint(R.string.vtb_feedback_hint);
        input.setMinLines(5);
        Button submit = new Button(this);
        submit.setText(R.string.vtb_submit);
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.vtb_feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            getSharedPreferences("vtb_feedback", MODE_PRIVATE).edit()
                    .putString(String.valueOf(System.currentTimeMillis()), text).apply();
            Toast.makeText(this, R.string.vtb_feedback_done, Toast.LENGTH_SHORT).show();
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(submit);
        setContentView(layout);
    }
}

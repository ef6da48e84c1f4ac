/*
 * Reads four extras from the starting intent. "type" picks the text, and the two name extras fill
 * the template's first and second placeholders.
 */
package com.brarefen.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Shows the privacy policy (the "app_privacy" extra) or the user agreement, with the company and
 * app names passed in put into the text.
 */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Any other "type", including a missing one, falls through to the agreement. For example,
        // "privacy" selects the app_privacy extra.
        String template = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"))
                ? getIntent().getStringExtra("app_privacy") : getString(R.string.user_agreement);
        TextView content = findViewById(R.id.tv_content);
        // String.format fills %1$s with the company name and %2$s with the app name.
        content.setText(String.format(template, getIntent().getStringExtra("replayCompanyName"),
                getIntent().getStringExtra("replayAppName")));
    }
}

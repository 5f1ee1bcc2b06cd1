/*
 * Prepares an EditText for user mentions and builds the Spannable text that stands for a mentioned
 * user.
 */
package com.ralrarix.motorfans.modules.at.core.method;

import android.text.Spannable;
import android.widget.EditText;

import com.ralrarix.motorfans.modules.at.core.User;

import org.jetbrains.annotations.NotNull;

public interface AtUserEditor {
    void init(@NotNull EditText atEt);
    @NotNull
    Spannable createAtUserSpan(@NotNull User user);
}

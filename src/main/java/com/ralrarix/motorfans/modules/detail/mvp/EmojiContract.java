package com.ralrarix.motorfans.modules.detail.mvp;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * What the emoji panel needs from the screen that hosts it: the input the emojis go into and the
 * button that toggles the panel. Either may be null while the screen has no such view.
 */
public interface EmojiContract {

    interface View {
        @Nullable
        EditText editText();

        @Nullable
        ImageView getEmojiBtn();
    }
}

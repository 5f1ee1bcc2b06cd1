package com.ralrarix.motorfans.modules.zone.all.sub;

import androidx.annotation.NonNull;

/**
 * A list row that belongs to a letter of the side index bar; scrolling to it selects its letter.
 */
public interface ILetterIndexItem {
    @NonNull
    String getLetterStr();
}

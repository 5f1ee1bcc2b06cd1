package com.ralrarix.motorfans.mine.feedback.mvp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that names what a copy (plagiarism) report is about.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EssayPowerType {
}

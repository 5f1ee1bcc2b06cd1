/*
 * Declares what the small-video comment screen must expose to other code. It can show and hide the
 * comment input bar, report a posted comment, and clear the image. It also hands out its publish
 * button, top layout, input field and lifecycle. The two default methods forward to static helpers
 * with empty bodies, so an implementer may override them or leave them out.
 */
package com.ralrarix.motorfans.modules.detail.video;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 评论
 */
public interface SmallVideoCommentContract{

    interface View extends ICommonView {

        @Nullable
        DetailCommonManager getDetailCommonManager();

        void showInputCommentBar(@Nullable Context context);
        void hideInputCommentBar();

        void addCommentSuccess(@NotNull String targetId, @NotNull String content, @NotNull String json);
        void setImageClear();

        boolean getForbiditComment();

        @Nullable
        TextView getPublishBtn();

        @Nullable
        LinearLayoutCompat getTopLayout();

        @Nullable
        EditText getInputEditText();

        @NotNull
        Lifecycle lifecycleGet();

        /**
         * With no override this ends in an empty helper, so the size is ignored.
         */
        default void checkCommentCountFromList(int size) {
            DefaultImpls.checkCommentCountFromList(this, size);
        }

        default void scrollCommentTop() {
            DefaultImpls.scrollCommentTop(this);
        }

        /**
         * No-op default implementations.
         */
        final class DefaultImpls {
            public static void checkCommentCountFromList(@NotNull View view, int size) {}

            public static void scrollCommentTop(@NotNull View view) {}
        }

    }


}

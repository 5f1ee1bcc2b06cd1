package com.ralrarix.motorfans.mine.feedback.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Feedback, report, mute, remove and delete screens: a text, an optional photo list and, for
 * reports, a reason list, committed by a {@link BaseCommitPresenter}.
 */
public interface CommitContract {

    interface IView extends ICommonView {
        /** The typed text, never null. */
        @NonNull
        String getCommitText();

        void setToolBarTitle(@NonNull String title);

        /**
         * @param count  the counter text, e.g. "12/200"
         * @param enable true while the text is within the limit
         */
        void setTextCount(@NonNull String count, boolean enable);

        /** The photo list now holds imgCount photos. */
        void notifySelectImage(int imgCount);

        /** Reason "copy" on an essay report: the screen goes on to the rights-holder step. */
        default void essayCopyCommit(@NonNull ReportParam reportParam) {
        }

        default void selectCopyEssay(boolean isSelect) {
        }

        default void showJoinBlackBtn(boolean isSelect) {
        }
    }

    interface Presenter {
        void initTitle();

        void initReportText(@NonNull TextView textView);

        void initReasonArea(@NonNull RecyclerView rv, @NonNull TextView tvHeader, @NonNull View llContent,
                            @NonNull View rvArea, int reportType);

        void initEditText(@NonNull EditText editText);

        void initPhotoRecyclerView(@NonNull RecyclerView recyclerView, @Nullable Function0<Unit> onPhotoChanged);

        /** Uploads the local photos, then sends the text and photos through {@link #request}. */
        void commitPublish(@Nullable RecyclerView recyclerView);

        /** Sends the commit; list holds the uploaded photos. */
        void request(@NonNull ArrayList<ContentBean> list);

        void joinBlack(int targetUserId);

        void updateBlackUser(int targetUserId);
    }

    /** The reasons a report type offers; all share reasonType as their single choice. */
    interface ReasonFactory {
        @NonNull
        List<ReportReasonVO2> createReasons(@NonNull ObservableInt reasonType,
                                            @NonNull List<View> viewsHideWhenNormal,
                                            int reportType);
    }
}

/*
 * Declares a presenter and empty view for a used-motor list. The presenter sets up a RecyclerView,
 * keeps a page number callers can read and write, and loads entries.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PersonUsedMotorContract {

    interface Presenter extends IBasePresenter<View>{

        void initRecyclerView(@NotNull RecyclerView rv);
        void setPage(int page);
        int getPage();
        void loadUsedMotor();

    }

    interface View  extends ICommonView{
    }
}

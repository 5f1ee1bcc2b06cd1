package com.ralrarix.motorfans.modules.mine.index.widget;

/**
 * Click callbacks for a second group of profile shortcut entries, one method per entry. None takes
 * arguments or returns a value.
 */
public interface BioShortCut2ItemInteract {

    void onDindanClicked();

    void onGuiJiClicked();

    void onZoneReportClicked();

    void onInspectorClicked();

    void onCooperateClicked();

    void onOfficerClicked();

    void onCommentOfficeClicked();

    void onZengZhangGuan();

    void onKeFuClicked();

    void onTuCaoClicked();

    void onOccupationClicked();

    void onWeiQuanClicked();

    void onAuthorVerifyClicked();

    void onRecommendClicked();

    void onJoinClicked();

    void onNvMoTouVerifyClicked();

}

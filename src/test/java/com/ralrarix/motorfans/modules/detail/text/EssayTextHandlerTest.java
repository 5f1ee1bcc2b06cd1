/*
 * Checks two static label lookups by pairing key strings with the exact Chinese text each returns,
 * covering the null, blank and unknown keys that give an empty string.
 */
package com.ralrarix.motorfans.modules.detail.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EssayTextHandlerTest {

    @Test
    public void editorShowsTheChosenStatementAndTheDefaultOnlyWithoutAnOptionalOne() {
        assertEquals("", EssayTextHandler.getEditStatementStr(null, "1"));
        // A null second key still yields a label for "0", while the same "0" with "2" yields a
        // different one.
        assertEquals("无需添加声明", EssayTextHandler.getEditStatementStr("0", null));
        assertEquals("含有高危险行为，请勿模仿", EssayTextHandler.getEditStatementStr("0", "2"));
        assertEquals("转载", EssayTextHandler.getEditStatementStr("6", "2"));
        assertEquals("", EssayTextHandler.getEditStatementStr("99", null));
    }

    @Test
    public void detailPageShowsAnAuthorStatementOnlyWhenThereIsOne() {
        assertEquals("", EssayTextHandler.getPublishStatementShow("0", null));
        assertEquals("作者声明：可能引人不适，请谨慎观看", EssayTextHandler.getPublishStatementShow("0", "1"));
        assertEquals("作者声明：含AI生成内容", EssayTextHandler.getPublishStatementShow("1", "1"));
        assertEquals("", EssayTextHandler.getPublishStatementShow("", "2"));
    }
}

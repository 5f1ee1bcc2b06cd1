package com.ralrarix.motorfans.search.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Lets Html.fromHtml pass over tags it does not know in a search result name, keeping their text.
 */
public class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Unknown tags add no style; their text stays as it is.
    }
}

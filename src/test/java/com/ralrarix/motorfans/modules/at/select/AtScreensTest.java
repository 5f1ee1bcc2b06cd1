/*
 * Three short checks on the mention feature, none of which needs a server. The user picker opens
 * from its intent and shows its list and search box. The post parser shows an empty line for null
 * text. The editor plugin leaves the text untouched when a mention would pass a length filter.
 */
package com.ralrarix.motorfans.modules.at.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.modules.at.core.AtUserParserKt;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class AtScreensTest {

    @Test
    public void atUserListOpensWithTheUsersFollows() {
        // As the comment and publish screens start it: the current user's id.
        Intent intent = AtUsersListActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "1001");
        // setup() takes the screen to resumed and visible, so a screen that rejected its intent
        // would already be finishing here.
        ActivityController<AtUsersListActivity> screen =
                Robolectric.buildActivity(AtUsersListActivity.class, intent).setup();

        assertFalse(screen.get().isFinishing());
        assertNotNull(screen.get().findViewById(com.ralrarix.motorfans.R.id.user_list_RV));
        // The search box must carry its fixed hint text.
        org.junit.Assert.assertEquals("搜索用户",
                ((android.widget.TextView) screen.get().findViewById(com.ralrarix.motorfans.R.id.id_et_search)).getHint().toString());
    }

    @Test
    public void aPostWithoutTextShowsAnEmptyLineInsteadOfCrashing() {
        TextView content = new TextView(RuntimeEnvironment.getApplication());

        // Both trailing arguments are null; the test only asserts that the view ends up with empty
        // text rather than throwing.
        AtUserParserKt.lazyParseAndDisplay(content, AtUserParserKt.TYPE_DISPLAY, null, null);

        assertEquals("", content.getText().toString());
    }

    @Test
    public void aMentionThatWouldPassTheLengthLimitIsRefusedWhole() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        TopicAtEditorPlugin plugin = TopicAtEditorPlugin.Companion.use(input);
        // The filter is set after the plugin is attached, and the 16-character text set next fits
        // within it.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // "@" typed at 4, in the middle of 16 characters: "@uvwxyz " does not fit in 20.
        input.setText("0123@56789abcdef");

        plugin.addAtUser(new User("1", "uvwxyz"), 4);

        // The text is exactly as set: neither part of the name nor a trailing space went in.
        assertEquals("0123@56789abcdef", input.getText().toString());
    }
}

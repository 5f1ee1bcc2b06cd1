/*
 * Builds a moment action model from an IndexDTO that has no replies, adds one reply through
 * addReply, and checks that the shown reply list, the has-reply flag and the reply count string
 * all reflect that single reply.
 */
package com.ralrarix.motorfans.modules.global.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class FeedMomentActionVO2Test {

    @Test
    public void aReplyAddedToAMomentWithoutRepliesShowsUnderIt() {
        IndexDTO moment = new IndexDTO();
        moment.id = 301;
        // The model wraps the moment with id 301; nothing else on it is set, so its reply list and
        // count start empty.
        FeedMomentActionVO2 action = new FeedMomentActionVO2.Impl(moment);

        CommentVoImpl reply = new CommentVoImpl();
        reply.id = 9;
        reply.auther = "阿骑";
        reply.content = "同去";
        // addReply has to start the list from nothing for this reply to appear, and the count then
        // reads as the string "1".
        action.addReply(reply);

        List<FeedMomentActionItemVO2.Impl> shown = action.getReplycontents();
        assertEquals(1, shown.size());
        assertEquals("同去", shown.get(0).getContent());
        assertTrue(action.hasReplyData());
        assertEquals("1", action.getReplycnt());
    }
}

/*
 * Saves an object's fields into a Bundle with MagicBox.getInstance().saveInstanceState, wrapping
 * the object in VisitCard.make, then restores them into a fresh instance of the same class with
 * restoreInstanceState. Only fields marked @KeepState travel, including a long array and an
 * ArrayList of Integer. A superclass's marked fields travel only when the subclass carries
 * @KeepSuperState.
 */
package osp.leobert.android.magicbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.magicbox.model.VisitCard;

/** BaseActivity and WebActivity keep their marked fields across recreation through MagicBox. */
@RunWith(RobolectricTestRunner.class)
public class MagicBoxTest {

    static class Page {
        @KeepState int tab;
        @KeepState String title;
        String notKept;
    }

    /**
     * Brings Page's tab and title along with this class's own marked fields.
     */
    @KeepSuperState
    static class DetailPage extends Page {
        @KeepState long[] ids;
        @KeepState ArrayList<Integer> picked;
    }

    static class PlainDetailPage extends Page {
        @KeepState boolean liked;
    }

    @Test
    public void markedFieldsSurviveRecreation() {
        DetailPage page = new DetailPage();
        page.tab = 2;
        page.title = "ride";
        // Not marked, so the restored page leaves it null.
        page.notKept = "lost";
        page.ids = new long[] {7L, 9L};
        page.picked = new ArrayList<>(List.of(3, 4));
        Bundle state = new Bundle();
        MagicBox.getInstance().saveInstanceState(VisitCard.make(page), state);

        DetailPage again = new DetailPage();
        MagicBox.getInstance().restoreInstanceState(VisitCard.make(again), state);
        assertEquals(2, again.tab);
        assertEquals("ride", again.title);
        assertNull(again.notKept);
        assertArrayEquals(new long[] {7L, 9L}, again.ids);
        assertEquals(List.of(3, 4), again.picked);
    }

    @Test
    public void superclassFieldsOnlyWithKeepSuperState() {
        PlainDetailPage page = new PlainDetailPage();
        page.tab = 5;
        page.liked = true;
        Bundle state = new Bundle();
        MagicBox.getInstance().saveInstanceState(VisitCard.make(page), state);

        PlainDetailPage again = new PlainDetailPage();
        MagicBox.getInstance().restoreInstanceState(VisitCard.make(again), state);
        assertEquals(true, again.liked);
        // The saved page had tab 5; the default 0 shows that Page's field was left out without
        // @KeepSuperState.
        assertEquals(0, again.tab);
    }
}

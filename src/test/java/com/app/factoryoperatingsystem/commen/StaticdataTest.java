/*
 * Exercises the Staticdata helpers that validate and join audit answers on a view tree shaped like
 * the forms. The main LinearLayout holds rows, each with a RadioGroup of three Font_Radio_Buttons
 * and a block holding a reason field two levels down. Answers and reasons are joined in row order,
 * each followed by "####". Unchecked groups are left out of the answer string, and hidden blocks
 * read as "N/A" in the reason string.
 */
package com.app.factoryoperatingsystem.commen;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The form rules every audit form rests on, on a view tree nested as the forms build it. */
@RunWith(RobolectricTestRunner.class)
public class StaticdataTest {

    private Application context;
    private LinearLayout main;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        main = new LinearLayout(context);
        // main begins with a plain TextView, so the helpers must pass over children that are not
        // question rows.
        main.addView(new TextView(context));
    }

    /** A question row: its RadioGroup (ids 0, 1, 2) and an answer block holding a reason field. */
    private Font_EditText question(int checked, int blockVisibility, String reason) {
        LinearLayout row = new LinearLayout(context);
        RadioGroup group = new RadioGroup(context);
        // Buttons get ids 0, 1 and 2, which the expected strings show read as Ok, NotOK and N/A.
        for (int id = 0; id < 3; id++) {
            Font_Radio_Button button = new Font_Radio_Button(context);
            button.setId(id);
            group.addView(button);
        }
        // A negative index leaves the group unchecked.
        if (checked >= 0) {
            group.check(checked);
        }
        LinearLayout block = new LinearLayout(context);
        // The block's visibility decides whether its reason field has to be filled.
        block.setVisibility(blockVisibility);
        LinearLayout box = new LinearLayout(context);
        Font_EditText field = new Font_EditText(context);
        field.setText(reason);
        box.addView(field);
        // The reason field sits in box after a leading TextView, at the depth the helpers read.
        block.addView(new TextView(context));
        block.addView(box);
        row.addView(group);
        row.addView(block);
        main.addView(row);
        return field;
    }

    @Test
    public void answersAreReadInRowOrderAndAnUnansweredGroupAnywhereFails() {
        question(0, View.VISIBLE, "loose cable");
        question(1, View.VISIBLE, "");
        question(2, View.GONE, "");
        // All three groups are checked, so validation passes whether or not the reason block is
        // visible.
        assertTrue(Staticdata.validateAllRadioGroups(main));
        assertEquals("Ok####NotOK####N/A####", Staticdata.Get_radio_string(main));

        // The unchecked fourth row fails validation and is left out of the string. Five rows
        // therefore give only four entries.
        question(-1, View.GONE, "");
        question(0, View.GONE, "");
        assertFalse(Staticdata.validateAllRadioGroups(main));
        assertEquals("Ok####NotOK####N/A####Ok####", Staticdata.Get_radio_string(main));
    }

    @Test
    public void groupsOutsideTheRowDepthAreNotCounted() {
        // A RadioGroup added straight to main is not inside a row, so it is neither validated nor
        // read. The result stays true and the string stays empty.
        RadioGroup loose = new RadioGroup(context);
        main.addView(loose);
        assertTrue(Staticdata.validateAllRadioGroups(main));
        assertEquals("", Staticdata.Get_radio_string(main));
    }

    @Test
    public void onlyVisibleReasonFieldsMustBeFilledAndHiddenBlocksReadAsNA() {
        question(0, View.VISIBLE, "loose cable");
        Font_EditText empty = question(1, View.VISIBLE, "");
        question(2, View.GONE, "");
        // The empty visible reason fails validation and shows as an empty entry between
        // separators. The hidden third row reads N/A whatever its text.
        assertFalse(Staticdata.Edit_Text_Validation(main));
        assertEquals("loose cable########N/A####", Staticdata.Get_Reson_string(main));

        empty.setText("guard missing");
        assertTrue(Staticdata.Edit_Text_Validation(main));
        assertEquals("loose cable####guard missing####N/A####", Staticdata.Get_Reson_string(main));
    }
}

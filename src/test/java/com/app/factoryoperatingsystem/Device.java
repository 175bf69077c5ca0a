package com.app.factoryoperatingsystem;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.factoryoperatingsystem.utils.ApplicationClass;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Plays the user's and the device's part: camera, gallery, taps on lists, answers on forms. */
public final class Device {

    public static final byte[] GALLERY_PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 0, 4, (byte) 0xFF, (byte) 0xD9};

    public static final Uri GALLERY_URI = Uri.parse("content://media/external/images/media/7");

    /**
     * Starts the backend stand-in, signs in its first user, grants the camera and storage
     * permissions and puts the photo in the gallery.
     */
    public static void start() {
        Backend.start();
        ApplicationClass.preference.store_user_id("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(GALLERY_URI, () -> new ByteArrayInputStream(GALLERY_PHOTO));
    }

    /** Taps a photo slot, picks the dialog's item and answers the intent the screen starts. */
    private static Intent pick(Activity activity, int slot, int item, Intent result) {
        activity.findViewById(slot).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        return started.intent;
    }

    public static Intent camera(Activity activity, int slot) {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        return pick(activity, slot, 0, new Intent().putExtra("data", photo));
    }

    public static Intent gallery(Activity activity, int slot) {
        return gallery(activity, slot, GALLERY_URI);
    }

    public static Intent gallery(Activity activity, int slot, Uri photo) {
        return pick(activity, slot, 1, new Intent().setData(photo));
    }

    /**
     * Answers every question of a form built under mLinearMain (rows holding a RadioGroup and the
     * answer block after it): question q takes button q % 3 and, when its block shows, the remark
     * "remark q". Returns the expected "answer", "remark" pairs in order.
     */
    public static List<String> answerAll(Activity activity) {
        List<String> expected = new ArrayList<>();
        String[] tokens = {"Ok", "NotOK", "N/A"};
        int q = 0;
        for (RadioGroup group : groups(activity.findViewById(R.id.mLinearMain))) {
            int choice = q % 3;
            ((View) group.getChildAt(choice)).performClick();
            AnswerBlock next = blockAfter(group);
            String remark = "remark " + q;
            if (next.block.getVisibility() == View.VISIBLE) {
                next.field.setText(remark);
            } else {
                remark = "N/A";
            }
            expected.add(tokens[choice]);
            expected.add(remark);
            q++;
        }
        return expected;
    }

    public static List<RadioGroup> groups(LinearLayout main) {
        List<RadioGroup> groups = new ArrayList<>();
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i) instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) main.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof RadioGroup) {
                        groups.add((RadioGroup) row.getChildAt(j));
                    }
                }
            }
        }
        return groups;
    }

    public static final class AnswerBlock {
        public LinearLayout block;
        public EditText field;
    }

    public static AnswerBlock blockAfter(RadioGroup group) {
        LinearLayout row = (LinearLayout) group.getParent();
        AnswerBlock pair = new AnswerBlock();
        pair.block = (LinearLayout) row.getChildAt(row.indexOfChild(group) + 1);
        for (int i = 0; i < pair.block.getChildCount(); i++) {
            if (pair.block.getChildAt(i) instanceof LinearLayout) {
                pair.field = (EditText) ((LinearLayout) pair.block.getChildAt(i)).getChildAt(0);
            }
        }
        return pair;
    }

    /** The answer and remark values a dynamic detail screen shows, in order. */
    public static List<String> shownPairs(Activity detail) {
        List<String> shown = new ArrayList<>();
        LinearLayout main = detail.findViewById(R.id.mLinearMain);
        for (int i = 0; i < main.getChildCount(); i++) {
            if (main.getChildAt(i) instanceof LinearLayout) {
                LinearLayout section = (LinearLayout) main.getChildAt(i);
                for (int j = 0; j < section.getChildCount(); j++) {
                    if (section.getChildAt(j) instanceof LinearLayout) {
                        LinearLayout line = (LinearLayout) section.getChildAt(j);
                        shown.add(((TextView) line.getChildAt(1)).getText().toString());
                    }
                }
            }
        }
        return shown;
    }

    /** Lays the list out at the given row and taps it; returns the screen the tap starts. */
    private static Intent tapRow(Activity list, RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(position, recycler.getChildAdapterPosition(row));
        return next;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the view with the given id name, which the screen must hold. */
    public static String text(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        assertNotNull(idName, view);
        return ((TextView) view).getText().toString();
    }

    /** The views under the screen's content whose id name ends with the suffix, in layout order. */
    public static List<View> bySuffix(Activity activity, String suffix) {
        List<View> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), suffix, found);
        return found;
    }

    private static void collect(View view, String suffix, List<View> found) {
        if ((view.getId() >>> 24) == 0x7f && view.getResources().getResourceEntryName(view.getId()).endsWith(suffix)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), suffix, found);
            }
        }
    }

    /** Starts, in the host, the screen an intent names. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the form's submit button, lets the upload land and returns the module's reloaded list. */
    public static Activity submit(Activity form, Class<? extends Activity> listScreen) {
        tapSubmit(form);
        Backend.until(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(listScreen.getName(), next.getComponent().getClassName());
        Activity list = open(next);
        Backend.until(() -> recycler(list).getAdapter() != null);
        return list;
    }

    public static void tapSubmit(Activity form) {
        bySuffix(form, "").stream().filter(view -> view.getResources().getResourceEntryName(view.getId()).startsWith("btn_"))
                .findFirst().get().performClick();
    }

    /** Ends the app's read grant on the gallery photo: opening it now throws, as a provider does. */
    public static void revokeGallery() {
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(GALLERY_URI, () -> {
            throw new SecurityException("Permission Denial: read grant revoked");
        });
    }

    /** Checks that a submit that could not start took the wait down, said so and kept the form. */
    public static void assertSubmitFailedOn(Activity form) {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Unable to submit, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    public static RecyclerView recycler(Activity list) {
        return (RecyclerView) bySuffix(list, "_list").get(0);
    }

    /** Taps the list's newest row and opens the detail screen it starts, which must be the expected one when named. */
    public static Activity openNewest(Activity list, Class<?> expected) {
        RecyclerView recycler = recycler(list);
        Intent detail = tapRow(list, recycler, recycler.getAdapter().getItemCount() - 1);
        if (expected != null) {
            assertEquals(expected.getName(), detail.getComponent().getClassName());
        }
        return open(detail);
    }

    /** Opens a module's list and then the screen its "+" starts. */
    public static Activity openAdd(Class<? extends Activity> listScreen) {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        return open(tap(list, list.findViewById(R.id.iv_add_)));
    }

    /** Taps a view and returns the screen that the tap starts. */
    public static Intent tap(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}

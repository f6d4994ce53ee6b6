/*
 * Robolectric tests for the photo path. The app goes from the launcher through the suit grid to
 * Splash, which asks the system for a photo, then into ShaveSharePhoto. picking() and editor()
 * drive that path for every test, and touch() builds multi-finger events on the editor's photo
 * view. The tests check that the photo lies under the suit overlay and that a cancelled pick opens
 * nothing. They also check that drag and pinch change the image matrix, that each save adds a
 * file, and that share sends the saved file, or saves nothing offline.
 */
package com.my.pst.suit.sixpk.renw.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * This is the same folder SaveImage writes to, so tests can inspect the editor's output.
     */
    static File photos() {
        return new File(Environment.getExternalStorageDirectory(), "My Photos");
    }

    /** From the launcher through the grid to Splash asking for a photo for the second suit. */
    static Splash picking() throws Exception {
        // SuitGridTest.start() clears the first-entry flag. Otherwise the grid would start its
        // full-screen ad before Splash.
        GridView grid = SuitGridTest.grid(SuitGridTest.start()).findViewById(R.id.gridview);
        // Taps position 1, the second suit; the row id passed is also 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The grid view's context is the GrideViewBind screen, which is the activity that started
        // Splash.
        return App.next((Activity) grid.getContext(), Splash.class);
    }

    static ShaveSharePhoto editor() throws Exception {
        Splash splash = picking();
        // Started with the id extra, Splash asks for any image through ACTION_GET_CONTENT rather
        // than moving on to StartApps.
        Intent pick = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://photos/face.png");
        // Robolectric's content resolver serves this stream for the Uri. A suit drawable from the
        // sources gives BitmapFactory real PNG bytes to decode.
        shadowOf(splash.getContentResolver()).registerInputStream(photo, new FileInputStream("src/main/res/drawable/suit1.png"));
        // Delivers the pick as the picker would, so Splash decodes it into Constant.myImage and
        // starts the editor.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(splash.isFinishing());
        return App.next(splash, ShaveSharePhoto.class);
    }

    static void touch(ShaveSharePhoto editor, int action, float... xy) {
        // Coordinates come in x,y pairs, so four floats make two pointers with ids 0 and 1.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, precision is 1 and meta, button, device, edge, source and
        // flags are all 0. That is enough for the view's own handling.
        editor.userImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void thePickedPhotoLiesUnderTheSuit() throws Exception {
        ShaveSharePhoto editor = editor();
        assertNotNull(Constant.myImage);
        FrameLayout frame = editor.findViewById(R.id.frameImage);
        // A frame foreground is drawn over the children, so the suit covers child 0, the photo.
        assertNotNull(frame.getForeground());
        assertEquals(editor.userImage, frame.getChildAt(0));
    }

    @Test
    public void noPhotoPickedOpensNoEditor() throws Exception {
        Splash splash = picking();
        // A cancelled pick with no data must finish Splash without starting anything.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aDragMovesThePhotoAndAPinchScalesIt() throws Exception {
        ShaveSharePhoto editor = editor();
        float[] m = new float[9];
        // One finger moves from (100,100) to (150,130), a pan of (50,30), which is read back as
        // the matrix translation.
        touch(editor, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor, MotionEvent.ACTION_MOVE, 150, 130);
        touch(editor, MotionEvent.ACTION_UP, 150, 130);
        new Matrix(editor.userImage.getImageMatrix()).getValues(m);
        assertEquals(50, m[Matrix.MTRANS_X], 0.01);
        assertEquals(30, m[Matrix.MTRANS_Y], 0.01);
        touch(editor, MotionEvent.ACTION_DOWN, 100, 200);
        // The second finger's pointer index, 1, is shifted into the action's high bits, as
        // ACTION_POINTER_DOWN requires.
        touch(editor, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        // The first finger stays still while the second moves from 220 to 400 in ten steps. Their
        // distance grows from 100 to 300, so the pinch scale ends well past 1.5.
        for (int x = 220; x <= 400; x += 20) {
            touch(editor, MotionEvent.ACTION_MOVE, 100, 200, x, 200);
        }
        new Matrix(editor.userImage.getImageMatrix()).getValues(m);
        assertTrue(m[Matrix.MSCALE_X] > 1.5);
    }

    @Test
    public void eachSaveWritesANewPicture() throws Exception {
        ShaveSharePhoto editor = editor();
        // Each save goes through File.createTempFile, so two saves in a row yield two distinct
        // non-empty files.
        editor.save.performClick();
        String first = SaveImage.NameOfFile;
        editor.save.performClick();
        assertNotEquals(first, SaveImage.NameOfFile);
        assertTrue(new File(photos(), first).length() > 0);
        assertTrue(new File(photos(), SaveImage.NameOfFile).length() > 0);
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSavedPicture() throws Exception {
        ShaveSharePhoto editor = editor();
        // Share saves first; the size check below finds the file named by SaveImage.NameOfFile.
        editor.share.performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        File saved = new File(photos(), SaveImage.NameOfFile);
        // The shared content Uri must open through the resolver to the very file that was saved;
        // equal sizes are the check.
        assertEquals(saved.length(), editor.getContentResolver().openFileDescriptor(shared, "r").getStatSize());
    }

    @Test
    public void shareWithoutNetworkSavesNothing() throws Exception {
        ShaveSharePhoto editor = editor();
        // Going offline after the editor opens, share has to stop before saving, so the folder
        // stays absent or empty.
        App.offline();
        editor.share.performClick();
        assertEquals("Internet Connection Not Available.", ShadowToast.getTextOfLatestToast());
        assertFalse(photos().exists() && photos().list().length > 0);
    }
}

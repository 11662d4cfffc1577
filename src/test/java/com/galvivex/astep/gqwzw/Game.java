/*
 * Base of every test class. Robolectric runs MainActivity on an 800x480 landscape mdpi screen, and
 * launch runs before each test. The engine writes one line per call to the file named by
 * ENGINE_LOG; engine() reads that file and deletes it, so each read returns only the newer calls.
 * The controls loop re-posts itself, so launch takes it off the main looper and tests step it with
 * pass, with idle running whatever else is due. touch builds multi-finger MotionEvents at screen
 * pixels and dispatches them to the activity.
 */
package com.galvivex.astep.gqwzw;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches the game as the host does, and reads what the engine stand-in received. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class Game {
	/**
	 * new File throws NullPointerException when ENGINE_LOG is unset, so every test class fails to
	 * load without it.
	 */
	static final File ENGINE = new File(System.getenv("ENGINE_LOG"));
	ActivityController<MainActivity> controller;
	MainActivity game;

	@Before
	public void launch() {
		// Every media source gets a 1000 ms duration and no preparation delay; ShadowMediaPlayer
		// rejects data sources it has no info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// These statics outlive a test, so they are reset before each launch.
		MainActivity.iscreatekey = MainActivity.isatk = false;
		// Deleting the log leaves only this launch's calls for the first read.
		ENGINE.delete();
		controller = Robolectric.buildActivity(MainActivity.class).create();
		// the controls loop re-posts itself for ever; it is run a pass at a time by pass()
		MainActivity.handler.removeCallbacks(MainActivity.runnable);
		game = controller.start().resume().visible().get();
		// Runs the first pass of the loop that was taken off the looper.
		pass();
	}

	/** One pass of the controls loop, then the frames that it asked for. */
	static void pass() {
		MainActivity.runnable.run();
		// run() posts the loop again, so it is removed at once, and idle then runs only what the
		// pass itself posted.
		MainActivity.handler.removeCallbacks(MainActivity.runnable);
		idle();
	}

	/** Runs what the main looper has to do now, the controls loop kept off it. */
	static void idle() {
		// Advances the looper's clock 20 ms and runs the tasks that fall due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Presses a button of a dialog, then runs what that posted. */
	static void press(AlertDialog dialog, int button) {
		// The button's listener and the dialog's dismissal post work that idle then runs.
		dialog.getButton(button).performClick();
		idle();
	}

	/** The calls that the engine received since the launch or the last read, timer ticks left out. */
	static List<String> engine() throws Exception {
		List<String> calls = new ArrayList<String>();
		if (ENGINE.exists()) {
			for (String line : Files.readAllLines(ENGINE.toPath()))
				if (!line.equals("nativeMsgProc 6 0 0"))
					calls.add(line);
			// When the file is missing an empty list is returned. Deleting the file marks these
			// lines as read.
			ENGINE.delete();
		}
		return calls;
	}

	/** A touch of one finger at a point of the screen, or of two at two points, dispatched to the activity. */
	void touch(int action, float... xy) {
		// xy holds x, y pairs; an odd last value is dropped by the integer division.
		MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < fingers.length; i++) {
			fingers[i] = new MotionEvent.PointerProperties();
			// Finger ids equal their indexes, matching the pointer index that tests shift into
			// ACTION_POINTER_DOWN.
			fingers[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same, precision is 1, and there is no meta state,
		// button state, device or edge flags.
		MotionEvent event = MotionEvent.obtain(now, now, action, fingers.length, fingers, at, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}
}

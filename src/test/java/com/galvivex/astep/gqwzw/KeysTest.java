/*
 * Presses keys on the running game and checks the engine log, the dialogs shown, the music volume
 * and whether the process was killed. The back key opens an exit dialog, and exitDialog checks its
 * title and the timer pause before a test presses one of its buttons.
 */
package com.galvivex.astep.gqwzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Process;
import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class KeysTest extends Game {
	/**
	 * A down then an up, so handlers on either action see a full press.
	 */
	void key(int code) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	AlertDialog exitDialog() throws Exception {
		key(KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.getString(R.string.text_exit_title), shadowOf(dialog).getTitle().toString());
		// Showing the dialog pauses the engine's timer with closetimershow 0.
		assertEquals(Arrays.asList("closetimershow 0"), engine());
		return dialog;
	}

	@Test
	public void backAsksToExitAndConfirmTellsTheEngineWhichEndsTheGame() throws Exception {
		engine();
		press(exitDialog(), DialogInterface.BUTTON_POSITIVE);
		// the process ends here on a device; the host goes on and runs the dialog's cancel too
		assertEquals("exitGame", engine().get(0));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void cancellingTheExitDialogResumesTheTimer() throws Exception {
		engine();
		press(exitDialog(), DialogInterface.BUTTON_NEGATIVE);
		// The negative button resumes the timer, and closetimershow 1 is logged twice.
		assertEquals(Arrays.asList("closetimershow 1", "closetimershow 1"), engine());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void volumeKeysRaiseAndLowerTheMusic() {
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 shows one step per press: one up gives 6, then two downs give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void exitgameEndsTheGame() {
		MainActivity.exitgame();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void getStringDateShortIsTodayAsYearMonthDay() {
		// LocalDate.toString is ISO yyyy-MM-dd, which the method's result must match exactly.
		assertEquals(LocalDate.now().toString(), MainActivity.getStringDateShort());
	}
}

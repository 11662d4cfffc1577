/*
 * Checks what launching tells the engine and what it shows, then feeds engine messages by hand and
 * steps the controls loop to see gb hide and show. It also checks that destroying the activity
 * ends the engine's timer thread and takes the controls loop off the handler.
 */
package com.galvivex.astep.gqwzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import zwx.sbuffer.SBufferActivity;

public class StartTest extends Game {
	@Test
	public void launchGivesTheEngineTheScreenAndShowsTheControlsWhileItSaysSo() throws Exception {
		// The order is: screen message 8 with 800x480, the buffer request, nativeInit with the APK
		// path and the app's external files folder, message 7, then getJNIEnv.
		List<String> calls = engine();
		assertEquals("nativeMsgProc 8 800 480", calls.get(0));
		assertEquals("getBufferAsShort 800 480", calls.get(1));
		assertTrue(calls.get(2).startsWith("nativeInit " + game.getPackageResourcePath() + " "));
		assertTrue(calls.get(2).endsWith("/Android/data/com.galvivex.astep.gqwzw/files/"));
		assertEquals("nativeMsgProc 7 0 0", calls.get(3));
		assertEquals("getJNIEnv", calls.get(4));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(View.VISIBLE, MainActivity.gb.getVisibility());
		assertEquals(game.getWindow().getDecorView(), MainActivity.gb.getRootView());
		assertEquals(game.getWindow().getDecorView(), MainActivity.gb2.getRootView());

		// AMSG_SETSCREENSIZE hides gb on the next pass, and AMSG_APPSTART shows it again.
		SBufferActivity.nativeMsgProc(SBufferActivity.AMSG_SETSCREENSIZE, 800, 480);
		pass();
		assertEquals(View.GONE, MainActivity.gb.getVisibility());
		SBufferActivity.nativeMsgProc(SBufferActivity.AMSG_APPSTART, 0, 0);
		pass();
		assertEquals(View.VISIBLE, MainActivity.gb.getVisibility());

		// 200 ms of real time lets the timer thread send a tick, message 6. engine() would drop
		// that line, so the file is read directly.
		Thread.sleep(200);
		pass();
		assertTrue(Files.readAllLines(ENGINE.toPath()).contains("nativeMsgProc 6 0 0"));
	}

	@Test
	public void destroyingTheGameEndsItsTimerThreadAndControlsLoop() throws Exception {
		// A pass posts the loop again, so the check after destroy shows that destroy removed it.
		MainActivity.runnable.run();
		long timers = timerThreads();
		controller.pause().stop().destroy();
		// getAllStackTraces lists only live threads, so the ended thread needs time to finish.
		Thread.sleep(200);
		assertTrue(timerThreads() < timers);
		assertFalse(MainActivity.handler.hasCallbacks(MainActivity.runnable));
	}

	static long timerThreads() {
		// Counts threads whose class is nested in SBufferActivity.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getClass().getEnclosingClass() == SBufferActivity.class).count();
	}
}

/*
 * Posts the controls loop that Game's launch took off the main looper, then steps the looper by
 * hand: each of 40 ticks sleeps 50 ms of real time, moves Robolectric's clock 50 ms and runs up to
 * 20 queued tasks. Afterwards the engine's call log is printed with runs of equal lines folded
 * into one, and the decor view is drawn into a bitmap and written out as a PNG.
 */
package com.galvivex.astep.gqwzw;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start: launches the game under Robolectric, its host here, on an 800x480 landscape screen,
 * runs about two seconds of it, prints what the engine received and saves the window as
 * target/screen.png. Run by the README's start command, not with the tests.
 */
public class GameStart extends Game {
	@Test
	public void start() throws Exception {
		// launched as the tests launch it; now the controls loop goes back on the main looper,
		// which is stepped a task at a time through about two seconds of timer ticks
		MainActivity.handler.post(MainActivity.runnable);
		// 40 ticks of 50 ms make the two seconds; the real sleep gives threads outside the looper
		// time to run between ticks.
		for (int tick = 0; tick < 40; tick++) {
			Thread.sleep(50);
			ShadowSystemClock.advanceBy(Duration.ofMillis(50));
			// The controls loop re-posts itself each pass, so the task count per tick is what
			// bounds the work.
			for (int task = 0; task < 20; task++)
				shadowOf(Looper.getMainLooper()).runOneTask();
		}
		System.out.println("The engine received:");
		List<String> calls = Files.readAllLines(ENGINE.toPath());
		// times counts the current run. For lines a, a, b it prints "a (2 times)" when the next
		// line differs, then resets to 0 so the loop's times++ makes it 1 for b.
		for (int i = 0, times = 1; i < calls.size(); i++, times++)
			if (i + 1 == calls.size() || !calls.get(i + 1).equals(calls.get(i))) {
				System.out.println("  " + calls.get(i) + (times > 1 ? "   (" + times + " times)" : ""));
				times = 0;
			}
		View window = game.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, 800x480 under Game's screen qualifiers.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved the window as " + png.getAbsolutePath());
	}
}

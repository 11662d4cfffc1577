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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start: launches the game under Robolectric, its host here, on an 800x480 landscape screen,
 * runs about two seconds of it, prints what the engine received and saves the window as
 * target/screen.png. Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameStart {
	@Test
	public void start() throws Exception {
		File engine = new File(System.getenv("ENGINE_LOG"));
		engine.delete();
		// the host's media: every sound lasts a second
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		// setup() never returns, as the controls loop re-posts itself: it waits while the
		// activity is made visible, then the main looper is stepped a task at a time
		MainActivity.handler.removeCallbacks(MainActivity.runnable);
		MainActivity game = controller.start().resume().visible().get();
		MainActivity.handler.post(MainActivity.runnable);
		for (int tick = 0; tick < 40; tick++) {
			Thread.sleep(50);
			ShadowSystemClock.advanceBy(Duration.ofMillis(50));
			for (int task = 0; task < 20; task++)
				shadowOf(Looper.getMainLooper()).runOneTask();
		}
		System.out.println("The engine received:");
		List<String> calls = Files.readAllLines(engine.toPath());
		for (int i = 0, times = 1; i < calls.size(); i++, times++)
			if (i + 1 == calls.size() || !calls.get(i + 1).equals(calls.get(i))) {
				System.out.println("  " + calls.get(i) + (times > 1 ? "   (" + times + " times)" : ""));
				times = 0;
			}
		View window = game.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved the window as " + png.getAbsolutePath());
	}
}

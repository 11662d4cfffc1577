/*
 * Checks sound in SoudPlayer and SBufferMusic by reading their private players with reflection and
 * asking Robolectric's shadows what was played. yctLoadMusic(1) turns music and effects on and
 * other values turn them off, and playSoundst plays by engine id only while effects are on.
 * Activity pause, resume and destroy are checked against the music player's state, and
 * SBufferMusic against how it replaces its background player.
 */
package com.galvivex.astep.gqwzw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import zwx.sbuffer.SBufferMusic;

public class SoundTest extends Game {
	/**
	 * Pass null as of for a static field.
	 */
	static Object field(Class<?> owner, Object of, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(of);
	}

	static MediaPlayer music() throws Exception {
		// music is static in SoudPlayer, so no instance is needed.
		return (MediaPlayer) field(SoudPlayer.class, null, "music");
	}

	@Test
	public void playSoundstPlaysTheEffectOfThatEngineIdWhileEffectsAreOn() throws Exception {
		SoundPool effects = (SoundPool) field(SoudPlayer.class, null, "soundPool");
		MainActivity.yctLoadMusic(1);
		// Engine id 29 plays weixiugong_stand1 and id 2 plays catk, while weixiugong_stand2 is not
		// played.
		MainActivity.playSoundst(29);
		MainActivity.playSoundst(2);
		assertTrue(shadowOf(effects).wasResourcePlayed(R.raw.weixiugong_stand1));
		assertTrue(shadowOf(effects).wasResourcePlayed(R.raw.catk));
		assertFalse(shadowOf(effects).wasResourcePlayed(R.raw.weixiugong_stand2));

		// clearPlayed forgets earlier plays, so the next check sees only the call made with
		// effects off.
		shadowOf(effects).clearPlayed();
		MainActivity.yctLoadMusic(0);
		MainActivity.playSoundst(29);
		assertFalse(shadowOf(effects).wasResourcePlayed(R.raw.weixiugong_stand1));
	}

	@Test
	public void yctLoadMusicTurnsMusicAndEffectsOnWithOneAndOffOtherwise() throws Exception {
		// Both 0 and 2 switch music and effects off, and 1 turns them back on each round.
		for (int id : new int[] { 0, 2 }) {
			MainActivity.yctLoadMusic(1);
			assertTrue(music().isPlaying() && SoudPlayer.getMusicSt() && SoudPlayer.getSoundSt());
			MainActivity.yctLoadMusic(id);
			assertFalse(music().isPlaying() || SoudPlayer.getMusicSt() || SoudPlayer.getSoundSt());
		}
	}

	@Test
	public void musicPausesWithTheGameResumesWithItAndIsReleasedAtTheEnd() throws Exception {
		MainActivity.yctLoadMusic(1);
		engine();
		controller.pause();
		assertFalse(music().isPlaying());
		controller.resume();
		assertTrue(music().isPlaying());
		// Across the pause and resume the engine gets closetimershow 0, then cresume.
		assertEquals(Arrays.asList("closetimershow 0", "cresume"), engine());
		controller.pause().stop().destroy();
		// END is the shadow's state after release.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music()).getState());
	}

	@Test
	public void playBackgroundMusicPlaysTheFileLoopingOrNotAndReplacesTheLastPlayer() throws Exception {
		SBufferMusic engineMusic = new SBufferMusic();
		engineMusic.PlayBackgroundMusic("/sdcard/bg1.ogg", true);
		// j_tBkPlayer holds the current background player and is read again after each call,
		// because a new player replaces it.
		MediaPlayer first = (MediaPlayer) field(SBufferMusic.class, engineMusic, "j_tBkPlayer");
		assertTrue(first.isPlaying() && first.isLooping());
		assertEquals(DataSource.toDataSource("/sdcard/bg1.ogg"), shadowOf(first).getDataSource());

		engineMusic.PlayBackgroundMusic("/sdcard/bg2.ogg", false);
		MediaPlayer second = (MediaPlayer) field(SBufferMusic.class, engineMusic, "j_tBkPlayer");
		// The first player is released once the second file plays.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(second.isPlaying() && !second.isLooping());
		assertEquals(DataSource.toDataSource("/sdcard/bg2.ogg"), shadowOf(second).getDataSource());
	}
}

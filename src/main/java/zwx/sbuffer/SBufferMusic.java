/*
 * Plays one background track at a time: each call stops and releases any previous player before it
 * starts the new file.
 */
package zwx.sbuffer;

import android.media.MediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SBufferMusic {
	private String j_strFile;
	private MediaPlayer j_tBkPlayer;
	byte[] byt = new byte[1024];
	InputStream input = new ByteArrayInputStream(byt);
	public void PlayBackgroundMusic(String strFile, boolean rLoop)
	{
		if (j_tBkPlayer != null)
		{
			j_tBkPlayer.stop();
			j_tBkPlayer.release();
		}
		j_strFile = strFile;
		j_tBkPlayer = new MediaPlayer();
		try {
			j_tBkPlayer.setDataSource(j_strFile);
			j_tBkPlayer.setLooping(rLoop);
			// prepare blocks until the file is ready, and an IOException is only printed, which
			// leaves playback silent.
			j_tBkPlayer.prepare();
			j_tBkPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}

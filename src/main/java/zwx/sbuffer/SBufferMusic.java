package zwx.sbuffer;

import android.media.MediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class SBufferMusic {
	private String j_strFile;
	private MediaPlayer j_tBkPlayer;
	byte[] byt = new byte[1024];
	/**
	 * The stream reads byt itself, not a copy, so later writes to byt are visible to reads.
	 */
	InputStream input = new ByteArrayInputStream(byt);
	public void PlayBackgroundMusic(String strFile, boolean rLoop)
	{
	}
	
}

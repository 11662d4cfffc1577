/*
 * Plays the game's looping background music and short sound effects through static state shared by
 * every caller. init must run first: it stores the context, creates the MediaPlayer for music and
 * loads each effect into a SoundPool keyed by raw resource id. Two flags gate output, musicSt for
 * music and soundSt for effects. Both start false, so nothing is heard until one is set.
 * startMusic and pauseMusic also switch soundSt, which ties effects to the music start and pause
 * calls.
 */
package com.galvivex.astep.gqwzw;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoudPlayer {

	
	private static SoundPool soundPool;
	/**
	 * Maps an R.raw resource id to the sample id returned by SoundPool.load, so callers pass
	 * resource ids, not pool ids.
	 */
	private static Map<Integer, Integer> soundMap ;
	private static Context context;
	private static MediaPlayer music;
	/**
	 * While false, startMusic and pauseMusic leave the player alone.
	 */
	private static boolean musicSt=false;//音乐音效的静音关闭与打开
    /**
     * playSound plays only while this is true; startMusic and setSoundSt set it, and pauseMusic
     * clears it.
     */
    private static boolean soundSt=false;
	//音乐ID
	private static final int[] musicId = {  
		R.raw.bg1,R.raw.bg1,R.raw.bg1,R.raw.bg1 
	};
    
	/**
	 * Must run before any other method, since they use music and soundPool without null checks.
	 */
	public static void init(Context context1)
    {
    	context = context1;
        initMusic();
        initSound();
    }
    
    //初始化音效
    private static void  initSound()
    {
    	// Up to 10 effect streams play at once; when all are busy, SoundPool stops the
    	// lowest-priority stream to start the new one.
    	soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
    	soundMap = new HashMap<Integer, Integer>();
    	//key：资源ID，value：SoundPool加载后的音效ID
    	soundMap.put(R.raw.bigskill, soundPool.load(context,R.raw.bigskill,1));
    	soundMap.put(R.raw.catk, soundPool.load(context,R.raw.catk,1));
    	
    	soundMap.put(R.raw.cbigskill, soundPool.load(context,R.raw.cbigskill,1));
    	soundMap.put(R.raw.change, soundPool.load(context,R.raw.change,1));
    	soundMap.put(R.raw.changewp, soundPool.load(context,R.raw.changewp,1));
    	soundMap.put(R.raw.click, soundPool.load(context,R.raw.click,1));
    	soundMap.put(R.raw.clock_move, soundPool.load(context,R.raw.clock_move,1));
    	
    	soundMap.put(R.raw.gogogo, soundPool.load(context,R.raw.gogogo,1));
    	soundMap.put(R.raw.jxb_die, soundPool.load(context,R.raw.jxb_die,1));
    	soundMap.put(R.raw.jxbs_move, soundPool.load(context,R.raw.jxbs_move,1));
    	soundMap.put(R.raw.mouse_atk, soundPool.load(context,R.raw.mouse_atk,1));
    	soundMap.put(R.raw.mouse_move, soundPool.load(context,R.raw.mouse_move,1));
    	soundMap.put(R.raw.mroledead, soundPool.load(context,R.raw.mroledead,1));
    	
    	soundMap.put(R.raw.npc1, soundPool.load(context,R.raw.npc1,1));
    	soundMap.put(R.raw.npc2, soundPool.load(context,R.raw.npc2,1));
    	soundMap.put(R.raw.npc3, soundPool.load(context,R.raw.npc3,1));
    	soundMap.put(R.raw.summer, soundPool.load(context,R.raw.summer,1));
    	soundMap.put(R.raw.tujiduiatk1, soundPool.load(context,R.raw.tujiduiatk1,1));
    	
    	soundMap.put(R.raw.warnning1, soundPool.load(context,R.raw.warnning1,1));
    	soundMap.put(R.raw.warnning2, soundPool.load(context,R.raw.warnning2,1));
    	soundMap.put(R.raw.weixiugongatk1, soundPool.load(context,R.raw.weixiugongatk1,1));
    	soundMap.put(R.raw.weixiugongatk2, soundPool.load(context,R.raw.weixiugongatk2,1));
    	soundMap.put(R.raw.wp1, soundPool.load(context,R.raw.wp1,1));
    	
    	soundMap.put(R.raw.wp2, soundPool.load(context,R.raw.wp2,1));
    	soundMap.put(R.raw.wp3, soundPool.load(context,R.raw.wp3,1));
    	soundMap.put(R.raw.wp4, soundPool.load(context,R.raw.wp4,1));
    	soundMap.put(R.raw.weixiugong_die, soundPool.load(context,R.raw.weixiugong_die,1));
    	soundMap.put(R.raw.weixiugong_stand1, soundPool.load(context,R.raw.weixiugong_stand1,1));
    	
    	soundMap.put(R.raw.weixiugong_stand2, soundPool.load(context,R.raw.weixiugong_stand2,1));
    	soundMap.put(R.raw.tujiduiatk2, soundPool.load(context,R.raw.tujiduiatk2,1));
    	soundMap.put(R.raw.tujidui_die1, soundPool.load(context,R.raw.tujidui_die1,1));
    	soundMap.put(R.raw.tujidui_die2, soundPool.load(context,R.raw.tujidui_die2,1));
    	soundMap.put(R.raw.tujidui_stand1, soundPool.load(context,R.raw.tujidui_stand1,1));
    	
    	soundMap.put(R.raw.tujidui_stand2, soundPool.load(context,R.raw.tujidui_stand2,1));
    	soundMap.put(R.raw.dog_atk1, soundPool.load(context,R.raw.dog_atk1,1));
    	soundMap.put(R.raw.dog_atk2, soundPool.load(context,R.raw.dog_atk2,1));
    	soundMap.put(R.raw.dog_die, soundPool.load(context,R.raw.dog_die,1));
    	soundMap.put(R.raw.mouse_die, soundPool.load(context,R.raw.mouse_die,1));
    	
    	// mouse_atk was already loaded above; put replaces the earlier pool id, so playSound uses
    	// this one.
    	soundMap.put(R.raw.mouse_atk, soundPool.load(context,R.raw.mouse_atk,1));
    	soundMap.put(R.raw.clock_die, soundPool.load(context,R.raw.clock_die,1));
    	soundMap.put(R.raw.jxb_stand1, soundPool.load(context,R.raw.jxb_stand1,1));
    	soundMap.put(R.raw.jxb_stand2, soundPool.load(context,R.raw.jxb_stand2,1));
    	soundMap.put(R.raw.boss_stand2, soundPool.load(context,R.raw.boss_stand2,1));
    	
    	soundMap.put(R.raw.boss_stand1, soundPool.load(context,R.raw.boss_stand1,1));
    	soundMap.put(R.raw.boss_atk2, soundPool.load(context,R.raw.boss_atk2,1));
    	soundMap.put(R.raw.boss_atk1, soundPool.load(context,R.raw.boss_atk1,1));
    	soundMap.put(R.raw.jxb_atk1, soundPool.load(context,R.raw.jxb_atk1,1));
    	soundMap.put(R.raw.jxb_atk2,soundPool.load(context,R.raw.jxb_atk2,1));
    	
    	soundMap.put(R.raw.doc_zh1, soundPool.load(context,R.raw.doc_zh1,1));
    	soundMap.put(R.raw.doc_zh2, soundPool.load(context,R.raw.doc_zh2,1));
    	soundMap.put(R.raw.use_bld, soundPool.load(context,R.raw.use_bld,1));
    	soundMap.put(R.raw.mrole_hurt1, soundPool.load(context,R.raw.mrole_hurt1,1));
    	soundMap.put(R.raw.mrole_hurt2, soundPool.load(context,R.raw.mrole_hurt2,1));
    	
    	soundMap.put(R.raw.mrole_natk, soundPool.load(context,R.raw.mrole_natk,1));
    	soundMap.put(R.raw.hiton1, soundPool.load(context,R.raw.hiton1,1));
    	soundMap.put(R.raw.hiton2, soundPool.load(context,R.raw.hiton2,1));
    	soundMap.put(R.raw.hiton3, soundPool.load(context,R.raw.hiton3,1));
    	soundMap.put(R.raw.hiton4, soundPool.load(context,R.raw.hiton4,1));
    	
    	
    	soundMap.put(R.raw.dcjgq_hold, soundPool.load(context,R.raw.dcjgq_hold,1));
    	soundMap.put(R.raw.dcjgq_atk, soundPool.load(context,R.raw.dcjgq_atk,1));
    	
    }
    //初始化音乐
    private static void initMusic()
   {
        // MediaPlayer.create returns a prepared player, so start can follow directly; only
        // musicId[0] is used.
        music = MediaPlayer.create(context,musicId[0]);
        // Looping keeps the track repeating until it is paused or released.
        music.setLooping(true);
        music.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
    //播放特效
    public static void playSound(int sound_id)
    {
    	if(soundSt)
    	{
    		// An id that was not loaded above gives null here and is skipped, so it plays nothing.
    		Integer u_id = soundMap.get(sound_id);
    		System.out.println("播放特效ID"+u_id);
    		if(u_id!=null)
    		{
    			System.out.println("播放特效成功！！！！！！！！！！！！！！！");
        		// Full left and right volume, priority 1, loop 0 to play once, and rate 1 for
        		// normal speed.
        		soundPool.play(u_id, 1, 1, 1, 0, 1);
    		}
    		
    	}
   }
    //暂停音乐的播放
    public static void pauseMusic() 
    {
         // soundSt is cleared only inside this branch, so with musicSt false a pause leaves
         // effects enabled.
         if (musicSt) { 
             if(music.isPlaying()){
                 music.pause();
             }
             soundSt=false;
         }
     }
    //播放音乐
     public static void startMusic()
     {
         if (musicSt) { //如果为真就播放音乐
             music.start();
         }
         // Runs even when musicSt is false, so effects turn on whether or not music plays.
         soundSt=true;
     }
     //重新加载并播放音乐
     public static void changeAndPlayMusic(){
         //释放之前的music资源
         if(music != null){
             // Frees the old player before initMusic replaces the field.
             music.release();
         }
         initMusic();
        startMusic();
     }
     /**
      * music still refers to the released player afterwards, so init or changeAndPlayMusic must
      * run before music is used again.
      */
     public static void releaseMusic(){
         if(music != null){
             music.release();
         }
     }
	public static boolean getMusicSt() {
		return musicSt;
	}
	public static void setMusicSt(boolean musicSt) {
		SoudPlayer.musicSt = musicSt;
		// Unlike startMusic, this starts or pauses at once and leaves soundSt unchanged.
		if(musicSt){//如果音乐设置状态为true
			System.out.println("####now,start play the game music");
            music.start();
        }
		else{
            if(music.isPlaying()){
                music.pause();
            }
        }
	}
	public static boolean getSoundSt() {
		return soundSt;
	}
	/**
	 * Affects only later playSound calls; effects already playing keep going.
	 */
	public static void setSoundSt(boolean soundSt) {
		SoudPlayer.soundSt = soundSt;
	}	
	
	
	
	
}

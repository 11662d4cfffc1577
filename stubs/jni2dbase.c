/*
 * Stand-in for libjni2dbase.so, the game's native engine and renderer, which is not here.
 * It plays no game: it writes each call with its arguments as one line to stderr, or to the
 * file that the environment variable ENGINE_LOG names, fills the frame buffer with one plain
 * colour, flushes the screen after each timer tick, says the keys are shown once the app-start
 * message came, and answers exitGame by asking the game to end.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#define AMSG_TIMER         6
#define AMSG_APPSTART      7
#define AMSG_SETSCREENSIZE 8
#define FRAME_COLOUR       0x2A69 /* RGB 565, a dark slate green */

static int started;

static void record(const char *fmt, ...)
{
	const char *path = getenv("ENGINE_LOG");
	FILE *out = path ? fopen(path, "a") : NULL;
	va_list args;
	va_start(args, fmt);
	vfprintf(out ? out : stderr, fmt, args);
	va_end(args);
	fputc('\n', out ? out : stderr);
	if (out)
		fclose(out);
}

static void callStatic(JNIEnv *env, const char *className, const char *method)
{
	jclass cls = (*env)->FindClass(env, className);
	jmethodID id = (*env)->GetStaticMethodID(env, cls, method, "()V");
	(*env)->CallStaticVoidMethod(env, cls, id);
}

JNIEXPORT void JNICALL Java_zwx_sbuffer_SBufferActivity_nativeInit(JNIEnv *env, jclass cls, jstring ths, jstring cwd)
{
	const char *apk = (*env)->GetStringUTFChars(env, ths, NULL);
	const char *dir = (*env)->GetStringUTFChars(env, cwd, NULL);
	record("nativeInit %s %s", apk, dir);
	(*env)->ReleaseStringUTFChars(env, ths, apk);
	(*env)->ReleaseStringUTFChars(env, cwd, dir);
}

JNIEXPORT void JNICALL Java_zwx_sbuffer_SBufferActivity_nativeMsgProc(JNIEnv *env, jclass cls, jint msg, jint param1, jint param2)
{
	record("nativeMsgProc %d %d %d", msg, param1, param2);
	if (msg == AMSG_SETSCREENSIZE)
		started = 0;
	else if (msg == AMSG_APPSTART)
		started = 1;
	else if (msg == AMSG_TIMER)
		callStatic(env, "zwx/sbuffer/SBufferActivity", "FlushScreen");
}

JNIEXPORT void JNICALL Java_zwx_sbuffer_SBufferActivity_getBufferAsShort(JNIEnv *env, jclass cls, jobject in, jint width, jint height)
{
	jshort *pixels = (*env)->GetDirectBufferAddress(env, in);
	jlong count = (jlong)width * height;
	record("getBufferAsShort %d %d", width, height);
	for (jlong i = 0; i < count; i++)
		pixels[i] = FRAME_COLOUR;
}

JNIEXPORT void JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_getJNIEnv(JNIEnv *env, jobject self)
{
	record("getJNIEnv");
}

JNIEXPORT void JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_exitGame(JNIEnv *env, jobject self)
{
	record("exitGame");
	callStatic(env, "com/galvivex/astep/gqwzw/MainActivity", "exitgame");
}

JNIEXPORT jboolean JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_iskeyshow(JNIEnv *env, jclass cls)
{
	return started ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_isyindao(JNIEnv *env, jclass cls)
{
	return started ? JNI_TRUE : JNI_FALSE;
}

#define NO_ARGUMENT(name) \
	JNIEXPORT void JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_##name(JNIEnv *env, jclass cls) \
	{ record(#name); }
#define ONE_ARGUMENT(name) \
	JNIEXPORT void JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_##name(JNIEnv *env, jclass cls, jint value) \
	{ record(#name " %d", value); }

NO_ARGUMENT(backmenu)
NO_ARGUMENT(cresume)
NO_ARGUMENT(shopmsg)
NO_ARGUMENT(systemmsg)
NO_ARGUMENT(weaponmsg)
NO_ARGUMENT(bskillmsg)
NO_ARGUMENT(sskillmsg)
NO_ARGUMENT(atkmsg)
ONE_ARGUMENT(closetimershow)
ONE_ARGUMENT(runmsg)
ONE_ARGUMENT(resmsg)

JNIEXPORT void JNICALL Java_com_galvivex_astep_gqwzw_MainActivity_payCallBack(JNIEnv *env, jclass cls, jint result, jint payPoint, jint dataPtr, jint data)
{
	record("payCallBack %d %d %d %d", result, payPoint, dataPtr, data);
}

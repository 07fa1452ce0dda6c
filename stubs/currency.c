/*
 * Stand-in for the native library libCurrency behind com.minobex.constants.C.
 * h25, the integrity check, always refuses. h22, h23 and h24 return empty strings:
 * the strings that the real library hides are not part of this source.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_minobex_constants_C_h22(JNIEnv *env, jclass cls) {
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_minobex_constants_C_h23(JNIEnv *env, jclass cls, jobject context) {
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_minobex_constants_C_h24(JNIEnv *env, jclass cls, jobject context) {
	return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jboolean JNICALL Java_com_minobex_constants_C_h25(JNIEnv *env, jclass cls, jobject context) {
	return JNI_FALSE;
}

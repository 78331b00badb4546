/* Stand-in for the vendor's sse_win_sdk.dll: hands processCmd on to the Java class SseSdk. */
#include <jni.h>

JNIEXPORT jobject JNICALL Java_com_cytavio_SseNative_processCmd(JNIEnv *env, jclass cls, jint command, jobjectArray parameters) {
	jclass sdk = (*env)->FindClass(env, "SseSdk");
	jmethodID method = (*env)->GetStaticMethodID(env, sdk, "processCmd", "(I[Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallStaticObjectMethod(env, sdk, method, command, parameters);
}

/*
 * Stand-in for libRenderPdf, the app's native PRC reader, which is missing: it finds the PRC
 * stream in a PDF and writes it out as the real one does, but in place of decoding the PRC
 * tessellation it holds one fixed mesh, a unit cube. Only the natives that Render3DPdf calls.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_fenvinix_threedpdfviewer_Render3DPdf_##name

/* The cube's corners: corner i has x, y and z from its bits 0, 1 and 2. */
static const float s_Vertices[8 * 3] = { -.5f, -.5f, -.5f, .5f, -.5f, -.5f, -.5f, .5f, -.5f, .5f, .5f, -.5f,
	-.5f, -.5f, .5f, .5f, -.5f, .5f, -.5f, .5f, .5f, .5f, .5f, .5f };
static const float s_Normals[6 * 3] = { -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1 };
/* Per face: three corners, then three normals. */
static const int s_Faces[12 * 6] = {
	0, 4, 6, 0, 0, 0,  0, 6, 2, 0, 0, 0,  1, 3, 7, 1, 1, 1,  1, 7, 5, 1, 1, 1,
	0, 1, 5, 2, 2, 2,  0, 5, 4, 2, 2, 2,  2, 6, 7, 3, 3, 3,  2, 7, 3, 3, 3, 3,
	0, 2, 3, 4, 4, 4,  0, 3, 1, 4, 4, 4,  4, 5, 7, 5, 5, 5,  4, 7, 6, 5, 5, 5 };
static int s_bHeld = 0;

/* Reads a whole file; NULL when it cannot be read. */
static char *ReadFile(const char *path, long *size)
{
	FILE *f = fopen(path, "rb");
	char *data = NULL;
	if (f && fseek(f, 0, SEEK_END) == 0 && (*size = ftell(f)) >= 0 && fseek(f, 0, SEEK_SET) == 0)
	{
		data = malloc(*size + 1);
		if (data && fread(data, 1, *size, f) != (size_t) *size)
		{
			free(data);
			data = NULL;
		}
	}
	if (f)
		fclose(f);
	return data;
}

/* The dictionary entry "/Subtype /PRC", with or without spaces around the second slash. */
static char *FindPRCSubtype(char *data, long size)
{
	char *p = data, *end = data + size;
	while ((p = memmem(p, end - p, "/Subtype", 8)) != NULL)
	{
		char *q = p += 8;
		while (q < end && *q == ' ')
			q++;
		if (q < end && *q++ == '/')
		{
			while (q < end && *q == ' ')
				q++;
			if (end - q >= 3 && memcmp(q, "PRC", 3) == 0)
				return q;
		}
	}
	return NULL;
}

/* Writes the stream that follows the PRC entry; 0 when done. */
static int WritePRCStream(char *from, char *end, const char *path)
{
	char *start = memmem(from, end - from, "stream", 6), *stop;
	FILE *out;
	int failed;
	if (!start)
		return 3;
	start += 6;
	if (start < end && *start == '\r')
		start++;
	if (start < end && *start == '\n')
		start++;
	stop = memmem(start, end - start, "endstream", 9);
	if (!stop)
		return 3;
	if (stop > start && stop[-1] == '\n')
		stop--;
	if (stop > start && stop[-1] == '\r')
		stop--;
	out = fopen(path, "wb");
	if (!out)
		return 5;
	failed = fwrite(start, 1, stop - start, out) != (size_t) (stop - start);
	return fclose(out) != 0 || failed ? 5 : 0;
}

JNI(jint, readPRC)(JNIEnv *env, jobject thiz, jstring pdf, jstring prcOut)
{
	const char *pdfPath = (*env)->GetStringUTFChars(env, pdf, NULL);
	const char *prcPath = (*env)->GetStringUTFChars(env, prcOut, NULL);
	long size = 0;
	char *data = ReadFile(pdfPath, &size), *prc;
	int result = 1;
	s_bHeld = 0;
	if (data)
	{
		if (memmem(data, size, "/Encrypt", 8))
			result = 4;
		else if ((prc = FindPRCSubtype(data, size)) == NULL)
			result = 2;
		else
		{
			jclass booleanClass = (*env)->FindClass(env, "java/lang/Boolean");
			jobject yes = (*env)->GetStaticObjectField(env, booleanClass,
					(*env)->GetStaticFieldID(env, booleanClass, "TRUE", "Ljava/lang/Boolean;"));
			(*env)->SetObjectField(env, thiz, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz),
					"m_bIsPRCFound", "Ljava/lang/Boolean;"), yes);
			result = WritePRCStream(prc, data + size, prcPath);
			s_bHeld = result == 0;
		}
		free(data);
	}
	(*env)->ReleaseStringUTFChars(env, pdf, pdfPath);
	(*env)->ReleaseStringUTFChars(env, prcOut, prcPath);
	return result;
}

JNI(jint, getNumOfOBJ)(JNIEnv *env, jobject thiz)
{
	return s_bHeld ? 1 : 0;
}

JNI(jint, getFaceCount)(JNIEnv *env, jobject thiz, jint obj)
{
	return s_bHeld ? 12 : 0;
}

static jfloatArray FloatArray(JNIEnv *env, const float *values, int count)
{
	jfloatArray array = (*env)->NewFloatArray(env, count);
	(*env)->SetFloatArrayRegion(env, array, 0, count, values);
	return array;
}

JNI(jfloatArray, getVertices)(JNIEnv *env, jobject thiz, jint obj)
{
	return FloatArray(env, s_Vertices, s_bHeld ? 8 * 3 : 0);
}

JNI(jfloatArray, getNormals)(JNIEnv *env, jobject thiz, jint obj)
{
	return FloatArray(env, s_Normals, s_bHeld ? 6 * 3 : 0);
}

/* One grey colour a face, each part from 0 to 1. */
JNI(jfloatArray, getColors)(JNIEnv *env, jobject thiz, jint obj)
{
	float colors[12 * 3];
	for (int i = 0; i < 12 * 3; i++)
		colors[i] = 0.6f;
	return FloatArray(env, colors, s_bHeld ? 12 * 3 : 0);
}

JNI(jintArray, getFaceList)(JNIEnv *env, jobject thiz, jint obj)
{
	jintArray array = (*env)->NewIntArray(env, s_bHeld ? 12 * 6 : 0);
	(*env)->SetIntArrayRegion(env, array, 0, s_bHeld ? 12 * 6 : 0, s_Faces);
	return array;
}

JNI(void, terminateNative)(JNIEnv *env, jobject thiz)
{
	s_bHeld = 0;
}

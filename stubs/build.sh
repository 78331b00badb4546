#!/usr/bin/env bash
# Builds the stand-ins for the vendor's native SDK into the test classpath $1 with the JDK at $2:
# sse_win_sdk.dll (JNI, hands on to SseSdk) and empty msvcp100.dll, msvcr100.dll and zlib1.dll,
# all Linux shared objects under the Windows names.
set -e
cd "$(dirname "$0")"
"$2/bin/javac" -d "$1" SseSdk.java
gcc -shared -fPIC -I"$2/include" -I"$2/include/linux" -o "$1/sse_win_sdk.dll" sse_sdk.c
for name in msvcp100 msvcr100 zlib1; do
	gcc -shared -fPIC -o "$1/$name.dll" -x c /dev/null
done

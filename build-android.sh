#!/bin/bash
# Does what Android's build tools would, for Robolectric: unpacks the AndroidX aars that Maven
# copied, makes R and the resource package with Debian's aapt, compiles the RenderPdf stand-in
# (stubs/RenderPdf.c) for this machine and tells Robolectric where the resources are.
# Called by pom.xml with the JDK's home; run from the project's root.
set -e
JDK=$1
T=$PWD/target
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native"

res=() pkgs=()
for aar in "$T"/aar-main/*.aar; do
	d=$T/aar/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$d"
	if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
	if [ -d "$d/res" ]; then
		# Debian's aapt rejects <id name="x"/> in values files
		grep -rlZ '<id name=' "$d/res" | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
		res+=(-S "$d/res")
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
	fi
done
for aar in "$T"/aar-test/*.aar; do
	unzip -p "$aar" classes.jar > "$T/aar/test.jar" && unzip -qo "$T/aar/test.jar" -d "$T/test-classes" -x 'META-INF/*'
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"

gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/RenderPdf.c -o "$T/native/libRenderPdf.so"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.fenvinix.threedpdfviewer
EOF

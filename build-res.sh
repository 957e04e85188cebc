#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, compiles the resources with aapt into R.java
# and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
top=$(pwd)
t=$top/target
res=(-S src/main/res)
pkgs=()
unpack() { # unpack <aar folder> <classes folder>
	for aar in "$1"/*.aar; do
		[ -e "$aar" ] || continue
		d=$t/aar/$(basename "$aar" .aar)
		rm -rf "$d" && mkdir -p "$d" "$2"
		unzip -qo "$aar" -d "$d"
		for jar in "$d"/classes.jar "$d"/libs/*.jar; do
			[ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
		done
		if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
			res+=(-S "$d/res")
			pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
		fi
	done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
	--extra-packages "$extra" -F "$t/resources.ap_"
conf=$t/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jaltalin.pictureeditor
EOF

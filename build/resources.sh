#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs, compiles the resources with Debian's aapt into
# target/resources.ap_ with the ids that R.java gives, and writes Robolectric's test_config.properties.
set -euo pipefail
framework=$1
t=target
unpack() { # AAR, folder, main?
  unzip -qo "$1" -d "$2"
  # main AARs go to the app's classes, test-only ones (androidx.test) to the test classes
  local out=$t/test-classes j
  $3 && out=$t/classes
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [[ -f $j ]]; then unzip -qo "$j" -d "$out" -x 'META-INF/*' >/dev/null; fi
  done
  [[ -d $2/res ]] || return 0
  # what aapt v1 doesn't take: <id name=...>, format= on android: attrs, @id/ in layouts
  find "$2/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
  find "$2/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
}

# the AARs are unpacked again only when they change
fresh=$t/aar/.unpacked
[[ -f $fresh && -z $(find $t/aars -newer $fresh -name '*.aar') ]] || rm -rf $t/aar
rm -rf $t/pins $t/generated-sources/aapt $t/resources.ap_
mkdir -p $t/aar $t/pins/values $t/generated-sources/aapt $t/classes $t/test-classes/com/android/tools

res_args=() packages=()
for f in $t/aars/all/*.aar; do
  name=$(basename "$f" .aar)
  d=$t/aar/$name
  main=false
  [[ -f $t/aars/main/$name.aar ]] && main=true
  [[ -f $fresh ]] || unpack "$f" "$d" $main
  $main || continue
  [[ -d $d/res ]] && res_args+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
touch $fresh

# ids pinned from R.java (attr and anim trade type ids for aapt; ResTypes swaps them back)
java build/ResTypes.java pins src/main/java/telnerio/com/hishebi/R.java src/main/res $t/pins/values/public.xml

first=${packages[0]}
extra=$(IFS=:; echo "${packages[*]:1}")
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res -S $t/pins "${res_args[@]}" "${assets[@]}" \
  -J $t/generated-sources/aapt -F $t/resources-raw.ap_ \
  --custom-package "$first" --extra-packages "$extra"
java build/ResTypes.java swap $t/resources-raw.ap_ $t/resources.ap_ $t/generated-sources/aapt

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=telnerio.com.hishebi
EOF

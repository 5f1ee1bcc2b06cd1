#!/usr/bin/env bash
# The Android half of the build, which Maven has no plug-in for here:
# 1. unpacks each AAR (target/aar-files) into target/aars/NAME and its classes into target/classes;
# 2. packages the app's resources with Debian's aapt (Android 10's): src/main/res over each AAR's
#    res/, linked against Debian's framework-res.apk, into target/resources.ap_ (the resource apk
#    that Robolectric loads), with R for the app's packages and every library package
#    (target/generated-sources/r).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # Android 10's aapt knows neither <id name=…/> nor a format on an android: attr in a styleable
    [ -f "$d/res/values/values.xml" ] && sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$d/res/values/values.xml"
    # nor a layout's @id/x that no @+id declares: declare each such id
    if [ -d "$d/res/layout" ]; then
      mkdir -p "$d/res/values"
      { echo '<resources>'; grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d"/res/layout* | sort -u | \
          sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#' || true; echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes"
    done
  fi
done
for d in "$target"/aars/*/; do   # an AAR no longer named in the pom
  [ -f "$target/aar-files/$(basename "$d").aar" ] || rm -rf "$d"
done
# the app's own R packages (the code imports these)
pkgs=(com.ralrarix.motorfans com.ralrarix.mtvideo com.ralrarix.motorfans.ui com.ralrarix.motorfans.mediaselector
      com.zenderen.base com.zenderen.android com.aliyun.captcha com.aliyun.resample com.aliyun.svideo.editor com.aliyun.svideo.editor.common com.aliyun.svideo.editor.clip
      osp.leobert.android.davinci com.melranix.queen.menu
      com.aliyun.svideo.editor.caption com.aliyun.svideo.editor.sticker com.calverex.covercreated
      com.fenrovio.aliverify com.fenrovio.amap com.fenrovio.base.deviceid com.fenrovio.base.x5webview
      com.fenrovio.libttad com.xiaomi.livephoto mf.android.cashier osp.leobert.android.tracker
      com.youth.banner)   # the Banner stand-in in stubs/ and its callers read com.youth.banner.R.id.bannerViewPager
libs=()
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
cp "$base/src/main/AndroidManifest.xml" "$target/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${libs[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

#!/bin/sh
# Packs the manifest and resources with Debian's aapt into target/app.ap_, each under R.java's own id,
# and unpacks the classes of androidx.test:monitor, which Maven gets only as an AAR, for the tests.
# Run by Maven at process-resources, from the project's root, with the local repository as argument.
set -e
rm -rf target/res target/monitor
mkdir -p target
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6 }
END { print "</resources>" }' src/main/java/com/zennetor/firetrack/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
unzip -q "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target/monitor

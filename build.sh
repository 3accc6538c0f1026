#!/bin/sh -e
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/static int/{n=$4;if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"}END{print "</resources>"}' src/main/java/com/dallerio/mobile/R.java >target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/public -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q test-compile
unzip -qo ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target/monitor
mvn test

set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p aar gen assets
cp -r ../src/main/assets/. $C/assets/. assets
S= P=
for a in dependency/*.aar; do
    d=aar/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && S="$S -S $d/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/g' aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar -S ../src/main/res -S $C/res $S -A assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "classes:dependency/*" $(find gen $C/java -name '*.java')
cd ..
mvn test

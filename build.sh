#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies
T=target; C=$T/classes; N=node_modules/@capacitor/android/capacitor/src/main; S=()
mkdir -p $T/aar $T/gen
for a in $T/dependency/*.aar; do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $C
  [ -d $d/res ] && S+=(-S $d/res)
done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $N/res "${S[@]}" \
  -A src/main/assets -A $N/assets -I /usr/share/android-framework-res/framework-res.apk -F $T/app.apk -J $T/gen \
  --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' $T/aar/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -nowarn -encoding UTF-8 -d $C -cp "$C:$T/dependency/*" $(find $N/java $T/gen -name '*.java')
mvn test "$@"

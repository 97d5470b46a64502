#!/usr/bin/env bash
# Starts the app in Robolectric, its host here (see AppStart), with the promotion server stand-in on
# 127.0.0.1 beside it, and prints the path of a PNG of the screen then showing.
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/promo/serve.sh &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -q -B test-compile
mvn -q -B exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  "-Dexec.args=-Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp %classpath com.draladex.photocollageeditor.AppStart"

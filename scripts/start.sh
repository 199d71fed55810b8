#!/usr/bin/env bash
# The start command: builds, then runs the launcher (src/launcher/java) with this standard input,
# which Maven is kept from reading.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.quasanex.game.autorpg1.Launcher

#!/usr/bin/env bash
# Starts the emoji service stand-in (unless it already answers on port 8000) and one console host,
# the game's stand-in, as the player given: bash stubs/start.sh [NAME] [UUID]
# Without arguments the player is Alex from stubs/src/main/resources/service/seed.json.
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME="${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-25* | head -n 1)}"
name="${1:-Alex}"
uuid="${2:-3826a7ea-2a73-4ceb-8610-903c5c251014}"
[ -f mod/target/cookiemojis-1.0.0.jar ] && [ -f stubs/target/classpath.txt ] || mvn -q -B -DskipTests package
classpath="stubs/target/classes:$(cat stubs/target/classpath.txt)"
settings=(-Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=stubs/target/cloudapi.p12 -Djavax.net.ssl.trustStorePassword=changeit)
if ! (exec 3<>/dev/tcp/127.0.0.1/8000) 2>/dev/null; then
  "$JAVA_HOME/bin/java" "${settings[@]}" -cp "$classpath" standin.EmojiService > stubs/target/service.log 2>&1 &
  for _ in $(seq 1 100); do (exec 3<>/dev/tcp/127.0.0.1/8000) 2>/dev/null && break; sleep 0.2; done
fi
exec "$JAVA_HOME/bin/java" "${settings[@]}" -cp "mod/target/cookiemojis-1.0.0.jar:$classpath" standin.ConsoleHost "run/$name" "$name" "$uuid"

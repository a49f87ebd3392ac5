#!/usr/bin/env bash
# The start command: builds, starts the replacement server (stubs/stubserver) as a process, and runs
# the app under Robolectric from its launcher with server.url pointing at that server.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-18080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.ReplacementServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
for i in $(seq 50); do
    (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break
    sleep 0.2
done
mvn -B surefire:test -Dtest=StartApp -Dtest.server.url="http://127.0.0.1:$PORT/"

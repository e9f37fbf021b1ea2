#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend) and launches the app under Robolectric, its host
# here: SplashActivity through TalentTorrentApp and Hilt, against the stand-in. Prints what the
# screens show. Options are passed to the stand-in, e.g. --announce-version 1.2.0 [--mandatory].
set -euo pipefail
cd "$(dirname "$0")"
PORT="${PORT:-8089}"

mvn -B -q test-compile dependency:build-classpath \
  -Dmdep.includeArtifactIds=gson,kotlin-stdlib -Dmdep.outputFile=target/backend.classpath
java -cp "target/test-classes:$(cat target/backend.classpath)" \
  com.prinera.talenttorrentandroid.stub.BackendServerKt --port "$PORT" "$@" &
BACKEND=$!
trap 'kill $BACKEND 2>/dev/null' EXIT
for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null && break; sleep 0.2; done

# initialize turns the AARs into classpath jars again; the classes are already compiled
mvn -B -q initialize surefire:test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtalenttorrent.baseUrl="http://127.0.0.1:$PORT/api/v1/" \
  -Dtalenttorrent.stripeBaseUrl="http://127.0.0.1:$PORT/stripe/v1/"

#!/usr/bin/env bash
# Starts the backend stand-in (BackendServer) on ports 80 and 443 of this machine unless it already
# runs (start), stops it (stop), or starts it anew (restart); writes what points the app at it:
# $BACKEND_DIR/hosts (for -Djdk.net.hosts.file) and $BACKEND_DIR/truststore.p12 (for
# -Djavax.net.ssl.trustStore). Needs root for the ports.
set -eu
cd "$(dirname "$0")/../.."
B=${BACKEND_DIR:-/tmp/alrbea-backend}; mkdir -p $B
HOSTS="www.google.com api.aladhan.com firebasestorage.googleapis.com vendor.example times-app.example prayer-files.example license-server.example api.example"
running() { [ -f $B/pid ] && kill -0 "$(cat $B/pid)" 2>/dev/null; }
case "${1:-start}" in
  stop|restart) if running; then kill "$(cat $B/pid)"; sleep 0.5; fi; rm -f $B/pid; [ "$1" = stop ] && exit 0;;
  start) running && exit 0;;
esac
: > $B/hosts; for h in $HOSTS; do echo "127.0.0.1 $h" >> $B/hosts; done
if [ ! -f $B/truststore.p12 ]; then
  san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done); san=${san%,}
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "SAN=$san" -keystore $B/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore $B/keystore.p12 -storepass changeit -file $B/backend.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file $B/backend.cer -keystore $B/truststore.p12 \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
nohup timeout 3h java -cp "target/classes:$(cat target/classpath.txt)" backend.BackendServer \
  "$PWD/stubs/data/server" "${FIREBASE_STORAGE_DIR:-$PWD/stubs/data/storage}" $B/keystore.p12 changeit > $B/server.log 2>&1 &
echo $! > $B/pid
for i in $(seq 1 50); do grep -q listening $B/server.log 2>/dev/null && exit 0; sleep 0.2; done
cat $B/server.log; exit 1

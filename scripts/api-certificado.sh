#!/usr/bin/env bash
# Build step run by Maven (generate-sources): what lets the app reach the stand-in of its HTTP
# backend (stubs/npcstore/api/ServidorApi.java) under the placeholder hosts of its API URLs, with no
# app line changed. It writes to target/api:
#   hosts          those host names mapped to this machine (JVM property jdk.net.hosts.file);
#   servidor.p12   the server's key and a self-signed certificate for those names;
#   confianca.p12  that certificate alone: the JVM's trust store (javax.net.ssl.trustStore).
set -euo pipefail
dir="$(cd "$(dirname "$0")/.." && pwd)/target/api"
# The hosts of the app's API URLs.
hosts="cloudfunctions.example us-central1-PROJECT_ID.cloudfunctions.net api.loja.example api.loja-exemplo.example
  functions.shop.example functions.example api.example"
mkdir -p "$dir"
# With a hosts file the JVM resolves names from it alone: this machine's own names go in too.
if [ ! -f "$dir/hosts" ]; then
  address=$(getent ahostsv4 localhost | awk 'NR == 1 { print $1 }')
  echo "$address localhost $(uname -n) "$hosts > "$dir/hosts"
fi
if [ ! -f "$dir/confianca.p12" ]; then
  san=""
  for host in $hosts; do
    # a certificate's name can't hold "_": that host is covered by a wildcard for its domain
    case "$host" in *_*) host="*.${host#*.}" ;; esac
    san="$san,dns:$host"
  done
  rm -f "$dir/servidor.p12"
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=npcstore api" \
    -ext "SAN=${san#,}" -keystore "$dir/servidor.p12" -storetype PKCS12 -storepass npcstore -keypass npcstore 2>/dev/null
  keytool -exportcert -alias api -keystore "$dir/servidor.p12" -storepass npcstore -file "$dir/api.cer" 2>/dev/null
  keytool -importcert -noprompt -alias api -file "$dir/api.cer" -keystore "$dir/confianca.p12" \
    -storetype PKCS12 -storepass npcstore 2>/dev/null
fi

#!/usr/bin/env bash
# Starts the app under Robolectric and prints what the screen shows.
# Usage: bash build/start.sh [ACTIVITY_CLASS] [ACTION] [DATA] [EXTRAS as k=v;k2=v2] [TEXTS to tap, "|" between, "long:" to hold]
# With PLANS=file (a JSON array of plans as the app stores them), the app has those plans before it starts.
# With GRANT=perm1,perm2 those runtime permissions are granted (as allowed before); with LOCATION=lat,lon the device is there; extras "true"/"false" are booleans.
# With SERVER_OPTIONS="--min-app-version N" the stand-in server (stubs/app_server.py) starts with those options.
# Where Robolectric's native graphics load (x86_64), also saves target/screenshot.png.
set -euo pipefail
cd "$(dirname "$0")/.."
launcher=AppLauncher
shot=""
if [ "$(uname -m)" = x86_64 ]; then launcher=AppLauncherNative; shot="$PWD/${BUILD_DIR:-target}/screenshot.png"; fi
exec mvn -B -q -Dbuild.dir="${BUILD_DIR:-target}" test -Dtest="$launcher" -Dsurefire.failIfNoSpecifiedTests=false \
  -Dactivity="${1:-com.example.plando.MainActivity}" -Daction="${2:-android.intent.action.MAIN}" \
  -Ddata="${3:-}" -Dextras="${4:-}" -Dtap="${5:-}" -Dplans="${PLANS:-}" -Dgrant="${GRANT:-}" -Dlocation="${LOCATION:-}" -Dserver.options="${SERVER_OPTIONS:-}" -Dscreenshot="$shot" -DtrimStackTrace=false

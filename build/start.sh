#!/usr/bin/env bash
# Starts the app as a phone would, in Robolectric: the API stand-in (stubs/api), BaseApplication,
# then the launcher WelcomeActivity; prints each screen. `build/start.sh agree` taps the privacy
# dialog's agree button and prints the main screen that follows.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi
exec mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.start="${1:-}"

#!/usr/bin/env bash
# Starts the app as a phone would, in Robolectric: the API stand-in (stubs/api), BaseApplication,
# then the launcher WelcomeActivity; prints each screen. `build/start.sh agree` taps the privacy
# dialog's agree button and prints the main screen that follows. Installs what test.sh installs.
exec bash "$(dirname "$0")/test.sh" -q -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.start="${1:-}"

#!/bin/sh
# Starts the app as Android would, with Robolectric as the host and the stand-in server of stubs/server,
# and prints what its first screen shows.
cd "$(dirname "$0")/../.."
exec mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
